/*
 * Shows a full-screen, non-cancellable loading dialog whose icon spins endlessly while the dialog
 * is visible. onCreate sets up the content and the rotation, and the show and dismiss listeners
 * restart and cancel the rotation.
 */
package com.quavetor.customer.base.widgets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.github.florent37.viewanimator.ViewAnimator
import com.quavetor.customer.base.R
import kotlinx.android.synthetic.main.layout_loading.*

/**
 * Description: 自定义Loading加载
 *
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.FullDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.layout_loading)
        initView()
    }

    private fun initView() {
        // Returning true consumes every touch on the root layout.
        layout_loading.setOnTouchListener { _, _ ->
            true
        }
        // A repeatCount of -1 repeats the one-second full turn without end.
        val animator = ViewAnimator
            .animate(mLoadingIv)
            .rotation(0f, 360f)
            .duration(1000L)
            .repeatCount(-1)
            .start()
        setOnDismissListener {
            animator.cancel()
        }
        setOnShowListener {
            animator.start()
        }
    }
}
