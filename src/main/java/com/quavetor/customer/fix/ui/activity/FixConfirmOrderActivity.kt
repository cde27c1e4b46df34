/*
 * Lets the user confirm a repair order. It reads the chosen device and repair methods from the
 * launching intent, asks the presenter for a tracking number, for service time slots and for a
 * plan's applicable conditions, and finally submits the order. Dagger injection in initView must
 * run before initListener, which calls getData, initViews, setData and requestFixPrice in that
 * order, because later steps read fields the earlier ones fill. The presenter answers through the
 * IFixConfirmOrderView overrides, which store traceNumber, date and period or open dialogs and
 * screens. Picked addresses come in as UserAddressBean posts on RxBus, and the commit button
 * gathers everything into one placeOrder call; a success result hands off to
 * FixPlaceOrderSuccessActivity and closes this screen.
 */
package com.quavetor.customer.fix.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.chiu.dialoglibrary.SimpleTipDialog
import com.dd.ShadowLayout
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
import com.quavetor.customer.fix.data.bean.FixMethodAdditionalBean
import com.quavetor.customer.fix.data.bean.FixMethodBean
import com.quavetor.customer.fix.data.bean.FixNewMethodAdditionalBean
import com.quavetor.customer.fix.data.bean.FixPlaceOrderResultBean
import com.quavetor.customer.fix.data.bean.FixPlanItemInfoBean
import com.quavetor.customer.fix.data.bean.TrackingOrderBean
import com.quavetor.customer.fix.event.FixPlaceOrderSuccessEvent
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixConfirmOrderPresenter
import com.quavetor.customer.fix.presenter.view.IFixConfirmOrderView
import com.quavetor.customer.fix.ui.holder.FixAddressChooseInfoHolder
import com.quavetor.customer.fix.ui.holder.FixMailInfoHolder
import com.quavetor.customer.fix.ui.holder.FixMethodEstimateAccountHolder
import com.quavetor.customer.fix.ui.holder.FixWayAddressChooseHolder
import com.quavetor.customer.fix.ui.holder.FixWayHolder
import com.quavetor.customer.fix.widget.FixMethodDialog
import com.quavetor.customer.fix.widget.MailFixDialog
import com.quavetor.purchase.util.SPUtils

import org.jetbrains.anko.startActivity

/**
 * Serves as both the MVP activity and its own view, so the presenter reports back through the
 * override methods further down.
 */
class FixConfirmOrderActivity : BaseMvpActivity<IFixConfirmOrderView, FixConfirmOrderPresenter>(), IFixConfirmOrderView {

    /**
     * 填写地址
     */
    private var addressType = 0
    private var fixMethodList: ArrayList<FixMethodBean>? = null
    /**
     * Cities that allow door service, decoded as JSON from the opencity preference; while it is
     * null or empty, isCityOpen returns false for every address.
     */
    private var openCityList: List<OpenCityBean>? = null
    /**
     * Created only on the first showSelectTime, so time taps before that response do nothing.
     */
    private var doorServiceTimeDialog: DoorServiceTimeDialog? = null
    /**
     * Empty for door service (tab 0), and "1" after any other tab is chosen or after switching to
     * mail repair; sent unchanged to placeOrder.
     */
    private var serviceType: String = ""
    /**
     * Filled in requestFixPrice only when JPush returns a non-null id.
     */
    private var registrationId = ""
    /**
     * Set only by showTrackingOrder; a commit before that response sends an empty trace number.
     */
    private var traceNumber = ""
    private var brandId = ""
    private var modelId = ""
    private var modelColorId = ""
    private var modelOperatorsId = ""
    private var modelName = ""
    private var colorName = ""
    /**
     * Appointment day and period sent with the order, defaulted by showSelectTime and overwritten
     * by the time dialog callback.
     */
    private var date = ""
    private var period = ""


    override fun getLayoutId() = R.layout.activity_fix_confirm_order


