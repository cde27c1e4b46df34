/*
 * Wraps a list of UserAccountBean entries in a single object.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserAccountInfoBean(
    val accountList: List<UserAccountBean>
)
