/*
 * Holds a presenter's screen together with an injected Context and LifecycleProvider. attachView
 * must run before mView is read, because reading an uninitialised lateinit throws.
 */
package com.quavetor.customer.base.presenter

import android.content.Context
import android.net.ConnectivityManager
import com.quavetor.customer.base.presenter.view.BaseView
import com.trello.rxlifecycle2.LifecycleProvider
import javax.inject.Inject

open class BasePresenter<in V : BaseView> {

    lateinit var mView: @UnsafeVariance V

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var lifecycleProvider: LifecycleProvider<*>

    fun attachView(view: V) {
        mView = view
    }

    /** Whether a screen is attached: presenters ask before a request. */
    val isViewAttached: Boolean
        get() = ::mView.isInitialized

    /** Before a request: whether the network is up (no request is made without it). */
    fun checkNetAndSetRefreshing(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns false both when there is no active network at all, through the null-safe call,
        // and when the active network is not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
