/*
 * Shows a detail page for a repair plan package and lets the user pick one plan and send it on
 * toward the cart. initData reads phone, model and problem strings plus a serialized plan detail
 * and color/operator list from the launching intent. It fills the banner, texts, plan thumbnails
 * and the HTML detail from them, and asks the presenter for comments and coupons, which come back
 * through showUserComment, showCoupons and showEmpty. Picking a plan in ChoosePlanDialog sets
 * selectedPlan and initInjection redraws the texts. submitPlan posts an AddFixTroublePlanInfoBean
 * on RxBus with the dialog's positions, and an add made while logged out is finished later by the
 * UserCenterRefreshEvent subscriber.
 */
package com.quavetor.customer.fix.ui.activity

import android.os.Bundle
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.event.UserCenterRefreshEvent
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.TrackEventUtils
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.AddFixTroublePlanInfoBean
import com.quavetor.customer.fix.data.bean.FixTroubleColorAndOperatorListBean
import com.quavetor.customer.fix.data.bean.FixTroublePlanDetailBean
import com.quavetor.customer.fix.data.bean.FixUserCommentInfoBean
import com.quavetor.customer.fix.data.bean.Plan
import com.quavetor.customer.fix.data.bean.WrapPlanCouponBean
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.EcommercePresenter
import com.quavetor.customer.fix.presenter.view.EcommerceView
import com.quavetor.customer.fix.ui.adapter.CouponAdapter
import com.quavetor.customer.fix.ui.adapter.EcommerceCommentAdapter
import com.quavetor.customer.fix.widget.ChooseCouponDialog
import com.quavetor.customer.fix.widget.ChoosePlanDialog
import com.quavetor.purchase.util.SPUtils
import com.zhouwei.mzbanner.MZBannerView
import com.zhouwei.mzbanner.holder.MZViewHolder

