/*
 * Collects a real name and an ID card number and submits them for real-name verification. The
 * header bar's more button reads both fields, shows a toast for the first check that fails, and
 * otherwise passes both strings to the presenter. On success, showRealNameAuthSuccess posts
 * RefreshUserInfoEvent so that UserInfoActivity reloads and shows the verified label, then closes.
 */
package com.quavetor.customer.usercenter.ui.activity.userinfo

import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.event.RefreshUserInfoEvent
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.RealNamePresenter
import com.quavetor.customer.usercenter.presenter.view.IRealNameView
import kotlinx.android.synthetic.main.activity_real_name.*

class RealNameActivity : BaseMvpActivity<IRealNameView, RealNamePresenter>(), IRealNameView {

    override fun getLayoutId(): Int = R.layout.activity_real_name

    override fun initListener() {
        mHeaderBar.setMoreClickListener {
            val realname = mRealNameEt.text.toString()
            val idcard = mIdCardEt.text.toString()
            // The branches run in order, so only the first failure is reported. With an empty name
            // and a 17-character ID, only the name prompt appears and nothing is submitted.
            when {
                realname.isEmpty() -> ToastUtil.toast(this, getString(R.string.input_realname))
                // only 18-character ID card numbers are accepted
                idcard.isEmpty() || idcard.length != 18 -> ToastUtil.toast(this, getString(R.string.input_real_idcard))
                else -> presenter.submitRealNameAuth(realname, idcard)
            }
        }
    }

    override fun initView() {
        // The injected presenter is the one submitRealNameAuth runs on in the click listener.
        DaggerUserCenterComponent.builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this)
    }

    override fun showRealNameAuthSuccess() {
        // UserInfoActivity's reloadUserCenter receives this event and calls loadUserInfo again.
        RxBus.get().post(RefreshUserInfoEvent())
        ToastUtil.toast(this, getString(R.string.realname_success))
        finish()
    }
}
