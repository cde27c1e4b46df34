/*
 * Confirms a recycle order for one device described by a JSON extra, then submits it through the
 * presenter. initListener sets up the status bar and fills the device views from the intent. It
 * then asks the presenter for appointment slots and wires the click listeners. Results come back
 * through showSelectTime and showPlaceOrderResult, and the chosen address arrives as an RxBus
 * event in resetChooseAddress. serviceMode is set by the selector-way callbacks and decides, in
 * initInjection, whether the open-city check applies and which order type, "1" or "2", is sent.
 */
package com.quavetor.customer.recycle.ui.activity

import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.OpenCityBean
import com.quavetor.customer.base.data.bean.SelectTimeBean
import com.quavetor.customer.base.data.bean.UserAddressBean
import com.quavetor.customer.base.event.UserCenterRefreshEvent
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.BaseToolUtil
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.widgets.DoorServiceTimeDialog
import com.quavetor.customer.fix.widget.FixConfirmPlanOrderSelecterWayView
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.EquipmentAssessBean
import com.quavetor.customer.recycle.data.bean.RecyclePhoneInfoBean
import com.quavetor.customer.recycle.data.bean.RecyclePlaceOrderResultBean
import com.quavetor.customer.recycle.event.RecyclePlaceOrderCompleteEvent
import com.quavetor.customer.recycle.injection.component.DaggerRecycleComponent
import com.quavetor.customer.recycle.injection.module.RecycleModule
import com.quavetor.customer.recycle.presenter.RecycleConfirmOrderNewPresenter
import com.quavetor.customer.recycle.presenter.view.RecycleConfirmOrderNewView
import com.quavetor.customer.recycle.ui.adapter.EquipmentAssessAdapter
import com.quavetor.purchase.util.SPUtils

import kotlinx.android.synthetic.main.activity_recycler_confirm_order_new.*
import org.jetbrains.anko.startActivity

/**
 * Acts as the presenter's view and as the listener of mSelecterWayView, so the order form's state
 * is changed from both sides.
 */
class RecycleConfirmOrderNewActivity : BaseMvpActivity<RecycleConfirmOrderNewView, RecycleConfirmOrderNewPresenter>(), RecycleConfirmOrderNewView, FixConfirmPlanOrderSelecterWayView.ConfirmPlanOrderSelecterWayListener {

    /**
     * Built once, from the first slot result. Until then it is null and tapping clTime does
     * nothing.
     */
    private var doorTimeDialog: DoorServiceTimeDialog? = null
    /**
     * Set only in resetChooseAddress. While it is null, submitting stops at the address toast.
     */
    private var selectedAddress: UserAddressBean? = null
    /**
     * Parsed from the cached "opencity" preference. When nothing is cached, Gson yields null, and
     * isOpenCity then returns false for every address.
     */
    private var openCities: MutableList<OpenCityBean>? = null
    /**
     * 0 is the door-visit branch and 1 the mail branch in initInjection. Starting at 0 means the
     * form opens in door mode.
     */
    private var serviceMode: Int = 0
    /**
     * Position in the four-entry source wheel, sent to placeOrder as a string; 0 matches the first
     * entry.
     */
    private var equipmentSourceIndex = 0
    private var recycleItemData: String = ""
    private var appointmentDate = ""
    private var appointmentPeriod = ""

