/*
 * Carries a user's profile, membership and share details as one immutable value with non-null,
 * read-only properties.
 */
package com.quavetor.customer.base.data.bean

/**
 * couponNum, credits and totalGrowthValue are Strings, so numeric use needs parsing.
 */
data class UserCenterInfoBeanV2 constructor(
        val appDownloadUrl: String,
        val couponNum: String,
        val credits: String,
        val expirationTime: String,
        val headImgUrl: String,
        val helpCenterJumpUrl: String,
        val isMember: Boolean,
        val levelTitle: String,
        val memberRightsUrl: String,
        val mobileNum: String,
        val mobileNumReal: String,
        val shareImageUrl: String,
        val shareSubTitle: String,
        val shareTitle: String,
        val totalGrowthValue: String,
        val userName: String
)
