/*
 * Shows account settings: a push-message switch, a login-password entry, an about entry, account
 * cancellation and logout. initView reads shared preferences to decide what to show and sends
 * clicks to onClick, while the switch goes through initMobileAnalytics. The JPush alias links the
 * switch and logout: turning messages off or logging out sets it empty, and turning them on sets
 * it to the stored phone. Logout clears the stored session keys, posts UserLoginOverDueEvent and
 * closes the screen, and a ResetPwdEvent also closes it.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.view.View
import android.widget.CompoundButton

import cn.jpush.android.api.JPushInterface

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.event.UserLoginOverDueEvent
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.event.ResetPwdEvent
import com.quavetor.purchase.util.SPUtils
import kotlinx.android.synthetic.main.activity_setting.*
import org.jetbrains.anko.startActivity

class SettingActivity : BaseActivity(), View.OnClickListener {


    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {

        // The password row is shown only when a token is stored, so the empty default hides it,
        // which is also the state logout leaves behind.
        val token: String = SPUtils.get(this, "token", "") as String
        mLoginPwdRl.setVisible(!token.isNullOrEmpty())

        mLogoutTv.setOnClickListener(this)

        mLoginPwdRl.setOnClickListener(this)

        mAboutSuddenifxLy.setOnClickListener(this)
        mCancelAccount.setOnClickListener(this)

        // This defaults to true, so the switch stays on unless false was saved, and this code only
        // ever unchecks it.
        val message_state = SPUtils.get(this, "message_state", true)
        if (message_state != true) {
            st_message.isChecked = false
        }

        // The listener is attached after the saved state is restored, so restoring it does not
        // call initMobileAnalytics or change the alias.
        st_message.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { compoundButton: CompoundButton?, b: Boolean ->
            initMobileAnalytics(b)
        })


    }

    private fun initMobileAnalytics(status: Boolean) {
        SPUtils.put(this, "message_state", status)
        if (!status) {
            JPushInterface.setAlias(this, "") { code, alias, tags ->

            }
        } else {
            // After logout the stored phone is empty, so turning messages on then gives an empty
            // alias.
            val jpushAlias = SPUtils.get(this, "phone", "") as String
            JPushInterface.setAlias(this, jpushAlias) { code, alias, tags ->

            }
        }


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mLogoutTv -> {
                DialogUtil.showWaringDialog(this, getString(R.string.attention), getString(R.string.confirm_exit), getString(R.string.confirm)) {
                    JPushInterface.setAlias(this, "") { code, alias, tags ->

                    }
                    SPUtils.put(this, "token", "")
                    SPUtils.put(this, "phone", "")
                    SPUtils.put(this, "afterSaleAgreement", -1)

                    SPUtils.put(this, "is_frist_in_usercenter", false)

                    ToastUtil.toast(this, getString(R.string.logout_success))
                    RxBus.get().post(UserLoginOverDueEvent())
                    finish()
                }
            }
            R.id.mLoginPwdRl -> {
                startActivity<FixForgetPwdActivity>()

            }
            R.id.mAboutSuddenifxLy -> {
                startActivity<AboutQuavetorActivity>()
            }
            R.id.mCancelAccount -> {
                ToastUtil.toast(this, getString(R.string.my_cancel_account_notice))
            }
        }
    }

    fun isStatusBarEnabled(): Boolean {
        return true
    }

    @Subscribe
    fun reloadUserCenter(event: ResetPwdEvent) {
        finish()
    }

}
