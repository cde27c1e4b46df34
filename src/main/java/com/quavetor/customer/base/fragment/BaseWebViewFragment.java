/*
 * Hosts an AgentWeb page inside the fixed activity_old_webview layout. onActivityCreated finds the
 * title bar and the fl_web frame, builds AgentWeb inside that frame with the default progress
 * indicator, and then calls initWebView(). The pause, resume and destroy callbacks forward to
 * AgentWeb's web lifecycle. They check mAgentWeb for null first, because it stays null until
 * onActivityCreated has run.
 */
package com.quavetor.customer.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWeb;
import com.quavetor.customer.R;
import com.quavetor.customer.view.TitleBar;

/**
 * Tab of a web page under a title bar showing getTitle(); initWebView() loads the page, by default
 * url().
 */
public abstract class BaseWebViewFragment extends Fragment {

    public Activity mContext;
    public AgentWeb mAgentWeb;
    public TitleBar mTitleBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_old_webview, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTitleBar = (TitleBar) getView().findViewById(R.id.titleBar);
        mTitleBar.setTitle(getTitle());
        // The layout params -1, -1 are MATCH_PARENT, so the web view fills fl_web. go(null) opens
        // no page, so the first page comes from initWebView, and a subclass that overrides
        // initWebView decides what loads.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((FrameLayout) getView().findViewById(R.id.fl_web), new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(null);
        initWebView();
    }

    public abstract String url();

    public String getTitle() {
        // A subclass that gives no title shows the string resource named empty.
        return getString(R.string.empty);
    }

    public void initWebView() {
        // getWebCreator().get() is the WebView that AgentWeb built in onActivityCreated, so this
        // only works after that point.
        mAgentWeb.getWebCreator().get().loadUrl(url());
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            // Releases AgentWeb's web view before the fragment itself is destroyed; the field
            // still holds the reference afterwards.
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
