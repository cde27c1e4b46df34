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
        // The row is removed only once the delete icon's animation stops, so the view is still
        // attached while it plays; removing it first would cut the animation short.
        val anim = ViewAnimator.b(itemView.findViewById<ImageView>(R.id.iv_delete))
                .d(-180f, 0f)
                .e(1f, 0.8f)
                .a(1f, 0f)
                .a()
                .a(object : AnimationListener.Stop {
                    override fun onStop() {
                        FixTroubleInfoActivity.removeFixMethodView(activity, bean.fixMalfunctionID, itemView)
                    }
                })
        // The animation runs for 300 ms, and removal happens only after that.
        anim.a(300).c()
    }
}
