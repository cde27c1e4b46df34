/*
 * Holds a headline's link, picture URL, publish time and title; every field stays mutable after
 * construction.
 */
package com.quavetor.customer.fix.data.bean

data class HeadLineBean(
    var jumpUrl: String,
    var picUrl: String,
    var publishTime: String,
    var title: String
)
