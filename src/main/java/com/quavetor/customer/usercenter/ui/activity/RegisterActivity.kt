/*
 * Registration screen that keeps the bottom layout above the keyboard, runs a countdown on the
 * get-code button, and can switch to account-password login, closing itself.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.view.View

import com.quavetor.customer.base.ext.pinViewAboveKeyboard
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.widgets.CustomerCountDownTimer
import com.quavetor.customer.usercenter.R

import kotlinx.android.synthetic.main.activity_register.*

import org.jetbrains.anko.internals.AnkoInternals

class RegisterActivity : BaseActivity() ,View.OnClickListener{


    /**
     * Created on first access and bound to the get-code TextView it counts down on.
     */
    private val mCountDownTimer by lazy {
        CustomerCountDownTimer(mGetIdentifyCodeTv)
    }

    override fun getLayoutId() = R.layout.activity_register

    override fun initView() {
        mContentRl.pinViewAboveKeyboard(mBottomLL)
        mGetIdentifyCodeTv.setOnClickListener(this)
        go_account_login.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.mGetIdentifyCodeTv-> mCountDownTimer.start()
            R.id.go_account_login->{
                AnkoInternals.internalStartActivity(this,
                        AccountPwdLoginActivity::class.java,
                        arrayOf())
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy property here creates the timer if it was never started. Cancelling it
        // stops the countdown after the screen is destroyed.
        mCountDownTimer.cancel()
    }
}
