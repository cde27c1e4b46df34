package com.quavetor.customer.fix.data.bean

import java.io.Serializable

/*
*
* 送修信息：送修状态及快递单号
*
*/
data class FixSendRepairInfoBean(val sendrepairstatus:Int,val sendrepairstatus_text:String,val trackingnum:String,val trackingnumback:String):Serializable
