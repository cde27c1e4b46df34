/*
 * Collects the last details of a plan repair order and places it. getData reads the device ids and
 * chosen plans from the intent, then the presenter is asked for the page data and a tracking
 * number, whose replies set the default appointment, build the time dialog and fill traceNumber.
 * The form is assembled from several view holders, and addresses picked elsewhere arrive over
 * RxBus, where indoor ones are checked against the cached open cities and may switch the form to
 * mail repair. The commit button sends all collected state to placeOrder; success posts an event,
 * opens the success page and closes this screen.
 */
package com.quavetor.customer.fix.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.widget.ScrollView

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.chiu.dialoglibrary.SimpleTipDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.OpenCityBean
import com.quavetor.customer.base.data.bean.SelectTimeBean
import com.quavetor.customer.base.data.bean.UserAddressBean
import com.quavetor.customer.base.ext.pinViewAboveKeyboardWithHeight
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.DoorServiceTimeDialog
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.ConditionBean
import com.quavetor.customer.fix.data.bean.CouponResultBean
import com.quavetor.customer.fix.data.bean.PlaceOrderPageBean
import com.quavetor.customer.fix.data.bean.FixMethodBean
import com.quavetor.customer.fix.data.bean.FixNewMethodAdditionalBean
import com.quavetor.customer.fix.data.bean.FixPlaceOrderResultBean
import com.quavetor.customer.fix.data.bean.FixPlanItemInfoBean
import com.quavetor.customer.fix.data.bean.TrackingOrderBean
import com.quavetor.customer.fix.event.FixPlaceOrderSuccessEvent
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixConfirmPlanOrderNewPresenter
import com.quavetor.customer.fix.presenter.view.FixConfirmPlanOrderNewView
import com.quavetor.customer.fix.ui.holder.FixAddressChooseInfoHolder
import com.quavetor.customer.fix.ui.holder.FixMailInfoHolder
import com.quavetor.customer.fix.ui.holder.FixMethodEstimateAccountHolder
import com.quavetor.customer.fix.ui.holder.FixWayAddressChooseHolder
import com.quavetor.customer.fix.ui.holder.FixWayHolder
import com.quavetor.customer.fix.widget.FixMethodDialog
import com.quavetor.customer.fix.widget.MailFixDialog
import com.quavetor.purchase.util.SPUtils

import kotlinx.android.synthetic.main.activity_fix_confirm_order.*

import org.jetbrains.anko.internals.AnkoInternals

/**
 * Confirm a plan order: door or mail-in, address, time slot and remarks, then place it. Started by
 * the plan page with the device, colour, operator and the chosen plans (fixMethodList).
 */
class FixConfirmPlanOrderNewActivity : BaseMvpActivity<FixConfirmPlanOrderNewView, FixConfirmPlanOrderNewPresenter>(), FixConfirmPlanOrderNewView {

    /**
     * Built by showSelectTime on the first page-data reply; while it is null, both time taps do
     * nothing.
     */
    private var serviceTimeDialog: DoorServiceTimeDialog? = null

    private var fixMethods: ArrayList<FixMethodBean>? = null

    private var addressType: Int = 0 // address type, 0 is indoor, 1 is mail

    /**
     * Sent as-is to placeOrder; onTabSelected and the mail-repair choice in resetChooseAddress
     * keep it in step with addressType.
     */
    private var fixType = ""

    /**
     * Sent only with the tracking request, never with placeOrder.
     */
    private var registrationId = ""

    private var traceNumber = ""

    /**
     * Read once in getData and never refreshed, so a change to the stored list while this screen
     * is open is not seen.
     */
    private var openCities: List<OpenCityBean>? = null

    /**
     * Filled from the intent in getData. The ids go into every request; modelName and colorName
     * only build the label set in bindData.
     */
    private var brandId = ""
    private var modelId = ""
    private var modelColorId = ""
    private var modelOperatorsId = ""
    private var modelName = ""
    private var colorName = ""
    /**
     * Defaulted by showSelectTime to the first offered slot and replaced by the user's pick in the
     * time dialog.
     */
    private var appointmentDate = ""
    private var appointmentPeriod = ""

