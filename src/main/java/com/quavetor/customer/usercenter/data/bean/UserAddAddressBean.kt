/*
 * Wraps one UserAddressBean, held in the field named addressId.
 */
package com.quavetor.customer.usercenter.data.bean

import com.quavetor.customer.base.data.bean.UserAddressBean

data class UserAddAddressBean(
    val addressId: UserAddressBean
)
