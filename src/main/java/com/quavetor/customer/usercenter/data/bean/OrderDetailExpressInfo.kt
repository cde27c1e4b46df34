/*
 * Single flag defaulting to false, so the class can be built with no arguments.
 */
package com.quavetor.customer.usercenter.data.bean

data class OrderDetailExpressInfo(var needTrackingNum:Boolean=false)
