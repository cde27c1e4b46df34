/*
 * Binds each after-sale application record to one row of a BaseQuickAdapter list built from the
 * item_order_after_sale layout. For each row, convert fills the text fields from the bean, loads
 * the model picture with Glide and registers the three action buttons as child click targets. It
 * then picks the labels, background, text colour and visibility of those buttons from
 * applicationType first and warrantyStatus second. Rows are recycled, so each bind shows the
 * button container again and every listed status branch rewrites the visibility of all three
 * buttons.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.graphics.Color
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.OrderAfterSaleListBean

/**
 * The library inflates item_order_after_sale for each row and calls convert with the holder and
 * the bean at that position.
 */
class OrderAfterSaleAdapter :
    BaseQuickAdapter<OrderAfterSaleListBean, BaseViewHolder>(R.layout.item_order_after_sale) {
    /**
     * Both parameters are nullable in the library signature, so every access uses a safe call.
     * With a null helper the whole setter chain is skipped, including its arguments. With a
     * non-null helper and a null bean, the count check below throws.
     */
    override fun convert(helper: BaseViewHolder?, bean: OrderAfterSaleListBean?) {
        val imgPhone = helper?.getView<ImageView>(R.id.imgOrderPhoto)

        // Each setter returns the holder, so the single safe call on helper guards the whole
        // chain. tvOrderCount shows the count after a multiplication sign, for example count 3
        // becomes ×3. tvOrderPlanMore is visible only when count converts to more than 1: count 2
        // shows it and count 1 hides it. A null count throws NullPointerException and aborts the
        // bind. The three button ids reach the adapter's item-child-click listener by view id
        // only, and since the labels change with status, the id alone does not tell which label
        // was tapped.
        helper?.setText(R.id.tvOrderNumber, bean?.applicationNo)
            ?.setText(R.id.tvOrderState, bean?.warrantyStatusText)
            ?.setText(R.id.tvOrderPhoneName, bean?.getStrModel)
            ?.setText(R.id.tvOrderPlan, bean?.planName)
            ?.setText(R.id.tvOrderCount, "×${bean?.count}")
            ?.setVisible(
                R.id.tvOrderPlanMore,
                bean?.count?.let { it.toInt() > 1 } ?: throw NullPointerException()
            )
            ?.addOnClickListener(R.id.tvOrderStateOne)
            ?.addOnClickListener(R.id.tvOrderStateTwo)
            ?.addOnClickListener(R.id.tvOrderStateThree)

        // These are fetched as TextView so each branch can set text, background and colour
        // directly. They are the same views registered for clicks above.
        val btnOne = helper?.getView<TextView>(R.id.tvOrderStateOne)
        val btnTwo = helper?.getView<TextView>(R.id.tvOrderStateTwo)
        val btnThr = helper?.getView<TextView>(R.id.tvOrderStateThree)

        // Glide loads modelPicUrl into the photo view with the adapter's context. A new request on
        // a reused ImageView replaces the one from that view's earlier bind.
        Glide.with(mContext).load(bean?.modelPicUrl).into(imgPhone)
        // Writes the picture URL to logcat at error level on every bind, or an empty string when
        // the URL is null.
        Log.e("imglog", bean?.modelPicUrl ?: "")
        helper?.setVisible(R.id.clBtnEvent, true)
        // Button labels and visibility depend on the application type and warranty status
        when (bean?.applicationType) {
            "1" -> {
                // bean is smart-cast to non-null here, because the match of bean?.applicationType
                // against "1" only succeeds for a non-null bean. Each status sets the visibility
                // of all three buttons first, then sets text, the default background and the same
                // text colour only on the buttons it shows. Hidden buttons keep their text from an
                // earlier bind. For example, status "34" shows only btnOne, so a recycled row that
                // last showed three buttons ends up with one.
                when (bean.warrantyStatus) {
                    "33" -> {
                        // Shows all three buttons with three different labels. The same labels
                        // appear for status "53" under type "3".
                        btnOne?.apply { setVisible(true) }
                        btnTwo?.apply { setVisible(true) }
                        btnThr?.apply { setVisible(true) }
                        btnOne?.text = "联系客服"
                        btnTwo?.text = "修改订单"
                        btnThr?.text = "取消订单"

                        btnOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnThr?.setBackgroundResource(R.drawable.shape_user_order_btn_default)

                        btnOne?.setTextColor(Color.parseColor("#606266"))
                        btnTwo?.setTextColor(Color.parseColor("#606266"))
                        btnThr?.setTextColor(Color.parseColor("#606266"))
                    }
                    "34" -> {
                        btnOne?.apply { setVisible(true) }
                        btnTwo?.apply { setVisible(false) }
                        btnThr?.apply { setVisible(false) }
                        btnOne?.text = "联系客服"
                        btnOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnOne?.setTextColor(Color.parseColor("#606266"))
                    }
                    "35" -> {
                        btnOne?.apply { setVisible(true) }
                        btnTwo?.apply { setVisible(true) }
                        btnThr?.apply { setVisible(false) }
                        btnOne?.text = "联系客服"
                        btnTwo?.text = "投诉"
                        btnOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnOne?.setTextColor(Color.parseColor("#606266"))
                        btnTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "36" -> {
                        btnOne?.apply { setVisible(true) }
                        btnTwo?.apply { setVisible(true) }
                        btnThr?.apply { setVisible(true) }
                        // This is the only branch where btnOne does not carry 联系客服. That label
                        // moves to btnTwo here, so a tap on tvOrderStateOne means something
                        // different for this status.
                        btnOne?.text = "联系工程师"
                        btnTwo?.text = "联系客服"
                        btnThr?.text = "投诉"

                        btnOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnOne?.setTextColor(Color.parseColor("#606266"))
                        btnTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnTwo?.setTextColor(Color.parseColor("#606266"))
                        btnThr?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnThr?.setTextColor(Color.parseColor("#606266"))
                    }
                    "37" -> {
                        // Statuses "35", "37" and "38" produce identical two-button layouts.
                        btnOne?.apply { setVisible(true) }
                        btnTwo?.apply { setVisible(true) }
                        btnThr?.apply { setVisible(false) }
                        btnOne?.text = "联系客服"
                        btnTwo?.text = "投诉"

                        btnOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnOne?.setTextColor(Color.parseColor("#606266"))
                        btnTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "38" -> {
                        btnOne?.apply { setVisible(true) }
                        btnTwo?.apply { setVisible(true) }
                        btnThr?.apply { setVisible(false) }
                        btnOne?.text = "联系客服"
                        btnTwo?.text = "投诉"

                        btnOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnOne?.setTextColor(Color.parseColor("#606266"))
                        btnTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "39" -> {
                        // Shows btnOne only, the same as status "34".
                        btnOne?.apply { setVisible(true) }
                        btnTwo?.apply { setVisible(false) }
                        btnThr?.apply { setVisible(false) }
                        btnOne?.text = "联系客服"

                        btnOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnOne?.setTextColor(Color.parseColor("#606266"))
                    }
                    else -> {
                        // This branch also catches a null warrantyStatus, because when compares
                        // with equals and null matches none of the string cases.
                        helper?.setVisible(R.id.clBtnEvent, false)
                        btnOne?.apply { setVisible(false) }
                        btnTwo?.apply { setVisible(false) }
                        btnThr?.apply { setVisible(false) }
                    }
                }
            }

            "3" -> {
                // Type "3" uses its own status codes, "53" through "60", with the same smart cast
                // on bean as type "1".
                when (bean.warrantyStatus) {
                    "53" -> {
                        btnOne?.apply { setVisible(true) }
                        btnTwo?.apply { setVisible(true) }
                        btnThr?.apply { setVisible(true) }
                        btnOne?.text = "联系客服"
                        btnTwo?.text = "修改订单"
                        btnThr?.text = "取消订单"

                        btnOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnThr?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnOne?.setTextColor(Color.parseColor("#606266"))
                        btnTwo?.setTextColor(Color.parseColor("#606266"))
                        btnThr?.setTextColor(Color.parseColor("#606266"))

                    }
                    "54" -> {
                        // The second button here has a label found in no other branch. The first
                        // button keeps the label it has in most other branches.
                        btnOne?.apply { setVisible(true) }
                        btnTwo?.apply { setVisible(true) }
                        btnThr?.apply { setVisible(false) }
                        btnOne?.text = "联系客服"
                        btnTwo?.text = "填写快递"
                        btnOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnOne?.setTextColor(Color.parseColor("#606266"))
                        btnTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "55" -> {
                        // The second label here is shared only with status "59".
                        btnOne?.apply { setVisible(true) }
                        btnTwo?.apply { setVisible(true) }
                        btnThr?.apply { setVisible(false) }
                        btnOne?.text = "联系客服"
                        btnTwo?.text = "查看物流"
                        btnOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnOne?.setTextColor(Color.parseColor("#606266"))
                        btnTwo?.setTextColor(Color.parseColor("#606266"))

                    }
                    "56" -> {
                        btnOne?.apply { setVisible(true) }
                        btnTwo?.apply { setVisible(true) }
                        btnThr?.apply { setVisible(false) }
                        btnOne?.text = "联系客服"
                        btnTwo?.text = "投诉"
                        btnOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnOne?.setTextColor(Color.parseColor("#606266"))
                        btnTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "57" -> {
                        // Statuses "56", "57" and "58" produce identical two-button layouts.
                        btnOne?.apply { setVisible(true) }
                        btnTwo?.apply { setVisible(true) }
                        btnThr?.apply { setVisible(false) }
                        btnOne?.text = "联系客服"
                        btnTwo?.text = "投诉"
                        btnOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnOne?.setTextColor(Color.parseColor("#606266"))
                        btnTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "58" -> {
                        btnOne?.apply { setVisible(true) }
                        btnTwo?.apply { setVisible(true) }
                        btnThr?.apply { setVisible(false) }
                        btnOne?.text = "联系客服"
                        btnTwo?.text = "投诉"
                        btnOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnOne?.setTextColor(Color.parseColor("#606266"))
                        btnTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "59" -> {
                        // Three buttons. The second label is the one from "55", and the third
                        // label matches the second button of "56" to "58".
                        btnOne?.apply { setVisible(true) }
                        btnTwo?.apply { setVisible(true) }
                        btnThr?.apply { setVisible(true) }
                        btnOne?.text = "联系客服"
                        btnTwo?.text = "查看物流"
                        btnThr?.text = "投诉"

                        btnOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnThr?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnOne?.setTextColor(Color.parseColor("#606266"))
                        btnTwo?.setTextColor(Color.parseColor("#606266"))
                        btnThr?.setTextColor(Color.parseColor("#606266"))
                    }
                    "60" -> {
                        // Shows btnOne only, the same layout as statuses "34" and "39" of type
                        // "1".
                        btnOne?.apply { setVisible(true) }
                        btnTwo?.apply { setVisible(false) }
                        btnThr?.apply { setVisible(false) }
                        btnOne?.text = "联系客服"
                        btnOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        btnOne?.setTextColor(Color.parseColor("#606266"))
                    }
                }
            }

            "5" -> {
                // The container clBtnEvent is hidden here and in the unknown-status branch of type
                // "1". It is shown again before the when on every bind, so a recycled row bound
                // after one of these hides gets its buttons back.
                helper?.setVisible(R.id.clBtnEvent, false)
                // This branch never reads warrantyStatus, so every type "5" record gets no action
                // buttons whatever its status.
                btnOne?.apply { setVisible(false) }
                btnTwo?.apply { setVisible(false) }
                btnThr?.apply { setVisible(false) }
            }
        }
    }
}
