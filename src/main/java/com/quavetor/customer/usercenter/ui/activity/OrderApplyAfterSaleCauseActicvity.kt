/*
 * Collects an after-sale request for an order and submits it through the presenter. The launching
 * screen passes the order number, the warranty page data and the chosen plan positions; from these
 * the activity builds the plan list and the list of non-expired reasons. Order details, the chosen
 * address and the picked date come back through the view callbacks and the RxBus subscribers, and
 * are stored in plain fields. Photos are compressed, uploaded to Qiniu and kept as keys.
 * submitApply checks every required field, joins the lists with "|" and sends them in one call.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.qiniu.android.common.AutoZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.OrderGeneralDataBean
import com.quavetor.customer.base.data.bean.QiNiuTokenBean
import com.quavetor.customer.base.data.bean.SelecterDateAndPeriodBean
import com.quavetor.customer.base.data.bean.UserAddressBean
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.base.widgets.AfterSaleAgreementDialog
import com.quavetor.customer.base.widgets.PictureChooseGridView
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.ApplyAfterSaleCauseSucessBean
import com.quavetor.customer.usercenter.data.bean.ApplyPlanWarrantyListBean
import com.quavetor.customer.usercenter.data.bean.ApplySubListBean
import com.quavetor.customer.usercenter.data.bean.ApplyWarrantyPageBean
import com.quavetor.customer.usercenter.data.bean.OrderApplyType
import com.quavetor.customer.usercenter.data.bean.UserOrderModifyBean
import com.quavetor.customer.usercenter.event.OrderApplyAfterSaleSucessEvent
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.OrderApplyAfterSaleCausePresenter
import com.quavetor.customer.usercenter.presenter.view.IOrderApplyAfterSaleCauseView
import com.quavetor.customer.usercenter.ui.adapter.CancelOrderApplyCauseAdapter
import com.quavetor.customer.usercenter.ui.adapter.OrderApplyPlanAdapter
import com.quavetor.customer.usercenter.ui.adapter.OrderApplyTypeAdapter
import com.quavetor.customer.usercenter.widght.calendarview.simple.SimpleActivity
import com.quavetor.purchase.util.SPUtils
import com.zxy.tiny.Tiny
import com.zxy.tiny.callback.FileWithBitmapCallback
import kotlinx.android.synthetic.main.activity_order_apply_after_sale_cause.*
import kotlinx.android.synthetic.main.item_apply_type_foot.view.*
import kotlinx.android.synthetic.main.item_cancel_cause_foot.view.*
import org.jetbrains.anko.startActivity

/**
 * 描述：订单申请售后原因页面
 */
class OrderApplyAfterSaleCauseActicvity : BaseMvpActivity<IOrderApplyAfterSaleCauseView, OrderApplyAfterSaleCausePresenter>(), IOrderApplyAfterSaleCauseView, PictureChooseGridView.GoldCoinSelectListen {


    /**
     * Read from the intent in initListener; supplies the order header and the full
     * planWarrantyList that selectedPlanPositions indexes into.
     */
    private var applyPageBean: ApplyWarrantyPageBean? = null

    /**
     * Indices into applyPageBean.planWarrantyList; each one must be in range, because setupViews
     * reads them with a non-null assertion.
     */
    private var selectedPlanPositions: ArrayList<Int>? = null
    private var planAdapter: OrderApplyPlanAdapter? = null
    private var cancelCauseAdapter: CancelOrderApplyCauseAdapter? = null
    private var orderTypeAdapter: OrderApplyTypeAdapter? = null
    private var cancelTypeView: TextView? = null
    private var orderApplyTypeView: TextView? = null
    /**
     * Committed type index read by submitApply; both indices start at 0 to match the first entry
     * in orderTypes, which is built already selected.
     */
    private var selectedTypeIndex: Int = 0//选中的类型位置
    /**
     * Row highlighted in the type overlay; it only becomes selectedTypeIndex when the overlay's
     * footer is tapped.
     */
    private var pendingTypeIndex: Int = 0//即将选中的位置
    /**
     * Built once in setupViews with AutoZone so the upload region is resolved automatically.
     */
    private var uploadManager: UploadManager? = null

