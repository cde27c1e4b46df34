package com.quavetor.customer.usercenter.event;

/**
 * SmsMessageLoginCloseEvent 短信登录页面 关闭
 */
public final class SmsMessageLoginCloseEvent {
}
