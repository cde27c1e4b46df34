/*
 * Groups track-list entries, a hotline string and model info as mutable fields.
 */
package com.quavetor.customer.usercenter.data.bean

data class OrderTrackInfoBean(var list: List<OrderTrackListBean>,var consumerHotLine:String,var modelInfo: OrderTrackModelInfoBean )
