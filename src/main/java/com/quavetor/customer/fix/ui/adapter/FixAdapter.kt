/*
 * Binds the repair home page as a list of typed rows, where each FixMultipleItem carries one
 * shared page-info object. The item type picks both the layout registered in init and the bind
 * method convert calls, and each bind method reads only its own slice of that object. Banner rows
 * fill MZBannerView pages through the nested holders, and list rows hand their data to child
 * RecyclerView adapters. Taps either start activities with intent extras or are registered with
 * addOnClickListener for the outer adapter's child click callback. The head banner and review rows
 * remove old dot and flipper views first, because a recycled row is bound again.
 */
package com.quavetor.customer.fix.ui.adapter

import android.content.Context
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mobstat.StatService
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.data.bean.BannerBean
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.ExperienceStoreNewBean
import com.quavetor.customer.fix.data.bean.ExploreQuavetorBean
import com.quavetor.customer.fix.data.bean.FixHotCommentBean
import com.quavetor.customer.fix.data.bean.FixMalfunctionInBean
import com.quavetor.customer.fix.data.bean.FixMiddleContentBean
import com.quavetor.customer.fix.data.bean.FixMultipleItem
import com.quavetor.customer.fix.data.bean.FixProblemInfoBean
import com.quavetor.customer.fix.ui.activity.FixChooseModelActivity
import com.quavetor.customer.fix.ui.activity.FixTroubleInfoActivity
import com.quavetor.customer.fix.ui.activity.FixUserEvaluateActivity
import com.quavetor.purchase.util.SPUtils
import com.zhouwei.mzbanner.MZBannerView
import com.zhouwei.mzbanner.holder.MZHolderCreator
import com.zhouwei.mzbanner.holder.MZViewHolder

import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

/**
 * The order of rows on screen is the order of the data list; the order of the addItemType calls
 * below has no effect on it.
 */
class FixAdapter(data: List<FixMultipleItem>) : BaseMultiItemQuickAdapter<FixMultipleItem, BaseViewHolder>(data) {
    /**
     * Every type constant is paired with its layout here, because the base adapter inflates a row
     * from the layout looked up by its itemType.
     */
    init {
        addItemType(FixMultipleItem.getHEADBANER(), R.layout.layout_fix_head_banner)
        addItemType(FixMultipleItem.getTROUBLEPROBLEM(), R.layout.layout_fix_trouble_problem)
        addItemType(FixMultipleItem.getHOTFIX(), R.layout.layout_fix_hot)
        addItemType(FixMultipleItem.getFASTPLACEORDER(), R.layout.layout_fix_main_item_fast_order)
        addItemType(FixMultipleItem.getSTORE(), R.layout.layout_fix_main_item_store)
        addItemType(FixMultipleItem.getACTIVITY(), R.layout.layout_fix_main_item_activity)
        addItemType(FixMultipleItem.getUSEREVALUATE(), R.layout.layout_fix_user_evalute)
        addItemType(FixMultipleItem.getABOUTUS(), R.layout.layout_fix_about_us)
    }


    /**
     * Dispatches on itemType with an if-chain, and every registered type has a branch. Each branch
     * passes one field of mainPageInfoBean, so all rows read the same page-info object but use
     * different parts of it.
     */
    override fun convert(helper: BaseViewHolder, item: FixMultipleItem) {
        val itemType = item.itemType
        if (itemType == FixMultipleItem.getHEADBANER()) {
            setHeadBanner(helper, item.mainPageInfoBean.banner)
        } else if (itemType == FixMultipleItem.getTROUBLEPROBLEM()) {
            // toMutableList gives setTroubleProblem a new list, so the entry it appends goes into
            // that copy and not into mainPageInfoBean.problemList.
            setTroubleProblem(helper, item.mainPageInfoBean.problemList.toMutableList())
        } else if (itemType == FixMultipleItem.getHOTFIX()) {
            setHotFix(helper, item.mainPageInfoBean.malfunctionList)
        } else if (itemType == FixMultipleItem.getFASTPLACEORDER()) {
            addFastOrderClicks(helper, item.mainPageInfoBean.middleContent)
        } else if (itemType == FixMultipleItem.getUSEREVALUATE()) {
            setUserEvaluate(helper, item.mainPageInfoBean.hotComment)
        } else if (itemType == FixMultipleItem.getSTORE()) {
            setStore(helper, item.mainPageInfoBean.experienceStore)
        } else if (itemType == FixMultipleItem.getACTIVITY()) {
            setActivity(helper, item.mainPageInfoBean.activityBanner)
        } else if (itemType == FixMultipleItem.getABOUTUS()) {
            setAboutUs(helper, item.mainPageInfoBean.exploreQuavetor)
        }
    }

