package com.quavetor.customer.fix.data.bean

import com.quavetor.customer.base.data.bean.OpenCityBean

/**
 *  维修开通的城市
 */
data class FixOpenCityBean(val list:List<OpenCityBean>,val openCityRemarks:String)
