/*
 * Holds one banner entry as an img string and a url string, both mutable and Java-serializable.
 */
package com.quavetor.customer.fix.data.bean

import java.io.Serializable

data class FixTroublePlanBannerListBean(
    var img: String,
    var url: String
) : Serializable
