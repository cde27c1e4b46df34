/*
 * Presenter for an IOtherOrderNewView that adds nothing to BasePresenter beyond an injectable
 * no-argument constructor.
 */
package com.quavetor.customer.usercenter.presenter;

import com.quavetor.customer.base.presenter.BasePresenter;
import com.quavetor.customer.usercenter.presenter.view.IOtherOrderNewView;

import javax.inject.Inject;

public final class OtherOrderNewPresenter extends BasePresenter<IOtherOrderNewView> {
    @Inject
    public OtherOrderNewPresenter() {
    }


}
