/*
 * Carries a single flag, isLatest, holding the result of a version check.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserVersionBean(val isLatest: Boolean)
