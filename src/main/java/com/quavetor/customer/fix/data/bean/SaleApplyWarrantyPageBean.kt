package com.quavetor.customer.fix.data.bean

import com.quavetor.customer.base.data.bean.OpenCityBean

/**
 * 申请产品延保
 */
data class SaleApplyWarrantyPageBean(
        val planWarrantyList: List<SalePlanWarrantyInfoBean>,
        val customerInfo: SaleCustomerInfoBean,
        val openCity: List<OpenCityBean>
)
