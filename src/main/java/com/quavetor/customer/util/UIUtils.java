/*
 * Static shortcuts to the application-wide context, the main-thread handler and the
 * MainApplication instance. All three are read from MainApplication, so callers need no context of
 * their own.
 */
package com.quavetor.customer.util;

import android.content.Context;
import android.os.Handler;

import com.quavetor.customer.MainApplication;

public class UIUtils {

    public static Context getContext(){
        return MainApplication.getContext();
    }

    public static Handler getHandler(){
        return MainApplication.getMainApplication().getMainThreadHandler();
    }

    public static MainApplication getApplication(){
        return MainApplication.getMainApplication();
    }

}
