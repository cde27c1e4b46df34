/*
 * One growth record: amount, source name and time, all kept as strings.
 */
package com.quavetor.customer.usercenter.data.bean.vip

data class GrowthDetailItem(
    //成长值
    val growthValue: String,
    //成长值内容
    val growthValueName: String,
    //成长值获取时间
    val time: String
)
