/*
 * Carries three read-only URL strings for mall, sign and lottery.
 */
package com.quavetor.customer.base.data.bean

data class DuiBaUrlBean(
    val duiBaMallUrl: String,
    val duiBaSignUrl: String,
    val duiBaLotteryUrl: String
)
