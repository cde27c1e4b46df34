/*
 * View contract adding content, loading, error and all-hidden page states.
 */
package com.quavetor.customer.base.view;

public interface BaseLoadView extends BaseView {

    void showContentView();

    void showLoadingView();

    void showErrorView();

    void hideAllView();
}
