package com.quavetor.customer.fix.data.bean

/**
 * 延保单取消信息
 */
data class SaleCancelInfoBean(
        val cancelType: String,//取消类型
        val cancelReason: String//取消原因
)
