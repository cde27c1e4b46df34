/*
 * Holds a token and an Int userId, both reassignable after construction.
 */
package com.quavetor.customer.usercenter.data.bean.vip

data class WeChatBindSucessInfo(
        var token: String,
        var userId:Int
)
