/*
 * Immutable pair of Strings, jumpUrl and picUrl, compared by value.
 */
package com.quavetor.customer.fix.data.bean

data class ExploreQuavetorBean(
    val jumpUrl: String,
    val picUrl: String
)
