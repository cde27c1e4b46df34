/*
 * Lets the user pick WeChat Pay or Alipay: tapping a row stores its pay-way key in selectedPayWay
 * and shows only that row's check icon. The data argument is not used.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R

class FixPayHolder(context: Context) : BaseHolder<String>(context) {

    /**
     * Stays at its initial value until a row is tapped; after that it holds "wxPayApp2" or
     * "aliPay".
     */
    var selectedPayWay = ""

    override fun createView(): View {
        return View.inflate(mContext, R.layout.layout_fix_pay_way, null)
    }

    override fun setData(data: String) {

        //微信
        mContentView.findViewById<RelativeLayout>(R.id.mWeChatPayRl).setOnClickListener {
            selectedPayWay = "wxPayApp2"
            // Passing opposite flags keeps exactly one check icon visible.
            setPayCheckState(true, false)
        }

        //支付宝
        mContentView.findViewById<RelativeLayout>(R.id.mAliPayRl).setOnClickListener {
            selectedPayWay = "aliPay"
            setPayCheckState(false, true)
        }

    }

    /**
     * 设置支付选择状态
     */
    private fun setPayCheckState(isSelectWeChatPay: Boolean, isSelectAliPay: Boolean) {
        //微信
        mContentView.findViewById<ImageView>(R.id.mWeChatPayCheckIv).setVisible(isSelectWeChatPay)
        mContentView.findViewById<ImageView>(R.id.mAliPayCheckIv).setVisible(isSelectAliPay)
    }

}
