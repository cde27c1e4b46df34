/*
 * A serializable sub-entry of a plan warranty, carrying expiry, remarks, duration description and
 * titles.
 */
package com.quavetor.customer.usercenter.data.bean

import java.io.Serializable

/**
 * Only isSelecter has a default, false; planWarrantyId and planwarranty_id are separate
 * properties.
 */
data class ApplySubListBean(
    var expiryTime: String,
    var fixPlanId: String,
    var historyDurationDescription: String,
    var isExpired: Boolean,
    var optionRemarks: String,
    var planWarrantyId: String,
    var planwarranty_id: String,
    var subtitle: String,
    var title: String,
    var isSelecter: Boolean = false
) : Serializable
