/*
 * Holds a technician's distance, name and coordinates, with the distance and coordinates kept as
 * strings.
 */
package com.quavetor.customer.usercenter.data.bean

/**
 * hasTechnicianLocation has a default of false but comes before required fields, so callers who
 * leave it out must pass the later arguments by name.
 */
data class TechnicianInfoBean(
    /**
     * 距离
     */
    var distance: String,
    /**
     * 技师姓名
     */
    var technician: String,
    var hasTechnicianLocation: Boolean = false,
    var technicianLat: String,
    var technicianLng: String
)
