package com.quavetor.customer.fix.data.bean

/**
 * @Description: 评价信息
 */
data class FixRateInfoBean(
    val rateList: List<FixRateBean>,
    val rateTagList: FixRateTagListBean,
    val rateTagInfo: FixRateTagListBean
)
