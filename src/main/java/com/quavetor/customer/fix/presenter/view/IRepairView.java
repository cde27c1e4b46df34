/*
 * Callbacks that deliver lists of brands, brand models and brand types to a repair view, each
 * through a separate method taking a non-null list of one bean type.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.BrandBean;
import com.quavetor.customer.fix.data.bean.BrandModelBean;
import com.quavetor.customer.fix.data.bean.BrandTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IRepairView extends BaseView {

    void showBrands(@NotNull List<BrandBean> brands);

    void showBrandModels(@NotNull List<BrandModelBean> brandModels);

    void showBrandTypes(@NotNull List<BrandTypeBean> brandTypes);
}
