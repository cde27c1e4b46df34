/*
 * Lists user addresses in one of two modes chosen by from. An empty from shows a delete icon on
 * each row, and any other value shows a check radio that reflects item.check. Delete taps pass the
 * address id, as a string, to the listener set through setOnDeleteListener.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.data.bean.UserAddressBean
import com.quavetor.customer.usercenter.R

class MyAddressAdapter(
        private val from: String,
        list: MutableList<UserAddressBean>?) :
    BaseQuickAdapter<UserAddressBean, BaseViewHolder>(R.layout.item_my_address, list){
    override fun convert(helper: BaseViewHolder, item: UserAddressBean) {
        helper
                .setText(R.id.mUserNameTv,item.contact)
                .setText(R.id.mAddressDetailTv,"${item.province} ${item.city} ${item.district} ${item.detail}${item.houseNumber}")
                .setImageResource(R.id.iv_check,  if (item.check) R.drawable.icon_radio_button_on else R.drawable.icon_radio_button_normal)

        helper.setVisible(R.id.mDeleteIcon,from.isEmpty()).setVisible(R.id.iv_check,from.isNotEmpty())
        helper.addOnClickListener(R.id.mDeleteIcon)
        helper.getView<ImageView>(R.id.mDeleteIcon).setOnClickListener{deleteListener?.invoke(item.addressId.toString())}

    }

    /**
     * This can only be set through setOnDeleteListener; while it is null, delete taps do nothing.
     */
    var deleteListener:((String)-> Unit)? = null
        private set

    fun setOnDeleteListener(listener: (String) -> Unit) {
        deleteListener = listener
    }
}
