/*
 * A Java-facing wrapper: put and get pass straight to the SPUtils object, and remove edits the
 * same file itself.
 */
package com.quavetor.customer.util;

import android.content.Context;

import com.quavetor.purchase.util.SPUtils;

/**
 * The app's settings, in the same file the newer screens use (SPUtils): a value is read back with
 * the type of its default.
 */
public class SpUtil {

    public static void put(Context context, String key, Object value) {
        SPUtils.INSTANCE.put(context, key, value);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return SPUtils.INSTANCE.get(context, key, defaultValue);
    }

    public static void remove(Context context, String key) {
        // Uses the share_data name, the same file SPUtils writes. apply returns before the disk
        // write finishes.
        context.getSharedPreferences("share_data", Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
