package com.quavetor.customer.recycle.data.bean

/**
 * 回收更多品牌
 */
data class RecycleMoreViewBean(val list: List<RecycleMoreViewItemBean>)
