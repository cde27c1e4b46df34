/*
 * Read-only bundle of user info, order info and item list; change it through copy().
 */
package com.quavetor.customer.usercenter.data.bean

data class RecycleOrderDetailBean(val userInfo : RecycleOrderDetailUserInfo,
                                  val orderInfo : RecycleOrderDetailOrderInfo,
                                  val itemInfoList : List<RecycleOrderDetailItemInfoBean>)
