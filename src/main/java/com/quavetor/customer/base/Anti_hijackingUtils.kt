/*
 * Keeps one flag for all screens. A pause clears it and posts a check one second later on the
 * paused screen's view. The check shows a toast only if no screen has resumed since and the paused
 * screen is not finishing.
 */
package com.quavetor.customer.base

import android.app.Activity
import android.widget.Toast
import com.quavetor.customer.base.common.BaseApplication

/**
 * Warns the user when the app goes to the background while one of its screens is shown, so that a
 * screen of another app laid over it is not taken for this app's.
 */
class Anti_hijackingUtils private constructor() {

    private var resumed = true

    fun onActivityResume() {
        resumed = true
    }

    fun onActivityPause(activity: Activity) {
        resumed = false
        activity.window.decorView.postDelayed({
            if (!resumed && !activity.isFinishing) {
                Toast.makeText(BaseApplication.context, R.string.app_in_background, Toast.LENGTH_SHORT).show()
            }
        }, 1000)
    }

    companion object {
        val instance: Anti_hijackingUtils? by lazy { Anti_hijackingUtils() }
    }
}
