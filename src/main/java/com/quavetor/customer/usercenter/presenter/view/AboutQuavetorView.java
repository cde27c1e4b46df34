/*
 * One callback: tells the view whether an update is due.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;

public interface AboutQuavetorView extends BaseView {
    void showVersionState(boolean shouldUpdate);
}
