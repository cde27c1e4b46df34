package com.quavetor.customer.usercenter.event;

/**
 * UserComplaintSucessEvent 添加投诉成功的事件
 */

public final class UserComplaintSucessEvent {
}