    override fun initListener() {
        getData()
        initViews()
        setData()
        requestFixPrice()
    }


    /**
     * Copies the device ids and names from the intent and decodes the method list through a
     * TypeToken, because a plain class token cannot carry the List element type.
     */
    private fun getData() {
        if (intent.hasExtra("brandId")) {
            brandId = intent.getStringExtra("brandId")
            modelId = intent.getStringExtra("modelId")
            modelColorId = intent.getStringExtra("modelColorID")
            modelOperatorsId = intent.getStringExtra("modelOperatorsID")
            modelName = intent.getStringExtra("modelName")
            colorName = intent.getStringExtra("colorName")
            val fixMethodListStr = intent.getStringExtra("fixMethodList")
            val type = object : TypeToken<List<FixMethodBean>>() {

            }.type
            fixMethodList = Gson().fromJson(fixMethodListStr,type)

            val cityStr = SPUtils.get(BaseApplication.context, "opencity", "") as String
            openCityList = Gson().fromJson(cityStr, object : TypeToken<List<OpenCityBean>>() {

            }.type)
        } else {
            ToastUtil.toast(this, getString(R.string.data_error))
            finish()
        }
    }


    /**
     * Runs on each commit tap. It serializes the methods after the first as additional methods,
     * then places the order with the first entry as the main method and the address held for the
     * current addressType.
     */
    private fun initInjection() {
        val fixMethodBean = fixMethodList?.get(0)
        var jsonMethodList = ""
        fixMethodList?.let {
            val methodList = ArrayList<FixMethodAdditionalBean>()
            it.forEachIndexed { index, fixMethodAdditionalBean ->
                if (index != 0) {
                    methodList.add(FixMethodAdditionalBean(fixMethodAdditionalBean.modelProblemID.toString(),
                            fixMethodAdditionalBean.fixProblemID.toString(),
                            fixMethodAdditionalBean.modelMalfunctionID,
                            fixMethodAdditionalBean.fixMalfunctionID.toString(),
                            fixMethodAdditionalBean.planInfo.planPrice,
                            fixMethodAdditionalBean.planInfo.planName,
                            fixMethodAdditionalBean.planInfo.officialPrice,
                            fixMethodAdditionalBean.planInfo.warranty,
                            fixMethodAdditionalBean.planInfo.planId.toString()))
                }
            }
            jsonMethodList = Gson().toJson(methodList)

        }

        fixMethodBean?.let {
            // The address comes from the holder for the selected tab; when it is null, the
            // customename_no_null tip is shown and nothing is submitted.
            val userAddress = mFixWayAddressChooseHolder.getAddress(addressType)
            userAddress?.let {
                val remark = findViewById<EditText>(R.id.mRemarkEt)
                // traceNumber, date and period come from earlier presenter callbacks, so what is
                // sent depends on whether those responses have arrived.
                presenter.placeOrder(traceNumber, it.mobileNum, it.contact, it.province, it.city,
                        it.district, it.detail, it.houseNumber, it.lat, it.lng, brandId,
                        modelId, modelColorId, fixMethodBean.fixMalfunctionID.toString(), fixMethodBean.modelMalfunctionID,
                        fixMethodBean.fixProblemID.toString(), fixMethodBean.modelProblemID.toString(), jsonMethodList, serviceType,
                        remark.text.toString(), modelOperatorsId, fixMethodBean.planInfo.planId.toString(),
                        date, period)
            } ?: showTip(getString(R.string.customename_no_null))
        }
    }


