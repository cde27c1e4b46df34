package com.quavetor.customer.fix.data.bean

/*
*
* 用于接受展示二级标签
*
*/
data class FixSubListBean(var tagId:String,var tagName:String)
