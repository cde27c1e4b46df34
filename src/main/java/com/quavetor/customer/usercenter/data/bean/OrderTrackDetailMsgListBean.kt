/*
 * One track entry's description and time; isShowLastViewLine is false unless a caller sets it.
 */
package com.quavetor.customer.usercenter.data.bean

data class OrderTrackDetailMsgListBean(
        var orderDescription: String,
        var time: String,
        var isShowLastViewLine: Boolean = false)
