/*
 * Holds the express, expressUrl and trackingNum values as mutable, non-null strings.
 */
package com.quavetor.customer.usercenter.data.bean

data class OrderAfterSaleExpressInfoBean(
        var express: String,
        var expressUrl: String,
        var trackingNum: String
)
