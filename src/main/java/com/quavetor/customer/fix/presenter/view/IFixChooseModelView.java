/*
 * Callbacks that deliver lists of FixBrandBean, FixBrandModelBean and FixSearchModeBean to a
 * model-choosing view. Each list comes through its own method and is marked @NotNull, so callers
 * pass an empty list rather than null.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.FixBrandBean;
import com.quavetor.customer.fix.data.bean.FixBrandModelBean;
import com.quavetor.customer.fix.data.bean.FixSearchModeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IFixChooseModelView extends BaseView {

    void showBrands(@NotNull List<FixBrandBean> brands);

    void showBrandModels(@NotNull List<FixBrandModelBean> brandModels);

    void showSearchModes(@NotNull List<FixSearchModeBean> searchModes);
}