    private var mAfterSaleAgreementDialog: AfterSaleAgreementDialog? = null

    private var orderNo = ""//订单编号
    private var uploadToken = ""//七牛云的token

    /**
     * Plans picked on the previous screen, in the order of selectedPlanPositions; shown read-only
     * in recyclerPlan.
     */
    private var planWarrantyList: ArrayList<ApplyPlanWarrantyListBean> = arrayListOf()
    /**
     * The non-expired sub-items of the chosen plans; these are the reasons the user can tick.
     */
    private var selectableSubList: ArrayList<ApplySubListBean> = arrayListOf()
    private var orderTypes: ArrayList<OrderApplyType> = arrayListOf()
    /**
     * Rebuilt from the ticked rows each time the reason footer is confirmed, so ticks that were
     * not confirmed are never sent.
     */
    private var cancelCauseIds: ArrayList<String> = arrayListOf()//用户选中的原因Id

    /**
     * Holds the Qiniu keys of uploaded photos in upload order; onGoldChanged removes entries by
     * the grid's index, so it must stay parallel with the grid.
     */
    private var photoUrls: ArrayList<String> = arrayListOf()//照片的地址

    /**
     * The address fields are filled first by showApplyModifyResult and later by
     * resetChooseAddress; submitApply requires every one of them except houseNumber.
     */
    private var province: String = ""//省
    private var city: String = ""//市
    private var district: String = ""//区


    private var detailAddress: String = ""//详细地址

    private var houseNumber: String = ""//门牌号
    private var lng = ""//经度
    private var lat = ""//纬度
    private var mobileNum: String = ""//手机号
    private var contactName: String = ""//联系人

    /**
     * Date and period are sent only for the door-to-door type "1"; they come from the order info
     * or from the date picker event.
     */
    private var requireDate: String = ""//上门取货时间
    private var requirePeriod: String = ""//上门取货时间

    override fun getLayoutId() = R.layout.activity_order_apply_after_sale_cause


    /**
     * Inflated against the list's parent without attaching, so the footer keeps its layout params;
     * the footer serves as the overlay's confirm button.
     */
    private fun addOrderTypeFooter() {
        orderApplyTypeView = layoutInflater.inflate(R.layout.item_apply_type_foot, rvOrderType.parent as ViewGroup, false).tvOrderApplyType
        orderTypeAdapter?.addFooterView(orderApplyTypeView, 0)
    }

    /**
     * Must run before bindClickListeners; otherwise cancelTypeView is still null there, and the
     * safe call skips setting its click listener without any error.
     */
    private fun addCancelCauseFooter() {
        cancelTypeView = layoutInflater.inflate(R.layout.item_cancel_cause_foot, rvCancelCause.parent as ViewGroup, false).tvOrderSelectCancelType
        cancelCauseAdapter?.addFooterView(cancelTypeView, 0)
    }

    /**
     * Both extras are cast to non-null types, so the caller must supply them. setupViews must run
     * before bindClickListeners, because the listeners attach to adapters and footer views that
     * setupViews creates.
     */
    override fun initListener() {

        applyPageBean = intent?.getSerializableExtra("apply_after_sale_bean") as ApplyWarrantyPageBean
        selectedPlanPositions = intent.getSerializableExtra("apply_after_sale_pos") as ArrayList<Int>
        orderNo = intent.getStringExtra("orderNo")//订单编号

        setupViews()

        loadApplyData()

        bindClickListeners()
    }

    /**
     * Two independent requests: the order info fills the contact, address and date fields, and the
     * token is needed for photo uploads.
     */
    private fun loadApplyData() {
        presenter.loadOrderInfo(orderNo)

        presenter.loadQiNiuToken()
    }

