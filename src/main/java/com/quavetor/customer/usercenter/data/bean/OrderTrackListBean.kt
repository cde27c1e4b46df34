/*
 * A titled list of detail entries; isPay defaults to false when omitted.
 */
package com.quavetor.customer.usercenter.data.bean

data class OrderTrackListBean(var title: String, var tempList: List<OrderTrackDetailMsgListBean>,var isPay:Boolean= false)
