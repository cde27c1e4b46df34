/*
 * Mutable store record; every field, even lat, lng and dist, is a String.
 */
package com.quavetor.customer.fix.data.bean

data class ExperienceStoreNewBean(
        var dist: String,
        var lat: String,
        var lng: String,
        var storeId: String,
        var storeName: String,
        var tmpDist: String
)
