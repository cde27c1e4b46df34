/*
 * Holds one technician's listing data as mutable strings, so rating, distance and coordinates need
 * parsing before any arithmetic.
 */
package com.quavetor.customer.usercenter.data.bean

data class TechnicianBean(
        //  服务时间
        var appointmentTime: String,
        // 评分
        var avgRate: String,
        // 距离
        var distance: String,
        // 头像
        var portraitUrl: String,

        // 师傅纬度
        var technicianLat: String,
        // 师傅经度
        var technicianLng: String,

        var technicianName: String
)
