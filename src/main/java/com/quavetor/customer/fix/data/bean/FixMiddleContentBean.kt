/*
 * Holds a title, text and image string for one content block.
 */
package com.quavetor.customer.fix.data.bean

data class FixMiddleContentBean(
    val title:String,
    val content:String,
    val img: String
)
