/*
 * Pairs an express name with a mutable selection flag that starts false.
 */
package com.quavetor.customer.base.data.bean

data class ExpressCompanyBean(
        var expressName: String,
        var selecterExoress: Boolean = false
)
