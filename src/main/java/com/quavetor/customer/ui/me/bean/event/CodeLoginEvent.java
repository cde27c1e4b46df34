package com.quavetor.customer.ui.me.bean.event;

/**
 * 验证码登陆事件
 */
public class CodeLoginEvent {
}
