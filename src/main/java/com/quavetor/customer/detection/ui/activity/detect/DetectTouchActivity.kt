/*
 * Runs a touch-screen test on a 21-row by 11-column grid of LatticeView cells. Only cells on every
 * fifth row or column stay active, and touches and drags mark them. initView sizes the tip and
 * button boxes to four cells each, builds the grid and maps raw touch coordinates to cells. A
 * TouchFullEvent records a pass, and the commit button records a failure. Both go on to the
 * screen-colour test.
 */
package com.quavetor.customer.detection.ui.activity.detect

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.detection.R
import com.quavetor.customer.detection.event.DetectResultEvent
import com.quavetor.customer.detection.event.TouchFullEvent
import com.quavetor.customer.detection.weight.LatticeView

import kotlinx.android.synthetic.main.activity_detect_touch.*
import org.jetbrains.anko.startActivity

/**
 * des : 触摸屏检测
 */
class DetectTouchActivity : BaseActivity() {

    /**
     * The window features and flags are applied where the layout id is supplied;
     * requestWindowFeature throws if it is called after content is added.
     */
    override fun getLayoutId(): Int {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN)
        return R.layout.activity_detect_touch
    }

    fun isFullScreenEnabled() = true

    override fun initView() {
        val wm = BaseApplication.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        val height = wm.defaultDisplay.height
        // Size of one cell in pixels. On a 1080-pixel-wide screen a cell is 98.18 wide, so the tip
        // box is 392 wide with a 98 left margin.
        var everyWidth = width / 11f
        var everyHeigh = height / 21f
        val lp = mTipTv.layoutParams as RelativeLayout.LayoutParams
        lp.width = everyWidth.times(4).toInt()
        lp.height = everyHeigh.times(4).toInt()
        lp.leftMargin = everyWidth.toInt()
        lp.topMargin = everyHeigh.toInt()
        mTipTv.layoutParams = lp
        val btlp = mBtLayout.layoutParams as RelativeLayout.LayoutParams
        btlp.width = everyWidth.times(4).toInt()
        btlp.height = everyHeigh.times(4).toInt()
        btlp.rightMargin = everyWidth.toInt()
        btlp.bottomMargin = everyHeigh.toInt()
        mBtLayout.layoutParams = btlp
        // 添加每格子
        for (i in 0 until 21){
            val layout = LinearLayout(this)
            layout.orientation = LinearLayout.HORIZONTAL
            for (j in 0 until 11){
                val lattice = LatticeView(this)
                val llp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                llp.width = 0
                llp.weight = 1f
                // Only rows 0, 5, 10, 15 and 20 and columns 0, 5 and 10 stay active. For example,
                // row 3 column 7 is disabled, while row 3 column 5 is not.
                if (!(i % 5 == 0 || j % 5 == 0)) {
                    lattice.setUnAble(j,i)
                }
                layout.addView(lattice,llp)
            }
            val llp2 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            llp2.height = 0
            llp2.weight = 1f
            mLayout.addView(layout,llp2)
        }
        mLayout.setOnTouchListener { _, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN -> {
                    // Divides raw screen coordinates by the cell size to find a cell. With
                    // 98.18-wide cells, rawX 500 gives column 5.
                    getLatticeView((event.rawY / everyHeigh).toInt(), (event.rawX / everyWidth).toInt())?.setTouchAction()
                }
                MotionEvent.ACTION_MOVE -> {
                    getLatticeView((event.rawY / everyHeigh).toInt(), (event.rawX / everyWidth).toInt())?.setTouchAction()
                }
            }
            // Returning true consumes the DOWN event, which keeps the MOVE events for the drag
            // coming to this listener.
            true
        }
        mCommitTv.setOnClickListener {
            // Committing by hand always reports false; only onTouchFull reports true.
            RxBus.get().post(DetectResultEvent(false,2))
            startActivity<DetectScreenShowActivity>()
            this.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    @Subscribe
    fun onTouchFull(touchFullEvent: TouchFullEvent){
        RxBus.get().post(DetectResultEvent(true,2))
        startActivity<DetectScreenShowActivity>()
        this.finish()
    }

    /**
     * getChildAt returns null for an index outside the children, so a touch beyond the grid gives
     * null and is ignored.
     */
    private fun getLatticeView(row:Int,col:Int):LatticeView?{
        val rowLayout = mLayout.getChildAt(row)
        if (rowLayout != null){
            val colLayout = (rowLayout as LinearLayout).getChildAt(col)
            return if (colLayout != null) colLayout as LatticeView else null
        }
        return null
    }

    companion object {
        /**
         * Shared by all instances of this class; onDestroy resets it to 0, so the next run starts
         * from zero.
         */
        var touchCount = 0
    }

    override fun onDestroy() {
        touchCount = 0
        super.onDestroy()
    }
}
