/*
 * Runs the repair home screen. On first view it asks for location permission, takes one location
 * fix to fill the shared coordinates and city, and then asks the presenter for the main page. In
 * parallel it loads the open city list and, for a signed-in user, the order in progress. The
 * presenter answers through the IFixView callbacks: showMainPage copies links into BaseConstants
 * and preferences, may show the festival and new-user member dialogs, and rebuilds the adapter's
 * sections; showWorkerComing shows or hides the worker banner. Pull to refresh, the empty view's
 * retry and bus events all lead back to loadMainPageInfo.
 */
package com.quavetor.customer.fix.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.bumptech.glide.Glide
import com.chiu.dialoglibrary.SimpleTipDialog
import com.google.gson.Gson
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.UserCenterInfoBean
import com.quavetor.customer.base.event.UpdateDeviceInfoEven
import com.quavetor.customer.base.event.UserCenterRefreshEvent
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.fragment.BaseMvpLazyFragment
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.fix.data.bean.FixMainPageInfoBean
import com.quavetor.customer.fix.data.bean.FixMultipleItem
import com.quavetor.customer.fix.data.bean.FixOpenCityBean
import com.quavetor.customer.fix.data.bean.FixWorkerComingBean
import com.quavetor.customer.fix.event.ChangeCityEvent
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixPresenter
import com.quavetor.customer.fix.presenter.view.IFixView
import com.quavetor.customer.fix.ui.activity.FixOrderDetailActivity
import com.quavetor.customer.fix.ui.activity.FixPlaceOrderActivity
import com.quavetor.customer.fix.ui.activity.FixSreachModelActivity
import com.quavetor.customer.fix.ui.activity.LocationCityActivity
import com.quavetor.customer.fix.ui.activity.MoreStoreActivity
import com.quavetor.customer.fix.ui.activity.detection.DetectionGuideActivity
import com.quavetor.customer.fix.ui.adapter.FixAdapter
import com.quavetor.customer.fix.widget.FestivalDialog
import com.quavetor.customer.fix.widget.NewUserVipDialog
import com.quavetor.purchase.util.SPUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.fragment_fix.*
import org.jetbrains.anko.internals.AnkoInternals
import com.quavetor.customer.fix.R
import com.quavetor.customer.base.R as BaseR

/**
 * 修一修
 */
