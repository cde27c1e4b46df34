/*
 * Callback receiving either a result string or an error string.
 */
package com.quavetor.customer.base.listener;

public interface IResultCallback {
    void onSuccess(String result);

    void onError(String errorResult);
}
