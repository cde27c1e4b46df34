/*
 * Groups the warranty images, warranty items and an application description into one value.
 */
package com.quavetor.customer.fix.data.bean

data class SaleWarrantyInfoBean(
        val imgList: List<SaleWarrantyImgInfoBean>,
        val itemList: List<SaleWarrantyItemInfoBean>,
        val applicationDescription: String
)
