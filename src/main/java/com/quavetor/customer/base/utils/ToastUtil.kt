/*
 * Shows a short-duration toast with the given text, creating a new Toast on each call.
 */
package com.quavetor.customer.base.utils

import android.content.Context
import android.widget.Toast

object ToastUtil {

    fun toast(context: Context, tips: String) {
        val toast = Toast.makeText(context, tips, Toast.LENGTH_SHORT)
        toast.show()
    }

}
