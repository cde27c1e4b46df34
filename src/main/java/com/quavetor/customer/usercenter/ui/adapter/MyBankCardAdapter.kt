/*
 * Lists the user's accounts with the type text, the account number and an icon chosen by account
 * type. The delete icon passes the account id, as a string, to the listener set through
 * setOnDeleteListener.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserAccountBean

class MyBankCardAdapter(list: MutableList<UserAccountBean>?) :
    BaseQuickAdapter<UserAccountBean, BaseViewHolder>(R.layout.item_my_bank_card, list){
    override fun convert(helper: BaseViewHolder, item: UserAccountBean) {
        val resId:Int
        // Only accountType 1 gets the union-pay icon; every other value, including unknown ones,
        // falls back to the Alipay icon.
        if (item.accountType == 1){//1：银联卡，其他：支付宝
            resId = R.mipmap.icon_union_pay
        }else{
            resId = R.drawable.icon_alipay
        }
        helper
                .setText(R.id.mTypeTextTv,item.typeText)
                .setText(R.id.mAccountNumberTv,item.accountNumber)
                .setImageResource(R.id.mBankTypeIv, resId)
        helper.addOnClickListener(R.id.mDeleteIcon)
        helper.getView<ImageView>(R.id.mDeleteIcon).setOnClickListener{deleteListener?.invoke(item.accountId.toString())}
    }

    /**
     * This stays null until it is set, and delete taps are ignored until then.
     */
    var deleteListener:((String)-> Unit)? = null
        private set

    fun setOnDeleteListener(listener: (String) -> Unit) {
        deleteListener = listener
    }
}