import kotlinx.android.synthetic.main.activity_ecommerce.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class EcommerceActivity : BaseMvpActivity<EcommerceView, EcommercePresenter>(), EcommerceView {
    /**
     * Set from the "planDetail" extra in initData and read by nearly every later step, so the
     * screen needs that extra to be present.
     */
    private lateinit var planDetailBean: FixTroublePlanDetailBean
    private lateinit var mColorAndOperatorListBean: FixTroubleColorAndOperatorListBean
    private lateinit var mBanner: MZBannerView<String>
    private lateinit var mCommentAdapter: EcommerceCommentAdapter
    private lateinit var mCouponAdapter: CouponAdapter
    /**
     * Built on the first showPlanDialog call and then reused; while it is null, the guards in
     * submitPlan and checkLoginAndAddToCart skip the color check.
     */
    private var choosePlanDialog: ChoosePlanDialog? = null
    private lateinit var chooseCouponDialog: ChooseCouponDialog
    /**
     * Stays null until the dialog reports a pick or initData preselects a plan; submitPlan and
     * checkLoginAndAddToCart reopen the dialog while it is null.
     */
    private var selectedPlan: Plan? = null
    /**
     * Set when adding to the cart had to wait for login; reloadUserCenter consumes it once.
     */
    private var pendingAddToCart = false

    /**
     * Holds the full list for the coupon dialog, while the page row shows at most three entries.
     */
    private var couponList: List<WrapPlanCouponBean> = ArrayList() // 页面上展示的领取优惠券列表
    private var brandName = ""
    private var modelName = ""
    private var problemName = ""

    override fun getLayoutId(): Int = R.layout.activity_ecommerce

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        showLoading()

        bindClickListeners()

        // These extras are assigned to non-null String properties and values, so the screen
        // expects "phoneName", "modelName", "phoneImgUrl" and "probleName" to be supplied.
        brandName = intent.getStringExtra("phoneName")
        modelName = intent.getStringExtra("modelName")
        val phoneImgUrl: String = intent.getStringExtra("phoneImgUrl")
        (intent.getIntExtra("problemId",0)).apply { toString() }
        problemName = intent.getStringExtra("probleName")
        mCommentAdapter = EcommerceCommentAdapter()
        mCommentRv.apply {
            this.adapter = mCommentAdapter
            this.isNestedScrollingEnabled = false
            this.layoutManager = LinearLayoutManager(this@EcommerceActivity)
        }
        // Loads asynchronously; the result arrives in showUserComment.
        presenter.loadUserComments()
        // The ?.apply assigns only when the extra exists; without it the lateinit field stays
        // unset.
        intent.getSerializableExtra("colorList")?.apply {
            mColorAndOperatorListBean = this as FixTroubleColorAndOperatorListBean
        }
        intent.getSerializableExtra("planDetail")?.apply {
            planDetailBean = this as FixTroublePlanDetailBean
        }

        mCouponAdapter = CouponAdapter()
        mCouponRv.apply {
            this.isNestedScrollingEnabled = false
            adapter = mCouponAdapter
            layoutManager = LinearLayoutManager(
                    this@EcommerceActivity,
                    LinearLayoutManager.HORIZONTAL, false)
        }

        chooseCouponDialog = ChooseCouponDialog(this)
        // The dialog hands back the chosen coupon, which is claimed for this wrap plan; on success
        // the presenter calls showEmpty, which reloads the list.
        chooseCouponDialog.setListener {
            presenter.receiveCoupon(planDetailBean.wrap_plan_id, it)
        }

        presenter.loadWrapPlanCoupons(planDetailBean.wrap_plan_id)

        mBanner = findViewById(R.id.mBanner)
        val bannerList = planDetailBean.banner_list
        mBanner.setIndicatorVisible(true)
        mBanner.setIndicatorRes(R.drawable.shape_indicator_nor, R.drawable.shape_indicator_pre)
        // Every banner page gets its own ServiceAdvantageHolder, which loads one URL string from
        // banner_list.
        mBanner.setPages(bannerList) { ServiceAdvantageHolder() }
        // Pages turn every 5000 ms; onResume restarts the autoplay and onPause pauses it.
        mBanner.setDelayedTime(5000)
        mBanner.start()

        mTitleTv.text = modelName + planDetailBean.title

        mPlanNameTv.text = planDetailBean.title
        mPlanDesTv.text = planDetailBean.introduce
        // A price of 0 shows "待定" instead of a number; for example, price 199 gives "￥199".
        mPriceTv.text = "￥${if (planDetailBean.price == 0) "待定" else planDetailBean.price}"
        mWarrantyTv.text = "保修期${planDetailBean.guarantee_time_text}"
        mCountTv.text = "总销量${planDetailBean.sales_num}"
        mChooseTv.text = "请选择维修方案"

        // For example, three plans give "共3种维修\n方案可选".
        mPlanCountTv.text = "共${planDetailBean.plan.size}种维修\n方案可选"
        planDetailBean.plan.forEach { plan ->
            val imageView = ImageView(this)
            val layoutParam = LinearLayout.LayoutParams(dip(54), dip(54))
            layoutParam.marginEnd = dip(6)
            imageView.layoutParams = layoutParam

            Glide
                .with(BaseApplication.context)
                .load(plan.image)
                .into(imageView)

            // Inserting at childCount - 1 keeps the layout's last child at the end, with
            // thumbnails before it in plan order: [Last] becomes [X, Last], then [X, Y, Last].
            mPlanLy.addView(imageView, mPlanLy.childCount - 1)
        }

        mDetailWb.settings.defaultTextEncodingName = "utf-8"
        // The content first passes through getTextOfImageAndStyle so that images scale to the
        // WebView width.
        mDetailWb.loadDataWithBaseURL(null, getTextOfImageAndStyle(planDetailBean.content), "text/html", "utf-8", null)

        // A planPos other than -1 marks a preselected plan; the dialog is built hidden at that
        // position, so a later submit has its planPos and colorPos.
        if (planDetailBean.planPos != -1){
            selectedPlan = planDetailBean.plan[planDetailBean.planPos]
            initInjection()

            showPlanDialog(false, planDetailBean.planPos)
        }

        // With no preselection and exactly one plan, that plan is selected automatically in the
        // same hidden way.
        if (planDetailBean.planPos == -1 && planDetailBean.plan.size == 1) {
            selectedPlan = planDetailBean.plan[0] as Plan?
            initInjection()

            showPlanDialog(false, 0)
        }

        // LinkedHashMap keeps the tracking properties in insertion order.
        val properties: MutableMap<String, Any> = LinkedHashMap()
        properties["brand_name"] = brandName
        properties["model_name"] = modelName
        properties["problem_name"] = problemName
        properties["wrap_plan_name"] = planDetailBean.title
        TrackEventUtils.instance.tarckEvent("PlanDetailPageView", properties)
        hideLoading()
    }

    private fun bindClickListeners() {
        // Expanding the detail hides the collapse overlay and lets the WebView grow to its full
        // content height.
        mCheckDetailTv.setOnClickListener {
            mCheckAllLy.visibility = View.GONE
            val layoutParam = mDetailWb.layoutParams
            layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
            mDetailWb.layoutParams = layoutParam

            val properties: MutableMap<String, Any> = LinkedHashMap()
            properties["brand_name"] = brandName
            properties["model_name"] = modelName
            properties["problem_name"] = problemName
            properties["wrap_plan_name"] = planDetailBean.title
            TrackEventUtils.instance.tarckEvent("VIewPlanDetailButtonClick", properties)
        }

        mChoosePlanLy.setOnClickListener {
            showPlanDialog()
        }

        mCheckAllBTv.setOnClickListener {
            startActivity<FixUserCommentActivity>()
        }

        mCheckAllTv.setOnClickListener {
            startActivity<FixUserCommentActivity>()
        }

        mGoTopIv.setOnClickListener {
            // Posted to the view's queue; the zero-velocity fling runs before the smooth scroll
            // back to the top.
            mSrcollview.post { mSrcollview.fling(0); mSrcollview.smoothScrollTo(0, 0) }
        }

        mCouponLy.setOnClickListener {
            // The dialog gets the list last cached by showCoupons, which is still empty if coupons
            // have not loaded yet.
            chooseCouponDialog.show()
            chooseCouponDialog.setCoupons(couponList)
        }

        mAddCarTv.setOnClickListener {
            // submitPlan(false) posts the choice and then closes this screen.
            submitPlan(false)
        }

        mPlaceOrderTv.setOnClickListener {
            // Ordering goes through the login check and submits with redirectToCart set to true.
            checkLoginAndAddToCart()
        }

        mBackIv.setOnClickListener { finish() }
    }

    /**
     * 如果未登录，先跳转登录，登录成功后再执行【添加方案到购物车】
     */
    private fun checkLoginAndAddToCart() {
        // Same guards as submitPlan: with no plan, or with an existing dialog whose colorPos is
        // -1, the dialog reopens and nothing is tracked or submitted.
        if (selectedPlan == null) {
            showPlanDialog()
        } else if (choosePlanDialog != null && choosePlanDialog!!.colorPos == -1) {
            showPlanDialog()
        } else {
            val properties: MutableMap<String, Any> = LinkedHashMap()
            // selectedPlan is non-null here because of the first guard, so the elvis-throw fires
            // only when the plan field itself is null.
            properties["fix_plan_id"] = selectedPlan?.fixplan_id ?: throw NullPointerException()
            properties["plan_name"] = selectedPlan?.title ?: throw NullPointerException()
            properties["warranty_period"] = selectedPlan?.warranty ?: throw NullPointerException()
            properties["brand_name"] = brandName
            properties["model_name"] = modelName
            properties["problem_name"] = problemName
            properties["present_price"] = selectedPlan?.price ?: throw NullPointerException()
            properties["is_add"] = true
            TrackEventUtils.instance.tarckEvent("AddToShoppingCart", properties)

            // An empty token, which is also the default, means the user is logged out.
            val token = SPUtils.get(this, "token", "") as String
            if (token.isEmpty()) {
                // Once the login flow posts UserCenterRefreshEvent, reloadUserCenter sees this
                // flag and finishes the add.
                pendingAddToCart = true
                ARouter.getInstance()
                    .build("/userCenterModule/login")
                    .navigation()
            } else {
                addPlanToCart()
            }
        }
    }

    private fun addPlanToCart() {
        // submitPlan checks the plan and color guards again; passing true keeps this activity
        // open.
        submitPlan(true)
    }

    private fun getTextOfImageAndStyle(content: String): String {
        // Every img gets width 100% and height auto. The serialized document then has each literal
        // "<p>" and "</p>" removed as text, so paragraph tags that carry attributes stay.
        val doc = Jsoup.parse(content)
        val elements = doc.getElementsByTag("img")
        // jsoup's Elements extends ArrayList<Element>, so this cast holds.
        val rvDoc = elements as ArrayList<Element>
        rvDoc.forEach { element ->
            element.attr("width", "100%")
                .attr("height", "auto")
        }
        return doc.toString()
            .replace("<p>", "")
            .replace("</p>", "")
    }

    override fun initView() {
        // Injects this activity's dependencies through the fix Dagger component, including the
        // presenter that initData calls.
        DaggerFixComponent.builder()
            .activityComponent(activityComponent)
            .fixModule(FixModule())
            .build()
            .inject(this)
    }

    override fun getStatusBarColor() = R.color.white

    override fun onResume() {
        super.onResume()
        mBanner.start()
    }

    override fun onPause() {
        super.onPause()
        mBanner.pause()
    }

    /**
     * createView builds and keeps one ImageView per page, and onBind loads that page's URL into it
     * with Glide on the application context.
     */
    class ServiceAdvantageHolder : MZViewHolder<String> {
        private var imageView: ImageView? = null

        override fun createView(context: Context?): View {
            imageView = ImageView(BaseApplication.context)
            imageView?.scaleType = ImageView.ScaleType.FIT_XY
            return imageView ?: throw NullPointerException()
        }

        override fun onBind(context: Context?, position: Int, url: String?) {
            Glide
                .with(BaseApplication.context)
                .load(url).into(imageView)
        }
    }

    /**
     * On the first call it creates, shows, fills and wires the dialog; with show = false it then
     * dismisses it and selects currentPos. Later calls only reshow it and ignore both arguments.
     */
    private fun showPlanDialog(show: Boolean = true, currentPos: Int = -1) {
        if (choosePlanDialog == null) {
            choosePlanDialog = ChoosePlanDialog(this)
            choosePlanDialog?.show()
            choosePlanDialog?.setData(planDetailBean, mColorAndOperatorListBean)
            // A pick in the dialog replaces selectedPlan and redraws the header texts through
            // initInjection.
            choosePlanDialog?.listener = {
                this.selectedPlan = it
                initInjection()
            }
            if (!show) {
                choosePlanDialog?.dismiss()
                choosePlanDialog?.selectPlan(currentPos)
            }
            // true means add to cart and close the page through submitPlan(false); false means
            // place the order through the login check.
            choosePlanDialog?.operateListener = {
                if (it) {
                    submitPlan(false)
                } else {
                    checkLoginAndAddToCart()
                }
            }
        } else {
            choosePlanDialog?.show()
        }
    }

    @SuppressLint("SetTextI18n")
    fun initInjection() {
        mPlanNameTv.text = selectedPlan?.title
        mPlanDesTv.text = selectedPlan?.introduce?.replace("<br>", "\n")
        mPriceTv.text = "￥${if (selectedPlan?.price == 0) "待定" else selectedPlan?.price}"
        mWarrantyTv.text = "保修期${selectedPlan?.warranty}"
        mCountTv.text = "总销量${selectedPlan?.sales_num}"
        mChooseTv.text = "已选：${selectedPlan?.title}"

        val properties: MutableMap<String, Any> = LinkedHashMap()
        properties["brand_name"] = brandName
        properties["model_name"] = modelName
        properties["problem_name"] = problemName
        properties["wrap_plan_name"] = planDetailBean.title
        properties["plan_classification_name"] = (selectedPlan?.title ?: throw NullPointerException())
        TrackEventUtils.instance.tarckEvent("SelectWrapPlanClaasification", properties)
    }

    /**
     * The presenter calls this after a coupon claim succeeds.
     */
    override fun showEmpty() {
        //领取成功。刷新优惠券列表
        ToastUtils.showShort("您已领取成功，赶紧下单体验上门服务吧～")
        //刷新优惠券列表
        presenter.loadWrapPlanCoupons(planDetailBean.wrap_plan_id)
    }

    @Subscribe
    fun reloadUserCenter(event: UserCenterRefreshEvent) {
        //刷新优惠券
        presenter.loadWrapPlanCoupons(planDetailBean.wrap_plan_id)

        if (pendingAddToCart) {
            // The flag is cleared before adding, so a later refresh event does not add the plan a
            // second time.
            pendingAddToCart = false
            addPlanToCart()
        }
    }

    override fun showCoupons(couponList: List<WrapPlanCouponBean>) {
        // Only the first three coupons appear on the page; for example, five coupons show three
        // here while the dialog receives all five. An empty list hides the coupon row.
        if (couponList.isNotEmpty()) {
            mCouponAdapter
                .setNewData(if (couponList.size > 3) {
                couponList.subList(0, 3)
            } else {
                couponList
            })
        } else {
            mCouponLy.visibility = View.GONE
        }

        // The label is needed because the parameter shadows the field.
        this@EcommerceActivity.couponList = couponList
        chooseCouponDialog.setCoupons(couponList)
    }

    /**
     * redirectToCart true keeps this screen open, while false finishes it after posting. The
     * posted bean carries the dialog's planPos and colorPos.
     */
    private fun submitPlan(redirectToCart: Boolean) {
        if (selectedPlan == null) {
            showPlanDialog()
        } else if (choosePlanDialog != null && choosePlanDialog!!.colorPos == -1) {
            showPlanDialog()
        } else {
            val properties: MutableMap<String, Any> = LinkedHashMap()
            properties["fix_plan_id"] = selectedPlan?.fixplan_id ?: throw NullPointerException()
            properties["plan_name"] = selectedPlan?.title ?: throw NullPointerException()
            properties["warranty_period"] = selectedPlan?.warranty ?: throw NullPointerException()
            properties["brand_name"] = brandName
            properties["model_name"] = modelName
            properties["problem_name"] = problemName
            properties["present_price"] = selectedPlan?.price ?: throw NullPointerException()
            properties["is_add"] = true
            TrackEventUtils.instance.tarckEvent("AddToShoppingCart", properties)

            // Marks the selected plan object as chosen before the event is posted.
            selectedPlan?.isChoosed = true
            RxBus
                .get()
                .post(AddFixTroublePlanInfoBean(false, choosePlanDialog?.planPos ?: throw NullPointerException(),
                    choosePlanDialog?.colorPos ?: throw NullPointerException(), redirectToCart))

            choosePlanDialog?.dismiss()

            if (!redirectToCart) {
                finish()
            }
        }
    }

    override fun showUserComment(result: FixUserCommentInfoBean) {
        // Replaces the comment list, then colors the summary text in mCheckAllTv.
        mCommentAdapter.setNewData(result.rateList)
        setGoodRateText(mCheckAllTv, result)
    }

    private fun setGoodRateText(textView: TextView, info: FixUserCommentInfoBean) {
        // The text is four parts: count, "用户评价丨", rate and "好评率". The first and third parts get
        // one color and the second and fourth another. If count and rate render as 120 and 98, the
        // spans cover [0,3), [3,8), [8,10) and [10,13).
        val goodRateNumber = info.rateTagInfo.goodRateNumber
        val goodRate = info.rateTagInfo.goodRate
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("${goodRateNumber}用户评价丨${goodRate}好评率")
        val span1 = ForegroundColorSpan(Color.parseColor("#19D3C5"))
        val span2 = ForegroundColorSpan(Color.parseColor("#BFC2CC"))
        val span3 = ForegroundColorSpan(Color.parseColor("#19D3C5"))
        val span4 = ForegroundColorSpan(Color.parseColor("#BFC2CC"))
        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at a span's end take that span's color.
        spannableStringBuilder.setSpan(span1, 0, "${goodRateNumber}".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(span2, "${goodRateNumber}".length, "${goodRateNumber}用户评价丨".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(span3, "${goodRateNumber}用户评价丨".length, "${goodRateNumber}用户评价丨$goodRate".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(span4, "${goodRateNumber}用户评价丨$goodRate".length, "${goodRateNumber}用户评价丨${goodRate}好评率".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        textView.text = spannableStringBuilder
    }

    override fun isRxBusEnabled() = true
}
