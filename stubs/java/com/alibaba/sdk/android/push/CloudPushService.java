// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push), written from the app's calls: no push service runs.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    void bindAccount(String account, CommonCallback callback);
}
