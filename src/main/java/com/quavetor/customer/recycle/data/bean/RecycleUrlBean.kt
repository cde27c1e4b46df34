/*
 * Wraps one string, the model detail URL, and nothing else.
 */
package com.quavetor.customer.recycle.data.bean

data class RecycleUrlBean(
        val modelDetailUrl: String
)
