/*
 * Groups the data that one order-placement page shows: banner info, the time choice, coupons and
 * remark strings.
 */
package com.quavetor.customer.fix.data.bean

import com.quavetor.customer.base.data.bean.SelectTimeBean

data class PlaceOrderPageBean(
        var orderBannerInfo: ComfirmPlanOrderBannerInfo,
        var selectTimeInfo: SelectTimeBean,
        var orderCouponList: MutableList<OrderCouponListBean>,
        var placeOrderRemarks: MutableList<String>
)
