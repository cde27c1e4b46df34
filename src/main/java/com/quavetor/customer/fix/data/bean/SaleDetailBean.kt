/*
 * Gathers the separate section beans of one sale service record into one immutable value, adding a
 * flag for whether express details must be filled in and a list of strings.
 */
package com.quavetor.customer.fix.data.bean

data class SaleDetailBean(
    val customerInfo: SaleClientInfoBean,
    val applicationInfo: SaleApplicationInfoBean,
    val warrantyInfo: SaleWarrantyInfoBean,
    val technicianInfo: SaleTechnicianInfoBean,
    val expressInfo: SaleExpressInfoBean,
    val expressBackInfo: SaleExpressBackInfoBean,
    val rejectInfo: SaleRejectInfoBean,
    val cancelInfo: SaleCancelInfoBean,
    val needExpressInfo: Boolean,      //是否需要填写快递信息
    val expressList: List<String>
)
