/*
 * One argument-free callback signalling that the edited name was saved.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;

public interface IEditNameView extends BaseView {

    void onNameSaved();
}
