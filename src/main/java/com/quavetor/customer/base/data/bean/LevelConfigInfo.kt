/*
 * Immutable holder of one membership level's display settings; every field is a non-null String.
 */
package com.quavetor.customer.base.data.bean

/**
 * Color fields are plain strings, and no format is checked here.
 */
data class LevelConfigInfo(
    val backgroundImageUrl: String,
    val colorLight: String,
    val colorMedium: String,
    val colorNormal: String,
    val levelBaseImageUrl: String, //等级头像上方的基本背景
    val levelCardUrl: String, //等级卡片照片
    val levelTagUrl: String, //等级比牌
    val levelTitle: String, // 等级名称
    val rightsObjectColor: String, //权益图标颜色
    val rightsObjectUrl: String,
    val signIconUrl: String //每日签到

)
