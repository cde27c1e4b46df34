/*
 * Holds the address, customerName and mobileNum values as mutable, non-null strings.
 */
package com.quavetor.customer.usercenter.data.bean

data class OrderAfterSaleCustomerInfoBean(
        var address: String,
        var customerName: String,
        var mobileNum: String
)
