// Stand-in for the Alibaba Cloud push SDK (com.alibaba.sdk.android.push), written from the app's calls: no push service runs.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public final class PushServiceFactory {
    private PushServiceFactory() {
    }

    /** A service that accepts every account at once. */
    public static CloudPushService getCloudPushService() {
        return new CloudPushService() {
            @Override
            public void bindAccount(String account, CommonCallback callback) {
                if (callback != null) {
                    // Success comes at once, inside bindAccount, with an empty response; the SDK
                    // only answers after its server replies.
                    callback.onSuccess("");
                }
            }
        };
    }
}
