package com.quavetor.customer.ui.me.bean.event;

/**
 * 用户注销事件
 */
public class LoginOutEvent {
}
