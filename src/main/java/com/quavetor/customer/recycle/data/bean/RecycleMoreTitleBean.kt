/*
 * Groups a read-only type list with a mutable brand list that holders can change in place.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleMoreTitleBean(val typeList: List<RecycleMoreTypeBean>, val brandList: MutableList<RecycleMoreBrandBean>)
