package com.quavetor.customer.fix.data.bean

/**
 * @param weChatNumber 微信号
 * @param weChatShareUrl 微信分享URL
 */
data class WechatInfoBean(
    val weChatNumber: String,
    val weChatShareUrl: String
)
