/*
 * Holds order-wide reminder texts and lists of cancel types, express companies and validation
 * times, all mutable after construction.
 */
package com.quavetor.customer.base.data.bean

import java.io.Serializable

/**
 * Implements Serializable, so every list element type must also be serializable to write an
 * instance.
 */
data class OrderGeneralDataBean(
    var cancelReminder: String,
    var cancelTypeList: List<String>,
    var expressReminder: String,
    var expressCompany: List<String>,
    var validateTime: List<ValidateTimeListBean>
) : Serializable
