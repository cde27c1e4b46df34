/*
 * Unwraps a BaseResponse into an Observable of its data, and turns any status other than success
 * into a BaseException error.
 */
package com.quavetor.customer.base.rx

import com.quavetor.customer.base.data.net.bean.BaseResponse
import io.reactivex.Observable
import io.reactivex.functions.Function

class BaseFunc<T> : Function<BaseResponse<T>, Observable<T>> {

    override fun apply(t: BaseResponse<T>): Observable<T> {
        return if (t.status != "success") {
            // Code INVALIDATE_TOKEN gives the flag false, which BaseObserver routes to
            // showInvalidateTokenMsg; every other failure gives true and goes to showErrorMsg.
            if (!t.code.isNullOrEmpty() && t.code == "INVALIDATE_TOKEN") {
                Observable.error(BaseException(t.msg, false))
            } else {
                Observable.error(BaseException(t.msg, true))
            }
        } else Observable.just(t.data)
    }

}
