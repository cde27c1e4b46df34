/*
 * Shows the outcome of a repair-order payment and keeps asking the server until the order is
 * billed or a minute passes. initData starts the payment, either by launching a WeChat mini
 * program or by opening AgreementActivity with a pay URL. onResume then queries the billing state
 * and starts the timer. Each reply reaches showPayResult, which switches the screen between
 * waiting and success, while the timer's onFinish switches it to failure. Both success and timeout
 * post FixOrderDetailRefreshEvent so listeners reload the order.
 */
package com.quavetor.customer.fix.ui.activity

import android.os.Bundle
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer

import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.event.FixOrderDetailRefreshEvent
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixWeiXinPayInfoBean
import com.quavetor.customer.fix.data.bean.pay.PayResultBean
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.WaitPayResultPresenter
import com.quavetor.customer.fix.presenter.view.IFixPayResultView
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.activity_wait_pay_result.*
import org.jetbrains.anko.startActivity
import org.json.JSONException

class WaitPayResultActivity : BaseMvpActivity<IFixPayResultView, WaitPayResultPresenter>(), IFixPayResultView {
    override fun getLayoutId(): Int = R.layout.activity_wait_pay_result

    private lateinit var mAPI: IWXAPI
    private lateinit var mOrderNo: String
    /**
     * Copied from every PayResultBean; decides whether the header's more button opens the rating
     * screen before closing this one.
     */
    private var needRate = false

    // Polls the billing state every 10 seconds for up to a minute
    private val mCountDownTimer = object : CountDownTimer(60000, 10000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(l: Long) {
            presenter.checkOrderBilling(mOrderNo)
        }

        @SuppressLint("SetTextI18n")
        override fun onFinish() {
            RxBus.get().post(FixOrderDetailRefreshEvent())
            mPayResultIv.setImageResource(R.mipmap.icon_pay_result_fail)
            mTipsTv.textSize = 12f
            mTipsTv.setTextColor(Color.parseColor("#666666"))
            mStatusTv.text = getString(R.string.pay_fail)
            mTipsTv.text = getString(R.string.pay_out_time)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mOrderNo = intent.getStringExtra("orderNo")
        // For wxPayApp2, intent_pay_model is a parcelable FixWeiXinPayInfoBean whose path picks
        // the mini program page; any other pay way treats the same extra as a URL string.
        if (intent.getStringExtra("intent_pay_way") == "wxPayApp2") {
            mAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
            val model = intent.getParcelableExtra<FixWeiXinPayInfoBean>("intent_pay_model")
            if (mAPI.isWXAppInstalled) {
                try {
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = "YOUR_MINI_PROGRAM_ID"
                    req.path = model.path
                    req.miniprogramType = 0
                    mAPI.sendReq(req)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                DialogUtil.showWaringDialog(this, getString(R.string.attention), getString(R.string.please_install_weixin), getString(R.string.ok)) { }
            }
        } else {
            startActivity<AgreementActivity>("url" to intent.getStringExtra("intent_pay_model"))
        }
        mHeaderBar.setMoreClickListener {
            if (needRate) {
                startActivity<EvaluateServiceActivity>("orderNo" to mOrderNo, "intent_rate_type" to 2)
                finish()
            } else {
                finish()
            }
        }
    }

    override fun initView() {
        DaggerFixComponent.builder().activityComponent(activityComponent).fixModule(FixModule()).build().inject(this)
    }

    /**
     * Back presses are ignored, so the header button is the way out of this screen.
     */
    override fun onBackPressed() {}

    override fun onPause() {
        super.onPause()
        // Stopping here and restarting in onResume means each return to the screen, such as coming
        // back from the payment app, opens a fresh 60-second window.
        mCountDownTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        showLoading()
        presenter.checkOrderBilling(mOrderNo)
        mCountDownTimer.start()
    }

    override fun showPayResult(result: PayResultBean) {
        needRate = result.needRate
        if (result.billingBoolean) {
            RxBus.get().post(FixOrderDetailRefreshEvent())
            // Cancelling stops further polls and keeps onFinish from replacing the success view
            // with the timeout failure.
            mCountDownTimer.cancel()
            mPayResultIv.setImageResource(R.mipmap.icon_pay_result_success)
            mStatusTv.text = getString(R.string.pay_success)
            // The tip line now shows the paid amount, so it grows from 12 to 24 and is darkened;
            // the other states set it back to 12.
            mTipsTv.textSize = 24f
            mTipsTv.setTextColor(Color.parseColor("#333333"))
            mTipsTv.text = result.actualPay
        } else {
            mPayResultIv.setImageResource(R.mipmap.icon_pay_result_wait)
            mTipsTv.textSize = 12f
            mTipsTv.setTextColor(Color.parseColor("#666666"))
            mStatusTv.text = getString(R.string.wait_pay_result)
            mTipsTv.text = getString(R.string.pay_wait_tip)
        }
    }

}
