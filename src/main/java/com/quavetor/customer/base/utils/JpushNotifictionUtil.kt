/*
 * Registers a custom notification style with the JPush SDK under builderId. The caller's layout
 * must hold views with the three fixed icon, title and text ids, and the app icon is used both in
 * the pulled-down shade and in the status bar.
 */
package com.quavetor.customer.base.utils

import android.content.Context

import cn.jpush.android.api.CustomPushNotificationBuilder
import cn.jpush.android.api.JPushInterface

import com.quavetor.customer.base.R

object JpushNotifictionUtil {
    //自定义通知样式
    fun customPushNotification(context: Context, builderId: Int, layoutId: Int) {
        val builder = CustomPushNotificationBuilder(context,
                layoutId,
                R.id.custom_push_notification_icon,
                R.id.custom_push_notification_title,
                R.id.custom_push_notification_text)

        //指定定制的 Notication Layout
        builder.layoutIconDrawable = R.mipmap.icon_app//指定下拉状态栏时显示的通知图标
        builder.statusBarDrawable = R.mipmap.icon_app//指定最顶层状态栏小图标

        JPushInterface.setPushNotificationBuilder(builderId, builder)
    }
}
