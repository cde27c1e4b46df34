/*
 * Extends the base Application with statics that the older Java screens read: the instance and
 * application context, both set in onCreate and null until then. It also provides a main-thread
 * Handler and a Dagger component built lazily on first request, which those screens pass to
 * initInject to get their presenters. This component is separate from the one BaseApplication
 * builds.
 */
package com.quavetor.customer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quavetor.customer.base.common.BaseApplication;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerAppComponent;
import com.quavetor.customer.di.module.AppModule;
import com.quavetor.customer.di.module.HttpModule;

/**
 * The app's Application. Adds to BaseApplication what the older Java screens use: the application
 * context, a main-thread handler, and the component that injects their presenters.
 */
public class MainApplication extends BaseApplication {

    private static MainApplication mMainApplication;
    private static Context mContext;

    private Handler mMainThreadHandler;
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mMainApplication = this;
        mContext = getApplicationContext();
        mMainThreadHandler = new Handler(Looper.getMainLooper());
    }

    public static Context getContext() {
        return mContext;
    }

    public static MainApplication getMainApplication() {
        return mMainApplication;
    }

    public Handler getMainThreadHandler() {
        return mMainThreadHandler;
    }

    /**
     * Built on first use, so the API address is read when the first screen needs it.
     */
    public AppComponent getAppComponent() {
        // A second call returns the same component. The null check is not synchronized, and the
        // callers shown call it from activity onCreate on the main thread.
        if (mAppComponent == null) {
            mAppComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(this))
                    .httpModule(new HttpModule())
                    .build();
        }
        return mAppComponent;
    }
}
