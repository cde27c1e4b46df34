/*
 * Holds one time period with its start and end hours and order count as strings, and busy and
 * selected flags that default to false.
 */
package com.quavetor.customer.base.data.bean

import java.io.Serializable

data class DatePeriodListBean constructor(
        var endHour: String,
        var isBusy: Boolean = false,
        var numOfOrder: String,
        var period: String,
        var startHour: String,
        var isSelecter: Boolean = false
) : Serializable
