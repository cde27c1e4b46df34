package com.quavetor.customer.recycle.data.bean

/**
 * 回收其他信息
 */
data class RecycleNewHomeInfoBean(
    val bannerUrl: List<String>,
    val hotPad: List<HotTabletBean>,
    val hotModel: List<HotTabletBean>,
    val hotComment: List<List<RecycleUserCommentBean>>,
    val url: RecycleUrlBean
)
