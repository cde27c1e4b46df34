/*
 * Shows a web page where the user picks a device brand, model and fault, then turns the page's
 * JSON choice into navigation to the repair scheme screen through ARouter.
 */
package com.quavetor.customer.fix.ui.activity

import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quavetor.customer.base.ui.activity.BaseWebViewActivity
import com.quavetor.customer.fix.data.bean.FixTroubleSchemeInfoBean

class PlaceOrderInfoActivity : BaseWebViewActivity() {

    override fun getPageTitle(): String {
        return if (intent.hasExtra("webview_title_text")) {
            intent.getStringExtra("webview_title_text")
        } else {
            ""
        }
    }

    fun isPageTitleEnabled(): Boolean {
        return true
    }

    override fun initData() {
        // Exposes JsInterface to the page as fixOrderPlan, so the page calls
        // fixOrderPlan.go2FixTroubleSchemeUI with a JSON string.
        agentWeb.jsInterfaceHolder.addJavaObject("fixOrderPlan", JsInterface())
    }


    inner class JsInterface {
        /**
         * 接受js信息
         * @param json 用户选择的商品brandId，modelId和理枪问题id (JSON text, as a page can pass only
         * strings and numbers)
         */
        @JavascriptInterface
        fun go2FixTroubleSchemeUI(json: String) {
            // Gson throws on malformed text. The brand and model ids are passed on as strings via
            // toString, while the problem id stays an int.
            val result = Gson().fromJson(json, FixTroubleSchemeInfoBean::class.java)
            // JavascriptInterface methods run on a WebView background thread, so the navigation is
            // posted to the UI thread.
            runOnUiThread {
                ARouter.getInstance()
                    .build("/fixModule/fixTroubleScheme")
                    .withString("brandId", result.fixBrandId.toString())
                    .withString("modelId", result.fixModelId.toString())
                    .withInt("problemId", result.modelProblemId)
                    .withString("modelName", result.modelName)
                    .withString("phoneName", result.brandName)
                    .withString("probleName", result.problemName)
                    .navigation()
            }
        }
    }
}
