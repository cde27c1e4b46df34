/*
 * Holds one technician's display details, with location as a list and the average rating kept as a
 * string.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleTechnicianInfoBean(
        val technicianLocation: List<String>,
        val technicianName: String,
        val technicianNo: String,
        val technicianPortraitUrl: String,
        val avgRate: String
)
