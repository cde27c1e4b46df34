/*
 * Open city record: a numeric opencity_id with province and city names.
 */
package com.quavetor.customer.base.data.bean

data class OpenCityBean(val opencity_id:Int, val province:String, val city:String)
