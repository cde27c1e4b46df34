package com.quavetor.customer.ui.me.bean.event;

/**
 * 刷新赠送账号金额 事件
 */
public class WalletPresentAccountRefreshEvent {
}
