package com.quavetor.customer.fix.data.bean

import java.io.Serializable

/**
 * @Description 已开通维修城市的实体类
 */
data class OpenCityBean(
    var showList: MutableList<ShowListBean>,
    // 标注文字
    var openCityRemarks: String,
    var list: MutableList<ListBean>) : Serializable
