/*
 * Shows a full-width dialog, anchored to the bottom of the screen, where the user picks a colour
 * and, when operators are offered, an operator from two grids. onCreate inflates the layout, sizes
 * the window, builds both adapters and then attaches the tap handlers, which read and write the
 * shared index fields. showWithData calls show first, so onCreate has run before it fills the
 * title and grids. The confirm button passes the stored indices to the registered listener and
 * closes the dialog.
 */
package com.quavetor.customer.fix.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixTroubleColorAndOperatorListBean
import com.quavetor.customer.fix.ui.adapter.FixTroubleColorDialogAdapter
import com.quavetor.customer.fix.ui.adapter.FixTroubleOperatorDialogAdapter

/**
 * 选择颜色和运营商的弹窗
 */
class ColorAndOperatorDialog constructor(context: Context) : Dialog(context, R.style.FullDialog) {

    /**
     * Stored by showWithData and only handed back unchanged in the callback; the dialog itself
     * never acts on it.
     */
    private var forceOperator = false

    private var colorAdapter: FixTroubleColorDialogAdapter? = null

    private var operatorAdapter: FixTroubleOperatorDialogAdapter? =
        null

    private var selectListener: OnSelectColorAndOperator? = null

    /**
     * Position of the last tapped colour, -1 while none was tapped; it is not reset between shows,
     * so a reused dialog keeps an earlier pick.
     */
    private var selectedColorIndex = -1

    private var selectedOperatorIndex = -1

    /**
     * setupWindow creates the adapters, and setItemClickListeners reaches them through safe calls,
     * so swapping these two calls would leave both grids without tap handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fix_trouble_pp_color_and_operator)
        setupWindow()
        setItemClickListeners()
    }

    private fun setupWindow() {
        window!!.let {
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            params.windowAnimations = R.style.BottomInAndOutStyle
            it.attributes = params
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        colorAdapter = FixTroubleColorDialogAdapter()
        operatorAdapter = FixTroubleOperatorDialogAdapter()

        findViewById<RecyclerView>(R.id.recyclerViewColor).apply {
            setHasFixedSize(true)
            layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = colorAdapter
        }
        findViewById<RecyclerView>(R.id.recyclerViewAperoter).apply {
            setHasFixedSize(true)
            layoutManager = object : GridLayoutManager(context, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = operatorAdapter
        }
    }

    fun setOnSelectColorAndOperator(onSelectColorAndOperator: (OnSelectColorAndOperator)) {
        this.selectListener = onSelectColorAndOperator
    }

    /**
     * The dialog is shown before the views are read, so the layout and adapters exist by then. An
     * empty or null colour list leaves the colour grid with whatever it held before. An empty or
     * null operator list hides the operator title and grid.
     */
    fun showWithData(
        data: FixTroubleColorAndOperatorListBean, phoneName: String, forceOperator: Boolean
    ) {
        super.show()
        this.forceOperator = forceOperator
        findViewById<TextView>(R.id.tvPhoneTitle).apply {
            text = phoneName
        }
        if (data.colorList != null && data.colorList.size > 0) {
            colorAdapter?.setNewData(data.colorList)
        }

        if (data.operatorList != null && data.operatorList.size > 0) {
            findViewById<TextView>(R.id.tvOperator).setVisible(true)
            findViewById<RecyclerView>(R.id.recyclerViewAperoter).setVisible(true)
            operatorAdapter?.setNewData(data.operatorList)
        } else {
            findViewById<RecyclerView>(R.id.recyclerViewAperoter).setVisible(false)
            findViewById<TextView>(R.id.tvOperator).setVisible(false)
        }
    }

    private fun setItemClickListeners() {
        // Single choice: every item's check flag is cleared, then the tapped one is set and the
        // whole grid is redrawn. Tapping position 2 after position 0 leaves only item 2 checked
        // and stores 2.
        colorAdapter?.setOnItemClickListener { _, _, position ->
            colorAdapter!!.data.forEach { it.check = false }
            colorAdapter!!.data[position].check = true
            colorAdapter?.notifyDataSetChanged()
            selectedColorIndex = position
        }

        operatorAdapter?.setOnItemClickListener { _, _, position ->
            operatorAdapter!!.data.forEach { it.check = false }
            operatorAdapter!!.data[position].check = true
            operatorAdapter?.notifyDataSetChanged()
            selectedOperatorIndex = position
        }
        findViewById<Button>(R.id.btnSelectColorAndOperator).setOnClickListener {
            // Closing with nothing tapped skips the callback. If only one grid was used, the other
            // index reaches the listener as -1.
            if (selectedColorIndex == -1 && selectedOperatorIndex == -1) {
                this.dismiss()
            } else {
                selectListener?.onColorAndOperatorSelected(
                    selectedColorIndex, selectedOperatorIndex, forceOperator
                )
                this.dismiss()
            }
        }
    }


    interface OnSelectColorAndOperator {
        fun onColorAndOperatorSelected(colorIndex: Int, operatorIndex: Int, forceOperator: Boolean)
    }
}
