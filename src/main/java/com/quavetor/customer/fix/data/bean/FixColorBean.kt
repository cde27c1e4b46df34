package com.quavetor.customer.fix.data.bean

/**
 * @Desc: 颜色
 */
data class FixColorBean(
        val colorName: String,
        val modelColorId: Int,
        val colorValue: String,
        val fixColorId: String,
        var check: Boolean = false
)
