/*
 * One cell of a touch-test grid. setTouchAction marks the cell on its first touch and counts it in
 * a counter shared by all cells, while setUnAble greys the cell out and hides its borders except
 * on certain rows and columns.
 */
package com.quavetor.customer.detection.weight

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.detection.R
import com.quavetor.customer.detection.event.TouchFullEvent
import com.quavetor.customer.detection.ui.activity.detect.DetectTouchActivity
import kotlinx.android.synthetic.main.item_child_touch.view.*

class LatticeView constructor(mContext: Context, attrs: AttributeSet? = null) : RelativeLayout(mContext, attrs) {
    private var touchable = true
    // Keeps the same cell from being counted twice.
    private var touched = false

    init {
        View.inflate(mContext, R.layout.item_child_touch, this)
    }

    fun setTouchAction() {
        if (!touched && touchable) {
            // The counter lives on DetectTouchActivity and is shared by every cell; when it
            // reaches exactly 103, a TouchFullEvent is posted on RxBus.
            DetectTouchActivity.touchCount++
            if (DetectTouchActivity.touchCount == 103) {
                RxBus.get().post(TouchFullEvent())
            }
            mImageView.setBackgroundColor(Color.parseColor("#FFFD6D72"))
            touched = true
        }
    }

    fun setUnAble(columnNumber: Int, rowNumber: Int) {
        touchable = false
        mImageView.setBackgroundColor(Color.parseColor("#F6F6F6"))
        // The top divider stays only on rows 1, 6, 11 and 16, the bottom on rows 4, 9, 14 and 19,
        // the left on columns 1 and 6, and the right on columns 4 and 9. For example, row 6,
        // column 9 keeps its top and right dividers.
        if (rowNumber != 1 && rowNumber != 6 && rowNumber != 11 && rowNumber != 16) {
            dividerTop.setVisible(false)
        }
        if (rowNumber != 4 && rowNumber != 9 && rowNumber != 14 && rowNumber != 19) {
            dividerBottom.setVisible(false)
        }
        if (columnNumber != 1 && columnNumber != 6) {
            dividerLeft.setVisible(false)
        }
        if (columnNumber != 4 && columnNumber != 9) {
            dividerRight.setVisible(false)
        }
    }
}
