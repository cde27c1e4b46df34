/*
 * Base for MVP screens. onCreate sets the status bar color and layout, registers the activity with
 * AppManager and, if enabled, RxBus, and builds a Dagger ActivityComponent. It then attaches the
 * presenter to this view before subclass listeners and data loading run. It implements BaseView
 * with a LoadingDialog and SimpleTipDialog tips, so presenters and BaseObserver drive loading and
 * error display through it. A token-expiry dialog clears stored login data, finishes every tracked
 * activity and routes to login, and onDestroy undoes the AppManager and RxBus registration.
 */
package com.quavetor.customer.base.ui.activity

import android.os.Bundle
import android.support.v4.content.ContextCompat
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.TagAliasCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.chiu.dialoglibrary.SimpleTipDialog
import com.hwangjr.rxbus.RxBus
import com.jaeger.library.StatusBarUtil
import com.quavetor.customer.base.Anti_hijackingUtils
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
import com.quavetor.customer.base.router.RoutePath
import com.quavetor.customer.base.widgets.LoadingDialog
import com.quavetor.purchase.util.SPUtils
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.yinglan.keyboard.HideUtil
import javax.inject.Inject

abstract class BaseMvpActivity<in V : BaseView, P : BasePresenter<V>> : RxAppCompatActivity(), BaseView {

    /**
     * Only injection assigns this, and initInjection builds the component without injecting
     * anything. A subclass must therefore inject inside initView, because onCreate reads presenter
     * right after initView returns.
     */
    @Inject
    lateinit var presenter: P
    /**
     * Built in onCreate just before initView, so subclasses can use it from initView onward but
     * not before.
     */
    lateinit var activityComponent: ActivityComponent

    /**
     * Created in onCreate ahead of injection and initView; because it is lateinit, calling
     * showLoading or hideLoading before then throws.
     */
    private lateinit var mLoadingDialog: LoadingDialog

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun initData(savedInstanceState: Bundle?) {}

    open fun initListener() {}

    open fun getStatusBarColor() = R.color.common_titleBar_color

    override fun showTip(tip: String) {
        SimpleTipDialog(this).apply {
            setTitle(getString(R.string.tips))
            setContent(tip)
            setPosButton(getString(R.string.ok), null)
        }.show()
    }

    override fun hideLoading() {
        mLoadingDialog.dismiss()
    }

    override fun showLoading() {
        // Skipped while the activity is finishing, whereas hideLoading has no such check and
        // always dismisses.
        if (!isFinishing) {
            mLoadingDialog.show()
        }
    }

    /**
     * Order matters here. The layout must be set before initView. The loading dialog must exist
     * before the presenter can call showLoading. Injection must assign presenter before
     * attachView, and the view must be attached before initListener and initData trigger requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.instance.addActivity(this)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, getStatusBarColor()), 0) // 状态栏颜色
        setContentView(getLayoutId())
        HideUtil.init(this)
        // Registration and unregistration in onDestroy both read isRxBusEnabled, so a subclass
        // that overrides it to return true is registered here and unregistered there.
        if (isRxBusEnabled()) {
            RxBus.get().register(this)
        }
        initLoadingDialog()
        initInjection()
        initView()
        presenter.attachView(this as V)
        initListener()
        initData(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and removes this activity from AppManager, pairing with
        // addActivity in onCreate.
        AppManager.instance.finishActivity(this)
        if (isRxBusEnabled()) {
            RxBus.get().unregister(this)
        }
    }

    override fun onPause() {
        // If Anti_hijackingUtils has no instance, the ?. call skips both this pause hook and the
        // resume hook.
        Anti_hijackingUtils.instance?.onActivityPause(this)
        super.onPause()
    }

    override fun onResume() {
        Anti_hijackingUtils.instance?.onActivityResume()
        super.onResume()
    }

    override fun showErrorMsg(errorMsg: String?) {
        // A null message shows nothing, and the dialog is shown only while the activity is not
        // finishing.
        errorMsg?.let {
            SimpleTipDialog(this).apply {
                setTitle(getString(R.string.tips))
                setContent(it)
                setPosButton(getString(R.string.ok), null)
                if (!isFinishing) {
                    show()
                }
            }
        }
    }

    override fun showInvalidateTokenMsg(errorMsg: String?) {
        errorMsg?.let {
            SimpleTipDialog(this).apply {
                setTitle(getString(R.string.tips))
                setContent(it)
                // The dialog is not cancelable, so the user can leave it only through the OK
                // button, which runs the logout steps.
                setCancelable(false)
                setPosButton(getString(R.string.ok)) { dialog ->
                    dialog.dismiss()
                    // Finishes every tracked activity first, then clears token and phone, sets
                    // afterSaleAgreement to -1, posts UserLoginOverDueEvent, resets the JPush
                    // alias and opens the login route.
                    AppManager.instance.finishAllActivity()
                    SPUtils.put(this@BaseMvpActivity, "token", "")
                    SPUtils.put(this@BaseMvpActivity, "phone", "")
                    SPUtils.put(this@BaseMvpActivity, "afterSaleAgreement", -1)
                    RxBus.get().post(UserLoginOverDueEvent())
                    JPushInterface.setAlias(this@BaseMvpActivity, "",
                            object : TagAliasCallback {
                                override fun gotResult(responseCode: Int, alias: String?, tags: MutableSet<String>?) {

                                }

                            })
                    ARouter.getInstance().build(RoutePath.UserCenterModule.LOGIN).navigation()
                }
                if (!isFinishing) {
                    show()
                }
            }
        }
    }

    /**
     * 是否注册 RxBus 事件
     */
    open fun isRxBusEnabled() = false

    private fun initInjection() {
        activityComponent = DaggerActivityComponent
                .builder()
                .appComponent((application as BaseApplication).appComponent)
                .activityModule(ActivityModule(this))
                .lifecycleProviderModule(LifecycleProviderModule(this))
                .build()
    }

    private fun initLoadingDialog() {
        mLoadingDialog = LoadingDialog(this)
    }

}
