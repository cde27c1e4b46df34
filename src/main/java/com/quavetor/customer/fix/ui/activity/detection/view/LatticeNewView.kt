/*
 * A touch-detection grid cell that inflates its own layout and reacts to the first touch only. A
 * counted touch raises a counter held on DetectNewTouchActivity, posts NewTouchFullEvent on RxBus
 * when that counter reaches 103, and recolors the cell. setUnAble turns the cell off for touching,
 * recolors it and hides most of its dividers.
 */
package com.quavetor.customer.fix.ui.activity.detection.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.ui.activity.detection.DetectNewTouchActivity
import com.quavetor.customer.fix.ui.activity.detection.bean.NewTouchFullEvent
import kotlinx.android.synthetic.main.item_child_new_touch.view.*

/**
 * <pre>
 *     desc   : 触摸检测的格子子项
 *              1、触摸时改变背景颜色并计数
 *              2、不能操作时：改变背景颜色并隐藏内部的分隔线
 * </pre>
 */
class LatticeNewView(mContext: Context, attrs: AttributeSet? = null) : RelativeLayout(mContext, attrs) {

    init {
        View.inflate(mContext, R.layout.item_child_new_touch, this)
    }

    // touched stops the same cell from being counted twice, and touchable is cleared by setUnAble
    // so later setTouchAction calls do nothing.
    private var touched: Boolean = false
    private var touchable: Boolean = true

    fun setTouchAction() {
        if (!touched && touchable) {
            DetectNewTouchActivity.setTouchState(DetectNewTouchActivity.getTouchState() + 1)
            // Because this is an equality check, the event is posted only by the touch that brings
            // the count to 103, never again after that.
            if (DetectNewTouchActivity.getTouchState() == 103) {
                RxBus.get().post(NewTouchFullEvent())
            }
            mImageView.setBackgroundColor(Color.parseColor("#FFFD6D72"))
            touched = true
        }
    }

    fun setUnAble(column: Int, row: Int) {
        touchable = false
        mImageView.setBackgroundColor(Color.parseColor("#F6F6F6"))
        // A divider stays visible only on the listed rows or columns. For example, row 6 keeps its
        // top divider while row 5 hides it.
        if (row != 1 && row != 6 && row != 11 && row != 16) {
            dividerTop.setVisible(false)
        }
        if (row != 4 && row != 9 && row != 14 && row != 19) {
            dividerBottom.setVisible(false)
        }
        if (column != 1 && column != 6) {
            dividerLeft.setVisible(false)
        }
        if (column != 4 && column != 9) {
            dividerRight.setVisible(false)
        }
    }
}
