/*
 * Holds one after-sale application for an order, pairing status and type codes with their display
 * text; all ten fields are required, non-null strings.
 */
package com.quavetor.customer.usercenter.data.bean

data class OrderAfterSaleApplicationInfo(
        var applicationNo: String,
        var applicationStatusToUser: String,
        var applicationStatusToUserText: String,
        var applicationType: String,
        var applicationTypeText: String,
        var applyTime: String,
        var orderNo: String,
        var requireDate: String,
        var requirePeriod: String,
        var strModel: String
)
