/*
 * The defaults chain showTip to showErrorMsg to showError, and showError does nothing. A screen
 * that overrides neither of the last two drops its errors and tips silently.
 */
package com.quavetor.customer.base.presenter.view

/**
 * What a presenter may ask of its screen. Activities show errors through showErrorMsg, fragments
 * through showError; a request's error reaches either one.
 */
interface BaseView {
    fun showLoading()
    fun hideLoading()
    fun showErrorMsg(errorMsg: String?) = showError(errorMsg)
    fun showError(errorMessage: String?) {}
    fun showTip(tip: String) = showErrorMsg(tip)
    fun showInvalidateTokenMsg(errorMsg: String?)
}
