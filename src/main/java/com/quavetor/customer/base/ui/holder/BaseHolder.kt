package com.quavetor.customer.base.ui.holder

import android.content.Context
import android.view.View

/**
 * 基类
 */
@Suppress("PropertyName", "unused")
abstract class BaseHolder<in T>(val mContext: Context) {
    val view: View

    abstract fun createView(): View

    init {
        // createView runs from the base initializer, before subclass property initializers, so
        // subclass fields read inside it are still null or default.
        this.view = createView()
    }

}
