package com.quavetor.customer.fix.data.bean

/**
 * 功能: 手机/配件品牌 title
 */
data class BrandBean(
        val brandname: String,  //品牌名字
        val fixbrand_id: Int  //品牌id
)