    /**
     * Enables RxBus for this activity; close and resetChooseAddress are its subscribers.
     */
    override fun isRxBusEnabled(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_recycler_confirm_order_new


    /**
     * loadSelectTime calls the presenter, so initView must already have injected it before this
     * runs.
     */
    override fun initListener() {

        initStatusBar()

        initView3()

        loadSelectTime()

        initEvent()
    }

    private fun initEvent() {
        mSelecterWayView.setOnConfirmPlanOrderSelecterWayListener(this)

        imgBack.setOnClickListener { finish() }

        clTime.setOnClickListener { doorTimeDialog?.show() }

        // Opens address management marked as coming from order placement; the chosen address is
        // handled in resetChooseAddress.
        clAddress.setOnClickListener {
            ARouter.getInstance().build("/userCenterModule/addressManagement").
                    withString("from", "placeOrder").
                    navigation()
        }

        tvPlanHint.setOnClickListener {
            clEquipmentAssess.setVisible(true)
        }

        clEquipmentAssess.setOnClickListener {
            clEquipmentAssess.setVisible(false)
        }

        imgCloseEquipmentAssess.setOnClickListener {
            clEquipmentAssess.setVisible(false)
        }

        // Reopens the wheel at the last confirmed source so it matches tvEquipment.
        clEquipment.setOnClickListener {
            clWheelView.setVisible(true)
            weelView.currentItem = equipmentSourceIndex
        }

        imgCloseEquipmentSource.setOnClickListener {
            clWheelView.setVisible(false)
        }

        tvJumpAgreement.setOnClickListener {
            startActivity<AgreementActivity>("url" to BaseConstants.orderType,"hearder_type" to 1)
        }

        // initInjection validates the form and places the order; it can return early without
        // submitting.
        tvSumbitOrder.setOnClickListener {
            initInjection()
        }

    }

    /**
     * Collects the note, address and current mode, and rejects a missing address or a door visit
     * to a city that is not open.
     */
    private fun initInjection() {

        //留言
        val message = tvNote.text.toString()

        // Leading and trailing whitespace of the note is dropped before sending.
        val mMessage = message.trim()

        //地址
        val mAddress = selectedAddress

        if (mAddress == null) {
            ToastUtils.showShort("请选择地址~")
            return
        }

        //上门服务时，判断地址是否在开通城市内
        if (serviceMode == 0 && !isOpenCity(mAddress.province!!, mAddress.city!!)) {
            DialogUtil.showWaringDialog(this, "服务提示", "抱歉您选择的地址暂不支持上门维修服务，请选择邮寄维修", "再想想", "切换到邮寄") {
                // Switching to mail goes through the selector view, which calls back into
                // onMailWayChecked and sets serviceMode to 1. The user must tap submit again.
                mSelecterWayView.setSelecterMail()
            }
            // Leaves the order unsent whether or not the user chose to switch.
            return
        }

        // Door mode sends the chosen date and period with type "1"; mail mode sends empty date and
        // period with type "2". Any other mode value submits nothing.
        when (serviceMode) {
            0 -> presenter.placeOrder(mAddress, recycleItemData, appointmentDate, appointmentPeriod, mMessage, "1", equipmentSourceIndex.toString())
            1 -> presenter.placeOrder(mAddress, recycleItemData, "", "", mMessage, "2", equipmentSourceIndex.toString())
        }
    }

    private fun loadSelectTime() {
        presenter.loadSelectTime()
    }


    private fun initStatusBar() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setMargin(this, clHead)
    }

    private fun initView3() {


        val gson = Gson()
        // An empty default is used when no open-city list was cached.
        val string = SPUtils.get(BaseApplication.context, "opencity", "") as String
        openCities = gson.fromJson(string, object : TypeToken<MutableList<OpenCityBean>>() {

        }.type)


        // The raw JSON is kept, not the parsed bean, because it is sent as-is in placeOrder. A
        // missing extra becomes an empty string.
        recycleItemData = intent.getStringExtra("recycleitemdata") ?: ""
        // With an empty extra Gson returns null, so the device views, assessment list and wheel
        // are left unset.
        val bean = Gson().fromJson<RecyclePhoneInfoBean>(recycleItemData, RecyclePhoneInfoBean::class.java)

        if (bean != null) {
            bindPhoneInfo(bean)
            initEquipmentAssess(bean)
            initEquipmentWheel(bean)
        }

        initDefaultState()

    }

