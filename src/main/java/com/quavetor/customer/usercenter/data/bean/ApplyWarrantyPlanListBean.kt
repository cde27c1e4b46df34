/*
 * Holds a warranty plan's title, diffExpiryTime string and expired flag, unexpired by default.
 */
package com.quavetor.customer.usercenter.data.bean

data class ApplyWarrantyPlanListBean(var diffExpiryTime : String,
                                     var isExpired: Boolean = false,
                                     var title: String)
