/*
 * Base for item holders: the constructor builds the root view via initView and binds it with
 * ButterKnife; setData stores an item, then calls refreshView.
 */
package com.quavetor.customer.base.holder;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseHolder<T> {

    public View mContentView;
    public Context mContext;
    public T mData;

    public BaseHolder(Context context) {
        // Set before initView so subclasses can use mContext there; initView runs inside this
        // super constructor, before any subclass field initializers have run.
        mContext = context;
        //初始化根view
        mContentView = initView();
        ButterKnife.bind(this, mContentView);
    }

    public void setData(T data) {
        this.mData = data;
        refreshView(data);
    }

    /**
     * 找孩子去实现它
     */
    public abstract View initView();

    public View getView() {
        return mContentView;
    }

    public void refreshView(T data) {

    }
}
