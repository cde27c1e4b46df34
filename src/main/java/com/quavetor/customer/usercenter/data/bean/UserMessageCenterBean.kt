package com.quavetor.customer.usercenter.data.bean

/**
 * One message entry; every field is non-null, including url, imgUrl and orderNo.
 */
data class UserMessageCenterBean(
    // 消息时间
    val dateTime: String,
    // 标题
    val title: String,
    // 摘要
    val summary: String,
    // 链接地址
    val url: String,
    // 图片 URL
    val imgUrl: String,
    // 消息类型
    val messageType: String,
    // 订单号
    val orderNo: String
)
