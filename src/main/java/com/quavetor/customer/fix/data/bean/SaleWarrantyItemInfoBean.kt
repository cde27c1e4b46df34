package com.quavetor.customer.fix.data.bean

// 延保条目信息
data class SaleWarrantyItemInfoBean(

        val title                : String,
        val isExpired            : Boolean,
        val expiryTime           : String,
        val planwarranty_id      : Int,
        val parent               : SaleWarrantyParentInfoBean
)
