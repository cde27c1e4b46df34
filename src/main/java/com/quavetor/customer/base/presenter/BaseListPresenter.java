/*
 * Base for list presenters built on RxPresenter with either API service. Subclasses implement
 * getData. attachView stores the list screen only through a WeakReference, so the presenter holds
 * no strong reference to it.
 */
package com.quavetor.customer.base.presenter;

import com.quavetor.customer.base.view.BaseListView;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.api.WarrantyApiService;

import java.lang.ref.WeakReference;

/**
 * Presenter of a paged list: loads one page of length rows; the first load shows the loading
 * view, a refresh replaces the rows and a later page appends them.
 */
public abstract class BaseListPresenter<V extends BaseListView> extends RxPresenter<V> {

    public BaseListPresenter(UserApiService userApiService) {
        super(userApiService);
    }

    public BaseListPresenter(WarrantyApiService warrantyApiService) {
        super(warrantyApiService);
    }

    /**
     * The list screens attach themselves as their view.
     */
    @SuppressWarnings("unchecked")
    public void attachView(BaseListView view) {
        // Replaces any earlier view; the reference can turn null once the screen is
        // garbage-collected.
        mView = new WeakReference<V>((V) view);
    }

    public abstract void getData(int page, int length, boolean isFirst, boolean isRefresh);
}
