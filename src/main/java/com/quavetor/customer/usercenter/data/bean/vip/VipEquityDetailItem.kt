/*
 * Holds one rights entry: id, name, description, icon URL and nested content and object lists.
 */
package com.quavetor.customer.usercenter.data.bean.vip

data class VipEquityDetailItem(
        var hasReceive: Boolean,
        val hasRights: Boolean,
        val rightsContentIsNull: Boolean,
        val rightsContentList: List<RightsContent>,
        val rightsDescription: String,
        val rightsIconUrl: String,
        val rightsId: Int,
        val rightsName: String,
        val rightsObjList: List<RightsObj>
)
