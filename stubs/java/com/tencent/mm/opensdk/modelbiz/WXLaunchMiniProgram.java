// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk), written from the app's calls: WeChat is never installed, nothing is sent.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXLaunchMiniProgram {
    private WXLaunchMiniProgram() {
    }

    /** Opens a mini program. */
    public static class Req extends BaseReq {
        public String userName;
        public String path;
        public int miniprogramType;
    }
}
