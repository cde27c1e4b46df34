/*
 * Holds one region name, used as an entry in the selector lists.
 */
package com.quavetor.customer.base.widgets.addressselector

data class City(
    val cityName: String
)
