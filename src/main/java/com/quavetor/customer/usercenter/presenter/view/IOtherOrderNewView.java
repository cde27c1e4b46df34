/*
 * Adds nothing to BaseView; only BaseView methods are reachable through this type.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;

public interface IOtherOrderNewView extends BaseView {
}
