/*
 * Edits the contact, address and appointment details of an existing record, which is an order when
 * the "modifyOrderType" extra is "0" and a warranty request when it is "1". initListener reads the
 * extras, prepares the status bar and an empty location, asks the presenter for the current data
 * and wires the click handlers. The presenter answers through showModifyOrder, which fills the
 * form and the cached fields. RxBus events from the date picker and the address search then
 * overwrite the cached date, period, region and coordinates. submitForm checks the form and sends
 * it to the presenter, and showModifySuccess posts a change event and closes the screen.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import com.amap.api.services.core.PoiItem
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.data.bean.ChooseLocationModel
import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.data.bean.OrderGeneralDataBean
import com.quavetor.customer.base.data.bean.SelecterDateAndPeriodBean
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.addressselector.AddressSelectorDialog
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserOrderModifyBean
import com.quavetor.customer.usercenter.event.ModifyOrderSucessEvent
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.ModifyOrderPresenter
import com.quavetor.customer.usercenter.presenter.view.IModifyOrderView
import com.quavetor.customer.usercenter.widght.calendarview.simple.SimpleActivity
import kotlinx.android.synthetic.main.activity_modify_order.*
import org.jetbrains.anko.startActivity

class ModifyOrderActivity : BaseMvpActivity<IModifyOrderView, ModifyOrderPresenter>(), IModifyOrderView {
    override fun isRxBusEnabled(): Boolean {
        return true
    }

    /**
     * Gates the appointment-time picker and is false when the intent carries no such extra.
     */
    private var isShowRemarksAndRequireData = false

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_order
    }

    override fun initListener() {
        modifyOrderType = intent.getStringExtra("modifyOrderType")
        orderNo = intent.getStringExtra("orderNo")
        isShowRemarksAndRequireData = intent.getBooleanExtra("isShowRemarksAndRequireData", false)
        // initView4 runs before loadBasicInfo so that location already exists when showModifyOrder
        // copies the loaded region into it.
        initView4()
        loadBasicInfo()
        initEvents()

    }

    private fun loadBasicInfo() {
        // Any type other than "0" or "1" loads nothing, and the form stays empty.
        if (modifyOrderType == "0") {
            presenter.loadOrderBasicInfo(orderNo)
        } else if (modifyOrderType == "1") {
            presenter.loadWarrantyBasicInfo(orderNo)
        }
    }

    private fun initEvents() {
        imgBack.setOnClickListener { finish() }

        etTime.setOnClickListener {
            if(isShowRemarksAndRequireData){
                // The options arrive in showModifyResult, which opens the calendar screen. The
                // chosen date and period come back as an event to getDateAndPeriod.
                presenter.loadGeneralData()

            }else{
                ToastUtil.toast(this,"该订单方式不能选择预约时间~")
            }
        }

        etRegion.setOnClickListener {
            addressSelectorDialog.show()
        }

        etAddress.setOnClickListener {
            // Passes location, which showModifyOrder and the region picker keep in step with the
            // current province, city and district.
            startActivity<NewAddDeliveryActivity>("locationdata" to location)
        }

        addressSelectorDialog.setOnAddressSelectedListener {
            // Expects three space-separated parts, so "A B C" gives province A, city B and
            // district C. The coordinates are left as they were.
            val list = it.split(" ")
            province = list[0]
            city = list[1]
            district = list[2]

            location?.province = province
            location?.city = city
            location?.district = district

            etRegion.text = province + city + district
        }

        submitModifyOrder.setOnClickListener {
            submitForm()
        }
    }

    private fun initView4() {
        StatusBarUtil.immersive(this, Color.parseColor("#ffffff"))
        StatusBarUtil.darkMode(this)

        StatusBarUtil.setMargin(this, clHead)

        location = ChooseLocationModel()

    }

    override fun initView() {
        DaggerAuthComponent
                .builder()
                .activityComponent(activityComponent)
                .authModule(AuthModule())
                .build()
                .inject(this)
    }

    @Subscribe
    fun getDateAndPeriod(bean: SelecterDateAndPeriodBean) {
        // Date and period are joined with a space for display, but they are cached separately
        // because the submit calls take them as two arguments.
        etTime.text = bean.date + " " + bean.period
        requireDate = bean.date
        requirePeriod = bean.period
    }

    @Subscribe
    fun resetAddress(poiItem: PoiItem) {
        // adName serves as the district. The coordinates become strings here and are never empty,
        // which satisfies the lat and lng checks in submitForm.
        province = poiItem.provinceName
        city = poiItem.cityName
        district = poiItem.adName
        etRegion.text = poiItem.provinceName + poiItem.cityName + poiItem.adName
        etAddress.text = poiItem.snippet + poiItem.title
        lat = poiItem.latLonPoint.latitude.toString()
        lng = poiItem.latLonPoint.longitude.toString()
    }

    /**
     * Snapshots the inputs and checks them in order. The first check that fails shows a toast and
     * stops the submission.
     */
    private fun submitForm() {
        contactName = etContactName.text.toString().trim()
        region = etRegion.text.toString().trim()
        detailAddress = etAddress.text.toString().trim()
        mobile = etMobile.text.toString().trim()
        houseNumber = etHouseNumber.text.toString().trim()
        note = etNote.text.toString().trim()


        if (contactName == "") {
            ToastUtil.toast(this, "请输入联系人")
            return
        }

        // Only the length is checked, so an 11-character entry passes even if it contains
        // non-digits, while 10 digits are rejected.
        if (mobile.length != 11) {
            ToastUtil.toast(this, "你输入的手机号码有误，请重新输入~")
            return
        }

        if (region == "") {
            ToastUtil.toast(this, "请选择地区")
            return
        }

        if (detailAddress == "") {
            ToastUtil.toast(this, "请选择详细地址")
            return
        }
        // lat and lng are set only by showModifyOrder or resetAddress, so an empty value means no
        // located address was ever loaded or picked.
        if (lat == "") {
            ToastUtil.toast(this, "请重新选择详细地址")
            return
        }

        if (lng == "") {
            ToastUtil.toast(this, "请重新选择详细地址")
            return
        }



        // The province, city and district sent come from the cached fields, not from the region
        // text, which is checked only for emptiness.
        if (modifyOrderType == "0") {
            presenter.submitOrderEdit(orderNo, contactName, mobile, province, city, district, detailAddress, houseNumber, lat, lng, note, requireDate, requirePeriod)
        } else if (modifyOrderType == "1") {
            presenter.submitWarrantyEdit(orderNo, contactName, mobile, province, city, district, detailAddress, houseNumber, lat, lng, note, requireDate, requirePeriod)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showModifyOrder(result: UserOrderModifyBean) {
        mobile = result.mobileNum
        province = result.province
        city = result.city
        district = result.district

        // Keeps location in step so the address screen opens with the loaded region.
        location?.province = province
        location?.city = city
        location?.district = district

        lat = result.lat
        lng = result.lng
        requireDate = result.requireDate
        requirePeriod = result.requirePeriod

        etContactName.setText(result.customerName)
        etMobile.setText(result.mobileNum)
        etRegion.text = result.province + result.city + result.district
        etAddress.setText(result.detail)
        etHouseNumber.setText(result.houseNumber)
        etTime.text = result.expectTime

        // The note box shows remarks for an order but the application description for a warranty
        // request.
        if (modifyOrderType == "0") {
            etNote.setText(result.remarks)
        } else if (modifyOrderType == "1") {
            etNote.setText(result.applicationDescription)
        }
    }

    override fun showModifySuccess(result: EmtyBean) {
        ToastUtil.toast(this, "修改成功~")
        // Carries the type so listeners can tell an order change from a warranty change.
        RxBus.get().post(ModifyOrderSucessEvent(modifyOrderType))
        finish()
    }

    override fun showModifyResult(result: OrderGeneralDataBean) {
        startActivity<SimpleActivity>("datePeriodList" to result)
    }

    /**
     * Created on first access, which happens when initEvents registers its listener.
     */
    private val addressSelectorDialog: AddressSelectorDialog by lazy { AddressSelectorDialog(this) }

    // 修改订单，报修单还是订单
    private var modifyOrderType: String = ""
    private var orderNo: String = ""

    // 联系人信息
    private var province = ""
    private var city = ""
    private var district = ""
    private var detailAddress = ""
    private var houseNumber = ""
    private var contactName = ""
    private var lat = ""
    private var lng = ""
    private var mobile = ""
    private var note = ""
    private var region = ""
    private var requireDate = ""
    private var requirePeriod = ""

    /**
     * Nullable and created in initView4, so writers use safe calls.
     */
    private var location: ChooseLocationModel? = null


}
