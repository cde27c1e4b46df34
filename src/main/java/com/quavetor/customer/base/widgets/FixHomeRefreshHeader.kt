/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout that shows a single title text, which
 * changes with the refresh state the layout reports. The layout drives it: onStateChanged sets the
 * title for the drag, release, refreshing, loading and second-floor states, and onFinish sets the
 * success or failure text. Most other callbacks are empty, so nothing in the header follows drag
 * progress.
 */
package com.quavetor.customer.base.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.quavetor.customer.base.R
import kotlinx.android.synthetic.main.view_fix_home_refresh.view.*

/**
 * Description: SmartRefresh 刷新头
 *
 */
class FixHomeRefreshHeader(context: Context) : LinearLayout(context), RefreshHeader {

    // Prompt shown while the user is pulling down but has not yet passed the refresh threshold.
    private var mTextPullDown = "下拉刷新"
    protected var mTextRefreshing: String? = "正在刷新..."
    protected var mTextLoading: String? = "正在加载..."
    protected var mTextRelease: String? = "松开刷新"
    protected var mTextFinish: String? = "刷新完成"
    protected var mTextFailed: String? = "刷新失败"
    protected var mTextUpdate: String? = "上次更新 M-d HH:mm"
    protected var mTextSecondary: String? = "松开加载二楼"

    override fun getView(): View {
        return this
    }

    init {
        // Inflation comes first, because the srl_classics_title lookups in the state callbacks
        // need the children to be attached.
        View.inflate(context, R.layout.view_fix_home_refresh, this)
        initView()
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // States not listed here, such as Refreshing itself, leave the current title unchanged, so
        // the refreshing text is set once at RefreshReleased.
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                srl_classics_title.text = mTextPullDown
            }
            RefreshState.ReleaseToRefresh -> {
                srl_classics_title.text = mTextRelease

            }
            RefreshState.RefreshReleased -> {
                srl_classics_title.text = mTextRefreshing
            }
            RefreshState.Loading -> {
                srl_classics_title.text = mTextLoading
            }
            RefreshState.ReleaseToTwoLevel -> {
                srl_classics_title.text = mTextSecondary
            }
            else -> {
            }
        }
    }

    private fun initView() {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move along with the content as it is pulled.
        return SpinnerStyle.Translate
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    // Shows the finish or failure text, and returns 0 as the extra delay in milliseconds before
    // the layout collapses the header.
    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success) {
            srl_classics_title.text = mTextFinish
        } else {
            srl_classics_title.text = mTextFailed
        }
        return 0
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }
}
