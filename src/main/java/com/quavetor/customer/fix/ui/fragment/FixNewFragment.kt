/*
 * Drives a repair home screen. When the view is created it asks for location permission, takes one
 * AMap fix into BaseConstants, and then has the presenter load the home page, open cities, stores
 * and any order in progress. The presenter answers through the IFixNewView callbacks, which copy
 * URLs and settings into BaseConstants and SPUtils and fill FixNewAdapter with section items in a
 * fixed order. They also start ClipMainHeadAndUpperInfoHead, which cuts two header strips from the
 * background image on a worker thread. Pull-to-refresh, a two-level pull that opens a web page,
 * and RxBus events trigger reloads or navigation.
 */
package com.quavetor.customer.fix.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.AsyncTask
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.hwangjr.rxbus.annotation.Subscribe
import com.scwang.smartrefresh.layout.api.OnTwoLevelListener
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.DuiBaUrlBean
import com.quavetor.customer.base.data.bean.UserCenterInfoBean
import com.quavetor.customer.base.event.FixHomeProblemEvent
import com.quavetor.customer.base.event.PushNewUserRedPacket
import com.quavetor.customer.base.event.UserCenterRefreshEvent
import com.quavetor.customer.base.event.UserLoginOverDueEvent
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.fragment.BaseMvpLazyFragment
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.widgets.FixHomeRefreshHeader
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixMainNewPageInfoBean
import com.quavetor.customer.fix.data.bean.FixNewMultipleItem
import com.quavetor.customer.fix.data.bean.FixOpenCityBean
import com.quavetor.customer.fix.data.bean.FixWorkerComingBean
import com.quavetor.customer.fix.data.bean.OpenCityBean
import com.quavetor.customer.fix.event.ChangeCityEvent
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixNewPresenter
import com.quavetor.customer.fix.presenter.view.IFixNewView
import com.quavetor.customer.fix.ui.activity.CityActivity
import com.quavetor.customer.fix.ui.activity.FixSreachModelActivity
import com.quavetor.customer.fix.ui.activity.UpperInfoWebViewActivity
import com.quavetor.customer.fix.ui.adapter.FixNewAdapter
import com.quavetor.customer.fix.widget.AgreementDialog
import com.quavetor.customer.fix.widget.NewUserVipDialog
import com.quavetor.purchase.util.SPUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.fragment_new_fix.*
import org.jetbrains.anko.startActivity

