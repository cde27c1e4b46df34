/*
 * Immutable push message holding type, action, order number and nested MessagePushParamBean
 * parameters.
 */
package com.quavetor.customer.base.data.bean

data class MessagePushBean(
    val orderNo: String,
    val pushAction: String,
    val pushParam: MessagePushParamBean,
    val pushType: String,
    val messageID: String,
    val url: String
)
