/*
 * Binds the sections of a repair home screen as rows of one multi-type list. The init block maps
 * each item type to a layout, and convert sends each row to one bind method that reads its data
 * from the item's bean.mainPage. Several sections host a nested RecyclerView with a freshly
 * created child adapter, a rotating banner or a scrolling marquee, and they route clicks to
 * activities, ARouter paths or RxBus events. Handlers that need a signed-in user read the "token"
 * preference at click time and open the login route when it is empty. Two cached background
 * bitmaps, set through setBackgrounds, are applied whenever the head row is bound.
 */
package com.quavetor.customer.fix.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mobstat.StatService
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hwangjr.rxbus.RxBus
import com.makeramen.roundedimageview.RoundedImageView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.event.FixHomeProblemEvent
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.utils.marqueeview.MarqueeView
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.BannerListBean
import com.quavetor.customer.fix.data.bean.FixNewMultipleItem
import com.quavetor.customer.fix.ui.activity.FixBrandModelSelectActivity
import com.quavetor.customer.fix.ui.activity.FixHeadLineActivity
import com.quavetor.customer.fix.ui.activity.FixPlaceOrderActivity
import com.quavetor.customer.fix.ui.activity.FixUserCommentActivity
import com.quavetor.customer.fix.ui.activity.MoreStoreActivity
import com.quavetor.customer.fix.ui.activity.PartnerWebActivity
import com.quavetor.customer.fix.ui.activity.UpperInfoWebViewActivity
import com.quavetor.customer.fix.ui.activity.detection.DetectionGuideActivity
import com.quavetor.purchase.util.SPUtils
import com.zhouwei.mzbanner.MZBannerView
import com.zhouwei.mzbanner.holder.MZHolderCreator
import com.zhouwei.mzbanner.holder.MZViewHolder

import org.jetbrains.anko.startActivity
import org.json.JSONObject

/**
 * Adapter for the home list; each FixNewMultipleItem carries an itemType that chooses both its
 * layout and its bind method, and all of them share the same bean.mainPage payload.
 */
