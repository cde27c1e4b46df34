package com.quavetor.customer.fix.data.bean

/**
 * 功能: Banner轮播实体类
 */
data class BannerListBean(
        var img: String,
        var url: String,  //地址
        var bannerTitle: String,  //标题
        var bannerId: Int
)
