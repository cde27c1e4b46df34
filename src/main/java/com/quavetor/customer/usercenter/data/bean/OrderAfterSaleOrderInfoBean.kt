/*
 * Groups five mutable, non-null strings: brandName, countPlan, modelColor, modelName and
 * modelPicUrl.
 */
package com.quavetor.customer.usercenter.data.bean

data class OrderAfterSaleOrderInfoBean(
        var brandName: String,
        var countPlan: String,
        var modelColor: String,
        var modelName: String,
        var modelPicUrl: String
)