    private fun setUserEvaluate(helper: BaseViewHolder, hotComment: List<FixHotCommentBean>) {
        // The more-reviews view is registered for the outer adapter's child click callback and
        // also gets its own listener, which passes the whole hotComment list as the evaluate
        // extra.
        helper.addOnClickListener(R.id.ll_more_evaluate)
        helper.getView<LinearLayout>(R.id.ll_more_evaluate).setOnClickListener {
            mContext.startActivity<FixUserEvaluateActivity>("evaluate" to hotComment)
        }
        val flipper = helper.getView<ViewFlipper>(R.id.viewFlipper)
        // Clears the pages left by an earlier bind, so a recycled row does not pile up duplicate
        // reviews.
        flipper.removeAllViews()
        // Builds at most 6 flipper pages from the first 6 entries; extra entries are ignored here
        // but all are passed to the "more" screen.
        for (i in 0 until minOf(6, hotComment.size)) {
            // A skipped entry still counts toward the limit, so six entries of which two have no
            // review give four pages.
            val review = hotComment[i].review ?: continue
            val view = View.inflate(BaseApplication.context, R.layout.item_fix_home_user_evalute, null)
            val name = view.findViewById<TextView>(R.id.tv_user_name)
            name.text = hotComment[i].name
            val comment = view.findViewById<TextView>(R.id.tv_comment)
            // Comments without a review are skipped above.
            comment.text = review.review
            val model = view.findViewById<TextView>(R.id.tv_model)
            // Joins model and malfunction with a middle dot, so model X and mal Y show as "X ·Y".
            model.text = "${review.model} ·${review.mal}"
            val time = view.findViewById<TextView>(R.id.mTimeTv)
            time.text = hotComment[i].reviewTime
            flipper.addView(view)
        }
    }

    private fun addFastOrderClicks(helper: BaseViewHolder, middleContent: List<FixMiddleContentBean>?) {
        helper.addOnClickListener(R.id.mAcitivityLayout).addOnClickListener(R.id.mMemoryLayout)
                .addOnClickListener(R.id.mOneKeyOrderLayout)
    }

