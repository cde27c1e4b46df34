/*
 * Lets the user add an account after confirming a verification code sent to their phone. Clicks go
 * to the injected presenter: the code button asks it to send a code, and the confirm button sends
 * the four typed fields. The presenter answers through the view callbacks, which show a toast,
 * start the resend countdown or show the success dialog that broadcasts a refresh and closes the
 * host activity.
 */
package com.quavetor.customer.usercenter.ui.fragment

import android.view.View
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.event.UserCenterRefreshEvent
import com.quavetor.customer.base.ext.pinViewAboveKeyboardWithHeight
import com.quavetor.customer.base.ui.fragment.BaseMvpLazyFragment
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.CustomerCountDownTimer
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserBankInfoBean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.AddUserAccountPresenter
import com.quavetor.customer.usercenter.presenter.view.IAddUserAccountView
import com.quavetor.purchase.util.SPUtils
import kotlinx.android.synthetic.main.fragment_add_alipay.*

class AddAliPayFragment : BaseMvpLazyFragment<IAddUserAccountView, AddUserAccountPresenter>(),
        View.OnClickListener, IAddUserAccountView {

    // Created on first use and bound to the code button, which it counts down after a code
    // request; onDestroy cancels it.
    private val mCountDownTimer: CustomerCountDownTimer by lazy {
        CustomerCountDownTimer(mGetIdentifyCodeTv)
    }

    // Reads the four inputs exactly as typed, with no checks here, and passes "3" as the last
    // argument, where the bank card screen passes "1".
    private fun initActivityComponent() {
        val code = mIdentifyCodeEt.text.toString()
        val account = mAliPayAccountEt.text.toString()
        val name = mAliPayNameEt.text.toString()
        val remark = mAliPayRemarkEt.text.toString()
        presenter.addUserAccount(code, account, name, remark, "3")
    }

    override fun setAccountLoading(loading: Boolean) {
        // Shows the code-sent toast whatever the argument is, and is skipped once the fragment is
        // detached and context is null.
        context?.let { ToastUtil.toast(it, getString(R.string.code_send_success)) }
    }

    override fun onAccountAdded() {
        mCountDownTimer.start()
    }

    override fun setAccountSaving(saving: Boolean) {
        activity?.let {
            // The refresh event and finish run only when the dialog button is pressed, so
            // listeners of UserCenterRefreshEvent reload just before the activity closes.
            DialogUtil.showSuccessDialog(it, getString(R.string.add_success), "", getString(R.string.ok)) {
                RxBus.get().post(UserCenterRefreshEvent())
                it.finish()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mGetIdentifyCodeTv -> presenter.sendVerifyCode("addUserCard")
            R.id.mConfirmBt -> initActivityComponent()
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is lazy, so cancel would create it if it was never started; the check skips
        // this when the view lookup returns null.
        if (mGetIdentifyCodeTv != null)
            mCountDownTimer.cancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_alipay
    }

    override fun initView() {
        // Needs a stored phone of at least 11 characters: 12345678901 shows as 123****8901,
        // keeping indices 0 to 2 and 7 to 10.
        val phone = SPUtils[context!!, "phone", ""] as String
        mPhoneTv.text = StringBuilder().append(phone.subSequence(0, 3)).append("****").append(phone.subSequence(7, 11)).toString()
        mContentRl.pinViewAboveKeyboardWithHeight(mConfirmBt)
        mGetIdentifyCodeTv.setOnClickListener(this)
        mConfirmBt.setOnClickListener(this)
    }

    override fun initData() {
        // Supplies the presenter that onClick and initActivityComponent call.
        DaggerUserCenterComponent.builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this)
    }

    // Required by the view interface; this screen makes no bank lookup.
    override fun showBankInfo(result: UserBankInfoBean) {
    }

}
