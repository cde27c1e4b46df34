/*
 * Wraps a mutable list; as a plain class, equality is by reference.
 */
package com.quavetor.customer.usercenter.data.bean

class UserMyComplaintSuggestionBean(
    val list: MutableList<UserComplaintSuggestionBean>
)