    private fun setHeadBanner(helper: BaseViewHolder, headBannerData: List<BannerBean>) {
        // Builds one dot per banner page to stand in for the hidden built-in indicator.
        val mLinearLayout = helper.getView<LinearLayout>(R.id.ll_point) as LinearLayout
        mLinearLayout.removeAllViews()
        for (i in headBannerData.indices) {
            val view = View(mContext)
            val pointparams: LinearLayout.LayoutParams
            // Page 0 is shown first, so the first dot starts wide (16dp by 4dp) and checked, and
            // the rest are 8dp by 4dp with a 12dp left gap. For example, three banners give dots
            // 16, 8 and 8 dp wide.
            if (i != 0) {
                pointparams = LinearLayout.LayoutParams(mContext.dip(8), mContext.dip(4))
                view.setBackgroundResource(R.drawable.shape_fix_banner_dot_uncheck)
                pointparams.leftMargin = mContext.dip(12)
            } else {
                pointparams = LinearLayout.LayoutParams(mContext.dip(16), mContext.dip(4))
                view.setBackgroundResource(R.drawable.shape_fix_banner_dot_check)
            }
            view.layoutParams = pointparams
            mLinearLayout.addView(view)
        }
        val mBannerView = helper.getView<MZBannerView<BannerBean>>(R.id.banner)
        // position indexes headBannerData, the same list given to setPages. Pages with a null or
        // empty url ignore taps.
        mBannerView.setBannerPageClickListener { _, position ->
            val banner = headBannerData[position]
            if (banner.url.isNullOrEmpty()) {
                return@setBannerPageClickListener
            }
            mContext.startActivity<AgreementActivity>("url" to banner.url)
        }
        // Each page gets a new BannerViewHolder, which loads that page's image.
        mBannerView.setPages(headBannerData) { BannerViewHolder() }
        mBannerView.setIndicatorVisible(false)
        // Pages advance on their own every 5000 ms.
        mBannerView.setDelayedTime(5000)
        mBannerView.addPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Updates every dot on each page change: the dot at position gets width 16dp and the
            // checked shape, and all others get 8dp and the unchecked shape. Assigning
            // layoutParams back makes the new width take effect. A position past the last dot
            // leaves every dot unchecked.
            override fun onPageSelected(position: Int) {
                val childCount = mLinearLayout.childCount
                for (i in 0 until childCount) {
                    if (position == i) {
                        val childView = mLinearLayout.getChildAt(i)
                        val layoutParams = childView.layoutParams
                        layoutParams.width = mContext.dip(16)
                        mLinearLayout.getChildAt(i).layoutParams = layoutParams
                    } else {
                        val childView = mLinearLayout.getChildAt(i)
                        val layoutParams = childView.layoutParams
                        layoutParams.width = mContext.dip(8)
                        mLinearLayout.getChildAt(i).layoutParams = layoutParams
                    }

                    mLinearLayout.getChildAt(i).setBackgroundResource(
                            if (i == position)
                                R.drawable.shape_fix_banner_dot_check
                            else R.drawable.shape_fix_banner_dot_uncheck)
                }
            }
        })
        // Starts the automatic page turning with the delay set above.
        mBannerView.start()
    }

    /**
     * Holds the image view made in createView, which must run before onBind because onBind loads
     * into that stored view. Each page shows a rounded, centre-cropped image of banner.img.
     */
    class BannerViewHolder : MZViewHolder<BannerBean> {
        private var imageView: RoundedImageView? = null
        override fun createView(context: Context?): View {
            imageView = RoundedImageView(BaseApplication.context)
            imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView?.cornerRadius = 20f
            return imageView!!
        }

        override fun onBind(context: Context?, position: Int, banner: BannerBean?) {
            Glide.with(BaseApplication.context).load(banner?.img).into(imageView)
        }
    }

    /**
     * Builds a new FixHotAdapter on every bind and shows the malfunctions as a horizontal list.
     */
    private fun setHotFix(helper: BaseViewHolder, malfunctionList: List<FixMalfunctionInBean>) {
        val recyclerview = helper.getView<RecyclerView>(R.id.recyclerView) as RecyclerView
        val adapter = FixHotAdapter(malfunctionList)
        recyclerview.setHasFixedSize(true)
        recyclerview.adapter = adapter
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerview.layoutManager = layoutManager
        // A tap opens FixTroubleInfoActivity with the tapped entry's problem, plan, brand, model
        // and malfunction ids and names as extras.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position] as FixMalfunctionInBean
            mContext.startActivity<FixTroubleInfoActivity>("problemId" to bean.modelProblemID, "probleName" to bean.planName,
                    "brandId" to bean.fixBrandID, "modelId" to bean.fixModelID, "modelName" to bean.modelName, "fixMalfunctionID" to bean.fixMalfunctionID, "fixPlanID" to bean.fixPlanID)
        }
    }


    private fun setTroubleProblem(helper: BaseViewHolder, problemList: MutableList<FixProblemInfoBean>) {
        val recyclerview = helper.getView<RecyclerView>(R.id.recyclerView) as RecyclerView
        // Takes at most the first 7 problems; it is a view onto problemList, so
        // the add below also inserts into the caller's list, and each rebind of this row adds one
        // more "other" entry to it.
        val mProblemList = problemList.subList(0, minOf(7, problemList.size))
        // Appends a fixed "other problem" entry after the first 7, so with 7 problems the 4-column
        // grid shows 8 cells in two full rows.
        mProblemList.add(FixProblemInfoBean(0, "https://static.example/fix_2018/problem_icon/v4/iconOther.png",
                "", mContext.getString(R.string.other_problem)))
        // The adapter gets the trimmed list that includes the appended entry, so its positions
        // cover that last cell too.
        val adapter = FixTroubleProblemAdapter(mProblemList)
        recyclerview.setHasFixedSize(true)
        recyclerview.adapter = adapter
        // Four columns, with vertical scrolling turned off, so this grid never scrolls by itself
        // inside the outer list.
        val layoutManager = object : GridLayoutManager(mContext,4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerview.layoutManager = layoutManager
        // Reads the tapped entry from adapter.data, so tapping the appended cell passes that
        // entry's own id and name. Each tap also logs a statistics event labelled with the problem
        // name.
        adapter.setOnItemClickListener { _, _, position ->
            mContext.startActivity<FixChooseModelActivity>("problemId" to adapter.data[position].modelProblemID,
                    "probleName" to adapter.data[position].problemName)
            StatService.onEvent(mContext, "代码_首页问题点击", adapter.data[position].problemName)
        }
    }

    /**
     * Only fills the store name and distance. Taps on the more-stores link and on the store card
     * go to the outer adapter's child click callback.
     */
    private fun setStore(helper: BaseViewHolder, experienceStore: ExperienceStoreNewBean) {
        helper.setText(R.id.mStoreTv, experienceStore.storeName)
                .setText(R.id.mDistanceTv, experienceStore.dist)
                .addOnClickListener(R.id.mMoreStoreTv)
                .addOnClickListener(R.id.mStoreLayout)
    }

    /**
     * Fills the activity banner; a tap on a page with a url checks the login state before opening
     * it.
     */
    private fun setActivity(helper: BaseViewHolder, activityBanner: List<BannerBean>) {
        val mBannerView = helper.getView<MZBannerView<BannerBean>>(R.id.mActivityBanner)
        mBannerView.setBannerPageClickListener { _, position ->
            val banner = activityBanner[position]
            if (banner.url.isNullOrEmpty()) {
                return@setBannerPageClickListener
            }
            // Activity pages need a logged-in user; remember whether the page wants the token
            val token = SPUtils.getParam(mContext!!, "token", "") as String
            if (token.isEmpty()) {
                ARouter.getInstance().build("/userCenterModule/login").navigation()
            } else {
                // Saves the banner's needToken flag to preferences under needToken before
                // AgreementActivity starts.
                SPUtils.putParam(mContext, "needToken", banner.needToken)
                mContext.startActivity<AgreementActivity>("url" to banner.url, "needToken" to "needToken")
            }

        }
        // A single page is shown without looping, and two or more pages loop.
        if (activityBanner.size == 1) {
            mBannerView.setCanLoop(false)
        } else {
            mBannerView.setCanLoop(true)
        }
        mBannerView.setPages(activityBanner) {
            BannerViewHolder()
        }
        mBannerView.setIndicatorVisible(false)
        mBannerView.setDelayedTime(5000)
        mBannerView.start()
    }


    /**
     * Shows one page built from picUrl through ServiceAdvantageHolderCreator. A tap at any
     * position opens jumpUrl, and no custom delay is set.
     */
    private fun setAboutUs(helper: BaseViewHolder, exploreQuavetor: ExploreQuavetorBean) {
        val mBannerView = helper.getView<MZBannerView<String>>(R.id.mAboutUsBanner)
        mBannerView.setBannerPageClickListener { _, position ->
            mContext.startActivity<AgreementActivity>("url" to exploreQuavetor.jumpUrl)
        }
        mBannerView.setPages(listOf(exploreQuavetor.picUrl), ServiceAdvantageHolderCreator)
        mBannerView.setIndicatorVisible(false)
        mBannerView.start()
    }

    /**
     * Marks the dot at the selected position with the checked shape and all others as unchecked.
     * pointLayout is lateinit, so it must be assigned before the first page change, or reading it
     * throws.
     */
    class ServiceAdvantagePageListener : ViewPager.SimpleOnPageChangeListener() {
        lateinit var pointLayout: LinearLayout
        override fun onPageSelected(position: Int) {
            val count = pointLayout.childCount
            for (i in 0 until count) {
                pointLayout.getChildAt(i).setBackgroundResource(
                        if (i == position)
                            R.drawable.shape_check_dot_bg
                        else R.drawable.shape_uncheck_dot_bg)
            }
        }
    }

    /**
     * A single shared creator that returns a new ServiceAdvantageHolder on each call, so pages
     * never share an image view.
     */
    internal object ServiceAdvantageHolderCreator : MZHolderCreator<MZViewHolder<*>> {
        override fun createViewHolder(): ServiceAdvantageHolder {
            return ServiceAdvantageHolder()
        }
    }

    /**
     * A rounded image page with no scale type set, unlike BannerViewHolder. onBind treats the
     * page's string itself as the image url.
     */
    internal class ServiceAdvantageHolder : MZViewHolder<String> {
        private var imageView: RoundedImageView? = null
        override fun createView(context: Context?): View {
            imageView = RoundedImageView(BaseApplication.context)
            imageView?.cornerRadius = 20f
            return imageView!!
        }

        override fun onBind(context: Context?, position: Int, data: String?) {
            Glide.with(BaseApplication.context).load(data).into(imageView)
        }

    }
}
