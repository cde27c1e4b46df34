// Stand-in for the Alipay SDK (com.alipay.sdk), written from the app's calls: every payment comes back unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Answers as if the user cancelled: resultStatus "6001", nothing paid. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // This returns at once, on any thread, whereas the SDK's payV2 blocks until the user
        // finishes paying.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
