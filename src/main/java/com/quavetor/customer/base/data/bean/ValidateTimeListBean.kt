package com.quavetor.customer.base.data.bean

import java.io.Serializable

/**
 * One bookable date and its time periods.
 */
data class ValidateTimeListBean(
    var date: String,
    var list: List<DatePeriodListBean>
) : Serializable
