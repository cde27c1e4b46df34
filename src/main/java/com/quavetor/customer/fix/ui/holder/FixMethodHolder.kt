/*
 * Fills the repair-plan card of an order: the model name, bullet remarks parsed from a stored JSON
 * string list, and one inflated row per malfunction text added to mFixMethodLL. The customer
 * agreement link is wired once in createView and opens AgreementActivity with
 * BaseConstants.accountId as the url extra.
 */
package com.quavetor.customer.fix.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.devspark.robototextview.widget.RobotoTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean
import com.quavetor.purchase.util.SPUtils
import org.jetbrains.anko.startActivity

/**
 * 维修方案Holder
 */
class FixMethodHolder(context: Context) : BaseHolder<FixOrderDetailBean>(context), View.OnClickListener {

    override fun setData(data: FixOrderDetailBean) {
        mContentView.findViewById<RobotoTextView>(R.id.mModelNameTv)
                .text = data.orderInfo.strmodel


        // Clearing first keeps rows from piling up when setData runs again on the same holder.
        mContentView.findViewById<LinearLayout>(R.id.mFixMethodLL).removeAllViews()

        //添加维修方案的备注
        val list: List<String>? = Gson().fromJson<List<String>>(SPUtils[BaseApplication.context!!, BaseConstants.channel, ""] as String, object : TypeToken<List<String>>() {
            }.type)
            // Remarks come from the JSON array stored for BaseConstants.channel; each gets a dot
            // prefix and a newline except the last, and a null result leaves tv_fix_remark
            // untouched.
            list?.let {
                val sb = StringBuilder()
                for (i in list.indices) {
                    if (i == list.size - 1)
                        sb.append("·" + list[i])
                    else sb.append("·" + list[i] + "\n")
                }
                mContentView.findViewById<RobotoTextView>(R.id.tv_fix_remark)
                        .text = sb
            }
            //添加维修方案项
            data.malfunctionList?.let {
                // A null or empty malfunctionList adds no rows, leaving the container empty after
                // the clear above.
                if (it.size > 0) {
                    for (i in it) {
                        // One row per malfunction string, added in list order.
                        val view = LayoutInflater.from(this@FixMethodHolder.mContext).inflate(R.layout.item_fix_method, null)
                        view.findViewById<TextView>(R.id.mFixMethodTv).text = i
                        mContentView.findViewById<LinearLayout>(R.id.mFixMethodLL).addView(view)
                    }
                }
            }

    }

    override fun createView(): View {
        val view = View.inflate(mContext, R.layout.layout_fix_method, null)
        // The listener is attached here, once per created view, rather than on every setData call.
        view.findViewById<RobotoTextView>(R.id.tv_customer_agreement)
                .setOnClickListener(this)
        return view
    }

    override fun onClick(v: View?) {
        //点击客户服务协议
        if (v?.id == R.id.tv_customer_agreement) {
            mContext.startActivity<AgreementActivity>("url" to BaseConstants.accountId)
        }

    }
}
