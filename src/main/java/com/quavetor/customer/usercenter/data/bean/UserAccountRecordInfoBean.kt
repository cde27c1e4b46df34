/*
 * Wraps a list of UserAccountRecordBean entries in a single object.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserAccountRecordInfoBean(
    val recordList: List<UserAccountRecordBean>
)
