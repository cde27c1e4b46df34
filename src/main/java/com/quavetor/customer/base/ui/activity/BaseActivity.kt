/*
 * Adds each screen to AppManager and registers it with RxBus before its layout is set, and undoes
 * both in onDestroy. Because this runs for every subclass, every screen is registered with the bus
 * whether or not it subscribes to anything.
 */
package com.quavetor.customer.base.ui.activity

import android.os.Bundle
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.common.AppManager
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Base of the screens without a presenter: sets the layout, then initView. The screen receives the
 * RxBus events it subscribes to while it exists.
 */
abstract class BaseActivity : RxAppCompatActivity() {

    abstract fun getLayoutId(): Int

    open fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.instance.addActivity(this)
        RxBus.get().register(this)
        setContentView(getLayoutId())
        // Runs after setContentView, so the layout's views can be found here.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unregister(this)
        AppManager.instance.finishActivity(this)
    }
}
