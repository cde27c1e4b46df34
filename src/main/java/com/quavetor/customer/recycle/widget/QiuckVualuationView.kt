/*
 * Inflates a quick-evaluation panel whose mEvaluateTv button calls back through a lambda set with
 * setTestListener.
 */
package com.quavetor.customer.recycle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.quavetor.customer.recycle.R
import kotlinx.android.synthetic.main.view_qiuck_eualuation.view.*

class QiuckVualuationView(private val mContext: Context, attr: AttributeSet?) : RelativeLayout(mContext, attr) {
    private lateinit var listener:() -> Unit

    init {
        View.inflate(mContext, R.layout.view_qiuck_eualuation,this)

        // The listener is lateinit, so setTestListener has to be called before the first tap.
        mEvaluateTv.setOnClickListener {
            listener.invoke()
        }
    }

    fun setData() {

    }

    fun setTestListener(listener:() -> Unit) {
        this.listener = listener
    }
}
