/*
 * Pairs a rateList of FixRataListBean entries with one FixRataTagInfoBean, and either reference
 * can be replaced.
 */
package com.quavetor.customer.fix.data.bean

data class FixUserCommentInfoBean(
    var rateList: List<FixRataListBean>,
    var  rateTagInfo: FixRataTagInfoBean
)
