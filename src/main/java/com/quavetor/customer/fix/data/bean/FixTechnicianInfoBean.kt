package com.quavetor.customer.fix.data.bean

import java.io.Serializable

/*
*
* 技师资料
*
*/
 data class FixTechnicianInfoBean(val technicianLocation:List<String>,val technicianname:String,val technicianno:String,val portraiturl:String,val avgRate:String,val likesRatio:String):Serializable
