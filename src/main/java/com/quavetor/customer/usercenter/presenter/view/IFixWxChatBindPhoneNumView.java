package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.vip.WeChatBindSucessInfo;

import org.jetbrains.annotations.NotNull;

/**
 * Delivers the bind success info. startCodeCountdown starts the code button's countdown when a
 * code is asked for.
 */
public interface IFixWxChatBindPhoneNumView extends BaseView {

    void showWeChatBindSuccess(@NotNull WeChatBindSucessInfo result);

    void setBindLoading(boolean isLoading);

    void startCodeCountdown();
}
