/*
 * Groups the base growth info, rights info and task items together.
 */
package com.quavetor.customer.usercenter.data.bean.vip

data class GrowthValueBean(
    val basicInfo: GrowthBaseInfo,
    val rightsInfo: RightsInfo,
    val taskList: List<TaskItem>
)
