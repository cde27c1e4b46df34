/*
 * Describes one problem entry by three string ids, a name and a picUrl, with is_redirect stored as
 * an Int rather than a Boolean.
 */
package com.quavetor.customer.fix.data.bean

/**
 * check and selectPlanCount are mutable and start at false and 0.
 */
data class FixTroubleProblemTitleBean(
    val fixProblemId: String,
    val problemName: String,
    val modelProblemId: String,
    val picUrl: String,
    var check: Boolean = false,
    var selectPlanCount: Int = 0,
    val is_redirect: Int        //是否跳转
)
