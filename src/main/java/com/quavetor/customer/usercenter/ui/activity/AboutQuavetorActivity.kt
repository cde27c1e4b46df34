/*
 * Shows the about screen with the current app version, links that open AgreementActivity, and a
 * check for a newer version. The version check runs once when listeners are set up and again
 * whenever mMyOrderPv is tapped. The presenter answers through showVersionState, which toggles the
 * unread marker and shows a toast only when the app is already up to date. The presenter can be
 * used only after initView has run the Dagger injection.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.annotation.SuppressLint
import android.view.View

import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.utils.Utils
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.AboutQuavetorPresenter
import com.quavetor.customer.usercenter.presenter.view.AboutQuavetorView

import kotlinx.android.synthetic.main.activity_about_quavetor.*

import org.jetbrains.anko.startActivity

/***
*   ================================================
*   Describe :  关于页面
*   ================================================
*/
class AboutQuavetorActivity : BaseMvpActivity<AboutQuavetorView, AboutQuavetorPresenter>(),AboutQuavetorView, View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_about_quavetor
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {

        // Asks the presenter for the latest version as soon as the screen opens; the answer
        // arrives later through showVersionState.
        presenter.requestLatestVersion()
        mCurrentVersionTv.text = "版本 V" + Utils.getVersionName(this)
        mUsrAgreePv.setOnClickListener(this)
        mPrivateAgreePv.setOnClickListener(this)
        mMyOrderPv.setOnClickListener(this)
        mAboutUsPv.setOnClickListener(this)
    }

    /**
     * Injects the presenter through the Dagger auth component. Both initListener and onClick use
     * presenter, so this injection must run first.
     */
    override fun initView() {
        DaggerAuthComponent
                .builder()
                .activityComponent(activityComponent)
                .authModule(AuthModule())
                .build()
                .inject(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mUsrAgreePv -> startActivity<AgreementActivity>("url" to BaseConstants.accountId, "hearder_type" to 1)
            R.id.mPrivateAgreePv -> startActivity<AgreementActivity>("url" to BaseConstants.phoneNumber, "hearder_type" to 1)
            R.id.mMyOrderPv -> presenter.requestLatestVersion()
            R.id.mAboutUsPv -> startActivity<AgreementActivity>("url" to BaseConstants.province)
        }
    }

    override fun showVersionState(isLatest: Boolean) {
        // The marker on mMyOrderPv shows only while a newer version exists. For example, isLatest
        // false makes it visible and shows no toast.
        mMyOrderPv.setUnReadVisiable(!isLatest)
        if (isLatest){
            ToastUtil.toast(this,getString(R.string.is_last_version))
        }
    }
}
