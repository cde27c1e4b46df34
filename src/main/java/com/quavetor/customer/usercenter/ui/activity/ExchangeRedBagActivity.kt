/*
 * Exchanges a code typed by the user for a red bag. A button tap sends the field's text to the
 * injected presenter. When the presenter reports a result, showExchangeResult broadcasts a fresh
 * ExchangeRedBagBean on RxBus and closes the screen.
 */
package com.quavetor.customer.usercenter.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.ExchangeRedBagBean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.ExchangeRedBagPresenter
import com.quavetor.customer.usercenter.presenter.view.IExchangeRedBagView
import kotlinx.android.synthetic.main.activity_exchange_red_bag.*

@Route(path = "/userCenterModule/ExchangeRedBagactivity")
class ExchangeRedBagActivity : BaseMvpActivity<IExchangeRedBagView, ExchangeRedBagPresenter>(),IExchangeRedBagView {

    override fun getLayoutId(): Int {
        return R.layout.activity_exchange_red_bag
    }

    override fun initListener() {
        btnExchangeRedbag.setOnClickListener{
            // The raw text is sent as typed, with no trimming and no empty check.
            presenter.exchangeCoupon(mExchangeEt.text.toString())
        }
    }

    override fun initView() {
        DaggerUserCenterComponent
                .builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this)
    }

    override fun showExchangeResult(result: ExchangeRedBagBean) {
        // The result argument is not forwarded; subscribers receive a new bean, which tells them
        // an exchange succeeded but not what it returned.
        RxBus.get().post(ExchangeRedBagBean(""))
        finish()
    }
}
