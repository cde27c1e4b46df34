/*
 * Holds an order's address parts and coordinates; lat and lng are strings, so numeric use needs
 * parsing.
 */
package com.quavetor.customer.usercenter.data.bean

data class OrderLocationBean(
        var address: String,
        var city: String,
        var district: String,
        var homeNumber: String,
        var lat: String,
        var lng: String,
        var province: String
)
