/*
 * Keeps brand, model and problem ids as Ints next to their name strings, and every field is
 * mutable.
 */
package com.quavetor.customer.fix.data.bean

data class FixTroubleSchemeInfoBean(
    var fixBrandId: Int,
    var fixModelId: Int,
    var modelProblemId:Int,
    var modelName: String,
    var brandName: String,
    var problemName: String
)
