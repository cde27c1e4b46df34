/*
 * Base presenter that holds a weak reference to its view, an optional context and whichever API
 * services its constructor receives, plus a shared container of Rx subscriptions. Subclasses call
 * attachView when the view appears and register each subscription with addDisposable. On teardown
 * they call detachView, which drops the view and disposes every registered subscription. Fields
 * not set by the chosen constructor stay null.
 */
package com.quavetor.customer.base.presenter;

import android.content.Context;

import com.quavetor.customer.ui.api.AuthApiService;
import com.quavetor.customer.ui.api.ExtendApiService;
import com.quavetor.customer.ui.api.FixApiService;
import com.quavetor.customer.ui.api.RecycleApiService;
import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.api.WarrantyApiService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class RxPresenter<T> {

    public Context mContext;
    /**
     * Created lazily on the first addDisposable; null until then.
     */
    public CompositeDisposable mCompositeDisposable;
    /**
     * Held weakly so the presenter does not keep the view alive; get() returns null once the view
     * is cleared or collected.
     */
    public WeakReference<T> mView;
    public UserApiService mUserApiService;
    public ExtendApiService mExtendApiService;
    public FixApiService mFixApiService;
    public WarrantyApiService mWarrantyApiService;
    public AuthApiService mAuthApiService;
    public RecycleApiService mRecycleApiService;

    public RxPresenter() {

    }

    public RxPresenter(Context context) {
        mContext = context;
    }

    public RxPresenter(UserApiService mUserApiService) {
        this.mUserApiService = mUserApiService;
    }

    public RxPresenter(ExtendApiService mExtendApiService) {
        this.mExtendApiService = mExtendApiService;
    }

    public RxPresenter(FixApiService mFixApiService) {
        this.mFixApiService = mFixApiService;
    }

    public RxPresenter(WarrantyApiService mWarrantyApiService) {
        this.mWarrantyApiService = mWarrantyApiService;
    }

    /**
     * Two-argument constructors chain to the context constructor first, then set their own
     * service.
     */
    public RxPresenter(FixApiService fixApiService, Context context) {
        this(context);
        mFixApiService = fixApiService;
    }

    public RxPresenter(UserApiService userApiService, Context context) {
        this(context);
        mUserApiService = userApiService;
    }

    public RxPresenter(AuthApiService authApiService, Context context) {
        this(context);
        mAuthApiService = authApiService;
    }

    public RxPresenter(WarrantyApiService warrantyApiService, Context context) {
        this(context);
        mWarrantyApiService = warrantyApiService;
    }

    public RxPresenter(RecycleApiService recycleApiService, Context context) {
        this(context);
        mRecycleApiService = recycleApiService;
    }

    /**
     * Chains through the warranty constructor, which sets the context and the warranty service,
     * then sets the fix service.
     */
    public RxPresenter(FixApiService fixApiService, WarrantyApiService warrantyApiService, Context context) {
        this(warrantyApiService, context);
        mFixApiService = fixApiService;
    }

    //让每一个Presenter都有绑定View的方法
    public void attachView(T view) {
        mView = new WeakReference<T>(view);
    }

    public void detachView() {
        if (mView != null) {
            mView.clear();
            mView = null;
        }
        // Runs even when no view was attached, so subscriptions are disposed on every detach.
        unSubscribe();
    }

    public void addDisposable(Disposable disposable) {
        //存放集合中
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Stops receiving events on subscribed Observers and clears the {@link #mCompositeDisposable} list.
     */
    public void unSubscribe() {
        if (mCompositeDisposable != null) {
            // The composite is disposed, not replaced, so any disposable added through
            // addDisposable afterwards is disposed at once by RxJava.
            mCompositeDisposable.dispose();
        }
    }
}
