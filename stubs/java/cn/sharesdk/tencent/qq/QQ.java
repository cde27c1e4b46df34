// Stand-in for the ShareSDK (cn.sharesdk), written from the app's calls: no sharing happens.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
