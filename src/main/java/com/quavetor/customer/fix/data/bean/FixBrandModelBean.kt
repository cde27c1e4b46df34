package com.quavetor.customer.fix.data.bean

/**
 * @Desc: 系列的机型列表
 */
data class FixBrandModelBean(
        val seriesName: String,
        val modelList: List<FixModelBean>
)
