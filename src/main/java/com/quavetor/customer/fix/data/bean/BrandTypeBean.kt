/*
 * Immutable record pairing an integer brand category id with its category name.
 */
package com.quavetor.customer.fix.data.bean

data class BrandTypeBean (
    val brand_category_id: Int,
    val category_name: String
)
