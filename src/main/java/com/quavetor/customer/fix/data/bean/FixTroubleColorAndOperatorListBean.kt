/*
 * Pairs the color entries with the operator entries in one Serializable object.
 */
package com.quavetor.customer.fix.data.bean

import java.io.Serializable

data class FixTroubleColorAndOperatorListBean(
    val colorList: List<FixTroubleColorInfoBean>,
    val operatorList: List<FixTroubleOperatorInfoBean>
) : Serializable
