/*
 * Holds a model's color, formatter name, picture URL and plan fields; planCount is text, not a
 * number.
 */
package com.quavetor.customer.usercenter.data.bean

data class ModelInfoBean(
        var colorName: String,
        var formatterName: String,
        var modelPicUrl: String,
        var planCount: String,
        var planName: String
)
