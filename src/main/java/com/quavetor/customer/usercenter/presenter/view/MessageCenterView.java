/*
 * Takes UserMessageCenterBean lists, the element type both getMessageList and getOrderMessageList
 * in UserCenterService emit, so either result fits.
 */
package com.quavetor.customer.usercenter.presenter.view;

import com.quavetor.customer.base.presenter.view.BaseView;
import com.quavetor.customer.usercenter.data.bean.UserMessageCenterBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MessageCenterView extends BaseView {
    void showMessageList(@NotNull List<UserMessageCenterBean> messageList);
}
