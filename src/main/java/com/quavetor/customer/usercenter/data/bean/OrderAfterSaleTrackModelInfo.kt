/*
 * Mutable holder of a formatter name, picture URL and nested plan, compared field by field.
 */
package com.quavetor.customer.usercenter.data.bean

data class OrderAfterSaleTrackModelInfo(
        var formatterName:String ,
        var modelPicUrl: String,
        var planInfo: OrderAfterSaleTrackPlanInfo)
