/*
 * Holds the growth summary for a user's level: level title and config, credit and growth totals,
 * progress values, expiry info, and the mall and rules URLs.
 */
package com.quavetor.customer.usercenter.data.bean.vip

import com.quavetor.customer.base.data.bean.LevelConfigInfo

data class GrowthBaseInfo(
    //兑吧兑换商城地址
    val duiBaMallUrl: String,
    //过期时间
    val expirationTime: String,
    //等级配置信息
    val levelConfigInfo: LevelConfigInfo,
    //等级
    val levelTitle: String,
    //总的金币数
    val totalCredits: Int,
    //总的成长值
    val totalGrowthValue: Int,
    //提升了多少
    val promotionValue: Int,
    //与上一等级差多少
    val diffGrowthValue: Int,
    //有效期
    val expirationPeriod: String,
    //规则详情
    val rulesDetailUrl: String,
    //差多少成长值
    val diffGrowthValueText: String
)
