/*
 * Shows the details of one fix-trouble plan that arrives in the launching Intent: a banner
 * carousel, title, short description, warranty, price and a list of poster images. onCreate reads
 * the extras. initViews then fills the views, gives TestAdapter a one-item list and gives
 * ImageAdapter the poster list. bindListeners wires the close actions and the add/remove toggle.
 * TestAdapter keeps the banner view it bound so that onResume and onPause can start and pause
 * autoplay. A stay-time statistics event starts in onCreate and ends in finish, and both calls are
 * keyed by modelName.
 */
package com.quavetor.customer.fix.ui.activity

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import com.baidu.mobstat.StatService
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hwangjr.rxbus.RxBus
import com.makeramen.roundedimageview.RoundedImageView
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.AddFixTroublePlanInfoBean
import com.quavetor.customer.fix.data.bean.FixTroublePlanBannerListBean
import com.quavetor.customer.fix.data.bean.FixTroublePlanDetailBean
import com.quavetor.customer.fix.data.bean.FixTroublePlanPosterArrayBean
import com.zhouwei.mzbanner.MZBannerView
import com.zhouwei.mzbanner.holder.MZViewHolder

import kotlinx.android.synthetic.main.activity_fix_trouble_plan_detail_redesign.*

import org.jetbrains.anko.startActivity

class FixTroublePlanDetailRedesignActivity : AppCompatActivity() {
    /**
     * Read once from the "planDetail" extra in onCreate; initViews and the rlPlan click both
     * assume it is set.
     */
    private var planDetail: FixTroublePlanDetailBean? = null
    private var posterAdapter: ImageAdapter? = null
    private var bannerAdapter: TestAdapter? = null
    /**
     * Labels the stay-time event; onEventStart and onEventEnd must receive the same value for the
     * two calls to pair up.
     */
    private var modelName = ""

    /**
     * Every close path in bindListeners goes through here, so each one plays the custom close
     * animation and ends the stay-time event.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.activity_plan_detail_close)
        StatService.onEventEnd(this, "代码_新电商页_停留时长", modelName)
    }

    override fun onResume() {
        super.onResume()
        // This stays null until TestAdapter has bound its single row, so a resume before then does
        // nothing; convert calls start itself when it binds.
        bannerAdapter?.bannerView?.start()
    }

    override fun onPause() {
        super.onPause()
        bannerAdapter?.bannerView?.pause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // ORs the translucent-status flag into the existing window flags rather than replacing
        // them.
        window.attributes.flags = window.attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        setContentView(R.layout.activity_fix_trouble_plan_detail_redesign)

        modelName = intent.getStringExtra("modelName")
        planDetail =
            intent.getSerializableExtra("planDetail") as FixTroublePlanDetailBean?

        initViews()
        bindListeners()

        StatService.onEventStart(this, "代码_新电商页_停留时长",  modelName)
    }

    private fun initViews() {

        posterAdapter = ImageAdapter()
        bannerAdapter = TestAdapter()

        // When isShowAdd is false the add icon is shown, and when it is true the delete icon is
        // shown. The same flag is posted back when rlPlan is tapped.
        if (!planDetail!!.isShowAdd) {
            ivPlan.setBackgroundResource(R.mipmap.icon_fix_trouble_problem_detail_add)
        } else {
            ivPlan.setBackgroundResource(R.mipmap.icon_fix_trouble_problem_detail_del)
        }

        tvplanTitle.text = planDetail?.planName
        tvPlanIntroduce.setVisible(planDetail?.fixConditionShort!= "")
        tvPlanIntroduce.text = planDetail?.fixConditionShort
        tvPlanWarranty .text ="保修期:" +  planDetail?.warranty

        // A price of exactly "0" shows the fixed pending text; any other value is prefixed, so
        // "120" becomes "¥120".
        tvPlanPrice .text = if (planDetail?.planPrice== "0" ) "¥待定"  else "¥"+  planDetail?.planPrice


        recyclerViewBanner.layoutManager = LinearLayoutManager(this)
        recyclerViewBanner.adapter = bannerAdapter
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = posterAdapter
        posterAdapter?.setNewData(planDetail!!.posterArray)
        // The banner list holds just this plan, so TestAdapter.convert runs for one row and builds
        // the carousel from its introductionBanner.
        val data = ArrayList<FixTroublePlanDetailBean>()
        data.add(planDetail as FixTroublePlanDetailBean)
        bannerAdapter?.setNewData(data)
    }


    private fun bindListeners() {
        llColor.setOnClickListener {
            finish()
        }

        imgClose.setOnClickListener {
            finish()
        }

        // Posts the current isShowAdd flag on RxBus to whatever subscribes to
        // AddFixTroublePlanInfoBean, then closes the screen.
        rlPlan.setOnClickListener {
            RxBus.get().post(AddFixTroublePlanInfoBean(planDetail!!.isShowAdd))
            finish()
        }

    }

    /**
     * Each row hosts an MZBannerView, and the last bound one is kept in bannerView so the activity
     * can pause and restart autoplay.
     */
    class TestAdapter : BaseQuickAdapter<FixTroublePlanDetailBean, BaseViewHolder>(R.layout.item_test){
        var bannerView: MZBannerView<FixTroublePlanBannerListBean>? = null

        override fun convert(helper: BaseViewHolder?, items: FixTroublePlanDetailBean?) {
            helper!!.getView<MZBannerView<FixTroublePlanBannerListBean>>(R.id.imgHeaderView).apply{
                bannerView = this
                // i indexes introductionBanner. A click logs that page's url as the event label
                // and opens AgreementActivity with the url under "url".
                setBannerPageClickListener { view, i ->
                    StatService.onEvent(mContext, "代码_新电商页_点击banner",  items!!.introductionBanner[i].url,1)
                    mContext.startActivity<AgreementActivity>(Pair("url",items!!.introductionBanner[i].url))
                }
                setPages(items!!.introductionBanner) {
                    BannerViewHolder()
                }
                setIndicatorVisible(true)
                // Pages advance every 5000 ms once start runs.
                setDelayedTime(5000)
                start()

            }

        }



        /**
         * Creates one rounded, center-cropped image per page and loads the page's img into it.
         * createView must run before onBind, because onBind draws into the view stored here.
         */
        class BannerViewHolder : MZViewHolder<FixTroublePlanBannerListBean> {
            private var imageView: RoundedImageView? = null

            override fun createView(context: Context?): View {
                imageView = RoundedImageView(BaseApplication.instance)
                imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                return imageView!!
            }

            override fun onBind(context: Context?, position: Int, data: FixTroublePlanBannerListBean?) {
                Glide.with(BaseApplication.instance)
                        .load(data?.img)
                        .into(imageView)
            }
        }

    }

    /**
     * Loads each poster's fullUrl into the row's imgView.
     */
    class ImageAdapter : BaseQuickAdapter<FixTroublePlanPosterArrayBean, BaseViewHolder>(R.layout.item_fix_plan_detail) {
        override fun convert(helper: BaseViewHolder?, items: FixTroublePlanPosterArrayBean?) {
            Glide.with(mContext)
                .load(items!!.fullUrl)
                .into(helper!!.getView<ImageView>(R.id.imgView))
        }

    }

}
