/*
 * Holds one user order's after-sale detail as a single record: the application, warranty plans,
 * customer, express, latest tracking and order data.
 */
package com.quavetor.customer.usercenter.data.bean

/**
 * Only needExpressInfo has a default, false, so callers must pass every other field.
 */
data class UserOrderAfterSaleDetailBean(

        var applicationInfo: OrderAfterSaleApplicationInfo, //售后申请信息
        var applyWarrantyPlanList: List<ApplyWarrantyPlanListBean>,

        var customerInfo: OrderAfterSaleCustomerInfoBean, //客户信息
        var expressInfo: OrderAfterSaleExpressInfoBean, //快递信息
        var latestTrackingInfo: LatestTrackingInfoBean,
        var orderInfo: OrderAfterSaleOrderInfoBean,//订单信息
        var needExpressInfo: Boolean = false
)
