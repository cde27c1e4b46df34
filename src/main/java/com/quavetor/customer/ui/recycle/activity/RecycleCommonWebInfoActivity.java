/*
 * Shows a web page named by the "url" extra, loaded with the recycle request headers. After each
 * load it calls the page's getTitle function and uses the result as the title bar text. It adds no
 * JavaScript bridge and no event handlers, so it only displays pages.
 */
package com.quavetor.customer.ui.recycle.activity;

import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavetor.customer.base.activity.BaseWebViewActivity;
import com.quavetor.customer.util.Utils;

public class RecycleCommonWebInfoActivity extends BaseWebViewActivity {
    @Override
    public String url() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void initWebView() {
        // The custom headers from Utils.getRecycleHeaders go with this first load.
        mAgentWeb.getWebCreator().get().loadUrl(getIntent().getStringExtra("url"),Utils.getRecycleHeaders());
        mAgentWeb.getWebCreator().get().setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mAgentWeb.getJsEntraceAccess().quickCallJs("getTitle", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        // The literal text "null" leaves the title unchanged; otherwise double
                        // quotes are stripped before display.
                        if (!TextUtils.equals(s,"null")){
                            mTitleBar.setTitle(s.replaceAll("\"",""));
                        }
                    }
                });
            }
        });
    }
}
