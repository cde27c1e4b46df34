package com.quavetor.customer.fix.data.bean

/**
 * 我的延保单列表
 */
data class SaleApplicationInfoBean(
        val applicationStatus_text: String,//	延保单状态
        val applicationType_text: String,//	延保类型
        val applicationno: String,//	申请单号
        val applyTime: String,//    申请时间
        val strModel: String//  型号
)
