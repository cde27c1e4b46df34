package com.quavetor.customer.fix.data.bean

//门店位置信息
data class StoreAddressBean(

        val title             : String,
        val serviceTime       : String,
        val address           : String,
        val image             : String,
        val serviceLine       : String,
        val lng               : String,
        val lat               : String
) : java.io.Serializable
