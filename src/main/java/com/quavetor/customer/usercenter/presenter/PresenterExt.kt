/*
 * Extension helpers on BasePresenter: a test of whether the view has been set, a network check
 * that reports to the screen, and a subscribe form that passes its arguments on.
 */
package com.quavetor.customer.usercenter.presenter

import android.content.Context
import android.net.ConnectivityManager
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.R
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.Observable

/**
 * What the user centre's presenters ask of their base before a request: whether the screen is
 * attached, whether a network is there (if not, the screen says so and nothing is sent), and the
 * three-argument form of subscribeWithLifecycle.
 */
val BasePresenter<*>.isViewAttached: Boolean
    get() = try {
        // mView is read only to see whether it throws. An unset mView raises
        // UninitializedPropertyAccessException, which becomes false.
        mView
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }

fun BasePresenter<*>.checkNetWork(): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A null activeNetworkInfo counts as not connected, because null == true is false.
    val connected = manager.activeNetworkInfo?.isConnected == true
    if (!connected) {
        // mView is read directly here, so call this only once the view is set.
        mView.showErrorMsg(context.getString(R.string.net_no_available))
    }
    return connected
}

fun <T> BasePresenter<*>.subscribeWithLifecycle(observable: Observable<T>, observer: BaseObserver<T>,
                                                provider: LifecycleProvider<*>) {
    // The observer and provider are passed on unchanged. The presenter itself takes no part.
    observable.subscribeWithLifecycle(observer, provider)
}
