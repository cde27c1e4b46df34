/*
 * Shows a full-screen repair-plan dialog that lists plan items in a vertical RecyclerView. It
 * cannot be cancelled with back or an outside tap, and it closes only through mCloseTv. The
 * adapter is created in onCreate, which runs on the first show(). So setItems must be called after
 * show(); an earlier call reads the lateinit adapter before it is set and throws. show() then
 * stretches the window to the screen and clears the decor padding.
 */
package com.quavetor.customer.fix.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.ViewGroup
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixPlanItemInfoBean
import com.quavetor.customer.fix.ui.adapter.FixMethodListAdapter
import kotlinx.android.synthetic.main.dialog_fix_method.*

/**
 * 前往维修 维修方案对话框
 */
class FixMethodDialog(context: Context) : Dialog(context, R.style.FullDialog) {

    private lateinit var mFixMethodListAdapter: FixMethodListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(R.layout.dialog_fix_method)
        initViews()
    }

    private fun initViews() {
        mFixMethodListAdapter = FixMethodListAdapter()
        with(mFixMethodRcv) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mFixMethodListAdapter
        }
        mCloseTv.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // The window size is set after super.show() so it is applied on top of what onCreate set
        // up, and the zero decor padding lets the content reach the screen edges.
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = params
    }

    fun setItems(items: List<FixPlanItemInfoBean>) {
        mFixMethodListAdapter.setNewData(items)
    }
}
