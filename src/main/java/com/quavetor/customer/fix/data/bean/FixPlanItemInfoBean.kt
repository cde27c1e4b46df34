package com.quavetor.customer.fix.data.bean

/**
 * Prices stay as strings, so formatting or arithmetic needs explicit parsing; planId is the
 * numeric item id.
 */
data class FixPlanItemInfoBean(val planPrice: String,//商品售价
                               val planName: String,//  "planName": "英诺原装正品原装进口GH82 G6原装电池G7电池",
                               val warranty: String,//  "5 个月",
                               val officialPrice: String,//官方售价
                               val planId: Int)//1 商品id
