/*
 * Bundles brand, model and model problem ids with brand and model names.
 */
package com.quavetor.customer.usercenter.data.bean

data class FixIdInfoBean(
    var brandName: String,
    var fixBrandId: String,
    var fixModelId: String,
    var modelName : String,
    var modelProblemId : String
)
