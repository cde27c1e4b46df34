/*
 * Rating record built from text fields and two string lists; every property except areaInfo is
 * var, so instances can be changed after construction.
 */
package com.quavetor.customer.fix.data.bean

data class FixRataListBean(var avatarUrl: String,
                           var brandName: String,//  "Redmi 红米",
                           var content: String,//  "好评好评",
                           var customerName: String,
                           var imgKeyList: List<String>,
                           var modelName: String,//  "小米3增强版",
                           var problemName: String,//  "手机进水",
                           var rateScore: String,//  4,
                           var rateTime: String,//  "2018-11-28 09:19:08",
                           var reply: String,//  "",
                           var rateTagList: List<String>,
                           val areaInfo: String)
