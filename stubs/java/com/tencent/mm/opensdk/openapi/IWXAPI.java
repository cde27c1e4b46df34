// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), written from the app's calls: WeChat is never installed, nothing is sent.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    /** Returns whether the request was handed to WeChat. */
    boolean sendReq(BaseReq req);
}
