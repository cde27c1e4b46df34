/*
 * Maps a successful BaseResponse to true and drops its data, for calls whose only result is
 * whether they worked.
 */
package com.quavetor.customer.base.rx

import com.quavetor.customer.base.data.net.bean.BaseResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

class BaseFuncBoolean<T> : Function<BaseResponse<T>, Observable<Boolean>> {

    override fun apply(t: BaseResponse<T>): Observable<Boolean> {
        // Failures follow the same rule as BaseFunc: INVALIDATE_TOKEN gives a BaseException
        // flagged false, and anything else gives one flagged true.
        return if (t.status != "success") {
            if (!t.code.isNullOrEmpty() && t.code == "INVALIDATE_TOKEN") {
                Observable.error(BaseException(t.msg, false))
            } else {
                Observable.error(BaseException(t.msg, true))
            }
        } else Observable.just(true)
    }

}
