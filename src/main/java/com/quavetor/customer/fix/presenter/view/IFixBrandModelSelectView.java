/*
 * Callbacks that deliver brands, brand models and brand types to a selection view, each through
 * its own method as a list marked non-null.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.BrandBean;
import com.quavetor.customer.fix.data.bean.BrandModelBean;
import com.quavetor.customer.fix.data.bean.BrandTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IFixBrandModelSelectView extends BaseView {

    void showBrands(@NotNull List<BrandBean> brands);

    void showBrandModels(@NotNull List<BrandModelBean> brandModels);

    void showBrandTypes(@NotNull List<BrandTypeBean> brandTypes);
}
