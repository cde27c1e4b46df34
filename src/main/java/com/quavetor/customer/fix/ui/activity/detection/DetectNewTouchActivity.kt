/*
 * Runs a full-screen touch test: the screen is split into a grid of 21 rows by 11 columns of
 * LatticeNewView cells, and touches are routed to whichever cell lies under the finger. Cells
 * outside every fifth row and column are switched off, so only a frame of crossing lines has to be
 * touched. The result leaves through RxBus as a DetectionTouchResultBean: code 1 when a
 * NewTouchFullEvent arrives, code 2 when the user presses commit. Both paths close the screen. A
 * static touch state in the companion is shared across instances and is cleared when the screen is
 * destroyed.
 */
package com.quavetor.customer.fix.ui.activity.detection

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.ui.activity.detection.bean.DetectionTouchResultBean
import com.quavetor.customer.fix.ui.activity.detection.bean.NewTouchFullEvent
import com.quavetor.customer.fix.ui.activity.detection.view.LatticeNewView
import kotlinx.android.synthetic.main.activity_detect_new_touch.*

class DetectNewTouchActivity : BaseActivity() {

    // The window feature and fullscreen flag are set here because getLayoutId runs before the
    // content view is set, and requestWindowFeature must come before that.
    override fun getLayoutId(): Int {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        return R.layout.activity_detect_new_touch
    }

    override fun initView() {
        var width = (BaseApplication.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
        var height = (BaseApplication.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height
        // Cell size in pixels is derived from the display size, e.g. a 1080-pixel width gives 1080
        // / 11 ≈ 98.2 pixels per column.
        var latticeWidth = width / 11f
        var latticeHeight = height / 21f

        var tipTvPp = mTipTv.layoutParams as RelativeLayout.LayoutParams
        // The tip and button are each four cells by four cells, inset one cell from their edges.
        tipTvPp.width = (latticeWidth * 4f).toInt()
        tipTvPp.height = (latticeHeight * 4f).toInt()
        tipTvPp.leftMargin = (latticeWidth * 1f).toInt()
        tipTvPp.topMargin = (latticeHeight * 1f).toInt()
        mTipTv.layoutParams = tipTvPp

        var buttonTvPp = mBtLayout.layoutParams as RelativeLayout.LayoutParams
        buttonTvPp.width = (latticeWidth * 4f).toInt()
        buttonTvPp.height = (latticeHeight * 4f).toInt()
        buttonTvPp.rightMargin = (latticeWidth * 1f).toInt()
        buttonTvPp.bottomMargin = (latticeHeight * 1f).toInt()
        mBtLayout.layoutParams = buttonTvPp

        for (i in 0..20) {
            var linearLayout = LinearLayout(this@DetectNewTouchActivity)
            linearLayout.orientation = LinearLayout.HORIZONTAL
            for (ii in 0..10) {
                var latticeView = LatticeNewView(this@DetectNewTouchActivity)
                var llp = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                llp.width = 0
                llp.weight = 1f

                // Only rows 0, 5, 10, 15, 20 and columns 0, 5, 10 stay enabled, e.g. row 3, column
                // 7 is disabled, but row 5, column 7 is not.
                if (i % 5 != 0 && ii % 5 != 0) {
                    latticeView.setUnAble(ii, i)
                }

                linearLayout.addView(latticeView, llp)
            }
            var llp = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            llp.height = 0
            llp.weight = 1f
            mLayout.addView(linearLayout, llp)
        }


        mLayout.setOnTouchListener() { _, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Raw screen coordinates are divided by the cell size, e.g. rawX 500 / 98.2
                    // gives column 5.
                    var latticeView =
                        findLatticeAt((event.rawY / latticeHeight).toInt(), (event.rawX / latticeWidth).toInt())
                    latticeView?.setTouchAction()
                }
                MotionEvent.ACTION_MOVE -> {
                    var latticeView =
                        findLatticeAt((event.rawY / latticeHeight).toInt(), (event.rawX / latticeWidth).toInt())
                    latticeView?.setTouchAction()
                }
            }
            true
        }

        mCommitTv.setOnClickListener {
            RxBus.get().post(DetectionTouchResultBean(2))
            finish()
        }
    }

    fun isImmersiveMode() = true

    // Back is consumed so the test cannot be left that way; other keys return false without
    // calling super.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                true
            }
            else -> false
        }
    }

    // touchState lives in the companion, so it survives this instance unless reset here.
    override fun onDestroy() {
        touchState = 0
        super.onDestroy()
    }

    @Subscribe()
    fun onTouchFull(touchFullEvent: NewTouchFullEvent) {
        RxBus.get().post(DetectionTouchResultBean(1))
        finish()
    }

    // Returns null when the row index has no child; getChildAt also yields null for an
    // out-of-range column.
    private fun findLatticeAt(y: Int, x: Int): LatticeNewView? {
        return ((mLayout.getChildAt(y) ?: return null) as LinearLayout).getChildAt(x) as LatticeNewView?
    }


    companion object {
        /**
         * 触摸状态
         */
        private var touchState = 0

        fun getTouchState() = touchState

        fun setTouchState(state: Int) {
            touchState = state
        }
    }

}
