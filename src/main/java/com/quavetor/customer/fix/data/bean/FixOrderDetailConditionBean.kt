/*
 * Wraps the order's cancel permission flag in a Serializable value.
 */
package com.quavetor.customer.fix.data.bean

import java.io.Serializable

data class FixOrderDetailConditionBean(
    val cancel: Boolean//是否可取消订单
) : Serializable
