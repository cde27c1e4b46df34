/*
 * Pairs an image key with its URL, as listed in SaleWarrantyInfoBean.imgList.
 */
package com.quavetor.customer.fix.data.bean

data class SaleWarrantyImgInfoBean(
        val key: String,
        val url: String
)
