/*
 * Holds a single read-only status string for a red bag exchange.
 */
package com.quavetor.customer.usercenter.data.bean

class ExchangeRedBagBean(
    val status : String
)
