/*
 * Holds WeChat-linked account data (token, union id, avatar, mobile, user id); needBind is true
 * unless the caller sets it.
 */
package com.quavetor.customer.usercenter.data.bean

data class BindWeChatCodeBean(
        var needBind: Boolean = true,
        var token: String,
        var weChatUnionId: String,
        var headImgUrl: String,
        var mobileNum: String,
        var nickNameEncoded: String,
        var userId: Int
)
