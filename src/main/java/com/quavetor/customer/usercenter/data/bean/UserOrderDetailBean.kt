/*
 * Gathers every section of one user order's detail into a single mutable record, combining a
 * contact link string with nested beans for each part of the order.
 */
package com.quavetor.customer.usercenter.data.bean

/**
 * Every field is non-nullable, so building this record needs all sections present.
 */
data class UserOrderDetailBean (
    //联系我们的链接
    var contactServiceUrl : String,
    //上报的信息
    var latestTrackingInfo: LatestTrackingInfoBean,
    var modelInfo : ModelInfoBean,
    var orderInfo : OrderInfoBean,
    var planInfo : PlanInfoBean,
    var technicianInfo : TechnicianInfoBean,
    var userInfo : UserOrderInfoBean,
    var buttonInfo : ButtonInfoBean,
    var fixIdInfo: FixIdInfoBean,
    var expressInfo: OrderDetailExpressInfo
)
