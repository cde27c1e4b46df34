package com.quavetor.customer.fix.data.bean

/**
 * 说明: 活动信息
 */
data class ActivityInfoBean(
        var bannerBkPic: String,  //轮播图背景
        var iconBkPic: String,  //icon背景
        var mainBkPic: String,
        var secondFloor: SecondFloorInfoBean,  //二楼信息
        var upperInfo: UpperInfoBean,  //上半部分添加按钮组
        var lowerInfo: LowerInfoBean,  //下半部分icon列表信息
        var hasSecondFloor: Boolean = false
)
