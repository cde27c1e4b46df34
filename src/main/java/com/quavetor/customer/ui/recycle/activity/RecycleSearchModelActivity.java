/*
 * Shows a web page whose address comes from the "url" intent extra, sending the headers from
 * Utils.getRecycleHeaders with the first load and with every link followed afterwards. Page script
 * talks back through an object registered as "Recycle", which can open
 * RecycleCheckPhoneInfoActivity with a new url or close this screen. A ConfirmOrderEvent from the
 * event bus also closes it.
 */
package com.quavetor.customer.ui.recycle.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavetor.customer.base.activity.BaseWebViewActivity;
import com.quavetor.customer.ui.fix.bean.event.ConfirmOrderEvent;
import com.quavetor.customer.util.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecycleSearchModelActivity extends BaseWebViewActivity {


    @Override
    public boolean hasEvent() {
        // Reports that this screen takes events; onConfirmOrderEvent is the subscriber that relies
        // on it.
        return true;
    }

    @Override
    public String url() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void initWebView() {
        mViewStatus.setVisibility(View.VISIBLE);
        mTitleBar.setVisibility(View.GONE);
        mAgentWeb.getWebCreator().get()
                .loadUrl(getIntent().getStringExtra("url"), Utils.getRecycleHeaders());
        mAgentWeb.getWebCreator().get().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every link except a wvjbscheme URL is loaded again by hand so that it carries
                // the headers, and returning true stops the WebView from loading it itself.
                // wvjbscheme URLs get the default handling.
                if (!request.getUrl().toString().startsWith("wvjbscheme")) {
                    mAgentWeb.getWebCreator().get()
                            .loadUrl(request.getUrl().toString(), Utils.getRecycleHeaders());
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Recycle", new AndroidInterface());
    }


    class AndroidInterface {
        @JavascriptInterface
        public void go2CheckPhoneInfoUI(final String url) {
            // Methods called from page script do not run on the UI thread, so the activity start
            // is posted there.
            runOnUiThread(new java.lang.Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(RecycleSearchModelActivity.this, RecycleCheckPhoneInfoActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void goBack() {
            runOnUiThread(new java.lang.Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmOrderEvent(ConfirmOrderEvent event) {
        finish();
    }
}
