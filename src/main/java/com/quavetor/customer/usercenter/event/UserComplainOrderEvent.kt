/*
 * Immutable data carrier pairing an order number with its order type.
 */
package com.quavetor.customer.usercenter.event

data class UserComplainOrderEvent(val orderNo: String,val orderType: String)
