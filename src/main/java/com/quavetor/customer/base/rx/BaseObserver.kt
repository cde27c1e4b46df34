package com.quavetor.customer.base.rx

import com.quavetor.customer.base.presenter.view.BaseView
import io.reactivex.observers.DefaultObserver

/**
 * This observer turns a request's lifecycle into loading and dialog calls on the view. With
 * showLoading false, no loading dialog is shown, but it is still hidden on error and completion.
 * Background requests pass no view (null): then nothing is shown.
 */
open class BaseObserver<T>(private val baseView: BaseView?, private val showLoading: Boolean = true) : DefaultObserver<T>() {

    override fun onStart() {
        if (showLoading) {
            baseView?.showLoading()
        }
    }
    override fun onError(e: Throwable) {
        baseView?.hideLoading()
        // A false flag means the token is invalid, so it gets the re-login dialog. Errors that are
        // not BaseException get no message.
        if (e is BaseException) {
            if (e.invalidateToken) {
                baseView?.showErrorMsg(e.msg)
            } else {
                baseView?.showInvalidateTokenMsg(e.msg)
            }
        }

    }
    override fun onComplete() {
        baseView?.hideLoading()
    }
    override fun onNext(t: T) {

    }

}
