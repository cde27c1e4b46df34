package com.quavetor.customer.fix.data.bean

/**
 * @Description 合作方信息的实体类
 */
data class PartnerInfoBean(
    var jumpUrl: String,
    // 跳转后展示的图片
    var picList: MutableList<String>
)