    private fun initEquipmentWheel(bean: RecyclePhoneInfoBean) {

        // Stops the wheel at the first and last entries instead of wrapping around.
        weelView.isCyclic = false

        val titles = ArrayList<String>()
        titles.add("自购")
        titles.add("赠送")
        titles.add("活动所得")
        titles.add("其它")

        weelView.adapter = ArrayWheelAdapter(titles)

        // Keeps the index and the label in step, so the index sent later names the shown title.
        weelView.setOnItemSelectedListener {
            index ->

            equipmentSourceIndex = index
            tvEquipment.text = titles[index]

        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindPhoneInfo(bean: RecyclePhoneInfoBean) {
        tvOrderDetailPhoneName.text = bean.modelname
        // The envelope price and the estimated amount both show countedPrice, formatted through
        // BaseToolUtil.
        tvEnvelopePrice.text = "¥" + BaseToolUtil.getFloatRetain2Sting(bean.countedPrice.toFloat())
        tvActualPrice.text = "预估金额：¥" + BaseToolUtil.getFloatRetain2Sting(bean.countedPrice.toFloat())
        Glide.with(this).load(bean.picurl).into(imgOrderDetailPhoto)
    }


    /**
     * Builds the Dagger component and injects this activity, which supplies the presenter used by
     * every other method.
     */
    override fun initView() {

        DaggerRecycleComponent.builder().activityComponent(activityComponent)
                .recycleModule(RecycleModule())
                .build()
                .inject(this)
    }

    /**
     * Also receives the event this activity posts in showPlaceOrderResult, so it can finish twice
     * on success.
     */
    @Subscribe
    fun close(event: RecyclePlaceOrderCompleteEvent) {
        finish()
    }

    @SuppressLint("SetTextI18n")
    @Subscribe
    fun resetChooseAddress(userAddressBean: UserAddressBean) {
        // Both branches fill the same address fields. Only door mode checks the open-city list and
        // shows the unsupported-address hint. Mail mode hides that hint.
        if (serviceMode == 0) {
            if (isOpenCity(userAddressBean.province, userAddressBean.city)) {
                clContentHeadHint.setVisible(false)
            } else {
                clContentHeadHint.setVisible(true)
                tvHeadHine.text = "当前地址暂不支持上门服务，请选择邮寄维修"
            }
            clSelecterTextHint.setVisible(false)
            clSelecterAddress.setVisible(true)
            tvProvinceCity.text = userAddressBean.province + userAddressBean.city + userAddressBean.district
            tvAddressDetail.text = userAddressBean.detail + userAddressBean.houseNumber
            tvName.text = userAddressBean.contact
            // Masks digits 4 to 7, so "13812345678" becomes "138****5678". A number shorter than 3
            // characters is shown as is.
            tvPhoneNum.text = userAddressBean.mobileNum?.let { if (it.length >= 3) StringBuffer(it).replace(3, 7, "****") else it }
            if (userAddressBean.addressLabel == "") {
                tvAddressLabel.setVisible(false)
            } else {
                tvAddressLabel.setVisible(true)
                tvAddressLabel.text = userAddressBean.addressLabel
            }

        } else {
            clContentHeadHint.setVisible(false)
            clSelecterTextHint.setVisible(false)
            clSelecterAddress.setVisible(true)

            tvProvinceCity.text = userAddressBean.province + userAddressBean.city + userAddressBean.district
            tvAddressDetail.text = userAddressBean.detail + userAddressBean.houseNumber
            tvName.text = userAddressBean.contact
            tvPhoneNum.text = userAddressBean.mobileNum?.let { if (it.length >= 3) StringBuffer(it).replace(3, 7, "****") else it }
            if (userAddressBean.addressLabel == "") {
                tvAddressLabel.setVisible(false)
            } else {
                tvAddressLabel.setVisible(true)
                tvAddressLabel.text = userAddressBean.addressLabel
            }

        }


        // Stored after display in every mode, so the next submit uses the latest event's address.
        selectedAddress = userAddressBean
    }


    /**
     * Pairs the title list with the name list by position and shows the names joined by spaces.
     * For titles ["A","B"] and names ["x","y"], the rows are (A,x) and (B,y) and the text is "x y
     * ". The name list must have at least as many entries as the title list.
     */
    private fun initEquipmentAssess(bean: RecyclePhoneInfoBean) {

        val title2List = buildNameList(bean)

        val titleList = buildTitleList(bean)


        val adapter = EquipmentAssessAdapter()
        with(rvEquipmentAssess) {
            layoutManager = LinearLayoutManager(this@RecycleConfirmOrderNewActivity)
            this.adapter = adapter
        }


        var str = ""
        val list = ArrayList<EquipmentAssessBean>()
        titleList.forEachIndexed { index, elm ->
            list.add(EquipmentAssessBean(elm, title2List[index]))
            str = str + title2List[index] + " "
        }
        tvEquipmentInformation.text = str

        adapter.setNewData(list)
    }

    /**
     * Concatenates title1, title2 and title3 in that order; a null list adds nothing.
     */
    private fun buildTitleList(bean: RecyclePhoneInfoBean): ArrayList<String> {

        val title2List = ArrayList<String>()

        bean.title1?.forEach {
            title2List.add(it)
        }

        bean.title2?.forEach {
            title2List.add(it)
        }

        bean.title3?.forEach {
            title2List.add(it)
        }

        return title2List

    }

    /**
     * Concatenates name1, name2 and name3 in the same order as buildTitleList, so the indices line
     * up.
     */
    private fun buildNameList(bean: RecyclePhoneInfoBean): ArrayList<String> {

        val titleList = ArrayList<String>()

        bean.name1?.forEach {
            titleList.add(it)
        }

        bean.name2?.forEach {
            titleList.add(it)
        }

        bean.name3?.forEach {
            titleList.add(it)
        }

        return titleList
    }


    private fun initDefaultState() {

    }


    /**
     * Switches the form to mail: no appointment row, and the mail hint is shown in place of any
     * address warning.
     */
    override fun onMailWayClicked(mode: Int) {
        serviceMode = mode
        tvSelecterText.text = "请选择邮寄地址"
        clTime.setVisible(false)
        viewTimeLine.setVisible(false)
        clContentHeadHint.setVisible(false)
        clContentHeadHint.setVisible(true)
        tvHeadHine.text = "请选择顺丰快递，维修后蓝橙将承担双向邮寄费用"
    }

    /**
     * Presenter callback with the available appointment days and periods.
     */
    override fun showSelectTime(result: SelectTimeBean) {
        setupAppointmentTime(result)
    }

    @SuppressLint("SetTextI18n")
    private fun setupAppointmentTime(result: SelectTimeBean) {
        // Defaults to the first slot of the first day; an empty day list or a day with no periods
        // leaves it empty.
        appointmentDate = result.appointmentTimeList.firstOrNull()?.date ?: ""
        appointmentPeriod = result.appointmentTimeList.firstOrNull()?.list?.firstOrNull()?.period ?: ""

        tvTime.text = appointmentDate + " " + appointmentPeriod

        // Later results still reset the default date and period, but the dialog keeps the data
        // from the first result.
        if (doorTimeDialog == null) {
            doorTimeDialog = DoorServiceTimeDialog(this, result)
            doorTimeDialog?.setSelectTimeCallback(object : DoorServiceTimeDialog.SelectTimeCallback {
                @SuppressLint("SetTextI18n")
                override fun onSelectTime(date: String, time: String, showDate: String) {
                    appointmentDate = date
                    appointmentPeriod = time
                    // The stored date comes from the dialog's date argument, while the label uses
                    // showDate, so the displayed text can differ from the value that is sent.
                    tvTime.text = showDate + "  " + time
                }
            })
        }
    }

    /**
     * True only when a cached entry matches both province and city exactly. A null list or no
     * match gives false.
     */
    private fun isOpenCity(province: String, city: String): Boolean {

        var isOpenCity = false

        if (openCities != null) {
            //筛选开通城市，看看是否包含当前省份和市
            val result = openCities!!.filter { it.province == province && it.city == city }

            if (result.isNotEmpty() && result.size <= openCities!!.size) {
                isOpenCity = true
            }
        }

        return isOpenCity
    }

    /**
     * Switches to door mode and rechecks any already chosen address, showing the warning only when
     * its city is not open.
     */
    override fun onDoorWayClicked(mode: Int) {
        serviceMode = mode
        tvSelecterText.text = "请选择上门地址"
        clTime.setVisible(true)
        viewTimeLine.setVisible(true)

        if (selectedAddress != null) {
            if (!isOpenCity(selectedAddress!!.province!!, selectedAddress!!.city!!)) {
                clContentHeadHint.setVisible(true)
                tvHeadHine.text = "当前地址暂不支持上门服务，请选择邮寄维修"
            } else {
                clContentHeadHint.setVisible(false)
            }
        } else {
            clContentHeadHint.setVisible(false)
        }
    }

    /**
     * Stores the returned token, clears the "recyclecar" preference only when no item JSON was
     * passed, and tells other screens to refresh and close. It then opens the success screen with
     * the result.
     */
    override fun showPlaceOrderResult(result: RecyclePlaceOrderResultBean) {
        SPUtils.put(this, "token", result.token)
        if (recycleItemData.isEmpty()) {
            SPUtils.put(this, "recyclecar", "")
        }
        RxBus.get().post(UserCenterRefreshEvent())
        RxBus.get().post(RecyclePlaceOrderCompleteEvent())

        startActivity<RecyclePlaceOrderSuccessActivity>("RecyclePlaceOrderResult" to result)
        finish()
    }

    /**
     * Reached when the selector is switched to mail from the submit dialog. It sets the same state
     * as onMailWayClicked but leaves tvSelecterText unchanged.
     */
    override fun onMailWayChecked(mode: Int) {
        serviceMode = mode
        clTime.setVisible(false)
        viewTimeLine.setVisible(false)
        clContentHeadHint.setVisible(false)
        clContentHeadHint.setVisible(true)
        tvHeadHine.text = "请选择顺丰快递，维修后蓝橙将承担双向邮寄费用"
    }



}
