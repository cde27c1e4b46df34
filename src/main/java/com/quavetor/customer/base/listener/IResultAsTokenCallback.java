/*
 * Callback receiving a result string, an error string, or notice of token expiry.
 */
package com.quavetor.customer.base.listener;

public interface IResultAsTokenCallback {
    void onSuccess(String result);

    void onError(String errorResult);

    void onTokenOverDue();
}
