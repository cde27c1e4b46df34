/*
 * Base for MVP fragments: on each view creation it builds a Dagger ActivityComponent from the
 * application's component, the activity and this fragment's Rx lifecycle. It then runs the
 * subclass's initData, attaches the injected presenter with this fragment as its view, inflates
 * getLayoutId, and calls initView once the view exists. It also implements BaseView's loading and
 * error display, including a token-expiry dialog that signs the user out. When useEventBus returns
 * true, RxBus registration lasts from onCreateView to onDestroyView.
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
 * @desc:MvpFragment基类
 */

abstract class BaseMvpFragment<in V : BaseView, P : BasePresenter<V>> : RxFragment(), BaseView {

    /**
     * Created in onCreateView, so calling showLoading or hideLoading before then throws for an
     * uninitialized property.
     */
    private lateinit var mLoadingDialog: LoadingDialog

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
        // Needs an attached fragment: activity!! throws otherwise, and the cast fails unless the
        // application is a BaseApplication.
        activityComponent = DaggerActivityComponent
                .builder()
                .appComponent((activity?.application as BaseApplication).appComponent)
                .activityModule(ActivityModule(activity!!))
                .lifecycleProviderModule(LifecycleProviderModule(this))
                .build()
    }
    private fun initLoadingDialog() {
        mLoadingDialog = LoadingDialog(activity!!)
    }
    abstract fun getLayoutId():Int
    /**
     * Order matters: the component must be built and initData run before attachView, because
     * presenter is only usable once injected, and attachView runs before the layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initLoadingDialog()
        if (useEventBus()) {
            RxBus.get().register(this)
        }
        initActivityComponent()
        initData()
        presenter.attachView(this as V)
        // Passing container with attachToRoot false lets the layout's root get its layout_
        // attributes from the parent type, while the fragment system adds the view itself.
        return LayoutInflater.from(activity).inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view is inflated, so subclasses can look up child views here.
        initView()
    }
    open fun initView(){

    }

    /**
     * A null message shows nothing; otherwise it shows a tip dialog whose OK button only closes
     * it.
     */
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
     * Marked non-cancelable, so OK is the way out. OK closes every activity, blanks the stored
     * token and phone, sets afterSaleAgreement to -1, posts UserLoginOverDueEvent, clears the push
     * alias and routes to the login screen.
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
     * Override to return true to keep the fragment registered on RxBus while its view exists.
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
        clearCache()
    }
    fun clearCache() {
        if (cache != null) cache!!.clear()
    }
}
