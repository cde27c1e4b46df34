/*
 * Push parameters; jumpUrl and needToken stay mutable, and needToken defaults to false.
 */
package com.quavetor.customer.base.data.bean

data class MessagePushParamBean(
    val orderNo: String,
    val workOrderNo: String,
    val specialUrl: String,
    val levelTitle: String,
    var jumpUrl: String,
    var needToken: Boolean = false
)
