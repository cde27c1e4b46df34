/*
 * Top-level aggregate of a BasicInfo, a RightsInfo and a TaskItem list, all non-null with no
 * defaults.
 */
package com.quavetor.customer.usercenter.data.bean.vip

data class VipCenterBean(
    val basicInfo: BasicInfo,
    val rightsInfo: RightsInfo,
    val taskList: List<TaskItem>
)
