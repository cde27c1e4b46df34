/*
 * Describes one guide message for a multi-type list adapter, which reads its view type from the
 * type field.
 */
package com.quavetor.customer.fix.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class GuideMessageBean(
    val message: String,
    val messageLocation: String,
    val messageStyle: Int,
    val type: Int
) : MultiItemEntity {
    /**
     * Returns the constructor's type unchanged, so an instance's view type is fixed when it is
     * created.
     */
    override fun getItemType() = type
}
