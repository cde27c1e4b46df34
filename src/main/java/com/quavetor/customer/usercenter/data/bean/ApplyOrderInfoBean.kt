/*
 * Holds order and model details as mutable Strings, planCount included; it implements
 * Serializable, so instances can go through Java object serialization.
 */
package com.quavetor.customer.usercenter.data.bean

import java.io.Serializable

data class ApplyOrderInfoBean(
    var brandName: String,
    var modelColor: String,
    var modelName: String,
    var modelPicUrl: String,
    var orderNo: String,
    var planCount: String): Serializable
