/*
 * View contract extending BaseView with one parameterless callback for showing a real-name result.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.presenter.view.BaseView

interface IRealNameView : BaseView {
    fun showRealNameResult()
}
