/*
 * A serializable plan warranty entry with expiry and apply flags and a mutable list of
 * sub-entries.
 */
package com.quavetor.customer.usercenter.data.bean

import java.io.Serializable

/**
 * Only isSelecter has a default, false, so callers may leave it out.
 */
data class ApplyPlanWarrantyListBean(
    var diffExpiryTime: String,
    var expiryTime: String,
    var fixPlanId: String,
    var isApply: Boolean,
    var isExpired: Boolean,
    var planWarrantyId: String,
    var planwarranty_id: String,
    var title: String,
    var subList: MutableList<ApplySubListBean>,
    var isSelecter: Boolean = false
) : Serializable
