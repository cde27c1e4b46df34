/*
 * Callbacks a presenter uses for errors, tips, a loading indicator and token expiry.
 */
package com.quavetor.customer.base.view;

public interface BaseView {
    void onError(String msg);

    void onTips(String msg);

    void showLoading();

    void hideLoading();

    void onTokenOverDue();
}
