/*
 * Groups remark text, an inspection price entry and order-placement remark strings; every field is
 * mutable.
 */
package com.quavetor.customer.fix.data.bean

data class InfoBean(
        var openCityRemarks: String,
        var inspectPrice: InspectPriceInfoBean,
        var placeOrderRemarks: List<String>
)
