/*
 * Wraps a mutable list of VipEquityDetailItem entries that callers can change in place.
 */
package com.quavetor.customer.usercenter.data.bean.vip

data class VipEquityDetailBean(
       val list:MutableList<VipEquityDetailItem>
)
