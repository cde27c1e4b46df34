/*
 * Reads the page address, title and back text from the Intent extras. initWebView sets the title
 * bar, loads the address without the getHeader() headers, then calls initData.
 */
package com.quavetor.customer.base.activity;

import android.text.TextUtils;

import com.quavetor.customer.util.Contanst;

/**
 * Web page opened by Utils.go2WebActivity: the page of the "wvurl" extra, titled by "titletext"
 * with "lefttext" as its back text. initData() is the subclass' hook after the page starts.
 */
public class WebViewActivity extends BaseWebViewActivity {

    @Override
    public String url() {
        return getIntent().getStringExtra(Contanst.WVURL);
    }

    @Override
    public void initWebView() {
        String left = getIntent().getStringExtra(Contanst.LEFTTEXT);
        // A missing or empty back text keeps the back label set by BaseWebViewActivity.
        if (!TextUtils.isEmpty(left)) {
            mTitleBar.setLeftText(left);
        }
        mTitleBar.setTitle(getIntent().getStringExtra(Contanst.TITLETEXT));
        mAgentWeb.getWebCreator().get().loadUrl(url());
        initData();
    }

    public void initData() {
    }
}
