package com.quavetor.customer.fix.data.bean

import java.io.Serializable

//定位展示城市列表
data class ShowListBean (
        var city:String,               //城市名
        var open_city_show:String,     //城市标识
        var opencity_id:String,        //城市id
        var province:String            //省份
) :Serializable
