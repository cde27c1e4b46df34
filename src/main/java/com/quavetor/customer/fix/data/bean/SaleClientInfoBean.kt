package com.quavetor.customer.fix.data.bean

/**
 * 申请产品延保-顾客信息
 */
data class SaleClientInfoBean(
        val recipient: String,//收件人姓名
        val consumerHotLine: String,//消费者热线
        val address: String,//    地址
        val customerName: String,//   顾客姓名
        val mobilenum: String//顾客手机
)
