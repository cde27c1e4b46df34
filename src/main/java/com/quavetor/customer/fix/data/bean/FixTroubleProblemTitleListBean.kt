/*
 * Wraps a problemList of FixTroubleProblemTitleBean entries in one read-only holder.
 */
package com.quavetor.customer.fix.data.bean

data class FixTroubleProblemTitleListBean(
    val problemList: List<FixTroubleProblemTitleBean>
)
