/*
 * Immutable holder for a single bank name, compared by value as a data class.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserBankInfoBean(
        val bankName:String
)
