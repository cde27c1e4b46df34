package com.quavetor.customer.usercenter.data.bean

/**
 * 选择订单投诉界面 订单数据类
 */
data class UserComplainOrderBean(
        val orderNo:String,
        val orderId:Int,
        val modelName:String,
        val placeTime:String,
        val orderStatus:String,
        val orderType:String
)
