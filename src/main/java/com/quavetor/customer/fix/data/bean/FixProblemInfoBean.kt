/*
 * Problem entry pairing server fields with a local icon resource, which defaults to a bundled
 * mipmap when not passed, and a check flag starting false.
 */
package com.quavetor.customer.fix.data.bean

import com.quavetor.customer.fix.R

data class FixProblemInfoBean(val modelProblemID: Int,//   150,
                              val picUrl: String,
                              val picUrl_press: String,
                              val problemName: String,// 屏幕故障
                              val iconRes:Int= R.mipmap.icon_other_problem,
                              var check: Boolean=false)
