/*
 * Handles a tap on a fix method row's delete control by animating that row's iv_delete icon, not
 * the tapped view: it turns from -180 to 0 degrees, shrinks to 80% and fades out. Only when the
 * animation stops is the row removed through FixTroubleInfoActivity, keyed by the bean's
 * fixMalfunctionID.
 */
package com.quavetor.customer.fix.ui.activity

import android.view.View
import android.widget.ImageView
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixMethodBean

/**
 * 维修部件的删除按钮点击事件监听器
 */
internal class FixMethodDeleteClickListener(private val activity: FixTroubleInfoActivity,
                                            private val itemView: View,
                                            private val bean: FixMethodBean) : View.OnClickListener {

    override fun onClick(v: View) {
        val anim = ViewAnimator.animate(itemView.findViewById<ImageView>(R.id.iv_delete))
                .rotation(-180f, 0f)
                .scale(1f, 0.8f)
                .alpha(1f, 0f)
                .accelerate()
                .onStop(object : AnimationListener.Stop {
                    override fun onStop() {
                        FixTroubleInfoActivity.removeFixMethodView(activity, bean.fixMalfunctionID, itemView)
                    }
                })
        // The whole animation lasts 300 ms, so removal comes at least that late after the tap.
        anim.duration(300).start()
    }
}
