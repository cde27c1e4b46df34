/*
 * MVP base fragment like BaseMvpFragment, but initView is held back until the page is visible.
 * Injection, initData and attachView still run at once in onCreateView. tryLazyLoad calls initView
 * once, either from onActivityCreated when the visibility hint is already true or from
 * setUserVisibleHint after onViewCreated. onDestroyView clears viewCreated and loaded, so a
 * rebuilt view goes through the lazy step again. Loading, error and token-expiry display work as
 * in BaseMvpFragment.
 */
package com.quavetor.customer.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.chiu.dialoglibrary.SimpleTipDialog
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.R
import com.quavetor.customer.base.common.AppManager
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.event.UserLoginOverDueEvent
import com.quavetor.customer.base.injection.component.ActivityComponent
import com.quavetor.customer.base.injection.component.DaggerActivityComponent
import com.quavetor.customer.base.injection.module.ActivityModule
import com.quavetor.customer.base.injection.module.LifecycleProviderModule
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.presenter.view.BaseView
import com.quavetor.customer.base.widgets.LoadingDialog
import com.quavetor.purchase.util.SPUtils
import com.trello.rxlifecycle2.components.support.RxFragment

import javax.inject.Inject

/**
 * @desc:懒加载MvpFragment基类
 */

abstract class BaseMvpLazyFragment<in V : BaseView, P : BasePresenter<V>> : RxFragment(), BaseView {

    private lateinit var mLoadingDialog: LoadingDialog
    /**
     * Set in onViewCreated and cleared in onDestroyView; setUserVisibleHint acts only while it is
     * true.
     */
    private var viewCreated = false
    private var loaded = false//是否已加载数据
    /**
     * Shows a tip dialog with an OK button that only closes it; there is no null check because tip
     * is non-null.
     */
    override fun showTip(tip: String) {
        val dialog = SimpleTipDialog(activity)
        dialog.setTitle(getString(R.string.tips))
        dialog.setContent(tip)
        dialog.setPosButton(getString(R.string.ok), null)
        dialog.show()
    }


    override fun hideLoading() {
        mLoadingDialog.dismiss()
    }

    override fun showLoading() {
        mLoadingDialog.show()
    }

    @Inject
    lateinit var presenter: P

    lateinit var activityComponent: ActivityComponent

    private fun initActivityComponent() {
        activityComponent = DaggerActivityComponent
                .builder()
                .appComponent((activity?.application as BaseApplication).appComponent)
                .activityModule(ActivityModule(activity!!))
                .lifecycleProviderModule(LifecycleProviderModule(this))
                .build()
    }
    abstract fun getLayoutId():Int
    /**
     * Covers a fragment that is already visible when created, since an earlier
     * setUserVisibleHint(true) was ignored because no view existed yet.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(userVisibleHint){
            tryLazyLoad()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initLoadingDialog()
        if (useEventBus()) {
            RxBus.get().register(this)
        }
        initActivityComponent()
        initData()
        presenter.attachView(this as V)
        // Inflated with no parent, so the layout_ attributes on the XML root are not applied, and
        // the fragment system attaches the view.
        return View.inflate(context,getLayoutId(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    /**
     * Example in a pager: an offscreen page is created with the hint false, so nothing runs.
     * Swiping to it calls this with true and initView runs. Swiping away and back finds loaded
     * true and skips it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(!viewCreated) return
        if(isVisibleToUser){
            tryLazyLoad()
        }
    }
    open fun initView(){

    }
    private fun initLoadingDialog() {
        mLoadingDialog = LoadingDialog(activity!!)
    }
    /**
     * Setting loaded first means the second of two triggers does nothing, for example when the
     * hint arrives between onViewCreated and onActivityCreated.
     */
    private fun tryLazyLoad(){
        if(!loaded){
            loaded = true
            initView()
        }

    }

    override fun showError(errorMessage: String?) {
        if(errorMessage!=null){
            val dialog = SimpleTipDialog(activity)
            dialog.setTitle(getString(R.string.tips))
            dialog.setContent(errorMessage)
            dialog.setPosButton(getString(R.string.ok), null)
            dialog.show()
        }
    }

    /**
     * Non-cancelable; OK signs the user out as in BaseMvpFragment. It closes all activities,
     * resets the stored token, phone and afterSaleAgreement, posts UserLoginOverDueEvent, clears
     * the push alias and opens the login route.
     */
    override fun showInvalidateTokenMsg(errorMessage: String?) {
        if (errorMessage != null) {
            val dialog = SimpleTipDialog(activity)
            dialog.setTitle(getString(R.string.tips))
            dialog.setContent(errorMessage)
            dialog.setCancelable(false)
            dialog.setPosButton(getString(R.string.ok), SimpleTipDialog.onButtonClickListener {
                it.dismiss()
                AppManager.instance.finishAllActivity()
                SPUtils.put(activity!!, "token", "")
                SPUtils.put(activity!!, "phone", "")
                SPUtils.put(activity!!, "afterSaleAgreement", -1)
                RxBus.get().post(UserLoginOverDueEvent())
                JPushInterface.setAlias(activity!!, "") { _, _, _ -> }
                ARouter.getInstance().build("/userCenterModule/login").navigation()
            })
            dialog.show()
        }
    }

    /**
     * 是否使用eventBus
     * 默认为不使用(false)
     */
    open  fun useEventBus(): Boolean {
        return false
    }
    /**
     * 初始化数据
     */
    abstract fun initData()
    /**
     * 视图缓存，在onDestroyView中清空
     */
    private var cache: HashMap<*, *>? = null
    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered with the view, as onCreateView registers again when the view is rebuilt.
        if (useEventBus()) {
            RxBus.get().unregister(this)
        }
        // Resetting both flags makes the next view run initView again once it is visible, for
        // example when a pager recreates the page.
        viewCreated = false
        loaded = false
        clearCache()
    }
    fun clearCache() {
        if (cache != null) cache!!.clear()
    }


}
