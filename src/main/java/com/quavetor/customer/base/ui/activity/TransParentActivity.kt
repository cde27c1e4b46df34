/*
 * Shows VipUpdateLevelDialog for the level in the "vipLevel" extra as a full-screen activity with
 * no title bar. Both dialog callbacks dismiss the dialog, post UserCenterRefreshEvent over RxBus
 * and finish; the equity callback opens the VIP center first.
 */
package com.quavetor.customer.base.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.event.UserCenterRefreshEvent
import com.quavetor.customer.base.widgets.VipUpdateLevelDialog

/**
 * 徽章进阶提示
 * */
class TransParentActivity : Activity(),VipUpdateLevelDialog.VipUpdateOperationListener {

    /**
     * Dismissing before finish removes the dialog's window before the activity that owns it goes
     * away.
     */
    override fun onStartVipEquity() {
        vipUpdateLevelDialog.dismiss()
        ARouter.getInstance().build("/userCenterModule/vipCenterActivity").navigation()
        RxBus.get().post(UserCenterRefreshEvent())
        finish()
    }

    override fun onClose() {
        vipUpdateLevelDialog.dismiss()
        RxBus.get().post(UserCenterRefreshEvent())
        finish()
    }

    /**
     * Assigned in onCreate before the dialog is shown, so both callbacks can use it.
     */
    private lateinit var vipUpdateLevelDialog: VipUpdateLevelDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)//启动全屏模式，隐藏状态栏

        // Window features must be requested before any content view is set, which holds here
        // because this activity never sets one.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)//去标题栏
        vipUpdateLevelDialog=VipUpdateLevelDialog(this)
        // Registered before showForLevel so both dialog buttons report back to this activity.
        vipUpdateLevelDialog.setVipUpdateOperationListener(this as VipUpdateLevelDialog.VipUpdateOperationListener)
        var vipLevel=intent.getStringExtra("vipLevel")
        // An empty or missing level finishes the activity without showing the dialog.
        if(vipLevel.isNullOrEmpty()){
            finish()
            return
        }
        vipUpdateLevelDialog.showForLevel(vipLevel)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
