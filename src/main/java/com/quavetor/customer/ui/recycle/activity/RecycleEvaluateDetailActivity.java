/*
 * Web screen that opens the "url" extra with the recycle headers and exposes a "Recycle"
 * JavaScript bridge. After each page load it sets the title from getTitle and passes the
 * "phoneinfo" JSON extra into the page's getItemData function. Through the bridge the page can
 * open RecyclePlaceOrderActivity with JSON it supplies, or open FixTroubleInfoActivity. It can
 * also return to the phone info screen after posting a refresh event so that screen reloads. A
 * ConfirmOrderEvent closes this screen, the same way it closes RecycleCheckPhoneInfoActivity.
 */
package com.quavetor.customer.ui.recycle.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavetor.customer.base.activity.BaseWebViewActivity;
import com.quavetor.customer.ui.fix.activity.FixTroubleInfoActivity;
import com.quavetor.customer.ui.fix.bean.event.ConfirmOrderEvent;
import com.quavetor.customer.ui.recycle.bean.event.RecycleCheckPhoneInfoRefreshEvent;
import com.quavetor.customer.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecycleEvaluateDetailActivity extends BaseWebViewActivity {
    @Override
    public boolean hasEvent() {
        return true;
    }

    @Override
    public String url() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void initWebView() {
        mAgentWeb.getWebCreator().get().loadUrl(getIntent().getStringExtra("url"),Utils.getRecycleHeaders());
        // Registered before the page finishes loading, so page scripts can call the bridge as soon
        // as they run.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Recycle", new AndroidInterface());
        mAgentWeb.getWebCreator().get().setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mAgentWeb.getJsEntraceAccess().quickCallJs("getTitle", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        // The literal text "null" means no title; surrounding double quotes are
                        // removed before display.
                        if (!TextUtils.equals(s,"null")){
                            mTitleBar.setTitle(s.replaceAll("\"",""));
                        }
                    }
                });
                // This runs on every page finish, so a reload or in-page navigation sends the same
                // phoneinfo JSON again. The JSON is passed as the argument to getItemData.
                mAgentWeb.getJsEntraceAccess().quickCallJs("getItemData", getIntent().getStringExtra("phoneinfo"));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmOrderEvent(ConfirmOrderEvent event) {
        finish();
    }

    class AndroidInterface {
        @JavascriptInterface
        public void go2RecyclePlaceOrderUI(final String json){
            // Bridge methods are called on a WebView background thread, so each one moves its work
            // onto the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(RecycleEvaluateDetailActivity.this, RecyclePlaceOrderActivity.class);
                    intent.putExtra("phoneinfo", json);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void go2CheckPhoneInfoUI(){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posted before finishing, so the phone info screen underneath reloads its
                    // page and scrolls to the top before the user returns to it.
                    EventBus.getDefault().post(new RecycleCheckPhoneInfoRefreshEvent());
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void go2FixTroubleInfoUI(){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens the trouble-info screen without extras; this screen stays open
                    // underneath.
                    Intent intent = new Intent(RecycleEvaluateDetailActivity.this, FixTroubleInfoActivity.class);
                    startActivity(intent);
                }
            });
        }
    }
}
