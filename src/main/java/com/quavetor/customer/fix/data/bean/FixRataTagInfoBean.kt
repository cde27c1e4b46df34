/*
 * Mutable holder of good-rate strings and a list of tag entries.
 */
package com.quavetor.customer.fix.data.bean

data class FixRataTagInfoBean(
    var goodRate: String,
    var goodRateNumber: String,
    var showTagList: List<FixShowTagListBean>
)
