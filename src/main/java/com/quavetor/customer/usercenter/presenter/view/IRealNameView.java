/*
 * Its one added callback carries no data and signals success only.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;

public interface IRealNameView extends BaseView {
    void showRealNameAuthSuccess();
}
