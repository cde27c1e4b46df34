/*
 * Pairs one UserWorkOrderBean with its list of UserWorkOrderItemBean entries.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserComplaintSuggestionDetailBean(
                val workOrder:UserWorkOrderBean,
                val workOrderItem:List<UserWorkOrderItemBean>
)
