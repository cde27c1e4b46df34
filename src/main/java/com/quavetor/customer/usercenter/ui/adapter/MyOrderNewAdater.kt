/*
 * Fills one row of the item_new_my_order list layout from a UserOrderBean inside a
 * BaseQuickAdapter. convert writes the order number, status text, plan name and count, and loads
 * the photo. It then either shows the placeholder price text or hands the bean to showTotalPrice.
 * Last, it branches on orderType and then orderStatus to decide which of up to four action buttons
 * appear, with their labels, backgrounds and text colors, and how the status label is colored.
 * Rows are recycled, so convert resets the buttons first and each type branch then overrides the
 * visibility it needs.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserOrderBean

/**
 * The item layout is passed to the superclass, so each row the adapter creates inflates
 * item_new_my_order and is bound through convert.
 */
class MyOrderNewAdater : BaseQuickAdapter<UserOrderBean, BaseViewHolder>(R.layout.item_new_my_order) {
    /**
     * Called for each row to bind it. holder must be non-null, because the setter chain below
     * dereferences it with !!. The bean may be null and is read through safe calls.
     */
    override fun convert(holder: BaseViewHolder?, orderBean: UserOrderBean?) {
        // These views are looked up on every bind rather than cached. Each later access uses ?. so
        // a missing view is skipped instead of throwing.
        val imgOrderPhoto = holder?.getView<ImageView>(R.id.imgOrderPhoto)
        val tvOrderPlanPrice = holder?.getView<TextView>(R.id.tvOrderPlanPrice)
        val tvOrderState = holder?.getView<TextView>(R.id.tvOrderState)
        val tvOrderStateOne = holder?.getView<TextView>(R.id.tvOrderStateOne)
        val tvOrderStateTwo = holder?.getView<TextView>(R.id.tvOrderStateTwo)
        val tvOrderStateThree = holder?.getView<TextView>(R.id.tvOrderStateThree)
        val tvOrderStateFour = holder?.getView<TextView>(R.id.tvOrderStateFour)
        // Baseline for a recycled row: first three buttons shown, fourth hidden. Every orderType
        // branch below ("1", "5" and "3") overwrites these with its own values.
        tvOrderStateOne?.setVisible(true)
        tvOrderStateTwo?.setVisible(true)
        tvOrderStateThree?.setVisible(true)
        tvOrderStateFour?.setVisible(false)
        // mContext is the adapter's context, so the image load follows that context's lifecycle.
        Glide.with(mContext).load(orderBean?.modelImageUrl).into(imgOrderPhoto)
        // The setters return the holder, so the chain runs in order. planCount must be non-null,
        // or the !! throws, and toInt() must accept it. tvOrderPlanMore shows only when the count
        // is above 1: a count of 2 shows it, a count of 1 hides it. The button bar clBtnEvent is
        // shown here and hidden again by the branches that have no actions.
        holder!!.setText(R.id.tvOrderNumber, "订单号：${orderBean?.orderNo}")
                .setText(R.id.tvOrderState, orderBean?.statusText)
                .setText(R.id.tvOrderPhoneName, orderBean?.formatterName)
                .setText(R.id.tvOrderPlan, orderBean?.planName)
                .setVisible(R.id.tvOrderPlanMore, orderBean?.planCount?.toInt()!! > 1)
                .setText(R.id.tvOrderCount, "×${orderBean?.planCount}")
                .setText(R.id.tvOrderPlanCount, "共${orderBean?.planCount}项")
                .setVisible(R.id.clBtnEvent, true)
                .addOnClickListener(R.id.tvOrderStateOne)
                .addOnClickListener(R.id.tvOrderStateTwo)
                .addOnClickListener(R.id.tvOrderStateThree)
                .addOnClickListener(R.id.tvOrderStateFour)

        // Plain string equality against the placeholder that the bean delivers instead of an
        // amount. In that case the text is shown as-is in gray, with no currency sign or size
        // span.
        if (orderBean?.totalPrice == "暂未定价") {
            tvOrderPlanPrice?.setTextColor(Color.parseColor("#606266"))
            tvOrderPlanPrice?.text = "暂未定价"
        } else {
            showTotalPrice(tvOrderPlanPrice, orderBean)
        }

        // order type and order status decide which action buttons are shown
        when (orderBean?.orderType) {
            "1" -> {
                // Type "1" uses at most three buttons. Each status sets text, background and color
                // only for the buttons it shows. Hidden buttons keep stale text from earlier
                // binds, which is harmless while they stay hidden.
                when (orderBean?.orderStatus) {
                    "1" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        // The cancel button depends on the flag being exactly true, so a null or
                        // false showCancelButton hides it.
                        tvOrderStateThree?.setVisible(orderBean?.showCancelButton == true)
                        tvOrderStateOne?.text = "联系客服"
                        tvOrderStateTwo?.text = "修改订单"
                        tvOrderStateThree?.text = "取消订单"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateThree?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateThree?.setTextColor(Color.parseColor("#606266"))
                    }
                    "3" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        // Status "3" shows two buttons. The third is hidden here explicitly
                        // because the baseline at the top showed it.
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateOne?.text = "联系工程师"
                        tvOrderStateTwo?.text = "催单"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "5" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(true)
                        tvOrderStateOne?.text = "联系工程师"
                        tvOrderStateTwo?.text = "催单"
                        tvOrderStateThree?.text = "投诉"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateThree?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateThree?.setTextColor(Color.parseColor("#606266"))
                    }
                    "7" -> {
                        // Status "7" keeps one button and hides the other two, so only the first
                        // slot is clickable for this state.
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateOne?.text = "投诉"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                    }
                    "9" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateOne?.text = "立即支付"
                        tvOrderStateTwo?.text = "投诉"
                        // The pay action gets the special background with white text. This is the
                        // only status in type "1" whose first button uses that pairing, apart from
                        // status "11".
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_special)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#FFFFFF"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "11" -> {
                        // Rating and after-sales buttons each depend on their own flag, where null
                        // counts as false. The complaint button in the third slot is always shown,
                        // so the bar is never empty for this status.
                        tvOrderStateOne?.setVisible(orderBean?.showRateOrderButton == true)
                        tvOrderStateTwo?.setVisible(orderBean?.showWarrantyButton == true)
                        tvOrderStateThree?.setVisible(true)
                        tvOrderStateOne?.text = "晒单评价"
                        tvOrderStateTwo?.text = "申请售后"
                        tvOrderStateThree?.text = "投诉"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_special)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateThree?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#FFFFFF"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateThree?.setTextColor(Color.parseColor("#606266"))
                    }
                    "13" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateOne?.text = "重新下单"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                    }
                    else -> {
                        // Any status not listed hides the whole bar. This overrides the
                        // setVisible(true) in the chain above, and it also hides the individual
                        // buttons so a later rebind starts clean.
                        holder.setVisible(R.id.clBtnEvent, false)
                        tvOrderStateOne?.setVisible(false)
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(false)
                    }
                }
                // The accent color marks status "9", the same status whose first button is the pay
                // action. Every other type-1 status, including unknown ones, gets the gray color.
                if (orderBean?.orderStatus == "9") {
                    tvOrderState?.setTextColor(Color.parseColor("#19D3C5"))
                } else {
                    tvOrderState?.setTextColor(Color.parseColor("#909399"))
                }
                // No type-1 status uses a fourth button, so it is forced hidden after the inner
                // when, whatever happened above.
                tvOrderStateFour?.setVisible(false)
            }
            "5" -> {
                // Type "5" can use all four buttons. Unlike type "1", each status sets the fourth
                // button's visibility itself, so nothing needs resetting after the inner when.
                when (orderBean?.orderStatus) {
                    "1" -> {
                        // Only the first button's label depends on needTrackingNum, and only a
                        // value of exactly true selects the tracking-number label. Its background
                        // and color are the same either way.
                        if (orderBean?.needTrackingNum == true)
                            tvOrderStateOne?.text = "填写单号"
                        else tvOrderStateOne?.text = "联系客服"
                        tvOrderStateOne?.setVisible(true)
                        // The second slot is labeled but hidden, so status "1" visibly shows the
                        // first, third and fourth buttons.
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(true)
                        tvOrderStateFour?.setVisible(true)
                        tvOrderStateTwo?.text = "联系客服"
                        tvOrderStateThree?.text = "修改订单"
                        tvOrderStateFour?.text = "取消订单"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateThree?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateFour?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateThree?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateFour?.setTextColor(Color.parseColor("#606266"))
                    }
                    "3" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateFour?.setVisible(false)
                        tvOrderStateOne?.text = "联系客服"
                        tvOrderStateTwo?.text = "查看物流"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "5" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateFour?.setVisible(false)
                        tvOrderStateOne?.text = "投诉"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                    }
                    "7" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateFour?.setVisible(false)
                        // For type "5" the pay action sits at status "7", not "9" as in type "1".
                        // The status-label accent at the end of this branch follows the same code.
                        tvOrderStateOne?.text = "立即支付"
                        tvOrderStateTwo?.text = "投诉"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_special)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#FFFFFF"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                    }
                    "9" -> {
                        // Status "9" is the only case in the adapter that shows all four buttons
                        // at once, with the first one highlighted.
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(true)
                        tvOrderStateThree?.setVisible(true)
                        tvOrderStateFour?.setVisible(true)
                        tvOrderStateOne?.text = "晒单评价"
                        tvOrderStateTwo?.text = "申请售后"
                        tvOrderStateThree?.text = "查看物流"
                        tvOrderStateFour?.text = "投诉"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_special)
                        tvOrderStateTwo?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateThree?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateFour?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#FFFFFF"))
                        tvOrderStateTwo?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateThree?.setTextColor(Color.parseColor("#606266"))
                        tvOrderStateFour?.setTextColor(Color.parseColor("#606266"))
                    }
                    "11" -> {
                        tvOrderStateOne?.setVisible(true)
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateFour?.setVisible(false)
                        tvOrderStateOne?.text = "重新下单"
                        tvOrderStateOne?.setBackgroundResource(R.drawable.shape_user_order_btn_default)
                        tvOrderStateOne?.setTextColor(Color.parseColor("#606266"))
                    }
                    else -> {
                        // Same fallback as type "1": an unknown status removes the bar and all
                        // four buttons.
                        holder.setVisible(R.id.clBtnEvent, false)
                        tvOrderStateOne?.setVisible(false)
                        tvOrderStateTwo?.setVisible(false)
                        tvOrderStateThree?.setVisible(false)
                        tvOrderStateFour?.setVisible(false)
                    }
                }
                // The accent applies to status "7", matching the status that offers the pay button
                // in this type.
                if (orderBean?.orderStatus == "7") {
                    tvOrderState?.setTextColor(Color.parseColor("#19D3C5"))
                } else {
                    tvOrderState?.setTextColor(Color.parseColor("#909399"))
                }
            }
            "3" -> {
                // Type "3" never shows actions. The bar and every button are hidden whatever the
                // status, and only the status label color varies.
                holder.setVisible(R.id.clBtnEvent, false)
                tvOrderStateOne?.setVisible(false)
                tvOrderStateTwo?.setVisible(false)
                tvOrderStateThree?.setVisible(false)
                tvOrderStateFour?.setVisible(false)
                if (orderBean?.orderStatus == "7") {
                    tvOrderState?.setTextColor(Color.parseColor("#19D3C5"))
                } else {
                    tvOrderState?.setTextColor(Color.parseColor("#909399"))
                }
            }
        }

    }

    /**
     * Builds the price line as a fixed prefix followed by a currency sign and the amount, then
     * styles the two parts separately. For example, totalPrice "128.00" gives price "¥128.00" (7
     * chars), and the amount span covers indices 3 to 10 of a 10-char string.
     */
    private fun showTotalPrice(view: TextView?, orderBean: UserOrderBean?) {
        val price = "¥${orderBean?.totalPrice}"

        val spanable = SpannableStringBuilder()
        spanable.append("共计：$price")
        val span1 = ForegroundColorSpan(Color.parseColor("#606266"))
        val span2 = ForegroundColorSpan(Color.parseColor("#606266"))
        // The offsets assume the prefix is exactly 3 characters. Changing the prefix text requires
        // changing 0..3 and the start of the two price spans, or the styling lands on the wrong
        // characters.
        spanable.setSpan(span1, 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Both color spans use the same gray, so the visible difference between the prefix and the
        // amount comes only from the size span below.
        spanable.setSpan(span2, 3, 3 + price.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Enlarges only the currency sign and amount to 1.2 times the view's text size. The prefix
        // keeps the normal size.
        spanable.setSpan(RelativeSizeSpan(1.2f), 3, 3 + price.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        view?.text = spanable
    }
}
