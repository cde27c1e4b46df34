/*
 * Describes one carousel banner and whether its H5 jump needs login.
 */
package com.quavetor.customer.fix.data.bean

/**
 * Leaving out needToken needs named arguments, because required parameters follow it.
 */
data class UpperInfoBean(
       //跳转H5地址
        var jumpUrl:String,
        //是否需要登录，默认false
        var needToken:Boolean = false,
        //图片链接
        var picUrl: String,
        //轮播消息标题
        var bannerTitle: String,
        //轮播消息ID
        var bannerId: Int
)
