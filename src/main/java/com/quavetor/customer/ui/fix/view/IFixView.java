/*
 * One callback hands over the whole home-page bean; the load states come from BaseLoadView.
 */
package com.quavetor.customer.ui.fix.view;

import com.quavetor.customer.base.view.BaseLoadView;
import com.quavetor.customer.ui.fix.bean.MainPageBean;

/**
 * The repair home page: its data arrived.
 */
public interface IFixView extends BaseLoadView {
    void onSuccess(MainPageBean mainPageBean);
}
