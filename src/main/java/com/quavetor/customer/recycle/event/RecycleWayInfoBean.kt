package com.quavetor.customer.recycle.event

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class RecycleWayInfoBean(
    val customername:String,//客户姓名
    val customernum:String,//客户手机号
    val vcode:String,//短信验证码
    val phoneway:String,//回收方式
    val sourceremarks:String,//回收备注
    val province:String,//省
    val city:String,//市
    val district:String,//区
    val address:String,//邮寄地址
    val houseNumber:String,//门牌号
    val store:String,//体验店名称
    val password:String,//订单密码
    val way:String,//回收方式
    val longitude:Double,
    val latitude:Double
) : Parcelable
