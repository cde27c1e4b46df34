/*
 * Wraps a list of UserAddressBean entries in a single object.
 */
package com.quavetor.customer.usercenter.data.bean

import com.quavetor.customer.base.data.bean.UserAddressBean

data class UserAddressInfoBean(
    val addressList: List<UserAddressBean>
)
