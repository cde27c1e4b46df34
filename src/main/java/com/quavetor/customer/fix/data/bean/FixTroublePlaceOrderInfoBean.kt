/*
 * Carries a model image URL, the service info and a quote, each as a string.
 */
package com.quavetor.customer.fix.data.bean

data class FixTroublePlaceOrderInfoBean(
    val modelImageUrl: String,
    val serviceInfo: String,
    val totalEvaluation: String // 报价
)
