/*
 * Holds read-only title, remarks and price strings, and is Serializable so it can cross Java
 * serialization.
 */
package com.quavetor.customer.fix.data.bean

import java.io.Serializable

data class InsprctPriceBean(val title: String,
                            val remarks: String,
                            val price: String) : Serializable
