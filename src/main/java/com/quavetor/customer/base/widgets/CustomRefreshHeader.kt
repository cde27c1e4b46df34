/*
 * Supplies a SmartRefresh pull-down header that plays a frame animation in an ImageView. init
 * inflates the layout into this view and then takes the AnimationDrawable from refreshIv, because
 * the synthetic view lookup only works after inflation. The animation starts when the state
 * becomes PullDownToRefresh and stops in onFinish, while the other callbacks are left empty.
 */
package com.quavetor.customer.base.widgets

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.quavetor.customer.base.R

import kotlinx.android.synthetic.main.view_custtom_refresh.view.*

class CustomRefreshHeader(context: Context) : LinearLayout(context), RefreshHeader {


    init {
        View.inflate(context, R.layout.view_custtom_refresh, this)
        initAnimation()
    }

    private fun initAnimation() {
        refreshIv.setImageResource(R.drawable.bg_refresh_machine_refreshing)
        animationDrawable = refreshIv.drawable as AnimationDrawable

    }

    // Set in init through initAnimation; the cast throws ClassCastException if the image resource
    // is not an AnimationDrawable.
    private lateinit var animationDrawable: AnimationDrawable

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate moves the header together with the content as it is pulled.
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun onStartAnimator(layout: RefreshLayout, headerHeight: Int, extendHeight: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

        when (newState) {
            RefreshState.PullDownToRefresh -> {
                animationDrawable.start()
            }
            RefreshState.Refreshing -> {
            }
            else -> {
            }
        }

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Returning 0 asks the layout to retract the header with no extra delay once refreshing
        // finishes.
        animationDrawable.stop()
        return 0
    }
}
