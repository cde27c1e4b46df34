package com.quavetor.customer.ui.sale.bean.event;

//刷新
public class SaleDetailRefreshEvent {
}
