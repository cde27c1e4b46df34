package com.quavetor.customer.fix.data.bean

/**
 * @Desc: 维修业务
 */
data class FixBusinessBean(
        val modelOperatorsID: Int,
        val operatorsName: String,
        var check: Boolean = false
)
