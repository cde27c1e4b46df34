/*
 * Callbacks that deliver two lists of the same search-mode bean type, hot searches and the search
 * history, each through its own method.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.fix.data.bean.FixSearchModeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IFixHotSreachView extends BaseView {

    void showHotSearches(@NotNull List<FixSearchModeBean> searches);

    void showSearchHistory(@NotNull List<FixSearchModeBean> searches);

}
