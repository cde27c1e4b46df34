/*
 * Gathers helpers for starting screens, showing confirm dialogs and building request headers. Each
 * header builder pairs a ten-digit timestamp with an MD5-based sign built from fixed strings. One
 * family serves the main API and signs the lowercase action URL. The recycle family signs only the
 * timestamp and adds a type header set to android. The dialog helpers act only from their confirm
 * buttons.
 */
package com.quavetor.customer.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavetor.customer.R;
import com.quavetor.customer.base.bean.FinishEvent;
import com.quavetor.customer.ui.me.activity.CodeLoginActivity;
import com.quavetor.customer.ui.me.bean.event.LoginOutEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;

public class Utils {
    public static void go2Activity(Context context, Class activityClass){
        Intent intent = new Intent(context, activityClass);
        context.startActivity(intent);
    }

    /**
     * The keys wvurl, lefttext and titletext must match the ones the target activity reads.
     */
    public static void go2WebActivity(Context context, Class activityClass, String url, String left, String title){
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("wvurl", url);
        intent.putExtra("lefttext", left);
        intent.putExtra("titletext", title);
        context.startActivity(intent);
    }

    public static void callPhone(Context context, String phone){
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // press call.
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            context.startActivity(intent);
    }

    public static void contact(Context context, String phone){
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(phone)
                .setContentText(context.getString(R.string.call_customer))
                .setConfirmText(context.getString(R.string.call))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        callPhone(context, phone);
                    }
                })
                .setCancelText(context.getString(R.string.cancle))
                .setCancelClickListener(null);
        dialog.show();
    }
    public static void checkTokenOverDue(final Activity context){
        // Showing a dialog on a finishing activity can fail, so the warning is skipped entirely in
        // that case.
        if (!context.isFinishing()) {
            SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(context.getString(R.string.tips))
                    .setContentText(context.getString(R.string.token_over_due))
                    .setConfirmText(context.getString(R.string.ok))
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            // Runs only on confirm: both events are posted first, then the login
                            // screen is started from the same activity.
                            EventBus.getDefault().post(new FinishEvent());
                            EventBus.getDefault().post(new LoginOutEvent());
                            go2Activity(context, CodeLoginActivity.class);
                        }
                    });
            dialog.show();
        }
    }


    public static void showPermissionsDialog(Activity activity){
        new AppSettingsDialog.Builder(activity)
                .setTitle(activity.getString(R.string.need_permission))
                .setRationale(activity.getString(R.string.need_permission_des))
                .build().show();
    }

    /**
     * Builds the sign from two MD5 digests joined by an underscore. The first covers the fixed
     * string, the lowercase URL and the timestamp. The second covers the lowercase URL, the
     * timestamp and the fixed string. Lowercasing means the URL's case never changes the sign.
     */
    public static String getSign(String actionUrl, String timestamp){
        String signPre = "SIGN_SALT_PLACEHOLDER";
        signPre += actionUrl.toLowerCase();
        String md5SignPre = MD5Utils.encryption(signPre + timestamp);
        //获取加密好的签名后十六位
        md5SignPre = md5SignPre.substring(16,md5SignPre.length());
        String signEnd = actionUrl.toLowerCase();
        signEnd += timestamp;
        String md5SignEnd = MD5Utils.encryption(signEnd + "SIGN_SALT_PLACEHOLDER");
        return md5SignPre +"_" + md5SignEnd;
    }
    public static Map<String,String> getHeaders(String actionUrl){
        // The millisecond clock has 13 digits, so its first 10 are whole seconds: 1234567890123
        // becomes "1234567890". The header and the sign must use the same value.
        String timestamp =(""+System.currentTimeMillis()).substring(0,10);//时间戳前10位
        Map<String, String> headers = new HashMap<>();
        headers.put("timestamp",timestamp);
        headers.put("version-android", AppUtils.getVersionName(UIUtils.getContext()));
        headers.put("sign", getSign(actionUrl,timestamp));
        return headers;
    }

    public static Map<String,String> getHeadersWithToken(String actionUrl){
        String timestamp =(""+System.currentTimeMillis()).substring(0,10);//时间戳前10位
        Map<String, String> headers = new HashMap<>();
        headers.put("timestamp",timestamp);
        headers.put("version-android", AppUtils.getVersionName(UIUtils.getContext()));
        headers.put("sign", getSign(actionUrl,timestamp));
        // Reads the token stored under key token, with "" as the fallback, so the header is always
        // present; the cast expects a stored String.
        headers.put("token", (String) SpUtil.get(UIUtils.getContext(), "token", ""));
        return headers;
    }


    /**
     * Ignores the URL and hashes the timestamp with the fixed string before it, then after it. The
     * two digests are trimmed from index 14 and 16; with 32-character digests that gives 18 + 1 +
     * 16 = 35 characters.
     */
    public static String getRecycleSign(String timestamp){
        String signPre = "RECYCLE_SIGN_SALT_PLACEHOLDER";
        String md5SignPre = MD5Utils.encryption(signPre + timestamp);
        md5SignPre = md5SignPre.substring(14,md5SignPre.length());
        String md5SignEnd = MD5Utils.encryption(timestamp + "RECYCLE_SIGN_SALT_PLACEHOLDER");
        md5SignEnd = md5SignEnd.substring(16,md5SignEnd.length());
        return md5SignPre +"_" + md5SignEnd;
    }
    public static Map<String,String> getRecycleHeaders(){
        String timestamp =(""+System.currentTimeMillis()).substring(0,10);//时间戳前10位
        Map<String, String> headers = new HashMap<>();
        headers.put("type","android");
        headers.put("timestamp",timestamp);
        headers.put("sign", getRecycleSign(timestamp));
        return headers;
    }

    /**
     * The caller supplies the token here; it is not read from SpUtil.
     */
    public static Map<String,String> getRecycleHeadersWithToken(String token){
        String timestamp =(""+System.currentTimeMillis()).substring(0,10);//时间戳前10位
        Map<String, String> headers = new HashMap<>();
        headers.put("type","android");
        headers.put("timestamp",timestamp);
        headers.put("sign", getRecycleSign(timestamp));
        headers.put("token", token);
        return headers;
    }
}
