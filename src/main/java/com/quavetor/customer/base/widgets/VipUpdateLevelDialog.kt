/*
 * Shows a non-cancelable, centered dialog announcing a membership level upgrade and styles its
 * button and background image for each level. onCreate sets the layout and, through setupWindow,
 * the window size and the click bindings. showForLevel shows the dialog and then picks the styling
 * by exact string match on the level name. Taps on the close image and on the button go to the
 * listener, which must be set through setVipUpdateOperationListener first.
 */
package com.quavetor.customer.base.widgets

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import com.quavetor.customer.base.R

class VipUpdateLevelDialog(context: Context) : Dialog(context, R.style.FullDialog) {
    /**
     * Has no default, so a tap before the setter has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener : VipUpdateOperationListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not dismiss the dialog, and nothing in this class
        // dismisses it on a tap; closing is left to the listener.
        setCancelable(false)
        setContentView(R.layout.dialog_update_level_vip)
        setupWindow()
    }

    fun setVipUpdateOperationListener(vipUpdateOperationListener: VipUpdateOperationListener) {
        listener = vipUpdateOperationListener
    }

    @SuppressLint("SetTextI18n")
    private fun setupWindow() {
        val window = window
        val params = window!!.attributes
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = params
        // Binding runs from onCreate after setContentView, so the views looked up here already
        // exist.
        bindClickListeners()
    }

    private fun bindClickListeners() {
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { listener.onClose() }
        findViewById<Button>(R.id.btnStartVipEquity).setOnClickListener { listener.onStartVipEquity() }
    }

    fun showForLevel(vipLevel: String) {
        // The dialog is shown first because onCreate, which sets the content view, runs on the
        // first show; calling findViewById before that would find no views.
        super.show()
        // A level string that matches none of the four branches leaves the layout's default text,
        // color and images. If the dialog is reused, styling from an earlier call stays.
        when (vipLevel) {
            "白银会员" -> {
                findViewById<Button>(R.id.btnStartVipEquity).text = "开启白银权益"
                findViewById<Button>(R.id.btnStartVipEquity).setTextColor(Color.parseColor("#666666"))
                findViewById<Button>(R.id.btnStartVipEquity).setBackgroundResource(R.drawable.icon_btn_silver_vip_updagre_bg)
                findViewById<ImageView>(R.id.imgVipBg).setBackgroundResource(R.mipmap.icon_upgrade_silver_vip)
            }
            "黄金会员" -> {
                findViewById<Button>(R.id.btnStartVipEquity).text = "开启黄金权益"
                findViewById<Button>(R.id.btnStartVipEquity).setTextColor(Color.parseColor("#925700"))
                findViewById<Button>(R.id.btnStartVipEquity).setBackgroundResource(R.drawable.icon_btn_gold_vip_updagre_bg)
                findViewById<ImageView>(R.id.imgVipBg).setBackgroundResource(R.mipmap.icon_upgrade_gold_vip)
            }

            "铂金会员" -> {
                findViewById<Button>(R.id.btnStartVipEquity).text = "开启铂金权益"
                findViewById<Button>(R.id.btnStartVipEquity).setTextColor(Color.parseColor("#6F392F"))
                findViewById<Button>(R.id.btnStartVipEquity).setBackgroundResource(R.drawable.icon_btn_platinum_vip_updagre_bg)
                findViewById<ImageView>(R.id.imgVipBg).setBackgroundResource(R.mipmap.icon_upgrade_platinum_vip)
            }
            "钻石会员" -> {
                findViewById<Button>(R.id.btnStartVipEquity).text = "开启钻石权益"
                findViewById<Button>(R.id.btnStartVipEquity).setTextColor(Color.parseColor("#591D8D"))
                findViewById<Button>(R.id.btnStartVipEquity).setBackgroundResource(R.drawable.icon_btn_diamond_vip_updagre_bg)
                findViewById<ImageView>(R.id.imgVipBg).setBackgroundResource(R.mipmap.icon_upgrade_diamond_vip)
            }
        }

    }

    interface VipUpdateOperationListener {
        fun onStartVipEquity()
        fun onClose()
    }

}
