// Stand-in for the Alibaba Mobile Analytics SDK (com.alibaba.sdk.android.man), written from the app's calls: nothing is sent.
package com.alibaba.sdk.android.man;

public class MANService {
    private final MANAnalytics analytics = new MANAnalytics();

    public MANAnalytics getMANAnalytics() {
        return analytics;
    }
}
