/*
 * Shows the order-success web page whose address comes from the FixPlaceOrderResult extra, hosted
 * by AgentWeb inside mContentLL. initView reads that extra first, because initWeb and the
 * JavaScript bridge both depend on it. The page can call go2OrderDetailUI through the object
 * registered as "confirmOrderSucess", which opens the order detail route and closes this screen.
 * The pause, resume and destroy callbacks pass through to AgentWeb's lifecycle before the
 * superclass runs.
 */
package com.quavetor.customer.fix.ui.activity

import android.support.constraint.ConstraintLayout
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.just.agentweb.AgentWeb
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.utils.Utils
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixPlaceOrderResultBean

/**
 * 预约成功页
 */
class FixPlaceOrderNewSuccessActivity : BaseActivity() {

    private var agentWeb: AgentWeb? = null

    /**
     * Set in initView from the intent; initWeb and the bridge read placeOrderSuccessUrl and
     * orderNo from it afterwards.
     */
    lateinit var mFixPlaceOrderResultBean: FixPlaceOrderResultBean

    private fun initWeb() {
        agentWeb?.webCreator?.get()?.isVerticalScrollBarEnabled = false
        agentWeb = AgentWeb.with(this).setAgentWebParent(
                this.findViewById<LinearLayout>(R.id.mContentLL),
                LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .createAgentWeb()
                .ready()
                .go(mFixPlaceOrderResultBean.placeOrderSuccessUrl)
        agentWeb?.webCreator?.get()?.overScrollMode = View.OVER_SCROLL_NEVER
        agentWeb?.webCreator?.get()?.let {
            // Loads the same URL a second time, with request headers chosen by the int extra
            // "hearder_type", which defaults to 0 when it is absent.
            SensorsDataAutoTrackHelper.loadUrl(it,mFixPlaceOrderResultBean.placeOrderSuccessUrl,Utils.getRecycleHeaders(intent.getIntExtra("hearder_type",0),""))
        }
        // The page reaches JsInterface under the name "confirmOrderSucess", so a rename here has
        // to be matched in the page's script.
        agentWeb?.jsInterfaceHolder?.addJavaObject("confirmOrderSucess", JsInterface())
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_fix_place_order_new_success
    }

    override fun initView() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setMargin(this, findViewById<ConstraintLayout>(R.id.clHead))
        // This must run before initWeb, which reads placeOrderSuccessUrl from the bean.
        mFixPlaceOrderResultBean = intent.getParcelableExtra("FixPlaceOrderResult")
        initWeb()
        findViewById<TextView>(R.id.tvComplete).setOnClickListener {
            finish()
        }
    }

    inner class JsInterface {
        @JavascriptInterface
        fun go2OrderDetailUI() {
            // JavascriptInterface methods are called off the main thread, so the navigation and
            // finish are posted to the UI thread.
            this@FixPlaceOrderNewSuccessActivity.runOnUiThread {
                ARouter.getInstance().build("/userCenterModule/orderDetail")
                        .withString("orderNo", mFixPlaceOrderResultBean.orderNo)
                        .navigation()
                finish()
            }
        }
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }
}
