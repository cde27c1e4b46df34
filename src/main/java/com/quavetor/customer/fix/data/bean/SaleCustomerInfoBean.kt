/*
 * Holds a customer's name, phone number and service address, from province down to street.
 */
package com.quavetor.customer.fix.data.bean

data class SaleCustomerInfoBean(
    val customername: String,    //客户姓名
    val customermobilenum: String,//客户电话
    val province: String,//服务城市
    val city: String,
    val district: String,
    val address: String//详情地址
)
