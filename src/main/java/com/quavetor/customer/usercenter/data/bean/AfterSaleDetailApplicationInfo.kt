/*
 * Holds one after-sale application summary as a mutable data class; every field is a non-null
 * String, and status and type are each kept both as a code and as display text.
 */
package com.quavetor.customer.usercenter.data.bean

data class AfterSaleDetailApplicationInfo(
    var applicationNo: String,//":"售后申请编号",
    var applicationStatusToUser: String,//":"申请单状态",
    var applicationStatusToUserText: String,//":"申请单状态文字",
    var applicationType: String,//":"申请类型",
    var applicationTypeText: String,//":"申请类型文字",
    var applyTime: String,//":"申请时间",
    var orderNo: String,
    var requireDate: String,
    var requirePeriod: String,
    var strModel: String
)
