/*
 * Casts each emitted value to Boolean and passes it to onUpdateResult, which subclasses override;
 * by default it does nothing.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.rx.BaseObserver

/**
 * 更新设备信息监听
 */

open class UpdateDeviceInfoObserver protected constructor() : BaseObserver<Any>(null, false) {

    override fun onNext(t: Any) {
        onUpdateResult(t as Boolean)
    }

    open fun onUpdateResult(result: Boolean) {

    }
}
