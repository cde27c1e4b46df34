package com.quavetor.customer.fix.data.bean

/**
 * 用户评价
 */
data class UserReviewInfoBean(
    var subTitle: String,
    var reviewList: List<ReviewListBean>,
    var rateNum: String,
    var ratePercent: String
)
