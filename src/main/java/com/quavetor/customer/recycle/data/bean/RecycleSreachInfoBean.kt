/*
 * Wraps a list of HotTabletBean entries as one payload.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleSreachInfoBean(
    val list: List<HotTabletBean>
)
