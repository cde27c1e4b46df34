/*
 * Holds open activities in a stack that screens add to. finishActivity finishes and removes one,
 * and finishAllActivity finishes all and empties the stack. One lazily built instance is shared.
 */
package com.quavetor.customer.base.common

import android.app.Activity
import android.content.Context
import java.util.Stack

/**
 * Keeps the open activities, so that all of them can be finished at once (logout, exit).
 */
class AppManager private constructor() {

    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun finishActivity(activity: Activity) {
        activity.finish()
        // Stack.remove drops only the first equal entry, so an activity added twice stays once.
        activityStack.remove(activity)
    }

    fun finishAllActivity() {
        for (activity in activityStack) {
            activity.finish()
        }
        activityStack.clear()
    }

    /**
     * Leaves the app: every activity is finished and the process is left to the system.
     */
    fun appExit(context: Context) {
        finishAllActivity()
    }

    companion object {
        val instance: AppManager by lazy { AppManager() }
    }
}
