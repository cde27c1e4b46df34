/*
 * Top-level helpers that run an action only when a login token is stored, and that open the phone
 * dialer with either the stored service hotline or a given number.
 */
package com.quavetor.customer.base.common

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.alibaba.android.arouter.launcher.ARouter
import com.quavetor.purchase.util.SPUtils

/**
 * @Description 判断是否登录
 * @param method  登录之后执行的方法
 */
fun runIfLoggedIn(context: Context, method: () -> Unit) {
    val token = SPUtils.get(context, "token", "") as String
    // An empty token, including the default when none is stored, routes to the login screen
    // instead, and method is not run.
    if (token.isEmpty()) {
        ARouter.getInstance()
            .build("/userCenterModule/login")
            .navigation()
    } else {
        method()
    }
}


/**
 * 获取服务热线号码
 */
fun callServiceNumber(context: Context) {

    val number = SPUtils.get(context, "serviceNum", "")

    val intent = Intent(Intent.ACTION_DIAL)
    val data = Uri.parse("tel:$number")
    intent.data = data
    context.startActivity(intent)
}

/**
 * 拨打电话
 */
fun dialPhoneNumber(context: Context, phoneNum: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    val data = Uri.parse("tel:$phoneNum")
    intent.data = data
    context.startActivity(intent)
}
