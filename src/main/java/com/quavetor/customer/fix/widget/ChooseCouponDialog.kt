/*
 * Shows a full-width bottom sheet that lists coupons in a vertical RecyclerView and lets the user
 * claim one. Tapping mReceiveTv on a row either toasts that the coupon is already claimed or
 * passes the row's coupon_type_id to the setListener callback through runIfLoggedIn. The adapter
 * is built in onCreate, so setCoupons only takes effect once show() has created the dialog.
 */
package com.quavetor.customer.fix.widget

import android.annotation.SuppressLint
import com.quavetor.customer.base.common.runIfLoggedIn
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.quavetor.customer.base.common.runIfLoggedIn
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.WrapPlanCouponBean
import com.quavetor.customer.fix.ui.adapter.ChooseCouponAdapter
import kotlinx.android.synthetic.main.dialog_choose_coupon.*

class ChooseCouponDialog(context: Context) : Dialog(context, R.style.ActionSheetDialogStyle){

    private var adapter: ChooseCouponAdapter? = null
    private lateinit var listener: (Int) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choose_coupon)
        // Outside taps don't close the sheet, but it stays cancelable, so Back still does.
        setCanceledOnTouchOutside(false)
        initWindowAndList()
        initViewClick()
    }

    private fun initWindowAndList() {
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = lp
        adapter = ChooseCouponAdapter()
        mRv.layoutManager = LinearLayoutManager(mRv.context, LinearLayoutManager.VERTICAL, false)
        mRv.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    private fun initViewClick() {
        mCloseIv.setOnClickListener {
            dismiss()
        }

        // This runs after initWindowAndList because the adapter is null until then, and the safe
        // call would skip registration.
        adapter?.setOnItemChildClickListener { _, view, position ->
            if(view.id==R.id.mReceiveTv){

                val bean=adapter?.data?.get(position)
                val integer = bean?.fixcoupon_id!!
                // A positive fixcoupon_id such as 7 shows the toast, while 0 or below calls the
                // listener. The listener must be set by then, because it is lateinit.
                if(integer>0){
                    ToastUtils.showShort("您已领取成功，赶紧下单体验上门服务吧～")

                }else{
                    runIfLoggedIn(context) {
                        listener.invoke(bean.coupon_type_id)
                    }

                }
            }
        }
    }

    // Before the first show(), the adapter is still null, and the list passed here is dropped.
    @SuppressLint("SetTextI18n")
    fun setCoupons(couponList: List<WrapPlanCouponBean>) {
        adapter?.setNewData(couponList)
    }

    fun setListener(listener: ((Int) -> Unit)) {
        this.listener = listener
    }

}
