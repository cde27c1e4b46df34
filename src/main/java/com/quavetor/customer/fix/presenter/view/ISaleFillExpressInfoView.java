/*
 * Single callback that lets a presenter enable or disable the submit action.
 */
package com.quavetor.customer.fix.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;

public interface ISaleFillExpressInfoView extends BaseView {

    void setSubmitEnabled(boolean enable);

}
