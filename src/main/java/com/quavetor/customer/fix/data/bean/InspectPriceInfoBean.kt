/*
 * Holds price, remarks and title as mutable strings, so the price is kept as text, not a number.
 */
package com.quavetor.customer.fix.data.bean

data class InspectPriceInfoBean(var price: String, var remarks: String, var title: String)
