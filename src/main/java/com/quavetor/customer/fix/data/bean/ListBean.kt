/*
 * Holds city, province, display text and id as mutable strings, and is Serializable.
 */
package com.quavetor.customer.fix.data.bean

import java.io.Serializable

data class ListBean(var city: String, var open_city_show: String, var opencity_id: String, var province: String):Serializable
