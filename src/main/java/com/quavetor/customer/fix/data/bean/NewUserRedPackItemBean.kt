/*
 * Holds one new-user red packet entry; every field is a plain String.
 */
package com.quavetor.customer.fix.data.bean

data class NewUserRedPackItemBean(
    val symbol: String,         //符号
    val discount: String,       //面值
    val limitation: String,     //限制描述
    val redPackDescription: String      // 红包类型描述
)
