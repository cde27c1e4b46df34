package com.quavetor.customer.fix.data.bean

/*
*
* 用于搜索型号时 接受数据的bean
*
*/
data class FixSearchModeBean(val fixModelId:String,val modelName:String,val fixBrandId:String,val brandName:String)
