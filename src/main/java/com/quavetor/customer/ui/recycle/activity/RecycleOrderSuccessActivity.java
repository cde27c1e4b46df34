/*
 * Shows a web page after a recycling order. It loads the url extra with headers built from the
 * token extra and exposes AndroidInterface to the page under the name "Recycle". After each page
 * finishes loading, it asks the page's getTitle function for the title bar text. The page drives
 * navigation by calling the interface's methods, and each one posts its work to the UI thread.
 */
package com.quavetor.customer.ui.recycle.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavetor.customer.base.activity.BaseWebViewActivity;
import com.quavetor.customer.ui.me.activity.WalletInfoActivity;
import com.quavetor.customer.util.Utils;

public class RecycleOrderSuccessActivity extends BaseWebViewActivity {

    @Override
    public String url() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void initWebView() {
        // The request carries headers built from the token extra, so the page receives it on its
        // first load.
        mAgentWeb.getWebCreator().get()
                .loadUrl(getIntent().getStringExtra("url"), Utils.getRecycleHeadersWithToken(getIntent().getStringExtra("token")));
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Recycle",new AndroidInterface());
        mAgentWeb.getWebCreator().get().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Calls the page's getTitle after every finished load, so the title bar follows
                // each page.
                mAgentWeb.getJsEntraceAccess().quickCallJs("getTitle", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        // The value arrives as JSON text. A missing title comes back as "null" and
                        // is skipped. A string comes wrapped in quotes, which replaceAll strips,
                        // so "\"Order\"" becomes Order.
                        if (!TextUtils.equals(s, "null")){
                            mTitleBar.setTitle(s.replaceAll("\"", ""));
                        }
                    }
                });
            }
        });
    }

    class AndroidInterface {
        //跳转到钱包信息
        @JavascriptInterface
        public void go2WalletInfoUI() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(RecycleOrderSuccessActivity.this,WalletInfoActivity.class);
                    startActivity(intent);
                }
            });
        }

        //跳转到回收订单列表
        @JavascriptInterface
        public void go2RecycleOrderListUI() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(RecycleOrderSuccessActivity.this,RecycleOrderListActivity.class);
                    startActivity(intent);
                }
            });
        }
        //继续回收
        @JavascriptInterface
        public void continueRecycle() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Closes this screen, which returns to whatever opened it.
                    finish();
                }
            });
        }
    }
}
