/*
 * Pairs a button's label text with an action string; UserFixOrderBean nests one.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserFixOrderButterInfoBean(
    // 按钮标签
    val text: String,
    // 跳转类型
    val action: String
)
