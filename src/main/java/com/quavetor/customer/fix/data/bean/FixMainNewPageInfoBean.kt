/*
 * Mutable holder of four page beans plus an isTestVersion flag defaulting to false.
 */
package com.quavetor.customer.fix.data.bean

data class FixMainNewPageInfoBean(
    var isTestVersion: Boolean = false,
    var url: UrlInfoBean,
    var mainPage: MainPageInfoBean,
    var info: InfoBean,
    var hotLine: MainHotLineBean
)
