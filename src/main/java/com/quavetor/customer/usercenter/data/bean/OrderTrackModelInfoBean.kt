/*
 * Four mutable strings describing a model; equality compares all four values.
 */
package com.quavetor.customer.usercenter.data.bean

data class OrderTrackModelInfoBean(var formatterName: String,var modelPicUrl:String,var planName: String,var planCount:String)
