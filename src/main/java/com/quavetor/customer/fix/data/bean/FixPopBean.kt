/*
 * Immutable value holding a show flag and two URL strings, with data-class equality and copy.
 */
package com.quavetor.customer.fix.data.bean

data class FixPopBean(val showPop: Boolean,
                      val picUrl: String,
                      val jumpUrl: String)
