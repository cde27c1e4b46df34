/*
 * Holds only a title, nested as the parent field of each warranty item bean.
 */
package com.quavetor.customer.fix.data.bean

data class SaleWarrantyParentInfoBean(

        val title           : String
)
