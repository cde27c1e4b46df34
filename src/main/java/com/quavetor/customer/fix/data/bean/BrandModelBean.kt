package com.quavetor.customer.fix.data.bean

/**
 * 功能: 手机/配件品牌对应的型号
 */
data class BrandModelBean(
        val modelList: List<Model>,
        val seriesName: String
)
