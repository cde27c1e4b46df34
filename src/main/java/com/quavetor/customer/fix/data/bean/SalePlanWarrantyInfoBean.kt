package com.quavetor.customer.fix.data.bean

/**
 * Warranty plan option. isExpired true means the plan is out of warranty.
 */
data class SalePlanWarrantyInfoBean(
    val title: String,//保修方案
    val isExpired: Boolean,//该方案 是否过有过保 true:已过保 false:未过保
    val optionRemarks: String,//方案详情
    val planwarranty_id: Int,
    val sub: List<SalePlanWarrantySubInfoBean>
)
