/*
 * A cancel reason plus whether it is selected, defaulting to false.
 */
package com.quavetor.customer.base.data.bean

import java.io.Serializable

data class CancelCauseBean(var cancelType: String, var selectCancelCause: Boolean = false) :
    Serializable
