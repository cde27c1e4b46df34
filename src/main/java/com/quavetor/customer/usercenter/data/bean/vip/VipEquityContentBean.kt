/*
 * Holds one content string and an isRedpack flag, compared by value.
 */
package com.quavetor.customer.usercenter.data.bean.vip

data class VipEquityContentBean(
        val content:String,
        val isRedpack:Boolean
)
