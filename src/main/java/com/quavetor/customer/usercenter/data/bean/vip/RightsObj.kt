/*
 * Immutable trio of non-null strings: a level name, an object URL and a color.
 */
package com.quavetor.customer.usercenter.data.bean.vip

data class RightsObj(
    val levelName: String,
    val rightsObjectUrl: String,
    val rightsObjectColor: String
)