    /**
     * Holders are created lazily on first access; most are first touched in initViews, which
     * places their views in the layout.
     */
    private val mFixWayHolder: FixWayHolder by lazy { FixWayHolder(this) }
    private val mFixAddressChooseInfoHolder: FixAddressChooseInfoHolder by lazy { FixAddressChooseInfoHolder(this) }
    private val mFixMailInfoHolder: FixMailInfoHolder by lazy { FixMailInfoHolder(this) }
    private val mFixMethodEstimateAccountHolder: FixMethodEstimateAccountHolder by lazy { FixMethodEstimateAccountHolder(this) }
    private val mFixWayAddressChooseHolder: FixWayAddressChooseHolder by lazy { FixWayAddressChooseHolder(this) }

    /**
     * Created on the first showPlanItems call.
     */
    private val mFixMethodDialog: FixMethodDialog by lazy { FixMethodDialog(this) }

    override fun getLayoutId(): Int = R.layout.activity_fix_confirm_order

    override fun isRxBusEnabled(): Boolean = true

    override fun initListener() {
        getData()
        initViews()
        bindData()
        requestOrderInfo()
    }

    override fun initView() {
        // Builds the fix component on top of the activity component and injects this activity,
        // which is how presenter is supplied.
        DaggerFixComponent.builder()
                .activityComponent(activityComponent)
                .fixModule(FixModule())
                .build()
                .inject(this@FixConfirmPlanOrderNewActivity)
    }

    /**
     * Places the order using the first fix method for the malfunction and problem ids, and every
     * method's planId serialized as JSON. Does nothing if there are no fix methods. Stops with a
     * tip if no address is set for the current addressType.
     */
    private fun initInjection() {
        val method = fixMethods?.get(0)
        val fixMethodAdditional = fixMethods?.map { FixNewMethodAdditionalBean(it.planInfo.planId.toString()) }
                ?.let { Gson().toJson(it) } ?: ""
        if (method != null) {
            // The address is looked up by addressType, the same key resetChooseAddress stores it
            // under.
            val moAddress = mFixWayAddressChooseHolder.getAddress(addressType)
            if (moAddress == null) {
                showTip(getString(R.string.customename_no_null))
                return
            }

            // traceNumber stays empty until showTrackingOrder arrives, so an order placed before
            // the tracking response is sent with an empty trace number. The same goes for
            // appointmentDate and appointmentPeriod before showSelectTime.
            presenter.placeOrder(
                    traceNumber,
                    moAddress.mobileNum,
                    moAddress.contact,
                    moAddress.province,
                    moAddress.city,
                    moAddress.district,
                    moAddress.detail,
                    moAddress.houseNumber,
                    moAddress.lat,
                    moAddress.lng,
                    brandId,
                    modelId,
                    modelColorId,
                    method.fixMalfunctionID.toString(),
                    method.modelMalfunctionID,
                    method.fixProblemID.toString(),
                    method.modelProblemID.toString(),
                    fixMethodAdditional,
                    fixType,
                    mRemarkEt.text.toString(),
                    modelOperatorsId,
                    method.planInfo.planId.toString(),
                    appointmentDate,
                    appointmentPeriod
            )
        }
    }

