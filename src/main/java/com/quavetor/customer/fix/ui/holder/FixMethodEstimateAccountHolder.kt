package com.quavetor.customer.fix.ui.holder

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.devspark.robototextview.widget.RobotoTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.holder.BaseHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixMethodBean
import com.quavetor.customer.fix.ui.adapter.FixMethodAccountAdapter
import com.quavetor.purchase.util.SPUtils
import org.jetbrains.anko.startActivity

/**
 * 显示维修方案, 但是没有手机故障描述, 有一些提示文案, 显示维修项目和价格, 还可以更改维修项目的选择
 */

class FixMethodEstimateAccountHolder(context: Context) : BaseHolder<ArrayList<FixMethodBean>>(context), View.OnClickListener {
    /**
     * Read only when the adapter reports a selection, so it may be set before or after setData;
     * while it is null, selections are dropped.
     */
    var listener: ((FixMethodBean) -> Unit)? = null
        private set

    @SuppressLint("SetTextI18n")
    override fun setData(data: ArrayList<FixMethodBean>) {

        mContentView.findViewById<ImageView>(R.id.iv_icon).setVisible(false)

        mContentView.findViewById<RobotoTextView>(R.id.tv_user_agreement).setOnClickListener(this)
        // The value stored for BaseConstants.channel is parsed as a JSON array of strings; if it
        // parses to null, the remark text keeps whatever it already had.
        val list = Gson().fromJson<List<String>>(SPUtils[BaseApplication.context, BaseConstants.channel, ""] as String, object : TypeToken<List<String>>() {
        }.type)
        list?.let {
            val sb = StringBuilder()
            // Each entry gets a leading dot and all but the last end with a newline, so ["a", "b"]
            // becomes "·a\n·b" with no trailing line break.
            for (i in list.indices) {
                if (i == list.size - 1)
                    sb.append("·" + list[i])
                else sb.append("·" + list[i] + "\n")
            }
            mContentView.findViewById<RobotoTextView>(R.id.tv_place_order_remark_1)
                    .text = sb
        }

        //初始化故障维修项Adapter
        val fixMethodAdapter = FixMethodAccountAdapter(0, data)
        mContentView.findViewById<RecyclerView>(R.id.mFixMethodAccountRcv).apply {
            setHasFixedSize(true)
            layoutManager = object : LinearLayoutManager(this@FixMethodEstimateAccountHolder.mContext) {
                override fun canScrollVertically() = false
            }
            adapter = fixMethodAdapter
        }

        // Wrapping the call reads the holder's listener at selection time instead of capturing its
        // current value.
        fixMethodAdapter.listener = { listener?.invoke(it) }

        // willCharge counts items whose price is exactly "0"; any other planPrice must be an
        // integer string or toInt throws.
        var willCharge = 0
        var totalPrice = 0
        for (i in data) {
            if (i.planInfo.planPrice != "0") {
                totalPrice += i.planInfo.planPrice.toInt()
            } else {
                willCharge++
            }
        }

        // With prices "100" and "50" the text is the money sign then 150; with "100" and "0" one
        // item is still unpriced, so the undetermined text replaces the number.
        mContentView.findViewById<RobotoTextView>(R.id.tv_total_price)
                .text = if (willCharge == 0) "${mContext.getString(R.string.money_sign)} $totalPrice"
        else "${mContext.getString(R.string.money_sign)} ${mContext.getString(R.string.undetermined)}"
    }

    override fun createView(): View {
        return View.inflate(mContext, R.layout.layout_fix_method_estimate_account_info, null)
    }

    override fun onClick(v: View?) {

        //用户服务协议
        if (v?.id == R.id.tv_user_agreement) {
            mContext.startActivity<AgreementActivity>("url" to BaseConstants.accountId, "hearder_type" to 1)
        }

    }

    /**
     *  显示手机型号: modelColor
     */
    fun setModelColor(modelColor: String) {
        mContentView.findViewById<RobotoTextView>(R.id.tv_model_color)
                .text = modelColor
    }

    fun setListener(listener: (FixMethodBean) -> Unit) {
        this.listener = listener
    }
}
