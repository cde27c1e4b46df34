package com.quavetor.customer.usercenter.data.bean

/**
 * One inquiry order row; every field is non-null, so each must be present when built.
 */
data class UserFixOrderBean(
    // 询价单ID
    val fixOrderId: Int,
    // 询价单编号
    val orderNo: String,
    // 维修商名称
    val formatterName: String,
    // 询价单标签
    val statusText: String,
    // 下单时间
    val placeTime: String,
    // 故障描述
    val malfunctionName: String,
    // 按钮
    val buttonInfo: UserFixOrderButterInfoBean
)
