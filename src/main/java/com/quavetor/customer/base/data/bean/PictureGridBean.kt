/*
 * Pairs an integer type with an optional path string.
 */
package com.quavetor.customer.base.data.bean

/**
 * path defaults to null, so an item can be built from its type alone.
 */
data class PictureGridBean(val type: Int, val path: String? = null)
