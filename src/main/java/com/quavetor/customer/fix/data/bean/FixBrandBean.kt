/*
 * Brand entry whose mutable check flag defaults to false and affects equality.
 */
package com.quavetor.customer.fix.data.bean

data class FixBrandBean(val fixBrandId: String, val brandName: String, var check: Boolean = false)
