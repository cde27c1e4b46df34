/*
 * Lets the user add a bank card after confirming a verification code sent to their phone. Typing a
 * card number triggers a debounced lookup through the presenter, and the result fills in the bank
 * name field. The code and confirm buttons go to the same presenter calls as the other add-account
 * screen. The presenter answers through the view callbacks: a toast, the resend countdown or a
 * success dialog that posts a refresh event and finishes the activity.
 */
package com.quavetor.customer.usercenter.ui.fragment

import android.text.TextUtils
import android.view.View
import com.hwangjr.rxbus.RxBus
import com.jakewharton.rxbinding2.widget.RxTextView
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
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_add_bank.*
import java.util.concurrent.TimeUnit

/**
 * 添加银行卡
 */
class AddBankCardFragment : BaseMvpLazyFragment<IAddUserAccountView, AddUserAccountPresenter>(), View.OnClickListener, IAddUserAccountView {

    /**
     * Lazy and bound to the code button; it is started by onAccountAdded and cancelled in
     * onDestroy.
     */
    private val mCountDownTimer: CustomerCountDownTimer by lazy {
        CustomerCountDownTimer(mGetIdentifyCodeTv)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_bank
    }

    override fun initView() {
        // Masks the stored phone: with 12345678901 the text becomes 123****8901, so the value must
        // have at least 11 characters.
        val phone = SPUtils[context!!, "phone", ""] as String
        mPhoneTv.text = StringBuilder().append(phone.subSequence(0, 3)).append("****").append(phone.subSequence(7, 11)).toString()
        mContentRl.pinViewAboveKeyboardWithHeight(mConfirmBt)

        mGetIdentifyCodeTv.setOnClickListener(this)
        mConfirmBt.setOnClickListener(this)

        // Waits until 500 ms pass with no new keystroke, then drops empty text. Typing 6, 62, 622
        // quickly makes only one lookup, for 622.
        RxTextView
                .textChanges(mBankNumEt).debounce(500, TimeUnit.MILLISECONDS)
                .filter { !TextUtils.isEmpty(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Runs on the main thread, and the presenter's answer comes back through
                    // showBankInfo.
                    presenter.loadBankInfo(it.toString())
                }

    }

    override fun initData() {
        DaggerUserCenterComponent.builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this)
    }

    /**
     * Sends the code, card number, holder name and bank name unchecked, with "1" as the last
     * argument; the Alipay screen passes "3".
     */
    private fun initActivityComponent() {
        val code = mIdentifyCodeEt.text.toString()
        val num = mBankNumEt.text.toString()
        val userName = mBankUserNameEt.text.toString()
        val bankName = mBankNameEt.text.toString()
        presenter.addUserAccount(code, num, userName, bankName, "1")
    }

    override fun showBankInfo(result: UserBankInfoBean) {
        // Overwrites whatever the user typed in the bank name field with each lookup result.
        mBankNameEt.setText(result.bankName)
    }

    override fun setAccountLoading(loading: Boolean) {
        // Shows the code-sent toast regardless of the argument, and only while a context is
        // attached.
        context?.let { ToastUtil.toast(it, getString(R.string.code_send_success)) }
    }

    override fun onAccountAdded() {
        // Starts the countdown on the code button.
        mCountDownTimer.start()
    }

    override fun setAccountSaving(saving: Boolean) {
        activity?.let {
            // The refresh event is posted and the activity finished only after the user confirms
            // the dialog.
            DialogUtil.showSuccessDialog(it, getString(R.string.add_success), "", getString(R.string.ok)) {
                RxBus.get().post(UserCenterRefreshEvent())
                it.finish()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both add-account screens send the same "addUserCard" value with the code request.
            R.id.mGetIdentifyCodeTv -> presenter.sendVerifyCode("addUserCard")
            R.id.mConfirmBt -> initActivityComponent()
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard keeps the lazy timer from being created when the button view lookup returns
        // null.
        if (mGetIdentifyCodeTv != null)
            mCountDownTimer.cancel()
    }
}
