/*
 * Lists the user's withdrawal accounts, pre-marks the one whose id was passed in, and posts the
 * tapped account on RxBus before closing. initListener reads the id, wires the adapter and asks
 * the presenter to load. showAccountList then marks matches and hands the list to the adapter.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.support.v7.widget.LinearLayoutManager

import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserAccountBean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.WithDrawAccountPresenter
import com.quavetor.customer.usercenter.presenter.view.IWithDrawAccountView
import com.quavetor.customer.usercenter.ui.adapter.WithDrawAccountAdapter
import kotlinx.android.synthetic.main.activity_my_bank_card.*

class WithDrawAccountActivity : BaseMvpActivity<IWithDrawAccountView, WithDrawAccountPresenter>(), IWithDrawAccountView {
    // Id of the account already chosen on the calling screen. An empty value means no item gets
    // marked.
    private var accountId: String = ""
    lateinit var mAdapter: WithDrawAccountAdapter
    override fun initView() {
        DaggerUserCenterComponent.builder()
            .activityComponent(activityComponent)
            .userCenterModule(UserCenterModule())
            .build()
            .inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_my_bank_card

    override fun initListener() {
        // Read before loading starts, so showAccountList has the id to compare against.
        accountId = intent.getStringExtra("accountId")
        val bankCardList: MutableList<UserAccountBean> = ArrayList()
        mAdapter = WithDrawAccountAdapter(bankCardList)
        with(mBankCardRcv) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@WithDrawAccountActivity)
            adapter = mAdapter
        }
        // The tapped bean itself is posted as the event; WithDrawCashActivity subscribes to
        // UserAccountBean and takes its id and number.
        mAdapter.setOnItemClickListener { _, _, position ->
            RxBus.get().post(mAdapter.data[position])
            finish()
        }
        presenter.loadAccountList()
    }

    override fun showAccountList(result: MutableList<UserAccountBean>) {
        // An empty result leaves the adapter's initial empty list in place.
        if (result.size > 0) {
            if (accountId.isNotEmpty()) {
                for (accountBean in result) {
                    // Ids are compared as strings: a passed "12" matches a bean whose accountId is
                    // 12 and sets isCheck. If several beans match, each is checked.
                    if (accountId == accountBean.accountId.toString()) {
                        accountBean.isCheck = true
                    }
                }
            }
            mAdapter.setNewData(result)
        }
    }
}
