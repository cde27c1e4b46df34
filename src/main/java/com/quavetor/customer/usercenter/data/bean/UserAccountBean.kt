/*
 * Describes one user account, with a mutable selection flag.
 */
package com.quavetor.customer.usercenter.data.bean

/**
 * isCheck starts false and, as a constructor property, is part of equals and hashCode, so changing
 * it changes equality.
 */
data class UserAccountBean(
    val accountId: Int,
    val accountNumber: String,
    val accountType: Int,
    val typeText: String,
    var isCheck: Boolean = false
)
