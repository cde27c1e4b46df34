package com.quavetor.customer.fix.data.bean

/**
 * 说明: 添加故障方案 数据
 */
class AddFixTroublePlanInfoBean(
        var isShowAdd: Boolean,  //是否显示add页面
        var planIndex: Int = -1,  //当前的planIndex
        var selectColorPos: Int = -1,   // 当前的颜色position
        var goPlaceOrder: Boolean = false  //是否跳转至下单
)
