/*
 * Wraps a mutable list of HeadLineBean items in one reassignable data field.
 */
package com.quavetor.customer.fix.data.bean

data class FixHeadLineInfoBean(
        var data: MutableList<HeadLineBean>
)
