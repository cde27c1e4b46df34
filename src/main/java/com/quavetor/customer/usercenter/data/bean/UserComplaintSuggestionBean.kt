package com.quavetor.customer.usercenter.data.bean

/**
 * 投诉与建议界面 列表数据类
 */
data class UserComplaintSuggestionBean(
        val createTime:String,
        val workOrderNo:String,
        val workOrderTitle:String,
        val content:String,
        val statusText:String,
        val typeText:String
)
