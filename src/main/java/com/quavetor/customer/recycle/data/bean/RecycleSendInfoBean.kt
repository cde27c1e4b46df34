/*
 * Immutable shipping state for a recycle order: status code, courier, tracking number, and courier
 * options.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleSendInfoBean(
    val sendStatus: Int,        //发货状态
    val expressCompany: String, //物流公司
    val expressNum: String,     //物流编号
    val waitForExpress: Boolean,//待发货是否需要物流
    val expressCompanyList: List<String>
)
