package com.quavetor.customer.fix.data.bean

/*
*
* 用于接受展示的TagList
*
*/
data class FixShowTagListBean(
    var tagId:String,
    var tagName:String,
    var subList:MutableList<FixSubListBean>)
