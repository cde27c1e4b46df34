/*
 * Shows one repair plan received as the planDetail extra: title, short condition, warranty, price,
 * a banner carousel and a column of poster images. The carousel sits in a one-row RecyclerView,
 * and TestAdapter keeps the MZBannerView it binds so onResume and onPause can start and pause it.
 * Scrolling past ll_topView's top pins rlContentView in ll_fixedView. The add button posts the
 * plan's flag on RxBus before closing.
 */
package com.quavetor.customer.fix.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.quavetor.customer.fix.widget.ObservableScrollView
import com.zhouwei.mzbanner.MZBannerView
import com.zhouwei.mzbanner.holder.MZViewHolder
import kotlinx.android.synthetic.main.activity_fix_trouble_plan_detail.*
import org.jetbrains.anko.startActivity

/**
 * 维修计划详细信息界面
 */
class FixTroublePlanDetailActivity : Activity(), ObservableScrollView.OnObservableScrollViewScrollChanged {
    private var planDetail: FixTroublePlanDetailBean? = null
    /**
     * Created in bindPlanInfo even when there is no plan. Its bannerView stays null until the row
     * is bound, which the ?. calls in onResume and onPause allow for.
     */
    private var adapter: TestAdapter? = null

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        llColor.setOnClickListener {
            finish()
        }
        imgClose.setOnClickListener {
            finish()
        }
        addPlan.setOnClickListener {
            // Posts the plan's isShowAdd flag through RxBus for any subscriber, then closes.
            RxBus.get().post(AddFixTroublePlanInfoBean(planDetail!!.isShowAdd))
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindPlanInfo() {
        sv_contentView.setOnObservableScrollViewScrollChanged(this)

        adapter = TestAdapter()

        if (planDetail != null) {
            tvplanTitle.text = planDetail?.planName
            // A null fixConditionShort is not equal to "" and so keeps the view visible.
            tvPlanIntroduce.setVisible(planDetail?.fixConditionShort != "")
            tvPlanIntroduce.text = planDetail?.fixConditionShort
            tvPlanWarranty.text = "保修期:${planDetail?.warranty}"
            tvPlanPrice.text = "¥${planDetail?.planPrice}"
            initBanner()

            // The add button shows only when isShowAdd is false.
            if (!planDetail!!.isShowAdd) {
                addPlan.setVisible(true)
            } else addPlan.setVisible(false)

            // One ImageView per poster is appended to llImg in array order.
            planDetail!!.posterArray.forEach {
                val img = ImageView(this)
                img.scaleType = ImageView.ScaleType.CENTER_CROP
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height taken
                // from the loaded image.
                img.layoutParams = LinearLayout.LayoutParams(-1, -2)
                Glide.with(this)
                        .load(it.fullUrl)
                        .into(img)
                llImg.addView(img)
            }
        }
    }

    override fun finish() {
        super.finish()
        // 0 gives the screen underneath no enter animation, while activity_plan_detail_close plays
        // as this one leaves.
        overridePendingTransition(0, R.anim.activity_plan_detail_close)
    }

    override fun onResume() {
        super.onResume()
        adapter?.bannerView?.start()
    }

    override fun onPause() {
        super.onPause()
        adapter?.bannerView?.pause()
    }

    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView. The translucent flag lets the content draw behind the
        // status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.attributes.flags = window.attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        setContentView(R.layout.activity_fix_trouble_plan_detail)
        val intent = intent.getSerializableExtra("planDetail")
        if (intent != null) {
            planDetail = intent as FixTroublePlanDetailBean
        }
        bindPlanInfo()
        bindClickListeners()
    }

    /**
     * Pin threshold in pixels, read in onWindowFocusChanged once layout has placed ll_topView.
     * Until then it is 0, so any scroll y >= 0 pins rlContentView.
     */
    private var ttt = 0
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            ttt = ll_topView.top
        }
    }

    /**
     * banner适配器
     */
    private fun initBanner() {
        recyclerViewBanner.layoutManager = LinearLayoutManager(this)
        recyclerViewBanner.adapter = adapter
        var list = ArrayList<FixTroublePlanDetailBean>()
        // The cast cannot fail here, because initBanner is called only inside bindPlanInfo's
        // non-null check.
        list.add(planDetail as FixTroublePlanDetailBean)
        adapter?.setNewData(list)
    }


    /**
     * Binds the single plan row by configuring its MZBannerView, and stores the most recently
     * bound banner in bannerView.
     */
    class TestAdapter : BaseQuickAdapter<FixTroublePlanDetailBean, BaseViewHolder>(R.layout.item_test) {
        var bannerView: MZBannerView<FixTroublePlanBannerListBean>? = null

        override fun convert(helper: BaseViewHolder?, item: FixTroublePlanDetailBean?) {
            val convenientBanner = helper!!.getView<MZBannerView<FixTroublePlanBannerListBean>>(R.id.imgHeaderView)
            bannerView = convenientBanner
            convenientBanner.setBannerPageClickListener(object : MZBannerView.BannerPageClickListener {
                override fun onPageClick(view: View, i: Int) {
                    // i indexes introductionBanner. That entry's url is logged as a Baidu stat
                    // event and then opened in AgreementActivity.
                    StatService.onEvent(mContext, "代码_新电商页_点击banner", item!!.introductionBanner[i].url, 1)
                    mContext.startActivity<AgreementActivity>("url" to item.introductionBanner[i].url)
                }
            })
            convenientBanner.setPages(item!!.introductionBanner, BannerViewHolderCreator)
            // Indicators stay hidden, and pages change with a delay of 5000 once started.
            convenientBanner.setIndicatorVisible(false)
            convenientBanner.setDelayedTime(5000)
            convenientBanner.start()
        }

        /**
         * createView must run before onBind, which loads data.img into the stored image with
         * Glide. Both use the application context rather than the context passed in.
         */
        class BannerViewHolder : MZViewHolder<FixTroublePlanBannerListBean> {
            private var imageView: RoundedImageView? = null
            override fun createView(context: Context?): View {
                imageView = RoundedImageView(BaseApplication.context)
                imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                return imageView!!
            }

            override fun onBind(context: Context?, i: Int, data: FixTroublePlanBannerListBean?) {
                Glide.with(BaseApplication.context)
                        .load(data?.img)
                        .into(imageView)
            }

        }
    }

    /**
     * 滚动超过顶部视图时把内容视图移到固定布局中，否则移回顶部布局
     */
    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        // E.g. with ttt = 400, y = 450 moves rlContentView into ll_fixedView and y = 100 moves it
        // back. The parent checks stop repeat moves on every scroll event, and removal comes first
        // because a view can have only one parent.
        if (y >= ttt) {
            if (rlContentView.parent != ll_fixedView) {
                ll_topView.removeView(rlContentView)
                ll_fixedView.addView(rlContentView)
            }
        } else {
            if (rlContentView.parent != ll_topView) {
                ll_fixedView.removeView(rlContentView)
                ll_topView.addView(rlContentView)
            }
        }
    }
}