    private fun showAgreementIfNeeded() {
        // A stored value of -1, which is also the default when the key is absent, means the
        // agreement has not been accepted.
        if (SPUtils.get(this, "afterSaleAgreement", -1) as Int == -1) {
            mAfterSaleAgreementDialog?.show()
        }
    }

    private fun bindClickListeners() {
        imgBack.setOnClickListener { finish() }
        imgAgreement.setOnClickListener {
            // -1 shows the acceptance dialog, and 1 opens AgreementActivity with the constant
            // shown as its url; any other stored value does nothing.
            when (SPUtils.get(this, "afterSaleAgreement", -1) as Int) {
                -1 -> mAfterSaleAgreementDialog?.show()
                1 -> {
                    startActivity<AgreementActivity>(Pair("url", BaseConstants.phoneNumber),Pair("hearder_type",1))
                }
            }
        }
        // The date row loads the general data; the date picker opens from showApplyGeneralResult
        // once it arrives.
        clDate.setOnClickListener { presenter.loadGeneralData() }

        // Tapping the dim background closes the reason overlay just like the close icon; in both
        // cases cancelCauseIds stays as it was.
        clOrderCancel.setOnClickListener {
            clOrderCancel.setVisible(false)
        }
        imgCloseCancelOrder.setOnClickListener {
            clOrderCancel.setVisible(false)
        }

        clApplyCause.setOnClickListener {
            clOrderCancel.setVisible(true)
        }


        clOrderApplyType.setOnClickListener { clOrderApplyType.setVisible(false) }
        imgCloseOrderType.setOnClickListener { clOrderApplyType.setVisible(false) }

        clSelecterOrderType.setOnClickListener {
            clOrderApplyType.setVisible(true)
        }

        etFeedback.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against a 100 mark, e.g. 12 characters gives "12/100";
                // nothing here stops input past 100.
                tvEdTextNum.text = s?.length.toString() + "/100"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        cancelCauseAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                (cancelCauseAdapter?.data?.get(position) as ApplySubListBean?)?.isSelecter = !((cancelCauseAdapter?.data?.get(position) as ApplySubListBean?)?.isSelecter!!)
                cancelCauseAdapter?.notifyItemChanged(position)
            }
        })

        // Clears and rescans every row, so unticked reasons drop out; e.g. three reasons with the
        // first and third ticked yield two ids and the text "已选择2项".
        cancelTypeView?.setOnClickListener {
            val data = cancelCauseAdapter?.data
            cancelCauseIds.clear()

            data?.let {
                data.forEach {
                    if (it.isSelecter) {
                        cancelCauseIds.add(it.planWarrantyId)
                    }
                }
            }

            clOrderCancel.setVisible(false)
            tvSelectCancel.text = "已选择" + cancelCauseIds.size + "项"
        }


        orderTypeAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // Single choice: every row is cleared and the tapped one set. Tapping the row that
                // is already staged does nothing.
                if (position != pendingTypeIndex) {
                    val data = orderTypeAdapter?.data

                    data?.forEach {
                        (it as OrderApplyType).isSelecter = false
                    }

                    data?.run {
                        (data[position] as OrderApplyType?)?.isSelecter = true
                    }
                    pendingTypeIndex = position
                    orderTypeAdapter?.notifyDataSetChanged()
                }
            }
        })


        orderApplyTypeView?.setOnClickListener {
            // Commits the staged row. Index 0 is the door-to-door type "1", the only type that
            // shows the date row, which matches submitApply sending a date only for "1".
            selectedTypeIndex = pendingTypeIndex
            tvMessageSelectCancel.text = (orderTypeAdapter?.data?.get(selectedTypeIndex) as OrderApplyType?)?.typeName
            clOrderApplyType.setVisible(false)

            if (selectedTypeIndex == 0) {
                clDate.setVisible(true)
            } else {
                clDate.setVisible(false)
            }
        }

        clUserMsg.setOnClickListener {
            // Opens address management with from=placeOrder; a chosen address is handled by
            // resetChooseAddress, the subscriber for UserAddressBean events.
            ARouter.getInstance().build("/userCenterModule/addressManagement").withString("from","placeOrder").navigation()
        }

        /**
         * 提交申请
         */
        submitCancelCause.setOnClickListener {
            submitApply()
        }


    }


    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setMargin(this, clHead)

        mAfterSaleAgreementDialog = AfterSaleAgreementDialog(this)

        showAgreementIfNeeded()

        mPictureChooseGridView.setMaxSelectCount(3)
        mPictureChooseGridView.setAllTextHint()

        uploadManager = UploadManager(Configuration.Builder()
                .zone(AutoZone.autoZone)
                .build())


        planAdapter = OrderApplyPlanAdapter()
        cancelCauseAdapter = CancelOrderApplyCauseAdapter()
        orderTypeAdapter = OrderApplyTypeAdapter()
        mPictureChooseGridView.setGoldCoinSelectListen(this@OrderApplyAfterSaleCauseActicvity)

        // Vertical scrolling is turned off, so this list never scrolls on its own.
        recyclerPlan.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerPlan.adapter = planAdapter

        addCancelCauseFooter()
        rvCancelCause.layoutManager = LinearLayoutManager(this)
        rvCancelCause.adapter = cancelCauseAdapter
        // Zero change duration stops the row from cross-fading when notifyItemChanged flips a
        // tick.
        rvCancelCause.itemAnimator.changeDuration = 0


        addOrderTypeFooter()

        rvOrderType.layoutManager = LinearLayoutManager(this)
        rvOrderType.adapter = orderTypeAdapter
        rvOrderType.itemAnimator.changeDuration = 0


        if (applyPageBean != null) {
            Glide.with(this).load(applyPageBean?.orderInfo?.modelPicUrl).into(imgPhoto)

            tvOrderPhoneName.text = applyPageBean?.orderInfo?.brandName + applyPageBean?.orderInfo?.modelName + applyPageBean?.orderInfo?.modelColor
            tvPlanCount.text = "共" + applyPageBean?.orderInfo?.planCount + "项"


            // Example: positions [0, 2] add plans 0 and 2 to planWarrantyList; if plan 2 has three
            // sub-items and one is expired, only the other two join selectableSubList.
            selectedPlanPositions?.run {
                if (this.size > 0) {
                    forEach { pos ->
                        applyPageBean?.planWarrantyList?.get(pos)!!.apply {
                            planWarrantyList.add(this)

                            this.subList?.let {
                                if (it.size > 0) {
                                    it.forEach { sub ->
                                        if (!sub.isExpired) {
                                            selectableSubList.add(sub)
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }

        }

        // The first entry, type "1", is preselected to agree with both indices starting at 0; the
        // second entry is type "3".
        orderTypes.add(OrderApplyType("上门售后", true, "1"))
        orderTypes.add(OrderApplyType("邮寄售后", false, "3"))

        planAdapter?.setNewData(planWarrantyList)
        cancelCauseAdapter?.setNewData(selectableSubList)
        orderTypeAdapter?.setNewData(orderTypes)
    }

    /**
     * 提交申请
     */
    private fun submitApply() {
        var applicationText = ""
        var requestUrl = ""


        val applyCauseText = etFeedback.text.toString()

        val reasonContent = applyCauseText.trim()

        // Checks run in this order and stop at the first failure with a toast: agreement accepted,
        // at least one reason, a non-blank description, each address and contact field, and at
        // least one photo.
        if (SPUtils.get(this, "afterSaleAgreement", -1) as Int == -1) {
            ToastUtils.showShort("请先同意售后协议再使用此功能~")
            return
        }

        if (cancelCauseIds.size <= 0) {
            ToastUtil.toast(this, "请选择售后取消原因")
            return
        }

        if (reasonContent == "") {
            ToastUtil.toast(this, "请描述售后取消原因")
            return
        }

        if (province == "") {
            ToastUtil.toast(this, "请填写完整的信息")
            return
        }
        if (city == "") {
            ToastUtil.toast(this, "请填写完整的信息")
            return
        }
        if (district == "") {
            ToastUtil.toast(this, "请填写完整的信息")
            return
        }
        if (detailAddress == "") {
            ToastUtil.toast(this, "请填写完整的信息")
            return
        }
        if (lng == "") {
            ToastUtil.toast(this, "请填写完整的信息")
            return
        }
        if (lat == "") {
            ToastUtil.toast(this, "请填写完整的信息")
            return
        }
        if (mobileNum == "") {
            ToastUtil.toast(this, "请填写完整的信息")
            return
        }
        if (contactName == "") {
            ToastUtil.toast(this, "请填写完整的信息")
            return
        }

        if (photoUrls.size <= 0) {
            ToastUtil.toast(this, "请至少选择一张图片~")
            return
        }


        // Joins the ids with "|" and then drops the trailing one, e.g. ["a", "b"] becomes "a|b|"
        // and then "a|b". The earlier checks make sure the list is not empty here.
        cancelCauseIds.forEach {
            requestUrl += it
            requestUrl += "|"
        }

        requestUrl.apply {
            if (contains("|")) {
                requestUrl = substring(0, requestUrl.lastIndex)
            }
        }


        // Photo keys are joined the same way; at least one key is present, because an empty list
        // returns earlier.
        photoUrls.forEach {
            applicationText += it
            applicationText += "|"
        }

        applicationText.apply {
            if (contains("|")) {
                applicationText = substring(0, applicationText.lastIndex)
            }
        }

        // Reads the committed index, not the staged one, so a row highlighted but not confirmed
        // has no effect.
        val orderTypePosition = orderTypeAdapter?.data?.get(selectedTypeIndex) as OrderApplyType?
        //上门售后
        if (orderTypePosition?.applicationType == "1") {
            presenter.applyAfterSaleCause(orderNo, requestUrl, reasonContent, orderTypePosition?.applicationType!!, province, city, district, detailAddress, houseNumber, lng, lat, mobileNum, contactName, applicationText, requireDate, requirePeriod)
        } else {
            // Every type other than "1" sends empty date and period, even if a date was picked
            // earlier.
            presenter.applyAfterSaleCause(orderNo, requestUrl, reasonContent, orderTypePosition?.applicationType!!, province, city, district, detailAddress, houseNumber, lng, lat, mobileNum, contactName, applicationText, "", "")
        }

    }

    override fun initView() {
        // Builds the Dagger component from the base activityComponent and AuthModule and injects
        // this activity.
        DaggerAuthComponent
                .builder()
                .activityComponent(activityComponent)
                .authModule(AuthModule())
                .build()
                .inject(this)

    }

    override fun isRxBusEnabled() = true

    /**
     * 选择了日期和时间
     */
    @Subscribe
    fun getDateAndPeriod(bean: SelecterDateAndPeriodBean) {
        // The date and period are joined with one space for display; this replaces the values that
        // showApplyModifyResult set earlier.
        tvDateTime.text = bean.date + " " + bean.period
        requireDate = bean.date
        requirePeriod = bean.period
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Runs only for request code 233 with an OK result and data present.
        if (resultCode == Activity.RESULT_OK && requestCode == 233 && data != null) {

            val paths = data.getStringArrayListExtra("SELECTED_PHOTOS")

            paths?.let {
                // Only the first selected path is compressed and uploaded; the full list is passed
                // along for the grid to display once that upload succeeds.
                paths[0]?.let { compressAndUploadPhoto(it, paths) }
            }

        }
    }

    /**
     * 重新选择地址
     */
    @SuppressLint("SetTextI18n")
    @Subscribe
    fun resetChooseAddress(userAddressBean: UserAddressBean) {
        tvName.text = userAddressBean.contact
        tvMobileNum.text = userAddressBean.mobileNum
        // The parts are joined without separators for display; every stored field, including lng
        // and lat, is then replaced by the chosen address.
        tvAddress.text = userAddressBean.province + userAddressBean.city + userAddressBean.district + userAddressBean.detail + userAddressBean.houseNumber

        contactName = userAddressBean.contact
        mobileNum = userAddressBean.mobileNum
        province = userAddressBean.province
        city = userAddressBean.city
        district = userAddressBean.district
        detailAddress = userAddressBean.detail
        houseNumber = userAddressBean.houseNumber
        lng = userAddressBean.lng
        lat = userAddressBean.lat
    }

    /**
     * 显示订单信息
     */
    @SuppressLint("SetTextI18n")
    override fun showApplyModifyResult(result: UserOrderModifyBean) {
        // The displayed time comes from expectTime, while the values sent on submit come from
        // requireDate and requirePeriod.
        tvDateTime.text = result.expectTime
        tvName.text = result.customerName
        tvMobileNum.text = result.mobileNum
        tvAddress.text = result.province + result.city + result.district + result.detail + result.houseNumber


        contactName = result.customerName
        mobileNum = result.mobileNum

        province = result.province
        city = result.city
        district = result.district
        detailAddress = result.detail
        houseNumber = result.houseNumber
        lng = result.lng
        lat = result.lat

        requireDate = result.requireDate
        requirePeriod = result.requirePeriod

    }


    /**
     * 申请成功
     */
    override fun showApplyCauseSuccess(result: ApplyAfterSaleCauseSucessBean) {
        // Opens the detail screen for the new applicationNo, posts the success event on RxBus,
        // then closes this screen.
        startActivity<OrderAfterSaleDetailActivity>(Pair("applicationNo", result.applicationNo))
        RxBus.get().post(OrderApplyAfterSaleSucessEvent())
        this.finish()
    }

    override fun showApplyGeneralResult(result: OrderGeneralDataBean) {
        // Hands the whole general-data bean to the date picker; the picked date comes back through
        // getDateAndPeriod.
        startActivity<SimpleActivity>(Pair("datePeriodList", result))
    }


    /**
     * The loading indicator shown here is hidden on every path: after a compression failure, and
     * after the upload completes whether or not it succeeded.
     */
    private fun compressAndUploadPhoto(path: String, b: List<String>) {

        //压缩图片
        showLoading()
        val options = Tiny.FileCompressOptions()

        Tiny.getInstance().source(path).asFile().withOptions(options).compress(object : FileWithBitmapCallback {
            override fun callback(isSuccess: Boolean, bitmap: Bitmap?, outfile: String?) {
                if (outfile != null) {
                    // Uploads the compressed file under a key built from the device model and the
                    // current millisecond, so two uploads from the same device in the same
                    // millisecond would share a key. uploadToken is set by showUploadToken once the
                    // token that loadApplyData requests on opening arrives.
                    uploadManager?.put(outfile, "Upload/technician/info/a-" + Build.MODEL + System.currentTimeMillis() + ".jpg", uploadToken, UpCompletionHandler { key, info, res ->
                        if (info.isOK) {
                            // The grid and photoUrls change only when the upload succeeds; a
                            // failed upload leaves both as they were.
                            mPictureChooseGridView.showPicturePaths(b)

                            // Stores the key the file was uploaded under, not a full URL.
                            photoUrls.add(key)

                        }
                        hideLoading()
                    }, null)
                } else {
                    ToastUtil.toast(this@OrderApplyAfterSaleCauseActicvity, "图片压缩出错")
                    hideLoading()
                }
            }
        })

    }

    override fun showUploadToken(result: QiNiuTokenBean) {
        // Replaces any earlier token; uploads read this field at the moment they start.
        uploadToken = result.uploadToken
    }

    override fun onGoldEnabledChanged(enabled: Boolean) {

    }

    /**
     * Keeps photoUrls in step with the grid by removing the entry at the same index. An index with
     * no matching key throws inside the try, and the exception is caught and ignored.
     */
    override fun onGoldChanged(index: Int) {
        try {
            photoUrls.removeAt(index)
        } catch (e: Exception) {

        }
    }

}
