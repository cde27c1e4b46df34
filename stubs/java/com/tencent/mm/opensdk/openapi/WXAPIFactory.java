// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), written from the app's calls: WeChat is never installed, nothing is sent.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    /** An API that finds no WeChat: not installed, and every request is refused. */
    public static IWXAPI createWXAPI(Context context, String appId) {
        // Ignores both context and appId; the real factory ties the API to that app id.
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
