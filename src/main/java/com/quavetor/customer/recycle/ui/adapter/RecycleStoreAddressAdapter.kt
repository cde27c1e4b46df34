/*
 * Lists RecycleStoreAddressBean stores with name, address, service line and service time, and
 * marks a chosen store with a radio-button icon.
 */
package com.quavetor.customer.recycle.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleStoreAddressBean

class RecycleStoreAddressAdapter(list: MutableList<RecycleStoreAddressBean>?) :
        BaseQuickAdapter<RecycleStoreAddressBean, BaseViewHolder>(R.layout.item_recycle_arrival_address, list) {

    override fun convert(helper: BaseViewHolder, item: RecycleStoreAddressBean) {
        helper.apply {
            // Nothing here keeps only one item checked, because the icon simply mirrors each
            // item's own isCheck. The divider is hidden only for the item found last by indexOf.
            setText(R.id.mStoreAddressNameTv, item.storename)
                    .setText(R.id.mStoreAddressTv, item.address)
                    .setText(R.id.mHotLineTv, item.serviceline)
                    .setText(R.id.mServiceTimeTv, item.servicetime)
                    .setVisible(R.id.mBottomLine, mData.indexOf(item) != mData.size - 1)
                    .setImageResource(R.id.mDoorRecycleCheckIv, if (item.isCheck) R.drawable.icon_radio_button_on else R.drawable.icon_radio_button_normal)
        }
    }
}