class FixFragment : BaseMvpLazyFragment<IFixView, FixPresenter>(), IFixView,
        NewUserVipDialog.NewUserVipDialogPromptListener {

    /**
     * One FixMultipleItem per page section; every item wraps the same page bean and differs only
     * by its type constant.
     */
    private lateinit var mAdapter: FixAdapter
    private lateinit var newUserVipDialog: NewUserVipDialog
    private lateinit var festivalDialog: FestivalDialog
    private var userCenterInfo: UserCenterInfoBean? = null

    /**
     * Order number from the latest showWorkerComing result, passed to the order detail screen when
     * the worker banner is tapped; it stays empty until an order in progress arrives.
     */
    private var orderNo: String = ""

    private var loaded2: Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_fix

    @SuppressLint("CheckResult")
    override fun initView() {
        // Sizes the placeholder view to the platform's status_bar_height dimen so the content
        // starts below the system status bar.
        val param = mStatusView.layoutParams
        param.height = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
        mStatusView.layoutParams = param

        //开启定位
        RxPermissions(activity!!).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                ?.subscribe {
                    // If permission is granted, the page loads from the location callback; if it
                    // is denied, the page loads at once with whatever coordinates BaseConstants
                    // already holds.
                    if (it) {

                        //初始化定位
                        val client = AMapLocationClient(activity)

                        //初始化定位参数
                        val option = AMapLocationClientOption()
                        // Asking for address data is what fills location.city, which is copied
                        // into the city fields below.
                        option.isNeedAddress = true
                        //定位回调
                        client.setLocationListener { location ->
                            //如果只是需要定位一次,一定记得停止定位
                            client.stopLocation()
                            // The fix can arrive after the view is destroyed; returning here keeps
                            // the city label and the page load from running against a view that no
                            // longer exists.
                            if (view == null) {
                                return@setLocationListener
                            }
                            // errorCode 0 is a successful fix. On any failure the stored
                            // coordinates and city keep their earlier values, but the page still
                            // loads.
                            if (location != null && location.errorCode == 0) {
                                BaseConstants.latitude = location.latitude
                                BaseConstants.longitude = location.longitude
                                // The same city goes into districtName and defaultCity;
                                // defaultCity is the value the city label shows, here and in
                                // onChangeMoreStore.
                                BaseConstants.districtName = location.city
                                BaseConstants.defaultCity = location.city
                                mCityTv.text = BaseConstants.defaultCity
                            }
                            // The main page loads here, after the coordinates and city are stored
                            // when the fix succeeded, so the request can use this fix.
                            presenter.loadMainPageInfo()
                        }
                        //设置是否需要显示地址信息
                        client.setLocationOption(option)
                        //开始定位
                        client.startLocation()
                    } else {
                        presenter.loadMainPageInfo()
                    }

                }

        refreshLayout.setRefreshHeader(CustomRefreshHeader(activity!!))
        // The spinner is stopped only by showMainPage, showError or hideRefresh, so it spins until
        // the presenter answers. An exception from the load is caught, so the in-progress order is
        // still checked.
        refreshLayout.setOnRefreshListener {
            try {
                presenter.loadMainPageInfo()
                loaded2
            } catch (e: Exception) {

            }
            initActivityComponent()
        }
        refreshLayout.setEnableLoadMore(false)

        val list = ArrayList<FixMultipleItem>()
        mAdapter = FixAdapter(list)
        mAdapter.bindToRecyclerView(mRecyclerView)

        // Clicks are routed by child view id; only the store row uses the position.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view?.id) {
                R.id.mMoreStoreTv -> {
                    activity?.let {
                        AnkoInternals.internalStartActivity(it, MoreStoreActivity::class.java, arrayOf())
                    }
                }
                R.id.mOneKeyOrderLayout -> {
                    activity?.let {
                        AnkoInternals.internalStartActivity(it, FixPlaceOrderActivity::class.java, arrayOf())
                    }
                }

                R.id.mStoreLayout -> {

                    // The store's name and coordinates are read through a nullable chain, so a
                    // missing item or store gives null values rather than an exception.
                    val item: FixMultipleItem? = mAdapter.getItem(position)

                    activity?.let {
                        val storeName: String? = item?.mainPageInfoBean?.experienceStore?.storeName
                        val lng: String? = item?.mainPageInfoBean?.experienceStore?.lng
                        val lat: String? = item?.mainPageInfoBean?.experienceStore?.lat
                        // The navigation link takes the destination as longitude, latitude, then
                        // name, in car mode, and opens in the in-app web page titled with the
                        // store name.
                        val builderText =
                                "https://uri.amap.com/navigation?to=" +
                                        lng + "," + lat + "," + storeName +
                                        "&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0"

                        AnkoInternals.internalStartActivity(it, AgreementActivity::class.java, arrayOf(
                                "webview_title_text" to storeName,
                                "url" to builderText
                        ))
                    }

                }

                R.id.mMemoryLayout -> {
                    // Opens the user message screen with its default page index set to 2.
                    ARouter.getInstance().build("/userCenterModule/userMessage")
                            .withInt("intent_default_page", 2).navigation()
                }

                R.id.mAcitivityLayout -> {
                    activity?.let {
                        AnkoInternals.internalStartActivity(it, DetectionGuideActivity::class.java, arrayOf())
                    }
                }
            }

        }


        //空页面
        val emptyView = NotDataView(context!!, null)
        // Image variant 5 with the no-network title; its retry callback reloads the main page.
        emptyView.setNotaImage(5)
        emptyView.setTitle(getString(R.string.no_data_unnetwork))
        emptyView.setOnClickCallback(object : NotDataView.ClickCallback {
            override fun onClick2() {
                presenter.loadMainPageInfo()
            }
        })
        mAdapter.setEmptyView(emptyView)

        newUserVipDialog = NewUserVipDialog(activity!!)
        newUserVipDialog.setPromptListener(this)

        festivalDialog = FestivalDialog(context!!)
        // The dialog hands back its jump URL when tapped; an empty URL means the popup has no
        // link, so nothing opens.
        festivalDialog.setListener {
            if(it.isNotEmpty()) {
                context?.let { it1 -> AnkoInternals.internalStartActivity(it1, AgreementActivity::class.java, arrayOf("url" to it)) }
            }
        }

        with(mRecyclerView) {
            setHasFixedSize(false)
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context!!)
        }
        // Its result is only saved to preferences, so it does not depend on the location flow
        // above.
        presenter.loadOpenCityList()
        initActivityComponent()

        mWorkerLayout.setOnClickListener {
            //跳转到订单详情页面
            context?.let { it1 ->
                AnkoInternals.internalStartActivity(it1, FixOrderDetailActivity::class.java, arrayOf("orderNo" to orderNo))
            }
        }

        mCityTv.setOnClickListener {

            //跳转到选择城市页面
            AnkoInternals.internalStartActivity(activity!!, LocationCityActivity::class.java, arrayOf())
        }

        mSreachIv.setOnClickListener {
            //跳转到搜索界面
            AnkoInternals.internalStartActivity(activity!!, FixSreachModelActivity::class.java, arrayOf("sreachType" to "homeRepair"))
        }
    }

    /**
     * Builds the Dagger component from the activity component and a new FixModule and injects this
     * fragment; that supplies the presenter every load here goes through.
     */
    override fun initData() {
        DaggerFixComponent.builder()
                .activityComponent(activityComponent)
                .fixModule(FixModule())
                .build()
                .inject(this)
    }


    override fun showMainPage(result: FixMainPageInfoBean) {

        // Each field receives the link named in its trailing comment, whatever the field's own
        // name suggests.
        BaseConstants.accountId = result.url.userAgreementUrl //用户协议
        BaseConstants.setLegacyToken(result.url.onlineServiceUrl) //在线客服
        BaseConstants.cityName = result.url.contactServiceUrl //联系客服
        BaseConstants.phoneNumber = result.url.privacyUrl //隐私条款
        BaseConstants.address = result.url.privacyProtectionUrl //个人信息保护协议
        BaseConstants.avatarUrl = result.url.onTimeAgreementUrl //准时上门服务
        BaseConstants.sessionToken = result.url.sendRepairProcessUrl //服务流程
        BaseConstants.province = result.url.aboutUsUrl //关于我们url
        BaseConstants.contactName = result.url.qualityInspectionPicUrl.url //质检报告封面url
        // The quality report cover's width and height are stored in pageIndex and pageCount.
        BaseConstants.pageIndex = result.url.qualityInspectionPicUrl.width //质检报告封面width
        BaseConstants.pageCount = result.url.qualityInspectionPicUrl.height //质检报告封面height
        BaseConstants.mobileNumber = result.url.qualityInspectionCenter //质检报告链接
        //微信
        BaseConstants.appChannel = result.weChatInfo.weChatNumber //微信公众号码
        BaseConstants.deviceImei = result.weChatInfo.weChatShareUrl //微信公众码

        //服务优势
        BaseConstants.serviceAdvantages = result.serviceAdvantage.toMutableList()

        // The remarks list is stored as JSON under BaseConstants.channel so other screens can read
        // it back with Gson; it is rewritten on every main page load.
        SPUtils.put(activity!!, BaseConstants.channel, Gson().toJson(result.placeOrderRemarks))
        // Runs on every page load, but the preference flag inside lets the member dialog appear
        // only once.
        initLoadingDialog()
        // 需要时弹出活动弹框
        if (result.popUp.showPop) {
            // The URL is set before the image is shown so a tap hands the current link to the
            // listener.
            festivalDialog.setUrl(result.popUp.jumpUrl)
            festivalDialog.showImage(result.popUp.picUrl)
        }

        // Section order: banner, trouble, hot fix if there are malfunctions, activity if there is
        // a banner, fast order, store if there is one, evaluation, and about us if present.
        // Example: no malfunctions, no activity banner, a store and no exploreQuavetor gives five
        // rows: banner, trouble, fast order, store, evaluation.
        val list = ArrayList<FixMultipleItem>()
        list.add(FixMultipleItem(FixMultipleItem.getHEADBANER(), result))
        list.add(FixMultipleItem(FixMultipleItem.getTROUBLEPROBLEM(), result))
        if (result.malfunctionList.size != 0) {
            list.add(FixMultipleItem(FixMultipleItem.getHOTFIX(), result))
        }

        if (result.activityBanner != null && result.activityBanner.size != 0) {
            list.add(FixMultipleItem(FixMultipleItem.getACTIVITY(), result))
        }

        list.add(FixMultipleItem(FixMultipleItem.getFASTPLACEORDER(), result))

        if (result.experienceStore != null) {
            list.add(FixMultipleItem(FixMultipleItem.getSTORE(), result))
        }
        list.add(FixMultipleItem(FixMultipleItem.getUSEREVALUATE(), result))

        if (result.exploreQuavetor != null) {
            list.add(FixMultipleItem(FixMultipleItem.getABOUTUS(), result))
        }

        // Replaces the whole list, so rows from an earlier load never remain.
        mAdapter.setNewData(list)
        refreshLayout.finishRefresh()

    }

    /**
     * 显示新人特惠会员弹框
     */
    private fun initLoadingDialog() {
        // -1 is the default for a missing key, so the dialog shows on the first load after the
        // flag is cleared. Writing 0 in both branches suppresses it afterwards. showDialog gets
        // true when a token is saved and false when it is empty.
        if (SPUtils.get(context!!, "vipDialogShow", -1) == -1) {
            val token = SPUtils.get(context!!, "token", "") as String
            if (token.isEmpty()) {
                newUserVipDialog.showDialog(false)
                SPUtils.put(context!!, "vipDialogShow", 0)
            } else {
                newUserVipDialog.showDialog(true)
                SPUtils.put(context!!, "vipDialogShow", 0)
            }

        }
    }

    override fun showError(s: String?) {
        super<BaseMvpLazyFragment>.showError(s)
        val noNetwork = context?.getString(R.string.net_no_available)
        // Only the no-network message clears the list, which brings up the empty view with its
        // retry; other errors leave the current sections shown.
        if (s.equals(noNetwork)) {
            mAdapter.setNewData(null)
        }
        refreshLayout.finishRefresh()
    }

    override fun showOpenCity(result: FixOpenCityBean) {
        //保存开通的城市列表
        val orderId = result.openCityRemarks
        // An empty remark is skipped so it does not overwrite a value stored earlier.
        if (!orderId.isNullOrEmpty()) {
            BaseConstants.orderId = orderId
        }
        // The open city list is saved as JSON under the "opencity" preference key.
        SPUtils.put(activity!!, "opencity", Gson().toJson(result.list))
    }

    override fun showWorkerComing(result: FixWorkerComingBean) {
        // A null order number means there is no order in progress, so the banner is hidden.
        if (result.orderNo != null) {
            mWorkerLayout.setVisible(true)
            orderNo = result.orderNo
            Glide.with(activity).load(result.avatarUrl).into(iv_worker_face)
            mLine1Tv.text = result.line1
            mLine2Tv.text = result.line2
        } else {
            mWorkerLayout.setVisible(false)
        }
    }

    private fun initActivityComponent() {
        // An empty token means no one is signed in: the banner is hidden without a request.
        // Otherwise the presenter fetches the order, and the answer arrives in showWorkerComing.
        when (SPUtils.get(context!!, "token", "") as String) {
            "" -> {
                mWorkerLayout.setVisible(false)
            }
            else -> {
                presenter.loadProcessingOrderInfo()
            }
        }
    }

    /**
     * 刷新主页数据
     */
    @Subscribe
    fun reloadUserCenter(event: UserCenterRefreshEvent) {
        // A user center refresh reloads the page and checks the worker banner again.
        presenter.loadMainPageInfo()
        initActivityComponent()
    }

    @Subscribe
    fun onChangeMoreStore(event: ChangeCityEvent) {
        // The label is refreshed from BaseConstants.defaultCity as it stands when the event
        // arrives.
        presenter.loadMainPageInfo()
        mCityTv.text = BaseConstants.defaultCity
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onUpdateDeviceInfo(event: UpdateDeviceInfoEven) {
    }

    /**
     * 领取优惠券回调
     */
    override fun hideRefresh() {
        // Stops the refresh spinner when the presenter finishes without delivering page data.
        refreshLayout.finishRefresh()
    }

    fun onGetRedPackSuccess() {
        // Confirms the red packet claim; the OK button only dismisses the dialog.
        SimpleTipDialog(activity!!).apply {
            setTitle(getString(R.string.get_success))
            setContent(getString(R.string.go_my_redpack_check))
            setPosButton(getString(BaseR.string.ok)) {
                it.dismiss()
            }
            show()
        }
    }

    /**
     * 体验会员领取回调
     */
    override fun onExperienceClick() {
        // The dialog closes at once without waiting for the user info; showUserCenterInfo decides
        // where to go once it arrives.
        presenter.loadUserCenterInfo()
        newUserVipDialog.dismiss()
    }

    override fun showUserCenterInfo(result: UserCenterInfoBean) {
        userCenterInfo = result
        // Members go to the VIP center; everyone else goes to the benefit page, which gets
        // memberRightsUrl.
        if (userCenterInfo!!.isMember) {
            ARouter.getInstance().build("/userCenterModule/vipCenterActivity").navigation()
        } else {
            ARouter.getInstance().build("/userCenterModule/memberBenefitActivity").withString("url", userCenterInfo?.memberRightsUrl)
                    .navigation()

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
