/*
 * Holds banner link, picture, title and integer id; needToken defaults to false when omitted.
 */
package com.quavetor.customer.fix.data.bean

data class LowerInfoBean(var jumpUrl: String, var needToken: Boolean=false, var picUrl: String,var  bannerTitle: String, var bannerId: Int)
