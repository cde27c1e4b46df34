/*
 * Mutable description and time strings, plus a flag that defaults to false.
 */
package com.quavetor.customer.usercenter.data.bean

data class OrderAfterSaleTrackTempListBean(var orderDescription:String,var time:String,var isShowLastViewLine:Boolean=false)
