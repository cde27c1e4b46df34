/*
 * Flags which order action buttons to show; each button stays hidden unless set true.
 */
package com.quavetor.customer.usercenter.data.bean

data class ButtonInfoBean(
    var showCancelButton: Boolean = false, // 显示取消按钮
    var showRateOrderButton: Boolean = false, // 显示评价按钮
    var showWarrantyButton : Boolean = false // 显示质保按钮
)