    /**
     * Requests a tracking order with the first method's ids, every method's plan id and the push
     * registration id; the answer arrives in showTrackingOrder.
     */
    private fun requestFixPrice() {
        JPushInterface.getRegistrationID(this)?.let {
            registrationId = it
        }

        val fixMethodBean = fixMethodList?.get(0)
        var jsonMethodList = ""
        fixMethodList?.let {
            val methodList = ArrayList<FixNewMethodAdditionalBean>()
            // Unlike initInjection, index 0 is included here; a two-method list yields a
            // two-element array, one FixNewMethodAdditionalBean per plan id.
            it.forEachIndexed { index, fixNewMethodAdditionalBean ->
                methodList.add(FixNewMethodAdditionalBean(fixNewMethodAdditionalBean.planInfo.planId.toString()))
            }
            jsonMethodList = Gson().toJson(methodList)
        }

        fixMethodBean?.let {
            presenter.loadTrackingOrder(brandId, modelId, modelColorId, fixMethodBean.fixMalfunctionID.toString(),
                    fixMethodBean.modelMalfunctionID, fixMethodBean.fixProblemID.toString(),
                    fixMethodBean.modelProblemID.toString(), jsonMethodList, modelOperatorsId,
                    fixMethodBean.planInfo.planId.toString(),
                    registrationId)
        }
    }


    /**
     * Mounts each holder's view into its frame and wires the click handlers; the lazy holders are
     * first created through these accesses.
     */
    private fun initViews() {
        val contentView = findViewById<RelativeLayout>(R.id.mContentRl)
        val commitBt = findViewById<Button>(R.id.mCommitBt)
        contentView.pinViewAboveKeyboardWithHeight(commitBt)

        val fixWayFl = findViewById<FrameLayout>(R.id.mFixWayFl)
        fixWayFl.addView(mFixWayHolder.view)

        val fixChooseWayFl = findViewById<FrameLayout>(R.id.mFixAddressChooseInfoFl)
        fixChooseWayFl.addView(mFixWayAddressChooseHolder.view)

        val fixMailFl = findViewById<FrameLayout>(R.id.mFixMailInfoFl)
        fixMailFl.addView(mFixMailInfoHolder.view)

        val fixMethodEstimateFl = findViewById<FrameLayout>(R.id.mFixMethodEstimateAccountInfoFl)
        fixMethodEstimateFl.addView(mFixMethodEstimateAccountHolder.view)

        mFixWayAddressChooseHolder.setViewClickListener(object : FixWayAddressChooseHolder.OnViewClickCallback {
            // Tab 0 is door service, with serviceType empty and the on-time row shown. Any other
            // tab sets serviceType to "1" and hides the row.
            override fun onTabSelected(position: Int) {
                addressType = position
                serviceType = if (position == 0) {
                    ""
                } else {
                    "1"
                }

                val mOnTimeLayout = findViewById<ConstraintLayout>(R.id.mOnTimeLayout)
                mOnTimeLayout.setVisible(position == 0)
            }

            // 地址
            override fun onAddressClick() {
                // The chosen address does not come back here but through the RxBus subscriber
                // resetChooseAddress.
                ARouter.getInstance().build("/userCenterModule/addressManagement").withString("from", "placeOrder").navigation()

            }


            // 时间
            override fun onTimeClick() {
                // Null until showSelectTime has run, so an early tap shows nothing.
                doorServiceTimeDialog?.show()
            }
        })
        findViewById<ShadowLayout>(R.id.mServiceTimeSdl).setOnClickListener {
            doorServiceTimeDialog?.show()
        }

        mFixWayHolder.setData("")
        mFixMailInfoHolder.setData("")



        findViewById<Button>(R.id.mCommitBt).setOnClickListener {
            initInjection()
        }

        findViewById<RelativeLayout>(R.id.mClickRemarkLayout).setOnClickListener {
            // isShown is also false when an ancestor is hidden. The branch toggles the remark
            // section, flips the arrow, and scrolls to the bottom when opening so the remark box
            // is in view.
            if (findViewById<LinearLayout>(R.id.mLayoutRemark).isShown) {
                findViewById<LinearLayout>(R.id.mLayoutRemark).visibility = View.GONE
                findViewById<ImageView>(R.id.mRemarkArrowIv).setImageResource(R.mipmap.arrow_remark_right)
            } else {
                findViewById<LinearLayout>(R.id.mLayoutRemark).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.mRemarkArrowIv).setImageResource(R.mipmap.arrow_remark_down)
                findViewById<ScrollView>(R.id.mScrollView).fullScroll(ScrollView.FOCUS_DOWN)
            }
        }

