/*
 * Shows the recycle home page in an embedded web view. initView asks the presenter for home info,
 * and the presenter answers through showHomeInfo, which loads the returned recycleIndex URL into
 * an AgentWeb placed inside mContentLL. The same call saves recycleAgreement with SPUtils and
 * registers a "Recycle" JavaScript object whose go2UserCenter posts a UserCenterEvent on RxBus.
 * Errors containing the no-network string reveal unnetView, whose retry callback calls
 * loadHomeInfo again. agentWeb stays null until home info arrives, so the pause, resume and
 * destroy forwarding does nothing before that.
 */
package com.quavetor.customer.recycle.ui.fragment

import android.content.Context
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import com.hwangjr.rxbus.RxBus
import com.just.agentweb.AgentWeb
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavetor.customer.base.event.UserCenterEvent
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.fragment.BaseMvpLazyFragment
import com.quavetor.customer.base.utils.Utils
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleHomeInfoBean
import com.quavetor.customer.recycle.injection.component.DaggerRecycleComponent
import com.quavetor.customer.recycle.injection.module.RecycleModule
import com.quavetor.customer.recycle.jsInterface.AndroidInterface
import com.quavetor.customer.recycle.presenter.RecycleHomePresenter
import com.quavetor.customer.recycle.presenter.view.IRecycleHomeView
import com.quavetor.customer.recycle.ui.activity.RecycleCarActivity
import com.quavetor.purchase.util.SPUtils
import kotlinx.android.synthetic.main.fragment_recycle.*
import org.jetbrains.anko.startActivity

class RecycleFragment
    : BaseMvpLazyFragment<IRecycleHomeView, RecycleHomePresenter>()
    , IRecycleHomeView {

    override fun showHomeInfo(result: RecycleHomeInfoBean) {
        unnetView.setVisible(false)
        // Each successful result builds a new AgentWeb and replaces the stored reference;
        // LayoutParams(-1, -1) fills the parent in both directions.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mContentLL, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(result.recycleIndex)

        agentWeb?.webCreator?.get()?.overScrollMode = View.OVER_SCROLL_NEVER
        agentWeb?.webCreator?.get()?.let {
            // The same URL is passed to the analytics helper's loadUrl together with the headers
            // from Utils.getRecycleHeaders.
            SensorsDataAutoTrackHelper.loadUrl(it, result.recycleIndex, Utils.getRecycleHeaders(0, ""))
        }

        // Both steps need a Context. If the fragment is detached, the agreement is not saved and
        // the bridge is not added.
        context?.let {
            SPUtils.put(it, "recycleAgreement", result.recycleAgreement)
            agentWeb?.jsInterfaceHolder?.addJavaObject("Recycle", JsInterface(it))
        }

        agentWeb?.webCreator?.get()?.setOnScrollChangeListener { _, _, _, _, _ -> }

    }

    private var agentWeb: AgentWeb? = null

    override fun showError(s: String?) {
        // The base fragment's error handling runs first. The no-network view is then shown on top
        // of it.
        super<BaseMvpLazyFragment>.showError(s)
        // The check is a substring match on the localized string, so any other error text leaves
        // unnetView as it was.
        if (s != null && context != null &&
                s.contains(context!!.getString(R.string.net_no_available))) {
            unnetView.setVisible(true)
        }
    }

    override fun onDestroyView() {
        // The web view is torn down before the fragment's own view teardown.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recycle
    }

    override fun initView() {
        // The retry button on the no-network view repeats the same presenter request that initView
        // makes.
        unnetView.setOnClickCallback(object : NotDataView.ClickCallback {
            override fun onClick2() {
                presenter.loadHomeInfo()
            }
        })
        presenter.loadHomeInfo()

        // startActivity runs on the context, so the tap does nothing while the fragment has no
        // context.
        mRecyclerCar.setOnClickListener({
            context?.run {
                startActivity<RecycleCarActivity>()
            }
        })
    }

    override fun initData() {
        // Builds the recycle Dagger component from the activity component and injects this
        // fragment.
        DaggerRecycleComponent.builder()
                .activityComponent(activityComponent)
                .recycleModule(RecycleModule())
                .build()
                .inject(this)
    }

    // This is an inner class of the fragment. It extends AndroidInterface with the fragment's
    // context.
    inner class JsInterface(context: Context) : AndroidInterface(context) {
        /**
         * Without this annotation, WebView does not expose the method to page JavaScript on
         * current Android versions.
         */
        @JavascriptInterface
        public fun go2UserCenter() {
            RxBus.get().post(UserCenterEvent())
        }
    }

}
