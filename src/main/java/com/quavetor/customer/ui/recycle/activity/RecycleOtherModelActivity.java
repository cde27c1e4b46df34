/*
 * Runs a recycling page full-screen in a web view. It hides the navigation bar and title bar and
 * loads the url extra with recycle headers. Every link the page follows is reloaded by hand with
 * getHeader so the headers stay on each request. The page opens the check and search screens, or
 * closes this one, through AndroidInterface. A ConfirmOrderEvent also closes it.
 */
package com.quavetor.customer.ui.recycle.activity;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavetor.customer.base.activity.BaseWebViewActivity;
import com.quavetor.customer.ui.fix.bean.event.ConfirmOrderEvent;
import com.quavetor.customer.util.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecycleOtherModelActivity extends BaseWebViewActivity {


    @Override
    public String url() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public boolean hasEvent() {
        return true;
    }

    @Override
    public void initWebView() {

        hideBottomUIMenu();
        // The status view is shown and the title bar hidden, so the page fills the screen under
        // the status area.
        mViewStatus.setVisibility(View.VISIBLE);
        mTitleBar.setVisibility(View.GONE);

        mAgentWeb.getWebCreator().get()
                .loadUrl(getIntent().getStringExtra("url"), Utils.getRecycleHeaders());
        mAgentWeb.getWebCreator().get().setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                mAgentWeb.getWebCreator().get().loadUrl(request.getUrl().toString(),getHeader());
                return true;
            }
        });
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Recycle",new AndroidInterface());

    }
    protected void hideBottomUIMenu() {
        Window window=getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Combining IMMERSIVE with HIDE_NAVIGATION keeps the navigation bar hidden until the user
        // swipes from the edge, instead of showing it on the first touch.
        params.systemUiVisibility=View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmOrderEvent(ConfirmOrderEvent event) {
            // Runs on the main thread and closes this screen once an order has been confirmed.
            finish();
    }

    class AndroidInterface {
        //跳转到检测手机信息UI
        @JavascriptInterface
        public void go2CheckPhoneInfoUI(String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(RecycleOtherModelActivity.this,RecycleCheckPhoneInfoActivity.class);
                    // The page's url is captured by the Runnable and passed on under the "url"
                    // extra, which the next screen reads.
                    intent.putExtra("url",url);
                    startActivity(intent);
                }
            });
        }

        //跳转到搜索界面UI
        @JavascriptInterface
        public void go2SearchModelUI(String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(RecycleOtherModelActivity.this,RecycleSearchModelActivity.class);
                    // Works like go2CheckPhoneInfoUI, but opens RecycleSearchModelActivity.
                    intent.putExtra("url",url);
                    startActivity(intent);
                }
            });
        }

        //关闭当前界面
        @JavascriptInterface
        public void goBack() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Finishes on the UI thread, because this method is called from the page's
                    // thread.
                    finish();
                }
            });
        }
    }
}
