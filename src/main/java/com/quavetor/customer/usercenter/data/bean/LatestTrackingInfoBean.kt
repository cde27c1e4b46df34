package com.quavetor.customer.usercenter.data.bean

/**
 * 跟单记事
 */
data class LatestTrackingInfoBean(
        var actionString: String,

        var trackingTime: String,
        var title: String,
        var subTitle: String,
        var canClick: Boolean = false
)
