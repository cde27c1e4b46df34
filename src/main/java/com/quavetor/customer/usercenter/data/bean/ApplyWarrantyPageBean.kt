/*
 * Declared Serializable; pairs the order info with the mutable plan warranty list for one page.
 */
package com.quavetor.customer.usercenter.data.bean

import java.io.Serializable

data class ApplyWarrantyPageBean(
    var orderInfo: ApplyOrderInfoBean,
    var planWarrantyList: MutableList<ApplyPlanWarrantyListBean>
) : Serializable