class FixNewFragment : BaseMvpLazyFragment<IFixNewView, FixNewPresenter>(), IFixNewView,
    NewUserVipDialog.NewUserVipDialogPromptListener {

    companion object {

        /**
         * Loads and scales the home background off the main thread, then hands two clipped strips
         * to the adapter. The context and adapter are held through weak references, so the task
         * does not keep them alive. If the adapter has already been collected when the task
         * finishes, the result is dropped.
         */
        class ClipMainHeadAndUpperInfoHead(
            context: Context,
            adapter: FixNewAdapter,
            mainBkPic: String
        ) : AsyncTask<Void, Void, Bitmap>() {

            private var mainBkPicRef: WeakReference<String> = WeakReference(mainBkPic)
            private var contextRef: WeakReference<Context> = WeakReference(context)
            private var adapterRef: WeakReference<FixNewAdapter> = WeakReference(adapter)

            /**
             * Scales both axes by the same factor f, keeping the aspect ratio, with filtering on.
             * For example, f = 1080 / 720 = 1.5 turns a 720x1280 bitmap into 1080x1920.
             */
            fun scaleBitmap(f: Float, bitmap: Bitmap): Bitmap {
                val matrix = Matrix()
                matrix.postScale(f, f)
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }

            /**
             * Runs on the AsyncTask worker thread, so the blocking Glide submit().get() calls are
             * allowed here. Every branch returns a bitmap scaled to exactly the screen width,
             * which is the width onPostExecute clips with.
             */
            override fun doInBackground(vararg params: Void?): Bitmap {
                var bitmapHeadCombine: Bitmap
                // When mainBkPicRef holds anything other than an empty string, the remote picture
                // is tried first. Otherwise the bundled default is used.
                if (mainBkPicRef.get() != "") {
                    //判断图片是否合法
                    val bitmap =
                        Glide.with(contextRef.get())
                            .asBitmap()
                            .load(mainBkPicRef.get())
                            .submit()
                            .get()
                    val bw = bitmap.width
                    val bh = bitmap.height
                    // Only an image at least ScreenUtils.getScreenWidth() wide and, once scaled to that width,
                    // ConvertUtils.dp2px(230f) + ConvertUtils.dp2px(102f) tall is used; anything smaller falls
                    // back to the bundled default, so onPostExecute can cut both strips out of it.
                    if (bw < ScreenUtils.getScreenWidth() || bh * ScreenUtils.getScreenWidth() / bw.toFloat() < ConvertUtils.dp2px(230f) + ConvertUtils.dp2px(102f)) {
                        bitmapHeadCombine = Glide
                            .with(contextRef.get())
                            .asBitmap()
                            .load(R.mipmap.icon_fix_new_fragment_def)
                            .submit()
                            .get()
                        // The default image is scaled so its width matches ScreenUtils.getScreenWidth(). Its
                        // height follows from the aspect ratio and is not checked against the
                        // strip heights.
                        bitmapHeadCombine =
                            scaleBitmap(
                                ScreenUtils.getScreenWidth() / bitmapHeadCombine.width.toFloat(),
                                bitmapHeadCombine
                            )
                    } else {
                        //首页背景图处理
                        bitmapHeadCombine = scaleBitmap(
                            ScreenUtils.getScreenWidth() / bitmap.width.toFloat(),
                            bitmap
                        )
                    }
                } else {
                    //默认图
                    bitmapHeadCombine =
                        Glide.with(contextRef.get())
                            .asBitmap()
                            .load(R.mipmap.icon_fix_new_fragment_def)
                            .submit()
                            .get()
                    bitmapHeadCombine =
                        scaleBitmap(ScreenUtils.getScreenWidth() / bitmapHeadCombine.width.toFloat(), bitmapHeadCombine)

                }
                return bitmapHeadCombine
            }

            /**
             * The two strips sit next to each other: the first covers rows 0 to
             * ConvertUtils.dp2px(230f), and the second starts at that row and is ConvertUtils.dp2px(102f)
             * tall. If one clip is changed, the other's offset must change with it.
             */
            override fun onPostExecute(bitmap: Bitmap?) {
                // The first strip is the top band of the bitmap, ScreenUtils.getScreenWidth() wide
                // and ConvertUtils.dp2px(230f) tall.
                val bitmapHead = ImageUtils.clip(
                    bitmap,
                    0,
                    0,
                    ScreenUtils.getScreenWidth(),
                    ConvertUtils.dp2px(230f)
                )
                val bitmapHeader = ImageUtils.clip(
                    bitmap,
                    0,
                    ConvertUtils.dp2px(230f),
                    ScreenUtils.getScreenWidth(),
                    ConvertUtils.dp2px(102f)
                )

                // The adapter receives both strips together. A null from the weak reference means
                // the adapter is gone, and then nothing happens.
                adapterRef.get()?.setBackgrounds(bitmapHead, bitmapHeader)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_fix
    }

    /**
     * The order matters. initViews creates the adapter and the VIP dialog before initLoadingDialog
     * starts presenter loads whose callbacks use the adapter, and setListeners then wires views
     * that already have their state.
     */
    override fun initView() {
        setupStatusBar()
        initViews()
        initLoadingDialog()
        setListeners()
        tryLazyLoad()
    }

    /**
     * Dagger injection fills the presenter that the rest of this fragment calls.
     */
    override fun initData() {
        DaggerFixComponent.builder()
            .activityComponent(activityComponent)
            .fixModule(FixModule())
            .build()
            .inject(this)
    }

    private var adapter: FixNewAdapter? = null
    private lateinit var newUserVipDialog: NewUserVipDialog


    /**
     * A network-unavailable message clears the adapter's data so the NotDataView empty view set in
     * initViews can show. Any other error only ends the refresh spinner.
     */
    override fun showError(s: String?) {
        super<BaseMvpLazyFragment>.showError(s)
        if (s.equals(context?.getString(R.string.net_no_available))) {
            adapter?.setNewData(null)
        }
        refreshLayout.finishRefresh()
    }

    //刷新成功
    override fun showMainPage(result: FixMainNewPageInfoBean) {
        // The refresh spinner is ended first. The server decides here whether the two-level pull
        // stays enabled, overriding the true set in initViews.
        refreshLayout.finishRefresh()
        header.setEnableTwoLevel(result.mainPage.activityInfo.hasSecondFloor)
        tvSearchText.setText(result.mainPage.searchText)
        // The stored URL is read later by the two-level listener when it opens the web page, so it
        // must be set before the user can pull into the second floor.
        secondFloorUrl = result.mainPage.activityInfo.secondFloor.jumpUrl

        Glide.with(context)
            .load(result.mainPage.activityInfo.secondFloor.picUrl)
            .into(second_floor)

        //各种需要跳转的Url
        //用户协议
        BaseConstants.accountId = result.url.userAgreementUrl
        BaseConstants.setLegacyToken(result.url.onlineServiceUrl)
        BaseConstants.cityName = result.url.contactServiceUrl
        //隐私协议
        BaseConstants.phoneNumber = result.url.privacyUrl
        BaseConstants.address = result.url.privacyProtectionUrl
        BaseConstants.avatarUrl = result.url.onTimeAgreementUrl
        BaseConstants.sessionToken = result.url.sendRepairProcessUrl
        //关于我们
        BaseConstants.province = result.url.aboutUsUrl
        //回收协议
        BaseConstants.orderType = result.url.recycleAgreementUrl
        //质检报告示例图
        BaseConstants.contactName = result.url.qualityInspectionPicUrl.url
        BaseConstants.pageIndex = result.url.qualityInspectionPicUrl.width
        BaseConstants.pageCount = result.url.qualityInspectionPicUrl.height
        //质检中心
        BaseConstants.mobileNumber = result.url.qualityInspectionCenter

        //填单信息备注提示
        SPUtils.put(
            activity!!,
            BaseConstants.channel,
            Gson().toJson(result.info.placeOrderRemarks)
        )
        //广告图
        SPUtils.put(activity!!, "advertising_imgurl", result.url.advertisingUrl)
        //广告跳转内容
        SPUtils.put(activity!!, "advertising_jumpurl", result.url.advertisingJumpUrl)

        BaseConstants.streetAddress = result.hotLine.fix
        //回收热线
        BaseConstants.orderId = result.hotLine.recycle
        // Sections are built in a fixed order, and each item carries the whole result. Only the
        // USEREVALUATE item depends on the data: it is added only when mainPage.experienceStore is
        // non-null, so a page has seven or eight items.
        var data = arrayListOf<FixNewMultipleItem>()
        data.add(FixNewMultipleItem(FixNewMultipleItem.getFIXHOMEHEAD(), result))
        data.add(FixNewMultipleItem(FixNewMultipleItem.getFASTPLACEORDER(), result))
        data.add(FixNewMultipleItem(FixNewMultipleItem.getACTIVITY(), result))
        data.add(FixNewMultipleItem(FixNewMultipleItem.getSTORE(), result))
        if (result.mainPage.experienceStore != null)
            data.add(FixNewMultipleItem(FixNewMultipleItem.getUSEREVALUATE(), result))
        data.add(FixNewMultipleItem(FixNewMultipleItem.getABOUTUS(), result))
        data.add(FixNewMultipleItem(FixNewMultipleItem.getABOUTUSBOTTOM(), result))
        data.add(FixNewMultipleItem(FixNewMultipleItem.getFIXHOMEFOOT(), result))
        adapter?.setNewData(data)

        //处理首页背景图
        clipHeaderBackground(result.mainPage.activityInfo.mainBkPic)
    }

    /**
     * A non-empty stored "token" counts as logged in and triggers a request for the order in
     * progress. Without one, the worker card is hidden right away.
     */
    private fun initActivityComponent() {
        if (SPUtils.get(context!!, "token", "") as String != "") {
            presenter.loadProcessingOrder()
        } else {
            mWorkerLayout.setVisible(false)
        }
    }


    /**
     * The home page load waits for the location outcome. With permission granted it is requested
     * from the first AMap callback, whether that callback succeeded or failed. Without permission
     * it is requested directly. Either way it runs once per permission result.
     */
    @SuppressLint("CheckResult")
    private fun initLoadingDialog() {
        // 定位
        RxPermissions(activity!!)
            .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            ?.subscribe { grant ->
                if (grant) {
                    // 初始化定位
                    val locationClient = AMapLocationClient(activity)
                    val mLocationOption = AMapLocationClientOption()
                    // 设置返回地址信息
                    mLocationOption.isNeedAddress = true
                    //设置定位监听
                    locationClient.setLocationListener(object : AMapLocationListener {
                        override fun onLocationChanged(amapLocation: AMapLocation?) {
                            // Only an error code of 0 updates the coordinates and city. On failure
                            // the previous BaseConstants values stay, and the page still loads.
                            if (amapLocation != null && amapLocation.errorCode == 0) {
                                BaseConstants.latitude = amapLocation.latitude
                                BaseConstants.longitude = amapLocation.longitude
                                BaseConstants.districtName = amapLocation.city
                                BaseConstants.defaultCity = amapLocation.city
                            }
                            // Location is stopped after the first callback, so this listener does
                            // not keep calling loadMainNewPageInfo on later updates.
                            locationClient.stopLocation()
                            presenter.loadMainNewPageInfo()
                        }

                    })
                    locationClient.setLocationOption(mLocationOption)
                    // 开始定位
                    locationClient.startLocation()
                } else {
                    presenter.loadMainNewPageInfo()
                }
            }
        // This runs synchronously, before any location callback, so it shows whatever defaultCity
        // held at that moment. onChangeMoreStore refreshes it later.
        tv_top_address.text = BaseConstants.defaultCity
        presenter.loadOpenCityList()
        presenter.loadOpenCityStores()
        initActivityComponent()
    }

    /**
     * The agreement dialog is shown whenever the "had_show_agreement_dialog" flag is missing or
     * false. Nothing in this class sets that flag.
     */
    private fun tryLazyLoad() {
        //检查是否显示过用户协议
        if (SPUtils.get(activity!!, "had_show_agreement_dialog", false) as Boolean == false) {
            val agreementDialog = AgreementDialog(activity!!)
            agreementDialog.show()
        }
    }

    private fun setListeners() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The toolbar fades by accumulated scroll offset. scrollY / offS is integer
                // division, so with offS = 200, scrollY = 150 gives 0 and alpha 1, while scrollY =
                // 200 gives 1 and alpha 0. A zero toolbar bottom skips the update, which avoids
                // dividing by zero.
                var offS = toolbar.bottom
                scrollY += dy
                if (offS != 0) {
                    toolbar.alpha = 1 - Math.min((scrollY / offS).toFloat(), 1.0f)
                }
            }
        })

        refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            // A pull reloads the page and re-checks the order in progress. The spinner is ended in
            // showMainPage or showError.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter.loadMainNewPageInfo()
                initActivityComponent()
            }

            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                extendHeight: Int
            ) {
                // The toolbar fades out as the pull percentage rises and is fully transparent from
                // percent 1.0 upward.
                toolbar.alpha = 1 - Math.min(percent, 1.0f)
                // The second-floor image slides down with the pull. For example, with offset 300,
                // image height 1000 and toolbar height 150, translationY is -550. The value is
                // capped at the layout height minus the image height, so the image bottom never
                // passes the layout bottom.
                second_floor.translationY =
                        Math.min(offset - second_floor.height + toolbar.height, refreshLayout.layout.height - second_floor.height).toFloat()
            }
        })

        header.setOnTwoLevelListener(object : OnTwoLevelListener {
            // Returning true accepts the two-level state. The web page opens after 1 s with the
            // URL stored by showMainPage, and the header is closed again after 2 s.
            override fun onTwoLevel(layout: RefreshLayout): Boolean {
                StatService.onEvent(context, "代码_下拉进入二楼", secondFloorUrl, 1)
                second_floor.postDelayed({
                    context?.let {
                        it.startActivity<UpperInfoWebViewActivity>("url" to secondFloorUrl)
                    }
                }, 1000)
                refreshLayout.layout.postDelayed({
                    header.finishTwoLevel()
                }, 2000)
                return true
            }
        })
        // openCity is null until showLocationCity has run, and it is passed as is.
        rv_top_address.setOnClickListener {
            activity!!.startActivity<CityActivity>(
                "opencity" to openCity, "location_city" to BaseConstants.districtName
            )
        }
        rv_top_search.setOnClickListener {
            activity!!.startActivity<FixSreachModelActivity>("sreachType" to "homeRepair")
        }
    }

    private fun setupStatusBar() {
        StatusBarUtil.immersive(activity)
        StatusBarUtil.setPaddingSmart(activity, toolbar)
    }

    private var scrollY = 0
    private var secondFloorUrl: String = ""

    private fun initViews() {

        // When a user id is stored, the Sensors Data SDK is bound to it.
        val userId = (SPUtils.get(context!!, "userId", "")) as String
        if (!TextUtils.isEmpty(userId)) {
            SensorsDataAPI.sharedInstance().login(userId)
        }

        newUserVipDialog = NewUserVipDialog(activity!!)
        newUserVipDialog.setPromptListener(this)

        // The two-level pull is enabled by default, and pulling up cannot close it. showMainPage
        // later sets it from the server flag.
        header.setRefreshHeader(FixHomeRefreshHeader(activity!!))
        header.setEnableTwoLevel(true)
        second_floor.setVisible(true)
        header.setEnablePullToCloseTwoLevel(false)

        // The adapter starts empty, so the NotDataView set below shows until data arrives.
        val data = arrayListOf<FixNewMultipleItem>()
        adapter = FixNewAdapter(data)
        adapter?.bindToRecyclerView(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        val notData = NotDataView(context!!, null)
        notData.setNotaImage(5)
        notData.setTitle(getString(R.string.no_data_unnetwork))
        notData.setOnClickCallback(object : NotDataView.ClickCallback {
            // Retry from the empty view reloads the page, the city list and the order state, but
            // not the store list.
            override fun onClick2() {
                presenter.loadMainNewPageInfo()
                presenter.loadOpenCityList()
                initActivityComponent()
            }
        })
        adapter?.setEmptyView(notData)
    }

    override fun showWorkerComing(result: FixWorkerComingBean) {
        // A non-null orderNo means an order is in progress, and the card shows the worker avatar
        // and two text lines. Any other result hides the card.
        if (result?.orderNo != null) {
            //有正在进行中的订单
            mWorkerLayout.setVisible(true)
            result.orderNo
            Glide.with(activity).load(result.avatarUrl).into(imgWorkerFace)
            mTvLineOne.text = result.line1
            mTvLineTwo.text = result.line2

        } else {
            mWorkerLayout.setVisible(false)
        }
    }


    private var openCity: OpenCityBean? = null
    override fun showOpenCity(result: FixOpenCityBean) {
        // Remarks are only overwritten when non-empty, so an empty reply keeps the previous
        // BaseConstants value. The city list is always saved to SPUtils as JSON under "opencity".
        if (result?.openCityRemarks.isNullOrEmpty() == false) {
            BaseConstants.openCityRemarks = result.openCityRemarks
        }
        SPUtils.put(
            activity!!,
            "opencity",
            Gson().toJson(result.list)
        )
    }


    override fun showUserCenterInfo(type: String, result: UserCenterInfoBean) {
        // "memberCenter" and "vipDialogShow" route the same way: members go to the VIP center, and
        // non-members go to the benefits page with result.memberRightsUrl. Other type values do
        // nothing.
        when (type) {
            "memberCenter", "vipDialogShow" -> {
                if (result.isMember) {
                    //如果是VIP 进我的特权
                    ARouter.getInstance()
                        .build("/userCenterModule/vipCenterActivity")
                        .navigation()
                } else {
                    //如果还不是VIP 进会员权益
                    ARouter.getInstance()
                        .build("/userCenterModule/memberBenefitActivity")
                        .withString("url", result.memberRightsUrl)
                        .navigation()
                }
            }
        }
    }


    override fun showDuiBaUrl(type: String, duiBaUrlBean: DuiBaUrlBean) {
        // Each type picks its matching URL from duiBaUrlBean and opens it in AgreementActivity
        // with needToken set to "goldMall". Unknown types do nothing, and nothing opens when the
        // context is gone.
        when (type) {
            "sign" ->
                context?.let {
                    it.startActivity<AgreementActivity>("url" to duiBaUrlBean.duiBaSignUrl, "needToken" to "goldMall")
                }
            "lottery" ->
                context?.let {
                    it.startActivity<AgreementActivity>("url" to duiBaUrlBean.duiBaLotteryUrl, "needToken" to "goldMall")
                }
            "memberBenefits" ->
                context?.let {
                    it.startActivity<AgreementActivity>("url" to duiBaUrlBean.duiBaMallUrl, "needToken" to "goldMall")
                }
        }
    }

    /**
     * Context, adapter and URL must all be non-null, since each is forced with !!. Each call
     * starts a new task.
     */
    private fun clipHeaderBackground(s: String?) {
        ClipMainHeadAndUpperInfoHead(context!!, adapter!!, s!!).execute()
    }


    @Subscribe
    fun fixHomeProoblemEvent(event: FixHomeProblemEvent) {
        // The type string is passed through unchanged, matching the strings showDuiBaUrl and
        // showUserCenterInfo switch on. Unknown types are ignored.
        when (event.type) {
            "sign" ->
                presenter.loadDuiBaMallUrl("sign")
            "lottery" ->
                presenter.loadDuiBaMallUrl("lottery")
            "memberBenefits" ->
                presenter.loadDuiBaMallUrl("memberBenefits")
            "memberCenter" ->
                presenter.loadUserCenterInfo("memberCenter")
            else -> {
            }
        }
    }


    @Subscribe
    fun loginOverDue(event: UserLoginOverDueEvent) {
        // An expired login hides the worker card without a server call.
        mWorkerLayout.setVisible(false)
    }


    @Subscribe
    fun onChangeMoreStore(event: ChangeCityEvent) {
        // The page is reloaded for the newly chosen city, and the address label is refreshed from
        // BaseConstants.defaultCity.
        presenter.loadMainNewPageInfo()
        tv_top_address.text = BaseConstants.defaultCity
    }

    @Subscribe
    fun pushNewUserRedPacketEvent(event: PushNewUserRedPacket) {
        // The event's own needToken is saved under the "needToken" key, while the activity
        // receives the literal string "needToken" as its extra.
        SPUtils.put(context!!, "needToken", event.needToken)
        context!!.startActivity<AgreementActivity>("url" to event.jumpUrl, "needToken" to "needToken")
    }

    @Subscribe
    fun reloadUserCenter(event: UserCenterRefreshEvent) {
        // The same work as a pull-to-refresh runs, except that the refresh spinner is not
        // involved.
        presenter.loadMainNewPageInfo()
        initActivityComponent()
    }

    override fun showLocationCity(result: OpenCityBean) {
        // The value is kept for the address click, which passes it to CityActivity.
        openCity = result
    }

    override fun onExperienceClick() {
        // "vipDialogShow" is routed in showUserCenterInfo like "memberCenter". The dialog is
        // dismissed right away, without waiting for the reply.
        presenter.loadUserCenterInfo("vipDialogShow")
        newUserVipDialog.dismiss()
    }

    // 订阅 RxBus 事件
    override fun useEventBus(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
