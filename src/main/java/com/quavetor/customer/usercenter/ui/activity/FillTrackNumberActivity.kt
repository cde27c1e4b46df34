/*
 * Lets the user pick an express company from a list the presenter supplies, enter a tracking
 * number by typing it or from a QR code event, and submit it for an order. initListener reads
 * orderNo and modifyOrderType from the intent, builds the list and its confirm footer, asks the
 * presenter for general data and wires the clicks. The presenter answers through
 * showTrackNumberResult and setTrackNumberLoading. selectedIndex and each bean's selecterExoress
 * flag together mark the single chosen company.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.Manifest
import android.support.v7.widget.LinearLayoutManager
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.data.bean.ExpressCompanyBean
import com.quavetor.customer.base.data.bean.OrderGeneralDataBean
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.event.ModifyOrderSucessEvent
import com.quavetor.customer.usercenter.event.QRCodeSucessEvent
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.FillTrackNumberPresenter
import com.quavetor.customer.usercenter.presenter.view.IFillTrackNumberView
import com.quavetor.customer.usercenter.ui.adapter.ExpressSelectAdapter
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_fill_track_number.*
import org.jetbrains.anko.startActivity

class FillTrackNumberActivity : BaseMvpActivity<IFillTrackNumberView, FillTrackNumberPresenter>(), IFillTrackNumberView {

    override fun getLayoutId(): Int {
        return R.layout.activity_fill_track_number
    }
    private var expressAdapter: ExpressSelectAdapter? = null

    private var cancelTypeView: TextView? = null

    /**
     * Collects the companies from showTrackNumberResult and is handed to the adapter through
     * setNewData, so adapter positions index these beans.
     */
    private var expressCompanies: ArrayList<ExpressCompanyBean>? = ArrayList()
    /**
     * -1 means no company is chosen yet; otherwise it is the adapter position last tapped, which
     * the footer's confirm click reads.
     */
    private var selectedIndex = -1
    private var orderNo = ""
    /**
     * Decides which presenter call submitTrackNumber makes: "0", "1" or "2". Any other value
     * submits nothing.
     */
    private var modifyOrderType = ""

    override fun initListener() {
        modifyOrderType = intent.getStringExtra("modifyOrderType")
        orderNo = intent.getStringExtra("orderNo")
        // initViews must run before setClickListeners because it creates expressAdapter and the
        // footer's cancelTypeView. The listeners are attached through safe calls, so a null
        // adapter or footer would skip them silently.
        initViews()
        requestGeneralData()
        setClickListeners()
    }

    override fun initView() {
        DaggerAuthComponent.builder()
                .activityComponent(activityComponent)
                .authModule(AuthModule())
                .build()
                .inject(this)
    }

    // Adds the confirm footer below the express company list
    private fun initInjection(){
        val footView = layoutInflater.inflate(R.layout.item_cancel_cause_foot,rvExpress.parent as ViewGroup,false)
        cancelTypeView = footView.findViewById(R.id.tvOrderSelectCancelType)
        expressAdapter?.addFooterView(footView, 0)
    }
    private fun requestGeneralData() {
        presenter.loadGeneralData()
    }

    private fun setClickListeners() {
        imgBack.setOnClickListener { finish() }
        imgExpress.setOnClickListener {
            clSelecterExpress.setVisible(true)
        }
        // Tapping the overlay background hides the picker, just as the close icon does.
        clSelecterExpress.setOnClickListener {
            clSelecterExpress.setVisible(false)
        }
        imgExpressClose.setOnClickListener {
            clSelecterExpress.setVisible(false)
        }
        expressAdapter?.apply {
            setOnItemClickListener {
                _, _, position ->
                expressAdapter?.data?.forEach { (it as ExpressCompanyBean).selecterExoress = false }
                expressAdapter?.data?.get(position)?.let { it1 ->
                    (it1 as ExpressCompanyBean).selecterExoress = true
                }
                this@FillTrackNumberActivity.selectedIndex = position
                expressAdapter?.notifyDataSetChanged()
            }
        }
        imgQrCode.setOnClickListener {
            // The scanner screen opens only after camera permission is granted. A refusal shows a
            // toast instead.
            RxPermissions(this@FillTrackNumberActivity)
                    .request(Manifest.permission.CAMERA)
                    .subscribe {
                        if (it) {
                           startActivity<AccessorQueryActivity>()
                        } else {
                            ToastUtils.showShort("该功能需要相机权限，请打开权限之后再来使用吧~")
                        }

                    }
        }
        cancelTypeView?.apply {
            setOnClickListener {
                // Confirm copies the chosen company's name into etExpressName and closes the
                // picker. With nothing chosen, it only shows a toast.
                if(selectedIndex != -1)
                {
                    clSelecterExpress.setVisible(false)
                    etExpressName.text = expressAdapter?.data?.get(selectedIndex)?.expressName!!
                }else{
                    ToastUtil.toast(this@FillTrackNumberActivity,"请选择快递公司名称")
                }

            }
        }
        submitExpress.setOnClickListener { submitTrackNumber() }
    }


    private fun initViews() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setMargin(this, clHead)

        expressAdapter = ExpressSelectAdapter()
        initInjection()
        rvExpress.layoutManager = LinearLayoutManager(this)
        rvExpress.adapter = expressAdapter

    }


    override fun isRxBusEnabled()  = true


    @Subscribe
    fun qrCodeSucessEvent(event: QRCodeSucessEvent) {

        // Fills the tracking number with the text of any QRCodeSucessEvent posted on RxBus, which
        // isRxBusEnabled switches on for this screen.
        etExpressNumber.setText(event.result)
    }


    /**
     * Whatever the flag's value, this treats the callback as a finished submit. It shows a toast,
     * posts ModifyOrderSucessEvent with the current modifyOrderType, then closes the screen.
     */
    override fun setTrackNumberLoading(loading: Boolean) {
        ToastUtil.toast(this,"提交成功~")
        RxBus.get().post(ModifyOrderSucessEvent(modifyOrderType))
        finish()
    }

    override fun showTrackNumberResult(result: OrderGeneralDataBean) {
        // Turns literal backslash-n pairs in the reminder text into real line breaks, so "a\nb" as
        // sent shows as two lines.
        tvCancelText.text = result.expressReminder.replace("\\n", "\n")
        // Each name is wrapped as an unselected bean. If the company list is null, the adapter is
        // left unchanged.
        result.expressCompany?.let { companies ->
            companies.forEach {
                expressCompanies?.add(ExpressCompanyBean(it,false))
            }
            expressAdapter?.setNewData(expressCompanies)
        }
    }

    private fun submitTrackNumber(){
        val expressName =  etExpressName.text.toString().trim()
        val expressNo =   etExpressNumber.text.toString().trim()
        // Both fields are trimmed, so input made only of spaces counts as empty. The company is
        // checked before the number, and no request is sent until both are filled.
        if (expressName == "" || expressName.isEmpty()){
            ToastUtil.toast(this,"请填写快递公司")
        }else if (expressNo == "" || expressNo.isEmpty()){
            ToastUtil.toast(this,"请填写快递单号")
        }else{
            if(modifyOrderType == "0"){
                presenter.fixExpressNumber(orderNo,expressName,expressNo)
            }else if(modifyOrderType == "1"){
                presenter.fillExpressInfo(orderNo,expressName,expressNo)
            }else if(modifyOrderType == "2"){
                presenter.fillRecycleExpressNumber(orderNo,expressName,expressNo)
            }
        }
    }

}
