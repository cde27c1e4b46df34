/*
 * Binds one saved delivery address per row with contact, phone, full address, an optional label
 * and a default tag. It registers four child views so the adapter's child-click listener can tell
 * delete, set-default, edit and whole-row taps apart by view ID.
 */
package com.quavetor.customer.usercenter.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.data.bean.UserAddressBean
import com.quavetor.customer.usercenter.R

class AddressManagementAdapter :
    BaseQuickAdapter<UserAddressBean, BaseViewHolder>(R.layout.item_address_management) {

    override fun convert(holder: BaseViewHolder?, bean: UserAddressBean?) {
        // Both holder and bean must be non-null, because !! throws otherwise. The address line
        // joins its five parts with no separator between them.
        holder!!.setText(R.id.mTvUserName, bean!!.contact)
            .setText(R.id.mTvUserPhone, bean.mobileNum)
            .setText(
                R.id.mTvUserAddress,
                bean.province + bean.city + bean.district + bean.detail + bean.houseNumber
            )
            .setVisible(R.id.mTvSelectLabel, bean.addressLabel != "")
            .setText(R.id.mTvSelectLabel, bean.addressLabel)
            .setVisible(R.id.mTvDefaultLabel, bean.isDefault != "0")
            .addOnClickListener(R.id.btnDelete)
            .addOnClickListener(R.id.btnDefult)
            .addOnClickListener(R.id.imgEditAddress)
            .addOnClickListener(R.id.content)
    }

}
