/*
 * Three price strings plus plan entries; prices are held as text, not numbers.
 */
package com.quavetor.customer.usercenter.data.bean

data class PlanInfoBean(var actualPrice: String, var discountPrice: String, var totalPrice: String, var planList:List<PlanListBean>)