class FixNewAdapter(data: MutableList<FixNewMultipleItem>)
    : BaseMultiItemQuickAdapter<FixNewMultipleItem, BaseViewHolder>(data) {

    /**
     * Cached head-row backgrounds. They stay null until setBackgrounds supplies a non-null bitmap,
     * and a later null argument never clears them.
     */
    private var mainBgBitmap: Bitmap? = null
    private var holidayBgBitmap: Bitmap? = null

    /**
     * Registers one layout per item type. An item whose type is not registered here cannot be
     * inflated by the base adapter.
     */
    init {
        addItemType(FixNewMultipleItem.getFIXHOMEHEAD(), R.layout.item_fix_home_head)
        addItemType(FixNewMultipleItem.getFASTPLACEORDER(), R.layout.item_fix_new_fast_place_order)
        addItemType(FixNewMultipleItem.getACTIVITY(), R.layout.item_fix_new_activity)
        addItemType(FixNewMultipleItem.getSTORE(), R.layout.item_fix_new_store)
        addItemType(FixNewMultipleItem.getUSEREVALUATE(), R.layout.item_fix_new_user_evaluate)
        addItemType(FixNewMultipleItem.getABOUTUS(), R.layout.item_fix_new_about)
        addItemType(FixNewMultipleItem.getABOUTUSBOTTOM(), R.layout.item_fix_new_about_bottom)
        addItemType(FixNewMultipleItem.getFIXHOMEFOOT(), R.layout.item_fix_new_foot)
    }


    /**
     * Fills a horizontal list from userReview.reviewList, with the rating summary above it.
     * Tapping the header link or any card opens the same comment activity, so item position is not
     * used.
     */
    private fun bindUserReview(holder: BaseViewHolder?, item: FixNewMultipleItem) {
        val mMoreStoreLayout = holder?.getView<LinearLayout>(R.id.mMoreStoreLayout)
        val tvMoreStore = holder!!.getView<TextView>(R.id.mMoreStoreTv)
        setRateSummary(tvMoreStore, item)
        val rvStoreList = holder.getView<RecyclerView>(R.id.recyclerView)
        // A new child adapter and layout manager are created on every bind, so a recycled row
        // drops whatever the previous binding attached.
        val fixNewAboutAdapter = FixNewAboutAdapter()
        var layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvStoreList.adapter = fixNewAboutAdapter
        rvStoreList.layoutManager =
        layoutManager
        fixNewAboutAdapter.setNewData(item.bean.mainPage.userReview.reviewList)
        mMoreStoreLayout?.setOnClickListener{
            mContext.startActivity<FixUserCommentActivity>()
        }
        fixNewAboutAdapter.setOnItemClickListener { _, _, _ ->
            mContext.startActivity<FixUserCommentActivity>()
        }
    }

    /**
     * 合作伙伴
     *
     */
    private fun setAboutBottom(holder: BaseViewHolder?, b: FixNewMultipleItem) {
        val rvStoreList = holder!!.getView<RecyclerView>(R.id.recyclerView)
        val mMoreStoreLayout = holder.getView<LinearLayout>(R.id.mMoreStoreLayout)
        val fixNewAboutBottomAdapter = FixNewAboutBottomAdapter()
        rvStoreList.setHasFixedSize(true)
        rvStoreList.adapter = fixNewAboutBottomAdapter
        // Vertical scrolling is turned off so the grid lays out at full height inside the outer
        // list and leaves the scroll to it.
        rvStoreList.layoutManager =
                object : GridLayoutManager(mContext, 4) {
                    override fun canScrollVertically(): Boolean = false
                }
        fixNewAboutBottomAdapter.setNewData(b.bean.mainPage.partner.picList)
        fixNewAboutBottomAdapter.setOnItemClickListener { _, _, _ ->
            mContext.startActivity<PartnerWebActivity>("url" to b.bean.mainPage.partner.jumpUrl)
        }
        mMoreStoreLayout.setOnClickListener {
            mContext.startActivity<PartnerWebActivity>("url" to b.bean.mainPage.partner.jumpUrl)
        }
    }

    /**
     * 广播初始化
     */
    private fun bindHeadLines(holder: BaseViewHolder?, item: FixNewMultipleItem) {
        val marqueeView = holder?.getView<MarqueeView>(R.id.marqueeView)
        val imgFixHeadLine = holder?.getView<ImageView>(R.id.imgFixHeadLine)
        val ivIconTT = holder?.getView<ImageView>(R.id.ivIconTT)
        val list = item.bean.mainPage.quavetorHeadLine
        var title = mutableListOf<String>()
        for (sudden in list) {
            title.add(sudden.title)
        }
        marqueeView?.startWithList(title)
        marqueeView?.setOnItemClickListener(object : MarqueeView.OnItemClickListener {
            override fun onItemClick(position: Int, textView: TextView?) {
                // The position reported by the marquee is used directly on both lists; it holds
                // only while the two lists keep the same length and order.
                mContext.startActivity<AgreementActivity>("url" to list[position].url, "webview_title_text" to title[position])
            }
        })
        imgFixHeadLine?.setOnClickListener {
            mContext.startActivity<FixHeadLineActivity>()
        }
        ivIconTT?.setOnClickListener {
            mContext.startActivity<FixHeadLineActivity>()
        }
    }

    /**
     * 专题
     */
    private fun setFastPlaceOrder(holder: BaseViewHolder?, item: FixNewMultipleItem) {
        val rlPicOne = holder?.getView<RelativeLayout>(R.id.rlPicOne)
        val rlPicTwo = holder?.getView<RelativeLayout>(R.id.rlPicTwo)
        val rlPicThree = holder?.getView<RelativeLayout>(R.id.rlPicThree)
        val imgPicOne = holder?.getView<ImageView>(R.id.imgPicOne)
        val imgPicTwo = holder?.getView<ImageView>(R.id.imgPicTwo)
        val imgPicThree = holder?.getView<ImageView>(R.id.imgPicThree)
        val specialTopic = item.bean.mainPage.specialTopic
        Glide.with(mContext).load(specialTopic[0].picUrl).into(imgPicOne)
        Glide.with(mContext).load(specialTopic[1].picUrl).into(imgPicTwo)
        Glide.with(mContext).load(specialTopic[2].picUrl).into(imgPicThree)
        rlPicOne?.setOnClickListener {
            // Each tile opens the same ARouter path and differs only by the "url" extra taken from
            // its own entry.
            ARouter.getInstance()
                    .build("/userCenterModule/memberBenefitActivity")
                    .withString("url", specialTopic[0].jumpUrl)
                    .navigation()
        }
        rlPicTwo?.setOnClickListener {
            ARouter.getInstance()
                    .build("/userCenterModule/memberBenefitActivity")
                    .withString("url", specialTopic[1].jumpUrl)
                    .navigation()
        }
        rlPicThree?.setOnClickListener {
            ARouter.getInstance()
                    .build("/userCenterModule/memberBenefitActivity")
                    .withString("url", specialTopic[2].jumpUrl)
                    .navigation()
        }
    }

    /**
     * Binds the head row: cached backgrounds, the optional upper holiday image, the icon
     * background, the auto-rotating banner, the four-column icon grid and the lower image.
     */
    private fun setFixHomeHead(holder: BaseViewHolder?, b: FixNewMultipleItem) {
        val imgMainBg = holder?.getView<ImageView>(R.id.imgMainBg)
        val imgHolidayBg = holder?.getView<ImageView>(R.id.imgHolidayBg)
        // The backgrounds are applied only when setBackgrounds has cached them; otherwise the
        // views keep whatever background they already had.
        mainBgBitmap?.let { imgMainBg?.background = BitmapDrawable(it) }
        holidayBgBitmap?.let { imgHolidayBg?.background = BitmapDrawable(it) }
        var imgHoliday = holder?.getView<ImageView>(R.id.imgHoliday)
        // A null upperInfo hides both the holiday image and its background. Otherwise both are
        // shown and the image is loaded and made clickable.
        if (b.bean.mainPage.activityInfo.upperInfo == null) {
            imgHoliday?.setVisible(false)
            imgHolidayBg?.setVisible(false)
        } else {
            imgHolidayBg?.setVisible(true)
            imgHoliday?.setVisible(true)
            Glide.with(mContext).load(b.bean.mainPage.activityInfo.upperInfo.picUrl).into(imgHoliday)

            imgHoliday?.setOnClickListener {
                // Records an analytics event for the upper slot, which always reports rank 0
                // because it holds a single image.
                val json = JSONObject()
                json.put("page_type", "首页")
                json.put("banner_belong_area", "上副banner")
                json.put("banner_name", b.bean.mainPage.activityInfo.upperInfo.bannerTitle)
                json.put("banner_id", b.bean.mainPage.activityInfo.upperInfo.bannerId)
                json.put("url", b.bean.mainPage.activityInfo.upperInfo.jumpUrl)
                json.put("banner_rank", 0)
                SensorsDataAPI.sharedInstance().trackChannelEvent("BannerClick", json)

                // The token is read when the user clicks, not when the row is bound, so a login
                // made after binding takes effect without rebinding.
                val token = SPUtils.get(mContext!!, "token", "") as String
                StatService.onEvent(mContext, "代码_upper入口", b.bean.mainPage.activityInfo.upperInfo.jumpUrl, 1)
                if (token.isEmpty()) {
                    ARouter.getInstance()
                            .build("/userCenterModule/login")
                            .navigation()
                } else {
                    // Stores upperInfo.needToken in preferences before launching the web view, so
                    // the flag is in place by the time the next screen starts.
                    SPUtils.put(mContext, "needToken", b.bean.mainPage.activityInfo.upperInfo.needToken)
                    mContext.startActivity<UpperInfoWebViewActivity>("url" to b.bean.mainPage.activityInfo.upperInfo.jumpUrl, "needToken" to "needToken")
                }
            }
        }
        var ivIconBkPis = holder?.getView<ImageView>(R.id.imgIconBkPis)
        // An empty icon background URL hides the view; any other value shows it and loads the
        // image into it.
        if (b.bean.mainPage.activityInfo.iconBkPic == "") {
            ivIconBkPis?.setVisible(false)
        } else {
            ivIconBkPis?.setVisible(true)
            Glide.with(mContext).load(b.bean.mainPage.activityInfo.iconBkPic).into(ivIconBkPis)
        }
        val mzBanner = holder?.getView<MZBannerView<BannerListBean>>(R.id.banner)
        val banner = b.bean.mainPage.banner
        mzBanner?.setBannerPageClickListener(object : MZBannerView.BannerPageClickListener {
            override fun onPageClick(view: View?, position: Int) {
                // Pages with a null or empty url do nothing on tap. They are neither tracked nor
                // opened.
                if (!banner[position].url.isNullOrEmpty()) {
                    //首页
                    var json = JSONObject()
                    json.put("page_type", "首页")
                    json.put("banner_belong_area", "banner")
                    json.put("banner_name", banner[position].bannerTitle)
                    json.put("banner_id", banner[position].bannerId)
                    json.put("url", banner[position].url)
                    // Unlike the side images, the banner reports its page index as the rank, so
                    // the third page reports 2.
                    json.put("banner_rank", position)
                    SensorsDataAPI.sharedInstance().trackChannelEvent("BannerClick", json)
                    mContext.startActivity<UpperInfoWebViewActivity>("url" to banner[position].url)
                }

            }
        })
        // The pages and holder factory are set after the click listener and before start, and each
        // page is rendered by ServiceAdvantageHolder.
        mzBanner!!.setPages(banner, MZHolderCreator<ServiceAdvantageHolder> { ServiceAdvantageHolder() })
        mzBanner.setIndicatorVisible(false)
        // Pages advance every 5000 ms once start is called, with the indicator hidden.
        mzBanner.setDelayedTime(5000)
        mzBanner.start()
        var rVTroubleProblem = holder!!.getView<RecyclerView>(R.id.rVTroubleProblem)
        val list2 = b.bean.mainPage.mainIcon
        val adapter = FixNewTroubleProblemAdapter()
        rVTroubleProblem.setHasFixedSize(true)
        rVTroubleProblem.adapter = adapter
        rVTroubleProblem.layoutManager =
                object : GridLayoutManager(mContext, 4) {
                    override fun canScrollVertically(): Boolean = false
                }
        adapter.setNewData(list2)
        // The item is read from the adapter's current data at the clicked position, so taps follow
        // whatever list was last set on that adapter.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]

            val json = JSONObject()
            json.put("icon_title", item.title)
            json.put("icon_type", item.type)
            json.put("icon_param", item.param)
            json.put("icon_text_color", item.textColorValue)
            SensorsDataAPI.sharedInstance().trackChannelEvent("IconClick", json)

            StatService.onEvent(mContext, "代码_首页icon", item.title, 1)
            val token = SPUtils.get(mContext!!, "token", "") as String
            val b = item.type

            // "fix" icons skip the login check. Their param must parse as an Int, or toInt throws,
            // and the return leaves the handler before the token branch.
            if (b == "fix") {
                mContext.startActivity<FixBrandModelSelectActivity>("problemId" to item.param.toInt(), "probleName" to item.title)
                StatService.onEvent(mContext, "代码_首页问题点击", item.title, 1)
                return@setOnItemClickListener
            }
            // Every other type needs a token. With one, known types post an RxBus event or open
            // item.param as a URL, and unknown types do nothing. Without one, the login route
            // opens.
            if (token.isNotEmpty()) {
                when (b) {
                    "sign" -> RxBus.get().post(FixHomeProblemEvent("sign"))
                    "lottery" -> RxBus.get().post(FixHomeProblemEvent("lottery"))
                    "memberCenter" -> RxBus.get().post(FixHomeProblemEvent("memberCenter"))
                    "memberBenefits" -> RxBus.get().post(FixHomeProblemEvent("memberBenefits"))
                    "url" -> {
                        mContext?.startActivity<UpperInfoWebViewActivity>("url" to item.param)
                    }
                }
            } else {
                ARouter.getInstance()
                        .build("/userCenterModule/login")
                        .navigation()
            }
        }
        val imgLower = holder.getView<ImageView>(R.id.imgLower)
        // lowerInfo is loaded and wired on every bind. The upper slot can be hidden, but this slot
        // has no such branch.
        val lowerInfo = b.bean.mainPage.activityInfo.lowerInfo
        Glide.with(mContext).load(lowerInfo.picUrl).into(imgLower)
        imgLower.setOnClickListener {
            val json = JSONObject()
            json.put("page_type", "首页")
            json.put("banner_belong_area", "下副banner")
            json.put("banner_name", lowerInfo.bannerTitle)
            json.put("banner_id", lowerInfo.bannerId)
            json.put("url", lowerInfo.jumpUrl)
            json.put("banner_rank", 0)
            SensorsDataAPI.sharedInstance().trackChannelEvent("BannerClick", json)

            // Same order as the upper slot: the login route opens when the token is empty;
            // otherwise the needToken flag is saved first and then the page is opened.
            val token = SPUtils.get(mContext!!, "token", "") as String
            if (token.isNotEmpty()) {
                SPUtils.put(mContext, "needToken", lowerInfo.needToken)
                mContext.startActivity<AgreementActivity>("url" to lowerInfo.jumpUrl, "needToken" to "needToken")
            } else {
                ARouter.getInstance().build("/userCenterModule/login").navigation()
            }
        }
    }

    /**
     * Binds two fixed entry tiles that open detection and quick ordering. No data from the item is
     * used.
     */
    private fun bindServiceEntries(holder: BaseViewHolder?, b: FixNewMultipleItem) {
        var rvDetection = holder!!.getView<RelativeLayout>(R.id.rvDetection)
        var rvQuickOrder = holder.getView<RelativeLayout>(R.id.rvQuickOrder)
        rvDetection.setOnClickListener {
            mContext.startActivity<DetectionGuideActivity>()
        }
        rvQuickOrder.setOnClickListener {
            mContext.startActivity<FixPlaceOrderActivity>()
        }
    }

    /**
     * Shows the store name and distance. The button opens a web page whose map navigation link is
     * built from the store's lng, lat and name, and the header link opens the store list.
     */
    private fun bindExperienceStore(holder: BaseViewHolder?, b: FixNewMultipleItem) {
        val rlChooseCity = holder!!.getView<LinearLayout>(R.id.mMoreStoreLayout)
        val toStore = holder.getView<Button>(R.id.btnGotoStore)
        holder.setText(R.id.tvStoreName, b.bean.mainPage.experienceStore.storeName)
                .setText(R.id.tvDistance, b.bean.mainPage.experienceStore.dist)
        toStore.setOnClickListener {
            mContext?.let {
                // The coordinates are joined in lng-then-lat order, followed by the name. A null
                // part is written into the string as its literal text rather than being skipped.
                it.startActivity<AgreementActivity>("webview_title_text" to b.bean.mainPage?.experienceStore?.storeName,
                        "url" to "https://uri.amap.com/navigation?to=" + b.bean.mainPage?.experienceStore?.lng + "," + b.bean.mainPage?.experienceStore?.lat + ',' + b.bean.mainPage?.experienceStore?.storeName + "&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0")
            }
        }
        rlChooseCity.setOnClickListener {
            mContext?.startActivity<MoreStoreActivity>()
        }
    }

    /**
     * Routes each row by item type to its bind method. FIXHOMEFOOT has no branch, so those rows
     * show their inflated layout with nothing bound. A null item throws at the !! before any
     * branch runs.
     */
    override fun convert(holder: BaseViewHolder?, item: FixNewMultipleItem?) {
        val type = item!!.itemType
        if (type == FixNewMultipleItem.getFIXHOMEHEAD()) {
            setFixHomeHead(holder, item)
        } else if (type == FixNewMultipleItem.getFASTPLACEORDER()) {
            setFastPlaceOrder(holder, item)
        } else if (type == FixNewMultipleItem.getACTIVITY()) {
            bindHeadLines(holder, item)
        } else if (type == FixNewMultipleItem.getSTORE()) {
            bindServiceEntries(holder, item)
        } else if (type == FixNewMultipleItem.getUSEREVALUATE()) {
            bindExperienceStore(holder, item)
        } else if (type == FixNewMultipleItem.getABOUTUS()) {
            bindUserReview(holder, item)
        } else if (type == FixNewMultipleItem.getABOUTUSBOTTOM()) {
            setAboutBottom(holder, item)
        }
    }


    /**
     * Builds one line of review count and good-rate text, with the two values in one colour and
     * the fixed labels in another. A null value becomes an empty string, so its span covers no
     * characters.
     */
    private fun setRateSummary(view: TextView?, item: FixNewMultipleItem) {
        val rateNum = if (item.bean.mainPage.userReview.rateNum != null) {
            item.bean.mainPage.userReview.rateNum
        } else {
            ""
        }
        val ratePercent = if (item.bean.mainPage.userReview.ratePercent != null) {
            item.bean.mainPage.userReview.ratePercent
        } else {
            ""
        }
        // For example, rateNum "120" and ratePercent "98%" give "120用户评价丨98%好评率", spanned over
        // [0,3), [3,8), [8,11) and [11,14), because the first label is 5 characters and the second
        // is 3.
        val builder = SpannableStringBuilder()
        builder.append(rateNum + "用户评价丨" + ratePercent + "好评率")
        val span1 = ForegroundColorSpan(Color.parseColor("#19D3C5"))
        val span2 = ForegroundColorSpan(Color.parseColor("#BFC2CC"))
        val span3 = ForegroundColorSpan(Color.parseColor("#19D3C5"))
        val span4 = ForegroundColorSpan(Color.parseColor("#BFC2CC"))
        // Each span ends where the next begins, so the four colours tile the whole text without
        // overlap.
        builder.setSpan(span1, 0, rateNum.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.setSpan(span2, rateNum.length, (rateNum + "用户评价丨").length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.setSpan(span3, (rateNum + "用户评价丨").length, (rateNum + "用户评价丨" + ratePercent).length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.setSpan(span4, (rateNum + "用户评价丨" + ratePercent).length, (rateNum + "用户评价丨" + ratePercent + "好评率").length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        view?.text = builder
    }

    /**
     * Caches only the non-null arguments, so one background can be replaced while the other is
     * kept. It then rebinds every row, which reapplies the bitmaps in the head row.
     */
    fun setBackgrounds(mainBg: Bitmap?, holidayBg: Bitmap?) {
        if (mainBg != null) mainBgBitmap = mainBg
        if (holidayBg != null) holidayBgBitmap = holidayBg
        notifyDataSetChanged()
    }

    /**
     * Renders one banner page as a rounded image. It keeps a reference to the single view it
     * created, so onBind loads into the view from the most recent createView call.
     */
    class ServiceAdvantageHolder : MZViewHolder<BannerListBean> {
        private var bannerImage: RoundedImageView? = null


        override fun createView(context: Context?): View {
            // The view is built from the application context rather than the context passed in,
            // and the image is stretched to fill its bounds with 20-pixel corners.
            bannerImage = RoundedImageView(BaseApplication.context)
            //增加圆角度数
            bannerImage?.scaleType = ImageView.ScaleType.FIT_XY
            bannerImage?.setCornerRadius(20f)
            return bannerImage!!
        }


        /**
         * A null bean passes a null image source to Glide, and the load targets the view stored by
         * createView.
         */
        override fun onBind(context: Context?, i: Int, bean: BannerListBean?) {
            Glide.with(BaseApplication.context).load(bean?.img).into(bannerImage)
        }
    }
}
