/*
 * Holds the customer's name, phone number and address, with latitude and longitude kept as
 * strings.
 */
package com.quavetor.customer.usercenter.data.bean

data class UserOrderInfoBean(
    var address : String,
    var lat : String,
    var lng : String,
    var mobileNum : String,
    var userName : String
)
