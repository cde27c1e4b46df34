/*
 * Sets up a title bar whose left click finishes the screen and an AgentWeb view filling fl_web,
 * then calls initWebView. By default initWebView loads url() with the getHeader() headers. Pause,
 * resume and destroy are passed on to AgentWeb's web life cycle, and keys reach AgentWeb before
 * the activity. EventBus registration happens only when hasEvent() is true, checked at both
 * onCreate and onDestroy.
 */
package com.quavetor.customer.base.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWeb;
import com.quavetor.customer.R;
import com.quavetor.customer.util.Utils;
import com.quavetor.customer.view.TitleBar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * Web page screen: a title bar over an AgentWeb page. initWebView() loads the page (by default
 * url()); a screen whose hasEvent() is true receives the events it subscribes to.
 */
public abstract class BaseWebViewActivity extends RxAppCompatActivity {

    public AgentWeb mAgentWeb;
    public TitleBar mTitleBar;
    /**
     * Space of the status bar, shown by pages that hide the title bar.
     */
    public View mViewStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_webview);
        mViewStatus = findViewById(R.id.view_status);
        mTitleBar = (TitleBar) findViewById(R.id.titleBar);
        mTitleBar.setLeftText(getString(R.string.back));
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // -1, -1 is MATCH_PARENT for width and height; go(null) starts with no page, and
        // initWebView loads the address afterwards.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((FrameLayout) findViewById(R.id.fl_web), new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(null);
        if (hasEvent()) {
            EventBus.getDefault().register(this);
        }
        initWebView();
    }

    /**
     * The page's address.
     */
    public abstract String url();

    /**
     * Overridable hook called last in onCreate; WebViewActivity replaces it to set the title and
     * load without headers.
     */
    public void initWebView() {
        mAgentWeb.getWebCreator().get().loadUrl(url(), getHeader());
    }

    /**
     * Headers sent with each page of the trade-in pages.
     */
    public Map<String, String> getHeader() {
        return Utils.getRecycleHeaders();
    }

    /**
     * Subclasses return true to be registered; the value must not change between register and
     * unregister.
     */
    public boolean hasEvent() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key that AgentWeb consumes, such as back while the page has history, is not passed on,
        // so back steps through pages before closing the screen.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The web view is paused before the activity's own onPause.
     */
    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    /**
     * The web view is destroyed before the activity. Unregistering only when hasEvent() is true
     * matches the conditional registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        if (hasEvent()) {
            EventBus.getDefault().unregister(this);
        }
    }
}
