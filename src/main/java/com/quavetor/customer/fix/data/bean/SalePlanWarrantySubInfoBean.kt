/*
 * Holds one warranty plan option with its expiry status, remarks and a selection flag.
 */
package com.quavetor.customer.fix.data.bean

/**
 * Only isCheck is mutable and defaults to false, and data-class equality includes it.
 */
data class SalePlanWarrantySubInfoBean(
        val title: String,
        val subtitle: String,
        val isExpired: Boolean,
        val expiryTime: String,
        val optionRemarks: String,
        val historyDurationDescription: String,
        val planwarranty_id: Int,
        var isCheck: Boolean = false
)
