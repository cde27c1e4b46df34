/*
 * Describes one quality-inspection picture: its URL with its width and height.
 */
package com.quavetor.customer.fix.data.bean

data class QualityInspectionPicUrlInfoBean(
        var height: Int,
        var url: String,
        var width: Int
)
