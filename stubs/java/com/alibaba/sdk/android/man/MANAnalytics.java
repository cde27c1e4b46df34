// Stand-in for the Alibaba Mobile Analytics SDK (com.alibaba.sdk.android.man), written from the app's calls: nothing is sent.
package com.alibaba.sdk.android.man;

public class MANAnalytics {
    public void userRegister(String userNick) {
    }

    public void updateUserAccount(String userNick, String userId) {
    }
}
