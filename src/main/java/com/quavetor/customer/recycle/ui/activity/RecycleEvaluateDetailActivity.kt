/*
 * Hosts a web page for phone evaluation and bridges it to native screens. After each page finishes
 * loading, the phoneinfo JSON from the intent is passed to the page's getItemData function. The
 * page calls back through a JavaScript object named Recycle: it can open order confirmation, open
 * the recycle cart, or add an item to the cart. The cart is a JSON list stored in shared
 * preferences under recyclecar, and items with a time already in the list are rejected. The page
 * closes when an order-complete event arrives.
 */
package com.quavetor.customer.recycle.ui.activity

import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import com.chiu.dialoglibrary.SimpleTipDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.ui.activity.BaseWebViewActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecyclePhoneInfoBean
import com.quavetor.customer.recycle.event.RecyclePlaceOrderCompleteEvent
import com.quavetor.purchase.util.SPUtils

import java.lang.reflect.Type

import org.jetbrains.anko.startActivity

class RecycleEvaluateDetailActivity : BaseWebViewActivity() {
    /**
     * This is an inner class so its callbacks can reach the activity's runOnUiThread,
     * startActivity and cart methods.
     */
    inner class JsInterface {
        @JavascriptInterface
        fun go2ConfirmOrderActivity(json: String) {
            // WebView calls JavascriptInterface methods on a background thread, so screen starts
            // and dialogs are posted to the UI thread.
            runOnUiThread {
                startActivity<RecycleConfirmOrderNewActivity>(
                        "recycleitemdata" to json
                )
            }
            // The log line runs on the bridge thread right after posting, possibly before the
            // activity has started.
            Log.d("devuser", json)
        }

        @JavascriptInterface
        fun go2RecycleCarActivity() {
            runOnUiThread {
                startActivity<RecycleCarActivity>()
            }
        }

        @JavascriptInterface
        fun addRecycleCar(json: String) {
            runOnUiThread {
                addRecycleCarOnUi(json)
            }
        }
    }

    private fun <T> fromJson2(json: String, type: Type): T = Gson().fromJson(json, type)

    private fun addRecycleCarOnUi(json: String) {
        val carListJson = SPUtils.get(this@RecycleEvaluateDetailActivity, "recyclecar", "") as String
        // When the stored value has no characters, which is the default if nothing was saved, a
        // new one-item list is written. No toast is shown in this branch.
        if (carListJson.length == 0) {
            val car = mutableListOf<RecyclePhoneInfoBean>()
            val item = Gson().fromJson<RecyclePhoneInfoBean>(
                    json, RecyclePhoneInfoBean::class.java
            )
            car.add(item)
            SPUtils.put(
                    this@RecycleEvaluateDetailActivity,
                    "recyclecar",
                    Gson().toJson(car)
            )
        } else {
            val item = Gson().fromJson<RecyclePhoneInfoBean>(
                    json, RecyclePhoneInfoBean::class.java
            )

            val type = object : TypeToken<MutableList<RecyclePhoneInfoBean>>() {}.type
            val car = this.fromJson2<MutableList<RecyclePhoneInfoBean>>(carListJson, type)
            // count is the number of stored items whose time differs from the new item's time. If
            // stored times are A and B, adding C gives count 2, equal to the size, so C is
            // appended. Adding B gives count 1, so the duplicate dialog is shown instead.
            var count = 0
            for (cItem in car) {
                if (cItem.time != item.time) {
                    count++
                }
            }
            if (count == car.size) {
                car.add(item)
                SPUtils.put(
                        this@RecycleEvaluateDetailActivity,
                        "recyclecar",
                        Gson().toJson(car)
                )
                ToastUtil.toast(this@RecycleEvaluateDetailActivity, getString(com.quavetor.customer.base.R.string.add_success))
            } else {
                var dialog = SimpleTipDialog(this)
                dialog.setTitle(getString(com.quavetor.customer.base.R.string.tips))
                dialog.setContent(getString(R.string.no_add_repeat))
                dialog.setPosButton(getString(R.string.ok), null)
                // The dialog is shown only while the activity is not finishing, which avoids
                // attaching a window to a closing screen.
                if (!this@RecycleEvaluateDetailActivity.isFinishing) {
                    dialog.show()
                }
            }
        }
    }

    /**
     * 收到下单完成事件时关闭当前页面
     */
    @Subscribe
    fun close(event: RecyclePlaceOrderCompleteEvent) {
        finish()
    }

    override fun getPageTitle(): String {
        return getString(R.string.phone_evaluate)
    }

    fun isTitleBarVisible(): Boolean {
        return true
    }

    override fun initData() {
        // The page reaches these callbacks as the global object Recycle.
        agentWeb.jsInterfaceHolder.addJavaObject("Recycle", JsInterface())
        // This replaces the WebView's client, so only this onPageFinished behavior applies.
        agentWeb.webCreator.get().webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // onPageFinished can fire for each load in the WebView, and every time it does,
                // getItemData receives the same intent string again.
                agentWeb.jsEntraceAccess.quickCallJs(
                        "getItemData",
                        intent.getStringExtra("phoneinfo")
                )
            }
        }
    }
}
