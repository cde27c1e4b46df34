/*
 * Inflates a result layout and shows three strings, formatted by the caller, in its x, y and z
 * text views.
 */
package com.quavetor.customer.detection.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.quavetor.customer.detection.R
import kotlinx.android.synthetic.main.view_gyroscope_result.view.*

class GyroscopeResultView constructor(private val mContext: Context, attrs: AttributeSet?) : RelativeLayout(mContext, attrs) {


    init {
        View.inflate(mContext, R.layout.view_gyroscope_result, this)
        init()
    }

    private fun init() {

    }

    // Values are shown as given, with no parsing or formatting here.
    fun setValue(x: String, y: String, z: String) {
        xValueTv.text = x
        yValueTv.text = y
        zValueTv.text = z
    }
}
