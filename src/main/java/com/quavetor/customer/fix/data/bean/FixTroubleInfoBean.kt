package com.quavetor.customer.fix.data.bean

/**
 *   故障信息
 */
data class FixTroubleInfoBean(
    val colorList: List<FixColorBean>,
    val problemList: List<List<FixProblemInfoBean>>, // 问题类型
    val malfunctionList: List<FixMethodBean>, // 维修方式
    val operatorList: List<FixBusinessBean>,
    val fixPlanInfo: List<FixPlanItemInfoBean>,
    val mergeInfo: MergeInfoBean,
    val rateInfo: FixRateInfoBean
)
