package com.quavetor.customer.fix.data.bean

/**
 * 申请产品延保
 */
data class SaleApplyResultBean(
    val applicationNo: String//申请单号
)
