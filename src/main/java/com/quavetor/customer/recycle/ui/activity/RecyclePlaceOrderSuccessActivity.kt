/*
 * Shows the result of a placed recycle order, built from the parcelable passed in the intent. It
 * shows a head image, the remark lines, numbered notices and a button that opens the order in the
 * user centre.
 */
package com.quavetor.customer.recycle.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecyclePlaceOrderResultBean
import kotlinx.android.synthetic.main.activity_recycle_place_order_success.*

class RecyclePlaceOrderSuccessActivity : BaseActivity() {

    private lateinit var resultBean: RecyclePlaceOrderResultBean

    override fun getLayoutId() = R.layout.activity_recycle_place_order_success

    override fun initView() {
        resultBean = intent.getParcelableExtra("RecyclePlaceOrderResult")

        Glide.with(this)
                .load(resultBean.headImgUrl)
                .into(iv_head)

        val stringBuilder = StringBuffer()
        // Every remark except the last is followed by a newline, but a single remark still gets
        // one: ["a","b"] gives "a\nb", while ["a"] gives "a\n".
        for (i in resultBean.msg.remark.indices) {
            if (i == resultBean.msg.remark.size - 1 && i != 0) {
                stringBuilder.append(resultBean.msg.remark[i])
            } else {
                stringBuilder.append(resultBean.msg.remark[i]).append('\n')
            }
        }
        mMsgTv.text = stringBuilder

        val noticeBuilder = StringBuffer()
        noticeBuilder.append("注意事项\n")
        // Notices are numbered from 1 under a fixed header, and each one ends with a newline, so
        // ["x","y"] adds "1.x\n2.y\n".
        for ((index, value) in resultBean.msg.notice.withIndex()) {
            noticeBuilder.append("${index + 1}.$value\n")
        }

        tv_remark.text = noticeBuilder


        // The button routes to the location page with the order number and then finishes, so going
        // back skips this result page.
        mCheckOrderBt.setOnClickListener {
            ARouter.getInstance()
                    .build("/userCenterModule/location")
                    .withString("orderNo", resultBean.orderno)
                    .navigation()
            finish()
        }
    }
}
