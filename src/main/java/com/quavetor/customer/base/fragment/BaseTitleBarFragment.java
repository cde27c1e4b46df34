/*
 * Base fragment that places a subclass layout under a shared title bar. onCreateView inflates the
 * title-bar root once, styles the bar with getTitle, then inflates getLayoutId into the content
 * frame, binds it with ButterKnife and registers with EventBus when hasEvent is true.
 * onActivityCreated then calls init, and onDestroy unbinds and unregisters.
 */
package com.quavetor.customer.base.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.quavetor.customer.R;
import com.quavetor.customer.view.TitleBar;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseTitleBarFragment extends Fragment {

    public TitleBar mTitleBar;
    /**
     * Kept across onCreateView calls, so a recreated view reuses the same root and title bar.
     */
    public View mRootView;
    public Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (mRootView == null) {
            mRootView = View.inflate(mContext, R.layout.fragment_base_titlebar, null);
        }
        mTitleBar = (TitleBar) mRootView.findViewById(R.id.titleBar);
        mTitleBar.setTitle(getTitle());
        mTitleBar.setDividerColor(R.color.gray);
        mTitleBar.setBackgroundResource(R.color.white);
        mTitleBar.setTitleColor(Color.BLACK);
        mTitleBar.setImmersive(true);

        FrameLayout flContent = (FrameLayout) mRootView.findViewById(R.id.fl_content);
        // A root already kept from before has its previous content view replaced on each call.
        View contentView = View.inflate(mContext, getLayoutId(), null);
        ButterKnife.bind(this, contentView);
        flContent.removeAllViews();
        flContent.addView(contentView);
        registerEvent();
        return mRootView;
    }

    public void registerEvent() {
        if (hasEvent() && !EventBus.getDefault().isRegistered(this)) {
            // Registration happens in onCreateView but unregistration in onDestroy, so an
            // already registered subscriber is not registered again.
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Subclasses return true to be registered with EventBus in onCreateView and unregistered in
     * onDestroy.
     */
    public boolean hasEvent() {
        return false;
    }

    /**
     * Default title read from a string resource; subclasses override it to set their own.
     */
    public String getTitle() {
        return getString(R.string.empty);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the content view, so init can use the bound fields.
        init();
    }

    /**
     * 初始化。
     */
    public void init() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // hasEvent is checked again here, so it must return the same value for the fragment's
        // whole life to keep registering and unregistering paired.
        if (hasEvent()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 引用layout id.
     */
    public abstract int getLayoutId();
}
