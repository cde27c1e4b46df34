/*
 * Combines a user's order location and the technician's details in one object.
 */
package com.quavetor.customer.usercenter.data.bean

data class UpToDoorTechnicianLocationBean(
    /**
     * 用户订单位置信息
     */
    var orderLocation: OrderLocationBean,

    /**
     * 技师信息
     */
    var technicianInfo: TechnicianBean
)
