package com.quavetor.customer.fix.data.bean

/**
 * 维修问题bean
 * @param problemName 问题详情
 * @param isSelecterProblem Boolean  用来判断是否选中
 */
data class RepairProblemInfo(var problemName: String, var isSelecterProblem: Boolean = false)
