package com.quavetor.customer.fix.data.bean

/**
 * 用户点评列表
 */

data class ReviewListBean(
        var avatarUrl: String,
        var content: String,
        var customerName: String,
        var fixInfo: String,
        var rateTime: String
)
