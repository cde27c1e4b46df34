/*
 * Tags one RightsContent with an Int type; not a data class, so equals compares identity.
 */
package com.quavetor.customer.usercenter.data.bean.vip

class VipRightsContentBean(
        val type:Int,
        val rightsContent: RightsContent
)
