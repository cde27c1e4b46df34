package com.quavetor.customer.base.ui.holder

import android.content.Context
import android.view.View

/**
 * 基类
 */
@Suppress("PropertyName", "unused")
abstract class BaseHolder<in T>(val mContext: Context) {
    val view: View

    /** The holder's view, as the subclasses name it. */
    val mContentView: View
        get() = view

    abstract fun createView(): View

    /** Shows the data in the holder's view. */
    open fun setData(data: T) {}

    init {
        // createView runs from the base initializer, before subclass property initializers, so
        // subclass fields read inside it are still null or default.
        this.view = createView()
    }

}