    /**
     * brandId is the only extra that is checked; the other extras are assumed to be present
     * whenever brandId is.
     */
    private fun getData() {
        if (!intent.hasExtra("brandId")) {
            ToastUtil.toast(this, getString(R.string.data_error))
            finish()
            return
        } else {
            brandId = intent.getStringExtra("brandId")
            modelId = intent.getStringExtra("modelId")
            modelColorId = intent.getStringExtra("modelColorID")
            modelOperatorsId = intent.getStringExtra("modelOperatorsID")
            modelName = intent.getStringExtra("modelName")
            colorName = intent.getStringExtra("colorName")
            fixMethods = Gson().fromJson<ArrayList<FixMethodBean>>(intent.getStringExtra("fixMethodList"),
                    object : TypeToken<List<FixMethodBean>>() {}.type)
            // The open-city list is read from the "opencity" preference. An empty stored string
            // parses to null, which makes isSupportedCity always false.
            openCities = Gson().fromJson<List<OpenCityBean>>(SPUtils.get(BaseApplication.context, "opencity", "") as String,
                    object : TypeToken<List<OpenCityBean>>() {}.type)
        }
    }

    /**
     * The push registration id is sent with the tracking request; if JPush has none yet,
     * registrationId keeps its empty default.
     */
    private fun requestOrderInfo() {
        JPushInterface.getRegistrationID(this)?.let { registrationId = it }

        // Both requests below carry the same ids, built as in initInjection from the first method
        // plus the JSON list of every plan id.
        val method = fixMethods?.get(0)
        val fixMethodAdditional = fixMethods?.map { FixNewMethodAdditionalBean(it.planInfo.planId.toString()) }
                ?.let { Gson().toJson(it) } ?: ""
        if (method != null) {
            // The page data brings the time slots of a door visit.
            presenter.loadPlaceOrderPage(
                    brandId,
                    modelId,
                    modelColorId,
                    method.fixMalfunctionID.toString(),
                    method.modelMalfunctionID,
                    method.fixProblemID.toString(),
                    method.modelProblemID.toString(),
                    fixMethodAdditional,
                    modelOperatorsId,
                    method.planInfo.planId.toString()
            )
            // Sent straight after the page request without waiting for its reply; the tracking
            // reply lands in showTrackingOrder.
            presenter.loadTrackingOrder(
                    brandId,
                    modelId,
                    modelColorId,
                    method.fixMalfunctionID.toString(),
                    method.modelMalfunctionID,
                    method.fixProblemID.toString(),
                    method.modelProblemID.toString(),
                    fixMethodAdditional,
                    modelOperatorsId,
                    method.planInfo.planId.toString(),
                    registrationId
            )
        }
    }

