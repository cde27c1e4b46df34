/*
 * Hosts the recycle web page in the base fragment's web view and lets that page drive native
 * screens. initWebView loads the URL saved under the "Recycle" preference key, using the recycle
 * headers. It then registers AndroidInterface to JavaScript under the name "Recycle". After each
 * page load it asks the page's getUrl function for a link and stores it in preferences. Every
 * bridge method checks for an attached activity and hops to the UI thread, then opens a screen,
 * passing the page's URL along, or opens the dialer.
 */
package com.quavetor.customer.ui.recycle.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavetor.customer.R;
import com.quavetor.customer.base.fragment.BaseWebViewFragment;
import com.quavetor.customer.ui.me.activity.CodeLoginActivity;
import com.quavetor.customer.ui.me.activity.WalletInfoActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleCheckPhoneInfoActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleCommonWebInfoActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleOtherModelActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleSearchModelActivity;
import com.quavetor.customer.util.SpUtil;
import com.quavetor.customer.util.Utils;

public class RecycleFragment extends BaseWebViewFragment {

    @Override
    public String url() {
        // Reads the same "Recycle" preference that initWebView loads; if nothing is saved, the
        // default empty string is returned.
        return (String) SpUtil.get(mContext, "Recycle", "");
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.recycle);
    }

    @Override
    public void initWebView() {
        // Loads the page before the bridge object and client are attached. Scripts on the page can
        // only call the "Recycle" bridge once it has been added.
        mAgentWeb.getWebCreator().get().loadUrl((String) SpUtil.get(mContext, "Recycle", ""), Utils.getRecycleHeaders());
        mAgentWeb.getJsInterfaceHolder().addJavaObject("Recycle", new RecycleFragment.AndroidInterface());
        // Replaces the web view's client with a new one, so any client set earlier is no longer
        // used for callbacks.
        mAgentWeb.getWebCreator().get().setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs again on every finished page load, including in-page navigation. Each run
                // overwrites the stored value.
                mAgentWeb.getJsEntraceAccess().quickCallJs("getUrl", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        // Script results come back JSON-encoded, so a returned string arrives in
                        // quotes. Removing every double quote turns "\"abc\"" into abc before it
                        // is saved.
                        String serviceAgreementUrl = s.replaceAll("\"", "");
                        SpUtil.put(mContext, "serviceagreemeny", serviceAgreementUrl);
                    }
                });
            }
        });
    }

    class AndroidInterface {
        @JavascriptInterface
        public void go2WalletInfoUI() {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty token means no one is signed in. The wallet tap then opens code
                    // login instead of the wallet screen.
                    String token = (String) SpUtil.get(mContext, "token", "");
                    if (TextUtils.isEmpty(token)) {
                        Utils.go2Activity(mContext, CodeLoginActivity.class);
                    } else {
                        Utils.go2Activity(mContext, WalletInfoActivity.class);
                    }
                }
            });
        }

        @JavascriptInterface
        public void go2CheckPhoneInfoUI(final String url) {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext, RecycleCheckPhoneInfoActivity.class);
                    // Passes the URL supplied by the page unchanged, under the "url" extra key,
                    // for the target screen to read.
                    intent.putExtra("url", url);
                    mContext.startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void go2RecycleOtherModelUI(final String url) {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext, RecycleOtherModelActivity.class);
                    intent.putExtra("url", url);
                    mContext.startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void go2SearchModelUI(final String url) {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext, RecycleSearchModelActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void go2CommonWebInfoUI(final String url) {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(mContext, RecycleCommonWebInfoActivity.class);
                    intent.putExtra("url", url);
                    mContext.startActivity(intent);
                }
            });
        }

        @JavascriptInterface
        public void contactCustomer(final String phone) {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call. For example, phone "123" becomes tel:123.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            });
        }
    }

}
