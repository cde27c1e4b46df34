/*
 * Keeps the profile fields as strings, with isReal as the only Boolean.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserInfoBean(
    val mobilenum: String,
    val userName: String,
    val sex: String,
    val birthday: String,
    val isReal: Boolean
)
