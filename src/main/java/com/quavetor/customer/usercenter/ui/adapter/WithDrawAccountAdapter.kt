/*
 * Binds each withdrawal account row with its type text, number, an icon chosen by account type and
 * a radio icon from isCheck.
 */
package com.quavetor.customer.usercenter.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserAccountBean

class WithDrawAccountAdapter(list: List<UserAccountBean>?) : BaseQuickAdapter<UserAccountBean, BaseViewHolder>(R.layout.item_withdraw_account, list) {

    /**
     * accountType 1 shows icon_union_pay and every other value icon_alipay. Selection lives in
     * each bean's isCheck, so callers change it and refresh the list to move the radio mark.
     */
    override fun convert(helper: BaseViewHolder, item: UserAccountBean) {
        helper.setText(R.id.mTypeTextTv, item.typeText)
                .setText(R.id.mAccountNumberTv, item.accountNumber)
                .setImageResource(R.id.mBankTypeIv, if (item.accountType == 1) R.mipmap.icon_union_pay else R.drawable.icon_alipay)
                .setImageResource(R.id.mCheckIv, if (item.isCheck) R.drawable.icon_radio_button_on else R.drawable.icon_radio_button_normal)
    }
}
