/*
 * Pairs a plan name with its price, both kept as strings.
 */
package com.quavetor.customer.usercenter.data.bean

data class PlanListBean(var planName: String,var planPrice:String)
