// Stand-in for the RxPermissions library (0.9.x, RxJava 2), written from the app's calls.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import io.reactivex.Observable;

/**
 * Answers whether the permissions are held. It asks nobody: the answer is the host's
 * checkSelfPermission (all granted gives true).
 */
public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows no system dialog, unlike RxPermissions, which asks the user for missing permissions;
     * this only emits the current answer.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.just(isGrantedAll(permissions));
    }

    public boolean isGranted(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isGrantedAll(String... permissions) {
        for (String p : permissions) {
            if (!isGranted(p)) {
                return false;
            }
        }
        return true;
    }
}
