/*
 * Wraps a single boolean status flag with no other state.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleWaitForExpressBean(
        val status: Boolean
)
