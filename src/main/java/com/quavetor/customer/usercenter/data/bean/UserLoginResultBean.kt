/*
 * Carries a token string and an integer userId together as one value.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserLoginResultBean(
    val token: String,
    val userId: Int
)
