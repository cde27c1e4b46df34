/*
 * Carries one user address record; being Serializable lets Java serialization write it, which
 * works because every field is a String, Int or Boolean.
 */
package com.quavetor.customer.base.data.bean

import java.io.Serializable

/**
 * Generated equals and hashCode include the mutable check flag, so toggling it changes equality.
 */
data class UserAddressBean(
    val province: String,
    val city: String,
    val district: String,
    val detail: String,
    val contact: String,
    val addressId: Int,
    var check: Boolean = false,
    val lat: String,
    val lng: String,
    val showaddress: Int,
    val accountunionid: Int,
    val address_id: String,
    val houseNumber: String,
    var mobileNum: String = "",
    var isDefault: String = "0",
    var addressLabel: String = "",
    var contactSex: String ="0"
): Serializable
