/*
 * View contract letting a presenter toggle loading and put the verification code button back in
 * its reset state.
 */
package com.quavetor.customer.recycle.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;

public interface IRecycleGetVerifyCodeView extends BaseView {
    /**
     * 设置loading状态
     */
    void setVerifyCodeLoading(boolean isLoading);

    /**
     * 重置验证码按钮
     */
    void resetVerifyCodeButton();
}