        findViewById<ImageView>(R.id.mOnTimeIv).setOnClickListener {
            startActivity<AgreementActivity>(Pair("url", BaseConstants.avatarUrl))
        }

        findViewById<ImageView>(R.id.mPricacyIv).setOnClickListener {
            startActivity<AgreementActivity>(Pair("url", BaseConstants.address))
        }

    }

    /**
     * Built on first access, and the same instance is then reused for the life of the activity.
     */
    private val mFixWayHolder by lazy {
        FixWayHolder(this)
    }

    private val mFixAddressChooseInfoHolder by lazy {
        FixAddressChooseInfoHolder(this)
    }

    private val mFixMailInfoHolder by lazy {
        FixMailInfoHolder(this)
    }


    private val mFixMethodEstimateAccountHolder by lazy {
        FixMethodEstimateAccountHolder(this)
    }


    private val mFixWayAddressChooseHolder by lazy {
        FixWayAddressChooseHolder(this)
    }

    /**
     * Created the first time showPlanItems needs it and reused after that.
     */
    private val mFixMethodDialog by lazy {
        FixMethodDialog(this)
    }


    /**
     * Fills the estimate holder and makes its item callback request that plan's applicable
     * conditions, which showCondition opens. It also starts the time-slot request that
     * showSelectTime answers.
     */
    private fun setData() {
        fixMethodList?.let {
            mFixMethodEstimateAccountHolder.setData(it)
        }

        mFixMethodEstimateAccountHolder.setListener {
            presenter.loadApplicableCondition(it.planInfo.planId.toString())
        }

        presenter.loadSelectTime()
        // For example, modelName A and colorName B give "A (B)".
        mFixMethodEstimateAccountHolder.setModelColor(modelName + " (" + colorName + ")")

        mFixAddressChooseInfoHolder.setData("")
    }

    override fun initView() {
        // The injection has to happen in initView, so that presenter exists before initListener
        // uses it.
        DaggerFixComponent.builder().activityComponent(activityComponent).fixModule(FixModule()).build().inject(this)
    }

    /**
     * show is called before setItems, so the items are replaced on a dialog that is already
     * displayed.
     */
    override fun showPlanItems(result: List<FixPlanItemInfoBean>) {
        mFixMethodDialog.show()
        mFixMethodDialog.setItems(result)
    }

    override fun isRxBusEnabled(): Boolean {
        return true
    }

    /**
     * 接收选中的地址
     */
    @Subscribe
    fun resetChooseAddress(userAddressBean: UserAddressBean) {
        // The address is stored for the current tab first; for door service it is then checked
        // against the open-city list.
        mFixWayAddressChooseHolder.setAddress(addressType, userAddressBean)
        if (addressType == 0) {
            val addressIsCorrect = isCityOpen(userAddressBean.province, userAddressBean.city)
            if (addressIsCorrect) {
                mFixWayAddressChooseHolder.setAddress(addressType, userAddressBean)
            } else {
                // An unsupported city clears the door address and offers two choices: pick another
                // address or switch to mail repair.
                mFixWayAddressChooseHolder.clearIndoorAddress()
                SimpleTipDialog(this)
                        .setTitle(getString(R.string.tips))
                        .setContent(getString(R.string.only_support_mail_fix))
                        .setPosTextColor(Color.parseColor("#888888"))
                        .setPosButton(getString(R.string.change_address)) {
                            ARouter.getInstance().build("/userCenterModule/addressManagement").withString("from", "placeOrder").navigation()
                            it.dismiss()
                        }
                        .setNavTextColor(Color.parseColor("#19D3C5"))
                        .setNavButton(getString(R.string.main_fix)) {
                            // Switching to mail repair matches a non-zero tab in onTabSelected:
                            // addressType 1, serviceType "1" and a hidden on-time row. The same
                            // address is then stored for mail.
                            mFixWayAddressChooseHolder.selectMailWay()
                            addressType = 1
                            serviceType = "1"

                            val mOnTimeLayout = findViewById<ConstraintLayout>(R.id.mOnTimeLayout)
                            mOnTimeLayout.setVisible(false)
                            mFixWayAddressChooseHolder.setAddress(addressType, userAddressBean)
                            it.dismiss()
                            // This runs after a dialog tap, when the activity may already be
                            // destroyed, so MailFixDialog is shown only while it is still alive.
                            if (!isDestroyed) {

                                MailFixDialog(this).show()
                            }
                        }.show()
            }
        } else {
            // For mail repair any picked address is accepted, and MailFixDialog follows.
            mFixWayAddressChooseHolder.setAddress(addressType, userAddressBean)
            if (!isDestroyed) {
                MailFixDialog(this).show()
            }
        }

    }


    /**
     * Keeps the trace number that initInjection later passes to placeOrder.
     */
    override fun showTrackingOrder(result: TrackingOrderBean) {
        traceNumber = result.traceNumber

    }

    /**
     * Posts FixPlaceOrderSuccessEvent to RxBus subscribers, opens the success screen with the
     * result, and finishes so that back does not return to the submitted form.
     */
    override fun showPlaceOrderResult(result: FixPlaceOrderResultBean) {
        RxBus.get().post(FixPlaceOrderSuccessEvent())
        startActivity<FixPlaceOrderSuccessActivity>(Pair("FixPlaceOrderResult", result))
        finish()
    }


    override fun showSelectTime(result: SelectTimeBean) {

        // Defaults to the first listed slot, so an order can be placed without opening the dialog.
        // An empty appointment list or an empty slot list leaves the value empty.
        date = result.appointmentTimeList.firstOrNull()?.date ?: ""
        period = result.appointmentTimeList.firstOrNull()?.list?.firstOrNull()?.period ?: ""

        // The dialog is built once, from the first result. A later showSelectTime still resets
        // date and period but keeps the old dialog.
        if (doorServiceTimeDialog == null) {
            doorServiceTimeDialog = DoorServiceTimeDialog(this, result)
            doorServiceTimeDialog?.setSelectTimeCallback(object : DoorServiceTimeDialog.SelectTimeCallback {
                @SuppressLint("SetTextI18n")
                override fun onSelectTime(date: String, time: String, showDate: String) {
                    // Qualified with the activity label because the callback parameter date
                    // shadows the field.
                    this@FixConfirmOrderActivity.date = date
                    period = time
                    // Shows the display date and the period separated by two spaces; showDate A
                    // and time B give "A  B".
                    mFixWayAddressChooseHolder.setIndoorTime("$showDate  $time")
                }
            })
        }
    }

    /**
     * Opens the conditions URL from the response in AgreementActivity, passing hearder_type 0.
     */
    override fun showCondition(result: ConditionBean) {
        startActivity<AgreementActivity>(Pair("url", result.url)
                , "hearder_type" to 0)
    }

    /**
     * Counts the entries whose province and city both equal the given values. Elvis binds tighter
     * than <=, so the bound is the list size or 0. Since each entry adds at most one, the result
     * is true exactly when some entry matches: one match in a list of 5 gives 1 > 0 and 1 <= 5, so
     * true. A null list gives 0, so false.
     */
    private fun isCityOpen(province: String?, city: String?): Boolean {
        var number = 0
        openCityList?.forEach {
            if (it.province == province && it.city == city) {
                number += 1
            }
        }
        return number > 0 && number <= openCityList?.size ?: 0
    }
}
