/*
 * A banner image, its link, and whether opening it needs a token.
 */
package com.quavetor.customer.base.data.bean

data class BannerBean(
    val img: String,
    val url: String,
    val needToken: Boolean
)
