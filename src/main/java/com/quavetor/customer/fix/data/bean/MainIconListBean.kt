/*
 * Holds one icon entry as five mutable, non-null string properties.
 */
package com.quavetor.customer.fix.data.bean

data class MainIconListBean(
    var icon: String,
    var param: String,
    var type: String,
    var title: String,
    var textColorValue: String
)
