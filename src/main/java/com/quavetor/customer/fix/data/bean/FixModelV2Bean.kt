/*
 * Repair model record with ids, name and picture; isHot defaults to false.
 */
package com.quavetor.customer.fix.data.bean

data class FixModelV2Bean(
    var fixBrandId: String,
    var fixModelId: String,
    var isHot: Boolean=false,
    var modelName: String,
    var modelPic: String
)
