/*
 * Bundles a user's account, wallet, credits and membership details into one value; every property
 * is read-only except headImgUrl, which may be reassigned.
 */
package com.quavetor.customer.base.data.bean

data class UserCenterInfoBean(
        val mobileNum: String,
        val userName: String,
        val walletAmount: Double,
        val couponNum: Int,
        val serviceNum: String,
        val withdrawAccount: Boolean,
        val isReal: Boolean,
        val credits: Int,
        val isMember: Boolean,
        val levelConfigInfo: LevelConfigInfo,
        val duiBaMallUrl: String,
        val memberRightsUrl: String,
        var headImgUrl: String
)
