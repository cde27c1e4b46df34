/*
 * Shows a repair plan in a bottom sheet whose heading text moves between an in-content slot and a
 * pinned slot as the content scrolls. onCreateDialog inflates the layout, takes the
 * BottomSheetBehavior from the sheet's container and registers this fragment as the scroll
 * listener. onStart collapses the sheet and attaches the state callback. When the sheet expands,
 * the top slot's offset becomes the threshold that onScrollChanged checks, and hiding the sheet
 * dismisses the fragment.
 */
package com.quavetor.customer.fix.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.BottomSheetDialogFragment
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.widget.ObservableScrollView

/**
 *  @des    维修方案查看对话框
 */

class FixTroublePlanDetailDialogFragment : BottomSheetDialogFragment(), ObservableScrollView.OnObservableScrollViewScrollChanged {

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var scrollView: ObservableScrollView? = null
    private var fixedLayout: LinearLayout? = null
    private var topLayout: LinearLayout? = null
    private var topTextView: TextView? = null
    /**
     * Stays 0 until the sheet first expands, so any scroll before that pins the heading.
     */
    private var scrollThreshold: Int = 0     //滚动到指定高度

    private fun addBottomSheetCallback() {
        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            //BottomSheet的状态改变监听
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // For example, if the top slot's top is 120, a scroll offset t of 120 or more
                    // pins the heading and 119 puts it back.
                    scrollThreshold = topLayout?.top!!
                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            //BottomSheet的滑动事件
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    //创建Dialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        //接着view填充我们自己的layout就可以了
        val view = View.inflate(context, R.layout.dialog_fix_trouble_plan_detail, null)
        dialog.setContentView(view)
        // The inflated view's parent is the sheet container the dialog wraps it in.
        // BottomSheetBehavior.from throws unless that container carries the behavior.
        val frameLayout = view.parent as View

        bottomSheetBehavior = BottomSheetBehavior.from(frameLayout)
        scrollView = view.findViewById(R.id.sv_contentView)
        scrollView!!.setOnObservableScrollViewScrollChanged(this)
        topLayout = view.findViewById(R.id.ll_topView)
        fixedLayout = view.findViewById(R.id.ll_fixedView)
        topTextView = view.findViewById(R.id.tv_topView)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
        addBottomSheetCallback()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        if (t >= scrollThreshold) {
            // The parent check means the view moves only once each time the threshold is crossed,
            // not on every scroll event.
            if (topTextView?.parent != fixedLayout) {
                topLayout?.removeView(topTextView)
                fixedLayout?.addView(topTextView)
            }
        } else {
            if (topTextView?.parent != topLayout) {
                fixedLayout?.removeView(topTextView)
                topLayout?.addView(topTextView)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
