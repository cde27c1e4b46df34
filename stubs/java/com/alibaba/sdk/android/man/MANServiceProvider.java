// Stand-in for the Alibaba Mobile Analytics SDK (com.alibaba.sdk.android.man), written from the app's calls: nothing is sent.
package com.alibaba.sdk.android.man;

public final class MANServiceProvider {
    private static final MANService SERVICE = new MANService();

    private MANServiceProvider() {
    }

    public static MANService getService() {
        return SERVICE;
    }
}
