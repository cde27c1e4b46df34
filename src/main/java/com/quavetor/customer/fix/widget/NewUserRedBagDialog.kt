/*
 * Shows a new-user red-bag dialog, centred and sized to its content, with a receive button and a
 * close icon. Back and outside taps do not close it. NewUserRegBagAdapter fills a two-column grid
 * of rewards. A receive tap either routes to the login screen or calls mListen, depending on
 * loggedIn, and dismisses the dialog in both cases.
 */
package com.quavetor.customer.fix.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.ui.adapter.NewUserRegBagAdapter
import kotlinx.android.synthetic.main.dialog_new_user_red_bag.*

/**
 * 新手红包对话框
 */
class NewUserRedBagDialog constructor(context: Context) : Dialog(context), View.OnClickListener {

    /**
     * 确认
     */
    lateinit var mListen: () -> Unit

    // Set by the caller before a tap on receive; false sends the user to the login route.
    var loggedIn = false
    private lateinit var mAdapter: NewUserRegBagAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_new_user_red_bag)
        setupViews()
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        // Wrap-content size with centre gravity and no decor padding keeps the dialog only as
        // large as its layout.
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = params
        mCloseIv.setOnClickListener(this)
        mReceiveTv.setOnClickListener(this)
        mAdapter = NewUserRegBagAdapter()
        mRecyclerView.adapter = mAdapter
        mRecyclerView.layoutManager = GridLayoutManager(mRecyclerView.context, 2)

    }

    // Dispatches taps by view id; other ids are ignored. mListen must be assigned before a receive
    // tap while logged in, because reading the lateinit property unset throws.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mReceiveTv ->
                if (!loggedIn) {
                    ARouter.getInstance().build("/userCenterModule/login").navigation()
                    dismiss()
                } else {
                    mListen.invoke()
                    dismiss()
                }
            R.id.mCloseIv -> dismiss()
        }
    }
}
