/*
 * Shows the wallet balance passed in the launching intent as separate whole and fractional parts.
 * Taps open the withdrawal, capital detail or bank card screens. The screen finishes itself when a
 * UserWalletCloseEvent arrives through RxBus.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.view.View

import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.event.UserWalletCloseEvent

import kotlinx.android.synthetic.main.activity_my_wallet.*
import org.jetbrains.anko.startActivity

/**
 * 我的钱包
 */
class MyWalletActivity : BaseActivity(), View.OnClickListener {

    private var walletAmount: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_my_wallet
    }

    fun isToolbarEnabled(): Boolean = true

    override fun initView() {
        walletAmount = intent.getStringExtra("walletAmount")
        // Splits on the decimal point, so "128.50" shows "128" in mMoneyTv and ".50" in mPointTv;
        // the amount is expected to contain a dot.
        val list = walletAmount.split(".")
        mMoneyTv.text = list[0]
        mPointTv.text = ".${list[1]}"
        mWithdrawCash.setOnClickListener(this)
        mCapitalDetailPv.setOnClickListener(this)
        mBankCardPv.setOnClickListener(this)
    }
    @Subscribe
    fun close(event: UserWalletCloseEvent) {
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mWithdrawCash -> {
                // Passes the same unsplit amount string on to the withdrawal screen.
                startActivity<WithDrawCashActivity>("walletAmount" to walletAmount)
            }
            R.id.mCapitalDetailPv -> {
                startActivity<CapitalDetailActivity>()
            }
            R.id.mBankCardPv -> {
                startActivity<MyBankCardActivity>()
            }
        }
    }
}
