/*
 * An observer with no view that reads each reply as a Boolean and then drops it.
 */
package com.quavetor.customer.fix.presenter

import com.quavetor.customer.base.rx.BaseObserver

class UpdateDeviceInfoObserver : BaseObserver<Any>(null, false){
    override fun onNext(entity: Any) {
        handleResult(entity as Boolean)
    }

    // the result is deliberately ignored
    fun handleResult(isSuccess: Boolean){
    }
}
