/*
 * Builds the address-choosing section of the order screen. createView inflates the layout. setData
 * hides the address detail block and makes the address row navigate through ARouter.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.purchase.util.SPUtils

/**
 * 表示地址信息
 */
class FixAddressChooseInfoHolder(context: Context) : BaseHolder<String>(context) {
    override fun createView(): View {
        return View.inflate(mContext, R.layout.layout_fix_address_info, null)
    }

    /**
     * This is fixed at -1 and is sent as the addressId extra on either route.
     */
    val addressId = -1

    override fun setData(data: String) {
        mContentView.findViewById<RelativeLayout>(R.id.rl_choose_address).setOnClickListener {
            // The token is read on each click, not when setData runs. A non-empty token opens the
            // choose-address page; an empty one, which is also the default, opens the add-address
            // page.
            val token = SPUtils.getParam(BaseApplication.context, "token", "") as String
            // logged-in users pick an existing address, others add a new one
            ARouter.getInstance()
                .build(if (token.isNotEmpty()) "/userCenterModule/chooseAddress" else "/userCenterModule/addAddress")
                .withString("from", "confirmOrder")
                .withInt("addressId", addressId)
                .navigation()
        }
        // The detail block starts hidden every time data is bound.
        val layChooseAddressInfo = mContentView.findViewById<LinearLayout>(R.id.ll_choose_address_info)
        layChooseAddressInfo.setVisible( false)

    }
}
