/*
 * Read-only record of one rating: text fields plus a list of image key strings.
 */
package com.quavetor.customer.fix.data.bean

data class FixRateBean(
        val customerName: String,
        val content: String,
        val rateTime: String,
        val modelName: String,
        val problemName: String,
        val brandName: String,
        val imgKeyList: List<String>
)