    private fun initViews() {
        // Keeps the commit button above the soft keyboard while the remark field is being edited.
        mContentRl.pinViewAboveKeyboardWithHeight(mCommitBt)
        mFixWayFl.addView(mFixWayHolder.view)

        mFixAddressChooseInfoFl.addView(mFixWayAddressChooseHolder.view)
        mFixMailInfoFl.addView(mFixMailInfoHolder.view)
        mFixMethodEstimateAccountInfoFl.addView(mFixMethodEstimateAccountHolder.view)

        // The holder reports tab changes, address taps and time taps here. pos 0 is the indoor
        // tab; any other value switches the form to mail.
        mFixWayAddressChooseHolder.setViewClickListener(object : FixWayAddressChooseHolder.OnViewClickCallback {
            override fun onTabSelected(pos: Int) {
                addressType = pos
                // fixType is empty for indoor repair and "1" for mail repair, and it is sent as-is
                // to placeOrder.
                fixType = if (pos == 0) "" else "1"
                // The on-time block belongs to door visits, so it shows only for tab 0.
                mOnTimeLayout.setVisible(pos == 0)
            }

            override fun onAddressClick() {
                ARouter.getInstance().build("/userCenterModule/addressManagement").withString("from", "placeOrder").navigation()
            }

            override fun onTimeClick() {
                serviceTimeDialog?.show()
            }

        })

        mServiceTimeSdl.setOnClickListener { serviceTimeDialog?.show() }

        mFixWayHolder.setData("")
        mFixMailInfoHolder.setData("")

        // The remark text and all other form state are read only when the button is tapped, inside
        // initInjection.
        mCommitBt.setOnClickListener { initInjection() }

        mClickRemarkLayout.setOnClickListener {
            // isShown tells the open and closed states apart; the arrow image is swapped to match,
            // right when closed and down when open.
            if (mLayoutRemark.isShown) {
                mLayoutRemark.visibility = View.GONE
                mRemarkArrowIv.setImageResource(R.mipmap.arrow_remark_right)
            } else {
                mLayoutRemark.visibility = View.VISIBLE
                mRemarkArrowIv.setImageResource(R.mipmap.arrow_remark_down)
                // Scrolls to the bottom so the newly expanded remark box is visible.
                mScrollView.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        mOnTimeIv.setOnClickListener {
            AnkoInternals.internalStartActivity(this, AgreementActivity::class.java,
                    arrayOf("url" to BaseConstants.avatarUrl))
        }
        mPricacyIv.setOnClickListener {
            AnkoInternals.internalStartActivity(this, AgreementActivity::class.java,
                    arrayOf("url" to BaseConstants.address))
        }
    }

    private fun bindData() {

        mFixMethodEstimateAccountHolder.apply {
            fixMethods?.let { setData(it) }
            // Tapping a plan loads its applicable conditions; the result opens in
            // AgreementActivity through showCondition.
            setListener { presenter.loadApplicableCondition(it.planInfo.planId.toString()) }
        }
        // Example: modelName "X" and colorName "Red" give the label "X (Red)".
        mFixMethodEstimateAccountHolder.setModelColor("$modelName ($colorName)")
        mFixAddressChooseInfoHolder.setData("")
    }

    fun showPlanItems(result: List<FixPlanItemInfoBean>) {
        mFixMethodDialog.show()
        mFixMethodDialog.setItems(result)
    }

    /**
     * Handles each UserAddressBean posted on RxBus; whichever tab is active at that moment decides
     * where it is stored.
     */
    @Subscribe
    fun resetChooseAddress(userAddressBean: UserAddressBean) {
        // The address is stored before the city check, so an unsupported indoor address is briefly
        // held and then removed by clearIndoorAddress below.
        mFixWayAddressChooseHolder.setAddress(addressType, userAddressBean)

        // Only indoor (type 0) addresses are checked against the open-city list; mail addresses
        // are accepted anywhere.
        if (addressType == 0) {
            if (this.isSupportedCity(userAddressBean.province, userAddressBean.city)) {
                mFixWayAddressChooseHolder.setAddress(addressType, userAddressBean)
            } else {
                mFixWayAddressChooseHolder.clearIndoorAddress()
                // The tip offers two ways out: choose another address, which reopens address
                // management, or switch the order to mail repair.
                SimpleTipDialog(this)
                        .setTitle(getString(R.string.tips))
                        .setContent(getString(R.string.only_support_mail_fix))
                        .setPosTextColor(Color.parseColor("#888888"))
                        .setPosButton(getString(R.string.change_address)
                        ) {
                            // Same route and from value as onAddressClick; the tip then closes.
                            ARouter.getInstance().build("/userCenterModule/addressManagement").withString("from", "placeOrder").navigation()
                            it.dismiss()
                        }
                        .setNavTextColor(Color.parseColor("#19D3C5"))
                        .setNavButton(getString(R.string.main_fix), object : SimpleTipDialog.onButtonClickListener {
                            // Choosing mail repair here switches the whole form to mail mode: the
                            // mail tab is selected, addressType becomes 1, fixType becomes "1" and
                            // the on-time layout is hidden, the same state onTabSelected(1)
                            // produces. The address is then stored under the mail slot.
                            override fun onButtonClick(dialog: Dialog) {
                                mFixWayAddressChooseHolder.selectMailWay()
                                addressType = 1
                                fixType = "1"
                                mOnTimeLayout.setVisible(false)
                                mFixWayAddressChooseHolder.setAddress(addressType, userAddressBean)
                                dialog.dismiss()
                                // The tip dialog can outlive the activity, so the follow-up dialog
                                // is shown only while the activity still exists.
                                if (!this@FixConfirmPlanOrderNewActivity.isDestroyed) {
                                    MailFixDialog(this@FixConfirmPlanOrderNewActivity).show()
                                }
                            }
                        })
                        .show()
            }

        } else {
            // Mail addresses skip the city check, and every mail address picked shows
            // MailFixDialog.
            mFixWayAddressChooseHolder.setAddress(addressType, userAddressBean)
            if (!this.isDestroyed) {
                MailFixDialog(this).show()
            }
        }

    }

    override fun showTrackingOrder(result: TrackingOrderBean) {
        // Each reply overwrites the last trace number; placeOrder reads whatever is held at commit
        // time.
        traceNumber = result.traceNumber
    }

    /**
     * The success event is posted before this screen finishes, so subscribers hear about the new
     * order before the success page appears.
     */
    override fun showPlaceOrderResult(result: FixPlaceOrderResultBean) {
        RxBus.get().post(FixPlaceOrderSuccessEvent())
        // The result goes to FixPlaceOrderSuccessActivity under the key FixPlaceOrderResult, and
        // finish() keeps the back button from returning to this form.
        AnkoInternals.internalStartActivity(this, FixPlaceOrderSuccessActivity::class.java, arrayOf("FixPlaceOrderResult" to result))
        finish()
    }

    /**
     * Preselects the first date and its first period as the default appointment, so the time list
     * must have at least one of each. The dialog is built only on the first response, and later
     * responses update just the defaults.
     */
    override fun showPlaceOrderPage(result: PlaceOrderPageBean) {
        showSelectTime(result.selectTimeInfo)
    }

    /**
     * The coupon chosen on the plan page comes with the intent, so this screen asks for no coupon
     * list.
     */
    override fun showCouponResult(result: CouponResultBean) {
    }

    private fun showSelectTime(result: SelectTimeBean) {
        // Example: if the first entry has date D with periods P1 and P2, the defaults become D and
        // P1; an empty list empties both, and a first date with no periods empties only the
        // period.
        appointmentDate = result.appointmentTimeList.firstOrNull()?.date ?: ""
        appointmentPeriod = result.appointmentTimeList.firstOrNull()?.list?.firstOrNull()?.period ?: ""
        if (serviceTimeDialog == null) {
            serviceTimeDialog = DoorServiceTimeDialog(this, result)
            // The callback replaces the defaults with the user's pick; date and time are what
            // placeOrder sends, while showDate is only joined with time for the indoor time label.
            serviceTimeDialog?.setSelectTimeCallback(object : DoorServiceTimeDialog.SelectTimeCallback {
                @SuppressLint("SetTextI18n")
                override fun onSelectTime(date: String, time: String, showDate: String) {
                    appointmentDate = date
                    appointmentPeriod = time
                    // The two spaces separate the display date from the period in the indoor time
                    // label.
                    mFixWayAddressChooseHolder.setIndoorTime("$showDate  $time")
                }

            })
        }
    }

    override fun showCondition(result: ConditionBean) {
        AnkoInternals.internalStartActivity(this, AgreementActivity::class.java, arrayOf("url" to result.url, "hearder_type" to 0))
    }

    /**
     * Example: with cached entries (P, C), (P, C) and (P, D), a query for P and C counts j = 2,
     * which lies in 1..3, so the city is supported; a query for P and E counts 0 and gives false.
     */
    private fun isSupportedCity(province: String?, city: String?): Boolean {
        // Counts matching entries rather than stopping at the first one, so a duplicated
        // province/city pair in the cache still counts as supported.
        var j = 0
        openCities?.forEach {
            // Both parts compare with ==, so a null province or city only matches an entry that
            // holds null there.
            if (it.province == province && it.city == city) j++
        }
        // Returns true when at least one cached open city matches both province and city exactly.
        // With no cached list (null openCities) the result is false, so every indoor address is
        // treated as unsupported.
        return openCities?.let { j in 1..it.size } ?: false
    }
}
