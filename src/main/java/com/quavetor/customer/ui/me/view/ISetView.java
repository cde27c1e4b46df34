/*
 * View callbacks for a successful logout, plus a redeclaration of the inherited onTokenOverDue
 * callback.
 */
package com.quavetor.customer.ui.me.view;

import com.quavetor.customer.base.view.BaseView;

public interface ISetView extends BaseView {
    void loginOutSuccess();

    @Override
    void onTokenOverDue();
}
