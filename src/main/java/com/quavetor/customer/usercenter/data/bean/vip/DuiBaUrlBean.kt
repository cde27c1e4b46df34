/*
 * Value holder pairing two non-null URL strings, compared by content as a data class.
 */
package com.quavetor.customer.usercenter.data.bean.vip

data class DuiBaUrlBean(val duiBaMallUrl: String,
                          val duiBaSignUrl: String)
