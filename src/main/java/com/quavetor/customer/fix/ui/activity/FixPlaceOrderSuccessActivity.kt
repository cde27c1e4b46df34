/*
 * Builds a native order-success screen from the FixPlaceOrderResult extra. It shows a header
 * image, the remark lines and a numbered list of notices. The check-order button opens the order
 * detail route for orderNo and then closes this screen.
 */
package com.quavetor.customer.fix.ui.activity

import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.devspark.robototextview.widget.RobotoButton
import com.devspark.robototextview.widget.RobotoTextView
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixPlaceOrderResultBean

/**
 * 下单成功页
 */
class FixPlaceOrderSuccessActivity : BaseActivity() {

    lateinit var mFixPlaceOrderResultBean: FixPlaceOrderResultBean


    override fun getLayoutId(): Int {
        return R.layout.activity_fix_place_order_success
    }

    override fun initView() {

        mFixPlaceOrderResultBean = intent.getParcelableExtra("FixPlaceOrderResult")
        Glide.with(this)
            .load(mFixPlaceOrderResultBean.headImgUrl)
            .into(findViewById<ImageView>(R.id.iv_success))

        var buffer = StringBuffer()
        // The remark lines are joined with newlines. Only the last of two or more lines gets no
        // trailing newline: ["a","b"] gives "a\nb", but ["a"] gives "a\n".
        for (i in 0 until mFixPlaceOrderResultBean.msg.remark.size) {
            if (i == mFixPlaceOrderResultBean.msg.remark.size - 1 && i != 0) {
                buffer.append("${mFixPlaceOrderResultBean.msg.remark[i]}")
            } else {
                buffer.append("${mFixPlaceOrderResultBean.msg.remark[i]}\n")
            }
        }
        var tv = findViewById<RobotoTextView>(R.id.mMessageTv)
        tv.text = buffer
        buffer = StringBuffer()
        buffer.apply {
            append("注意事项\n")
            // The notices are numbered from 1 under a fixed heading, and every item ends in a
            // newline. For example, ["x","y"] gives "注意事项\n1.x\n2.y\n".
            mFixPlaceOrderResultBean.msg.notice.forEachIndexed { index, s ->
                append("${index + 1}.$s\n")
            }
        }
        var tvRemark = findViewById<RobotoTextView>(R.id.tv_remark)
        tvRemark.text = buffer

        findViewById<RobotoButton>(R.id.mCheckOrderBt).setOnClickListener {
            ARouter.getInstance().build("/userCenterModule/orderDetail")
                .withString("orderNo", mFixPlaceOrderResultBean.orderNo)
                .navigation()
            finish()
        }
    }
}
