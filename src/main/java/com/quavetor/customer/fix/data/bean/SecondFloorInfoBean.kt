package com.quavetor.customer.fix.data.bean

// 二楼专题信息
data class SecondFloorInfoBean(

        var jumpUrl         : String,
        var needToken       : Boolean = false,
        var picUrl          : String
)
