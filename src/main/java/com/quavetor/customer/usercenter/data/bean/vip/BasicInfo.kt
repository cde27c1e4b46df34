/*
 * Immutable bundle of URL, expiry, growth and credit figures plus a nested LevelConfigInfo;
 * data-class equality also compares that nested object through its own equals.
 */
package com.quavetor.customer.usercenter.data.bean.vip

import com.quavetor.customer.base.data.bean.LevelConfigInfo

data class BasicInfo(
    val duiBaMallUrl: String,
    val expirationTime: String,
    val lastGrowthValue: Int,
    val lastGrowthValueBillType: Int,
    val levelConfigInfo: LevelConfigInfo,
    val levelTitle: String,
    val totalCredits: Int,
    val totalGrowthValue: Int,
    val promotionValue: Int,
    val diffGrowthValue: Int,
    val expirationPeriod: Int
)
