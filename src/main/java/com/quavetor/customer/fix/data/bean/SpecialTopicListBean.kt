package com.quavetor.customer.fix.data.bean

// 专题页面跳转
data class SpecialTopicListBean(

		var jumpUrl     : String,
		var picUrl      : String
)
