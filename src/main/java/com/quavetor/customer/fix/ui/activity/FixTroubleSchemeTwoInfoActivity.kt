/*
 * Runs the repair-quote screen for one phone model: it lists problem titles, the repair plans for
 * the selected title, and a cart of chosen plans with a running price, a coupon and checkout. Four
 * presenter requests fill the screen, and this class takes their results through its view
 * callbacks. Those callbacks cache plan lists per title position and, when a plan id came in the
 * launching intent, add that plan to the cart on their own. Adding and removing plans from the
 * list, the cart or an RxBus event from a detail screen all update the same shared state: count,
 * mTotalPrice, mOfficialTotalPrice, mPlanssList and mFixMethodSparseArray. Each of these paths
 * then calls hideMaskView to redraw the footer and re-request coupons. Checkout in finishingRepair
 * needs at least one plan, a colour, an operator when the model lists any, and a stored login
 * token, and it may loop back through the colour dialog or the login event before confirmOrder
 * opens the order screen.
 */
package com.quavetor.customer.fix.ui.activity

import com.github.florent37.viewanimator.ViewAnimator
import android.os.Bundle
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.drawable.GradientDrawable
import android.support.v7.widget.LinearLayoutManager
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.event.FixTroubleInfoLoginfSucessEvent
import com.quavetor.customer.base.event.UserCenterRefreshEvent
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.AddFixTroublePlanInfoBean
import com.quavetor.customer.fix.data.bean.CouponResultBean
import com.quavetor.customer.fix.data.bean.FixMethodBean
import com.quavetor.customer.fix.data.bean.FixMethodPlanInfoBean
import com.quavetor.customer.fix.data.bean.FixNewMethodAdditionalBean
import com.quavetor.customer.fix.data.bean.FixTroubleColorAndOperatorListBean
import com.quavetor.customer.fix.data.bean.FixTroublePlaceOrderInfoBean
import com.quavetor.customer.fix.data.bean.FixTroublePlanDetailBean
import com.quavetor.customer.fix.data.bean.FixTroubleProblemTitleBean
import com.quavetor.customer.fix.data.bean.MalfunctionPosterBean
import com.quavetor.customer.fix.data.bean.OrderCouponListBean
import com.quavetor.customer.fix.event.FixPlaceOrderSuccessEvent
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixTroubleSchemeTwoInfoPresenter
import com.quavetor.customer.fix.presenter.view.IFixTroubleSchemeTwoInfoView
import com.quavetor.customer.fix.ui.adapter.FixTroubleAddPlanShoppingAdapter
import com.quavetor.customer.fix.ui.adapter.FixTroubleProblemDetailAdapter
import com.quavetor.customer.fix.ui.adapter.FixTroubleProblemTitleAdapter
import com.quavetor.customer.fix.widget.ColorAndOperatorDialog
import com.quavetor.purchase.util.SPUtils

import kotlinx.android.synthetic.main.activity_fix_trouble_scheme_two_info.*
import org.jetbrains.anko.startActivity
import org.json.JSONObject

/**
 * Reached through the ARouter path below. The class is its presenter's view and the colour
 * dialog's selection listener, so replies from both land in the overrides further down.
 */
@Route(path = "/fixModule/fixTroubleScheme")
class FixTroubleSchemeTwoInfoActivity : BaseMvpActivity<IFixTroubleSchemeTwoInfoView, FixTroubleSchemeTwoInfoPresenter>(), IFixTroubleSchemeTwoInfoView, ColorAndOperatorDialog.OnSelectColorAndOperator {
    /**
     * Number of plans in the cart. It rises and falls on every add and remove path, gates checkout
     * and opening the cart, and decides in showCouponResult whether a coupon is picked.
     */
    private var count: Int = 0
    /**
     * True while the cart overlay clShap is shown; every path that hides the overlay resets it to
     * false.
     */
    private var isShow: Boolean = false
    //优惠券集合数据
    private var couponListBean: CouponResultBean? = null
    //拿到服务器返回的红包数据 最终的
    private var evenopeListBean: OrderCouponListBean? = null

    /**
     * PathMeasure of the most recent drop animation, read by that animation's update listener on
     * each frame.
     */
    private var pd: PathMeasure? = null
    /**
     * Colour and operator picker created in initViews; this activity is its callback, so choices
     * come back in onColorAndOperatorSelected.
     */
    private var mDialog:ColorAndOperatorDialog ?= null
    /**
     * Problem-title list adapter; each item carries its check flag, its selectPlanCount badge, its
     * is_redirect flag and its fixProblemId.
     */
    private var adapter: FixTroubleProblemTitleAdapter? = null
    /**
     * Plan list for the selected title. Its items are the same bean objects that addPlan puts in
     * the cart, so flags set on them (isShowAdd, planPos, problemTitlePos, planDetailPos) travel
     * with the cart entry.
     */
    private var adapter1: FixTroubleProblemDetailAdapter? = null
    /**
     * Cart list adapter; it is given mPlanssList each time the cart opens in svPlan.
     */
    private var adapter3: FixTroubleAddPlanShoppingAdapter? = null
    /**
     * Colours and operators for the model, null until showColorAndOperators runs; the colour
     * dialog, the checkout colour check and the jump to EcommerceActivity all check it for null
     * first.
     */
    private var mColorAndOperatorListBean: FixTroubleColorAndOperatorListBean? = null
    /**
     * Plan lists cached by problem-title position, so returning to a title reuses its list instead
     * of asking the presenter again; deleteItem also reads and rewrites it. Example: after the
     * titles at positions 0 and 2 have loaded, the map holds keys 0 and 2.
     */
    private var mMalfunctionsMap: HashMap<Int, List<FixTroublePlanDetailBean>> = HashMap()
    private val mFixMethodSparseArray: SparseArray<FixMethodBean> by lazy { SparseArray<FixMethodBean>() }
    /**
     * Beans in the cart in the order they were added; hideFootView scans it for free plans and
     * svPlan shows it.
     */
    private val mPlanssList: MutableList<FixTroublePlanDetailBean> = ArrayList()
    /**
     * Extra attributes for StatService events; only attributeKey is ever written, so each event
     * carries the current problem name.
     */
    private val attributes: HashMap<String, String> by lazy { HashMap<String, String>() }

    private var attributeKey = "问题名称"
    private var probleName = ""
    private var phoneName = ""
    private var modelName = ""
    private var brandId = ""
    private var modelId = ""
    private var problemId = ""
    /**
     * Index of the selected title in adapter.data; it starts at 0 and showProblemTitles may move
     * it to the title that matches problemId.
     */
    private var mProblemTitleSelectedPosition = 0
    /**
     * Index in adapter1.data of the plan last tapped to open its detail screen; it stays -1 until
     * then, and addFixTroublePlan indexes the plan list with it.
     */
    private var planDetailSelectedPosition = -1
    /**
     * Plan id from the launching intent; -1 means a normal visit, and any other value makes
     * showPlanDetails add the matching plan on its own.
     */
    private var intentPlanId = -1
    private var colorName = ""//拿到点击机型颜色选择后的颜色名称
    private var operatorsName = ""
    private var colorId = ""//拿到点击机型颜色选择后的颜色id
    private var operatorsId = ""
    private var phoneImgUrl = ""
    /**
     * Entry label sent as commodity_detail_souce; showProblemTitles sets it from intentPlanId.
     */
    private var mEntry = "普通查价"
    /**
     * Running sums for the cart in whole units, parsed with toInt from the plans' price strings;
     * mTotalPrice drives the footer estimate and the coupon subtraction.
     */
    private var mTotalPrice = 0
    /**
     * Moves in step with mTotalPrice on every add and remove, using officialPrice where a plain
     * plan has one.
     */
    private var mOfficialTotalPrice = 0

    /**
     * 问题列表增加底部View
     */
    private fun addTital() {
        // Inflated against the list's parent with attachToRoot false, so the footer gets layout
        // params from that parent without being added to it.
        val footView = layoutInflater.inflate(R.layout.item_fix_trouble_problem_footview, rvProblemTitle.parent as ViewGroup, false)
        adapter?.addFooterView(footView,0)
    }

    /**
     * 方案列表增加底部View
     */
    private fun initFoot() {
        // Needs adapter1 to exist already, which is why initViews creates all adapters before
        // calling these footer helpers.
        val footView = layoutInflater.inflate(R.layout.item_fix_trouble_plan_footview, rvSelectionTrouble.parent as ViewGroup, false)
        adapter1?.addFooterView(footView,0)
    }
    /**
     * 购物车列表增加底部View
     */
    private fun initCartFoot() {
        // Reuses the plan footer layout under the cart list.
        val footView = layoutInflater.inflate(R.layout.item_fix_trouble_plan_footview, rvShoppingCart.parent as ViewGroup, false)
        adapter3?.addFooterView(footView,0)
    }

    /**
     * 更新底部预估费用
     */
    private fun hideFootView() {
        // Redraws the footer for a non-empty cart: selected backgrounds, then a price label that
        // depends on free plans and on the applied coupon. It is called from hideMaskView when
        // count is above zero, from selecterEnvelopeData and from showCouponResult.
        tvPlanOfficialPrice.setVisible(true)
        rlPlanDetail.setBackgroundResource(R.drawable.shape_fix_troble_plan_detail_select)
        rlPlanSubmit.setBackgroundResource(R.drawable.shape_fix_trouble_plan_submit_select)
        var total = 0
        var isEc = false
        // A plan counts as free when its e-commerce price is 0 or its planPrice text is exactly 0;
        // one free plan anywhere in the cart is enough.
        mPlanssList.forEach {
            val isFree = if (it.isEcommerce) {
                it.price == 0
            } else {
                it.planPrice == "0"
            }
            if (isFree){
                isEc = true
            }
        }

        // Any free plan hides the struck price and shows the undetermined estimate, even when a
        // coupon is applied.
        if (isEc) {
            tvEstimatePrice.text = "预估费用:¥待定"
            tvPlanOfficialPrice.setVisible(false)
        }else {
            // With a coupon, its first couponDescription entry is parsed as the discount in whole
            // units, and the undiscounted mTotalPrice is shown struck through. Example:
            // mTotalPrice 300 and a first description of 50 give total 250, so the label shows
            // ¥250 beside a struck ¥300.
            if (evenopeListBean != null){
                val price = evenopeListBean?.couponDescription?.get(0)?.toInt()
                total = mTotalPrice - price!!
                tvPlanOfficialPrice.setVisible(true)
                tvPlanOfficialPrice.text = "¥$mTotalPrice"
            }
            // total stays 0 when no coupon is applied, so the plain mTotalPrice is shown.
            tvEstimatePrice.text = "预估费用:¥${if (total!=0)total else mTotalPrice}"
        }
        tvPlan.text = "预约下单"
    }

    /**
     * @Description
     * 提交订单
     */
    private fun finishingRepair() {
        // Checkout entry. It closes the cart overlay first, then runs its checks in order and
        // stops at the first one that fails; it is re-entered from the colour dialog, the login
        // event and the detail-screen event.
        if (isShow) {
            clShap.setVisible(false)
            isShow = false
        }
        // Nothing beyond closing the overlay happens with an empty cart.
        if (count > 0) {

            // An operator is required only when the model lists operators; operatorsId stays empty
            // until one is picked in the dialog.
            if (mColorAndOperatorListBean != null){
                if (mColorAndOperatorListBean!!.operatorList.size>0 && operatorsId==""){
                    showTip(getString(R.string.please_choose_operator))
                    return
                }

            }

            // Without a colour, the dialog opens with its last argument true; that flag comes back
            // as isActive in onColorAndOperatorSelected, which calls this method again once a
            // colour is chosen.
            if (colorId.isEmpty()) {
                if (mColorAndOperatorListBean != null) {
                    mDialog?.showWithData(mColorAndOperatorListBean!!, modelName, true)
                }
                ToastUtil.toast(this@FixTroubleSchemeTwoInfoActivity, "请选择颜色")
                return
            }
            //直接结算
            val from = SPUtils.getParam(BaseApplication.context, "token", "") as String
            // The token stored through SPUtils decides login. An empty one sends the user to the
            // login route, and when the login-success event arrives it calls finishingRepair again
            // as long as isClickEdit is false.
            if (from.isEmpty()) {
                ToastUtil.toast(this@FixTroubleSchemeTwoInfoActivity, "请先登录吧~")
                ARouter.getInstance()
                        .build("/userCenterModule/login")
                        .withString("from", "placeOrder")
                        .navigation()
            } else {
                confirmOrder()
            }
        }

    }

    /**
     * Fires the four loads for modelId: problem titles, order info, colours and operators, and
     * coupons with an empty plan list.
     */
    private fun requestData() {
        presenter.loadProblemList(modelId)
        presenter.loadNewPlaceOrderInfo(modelId)
        //调用机型颜色选择接口
        presenter.loadColorAndOperatorList(modelId)
        //调用优惠券接口方法
        presenter.loadCoupon(modelId, "")
    }

    /**
     * Wires every click handler. It runs after initViews so that the adapters and mDialog exist; a
     * null adapter or dialog would make the ?. calls skip the wiring without any error.
     */
    private fun bindListeners() {
        mDialog?.setOnSelectColorAndOperator(this@FixTroubleSchemeTwoInfoActivity)
        ivBack.setOnClickListener {
            finish()
        }
        llSelectColor.setOnClickListener {
            if (mColorAndOperatorListBean != null) {
                mDialog?.showWithData(mColorAndOperatorListBean!!, modelName, false)
            }
        }

        // Title tap. It logs CommodityDetail first, then switches title unless the same title is
        // tapped again. brandId and modelId go through toInt here and in the other events, so they
        // must be numeric strings or the handler throws NumberFormatException.
        adapter?.setOnItemClickListener { _, _, position ->
            val jsobject = JSONObject()
            jsobject.put("commodity_detail_souce", mEntry)
            jsobject.put("brand_name", phoneName)
            jsobject.put("model_name", modelName)
            jsobject.put("brand_id",brandId.toInt())
            jsobject.put("model_id",modelId.toInt())
            jsobject.put("problem_name",adapter!!.data[position].problemName)
            SensorsDataAPI.sharedInstance().trackChannelEvent("CommodityDetail",jsobject)

            //问题item点击
            if (mProblemTitleSelectedPosition != position) {
                for (problemTitleBean in adapter!!.data) {
                    problemTitleBean.check = false
                }
                adapter!!.data[position].check = true
                adapter?.notifyDataSetChanged()
                mProblemTitleSelectedPosition = position
            } else {
                return@setOnItemClickListener
            }
            if (mMalfunctionsMap[mProblemTitleSelectedPosition] != null) {
                adapter1?.setNewData(mMalfunctionsMap[mProblemTitleSelectedPosition])
                rvSelectionTrouble.smoothScrollToPosition(0)

            } else {
                //请求接口
                if (adapter!!.data[mProblemTitleSelectedPosition].is_redirect==1){
                    // A cached list is shown at once. Otherwise the request depends on
                    // is_redirect: 1 uses loadWrapPlan and any other value uses
                    // loadNewMalfunctionList.
                    presenter.loadWrapPlan(adapter!!.data[mProblemTitleSelectedPosition].fixProblemId)

                }else{
                    presenter.loadNewMalfunctionList(modelId, adapter!!.data[mProblemTitleSelectedPosition].fixProblemId)

                }
            }
            //百度统计
            StatService.onEvent(this@FixTroubleSchemeTwoInfoActivity, "代码_新电商页_手动切换问题", adapter!!.data[position].problemName, 1)

        }

        //直接添加方案
        adapter1?.setOnItemChildClickListener { _, view, position ->
            //方案item部分点击
            if (view.id == R.id.rlPlan) {
                // Only the add or remove area (rlPlan) of a plan row acts here, and only for plans
                // that are not e-commerce; e-commerce plans are added from the detail screen
                // through addFixTroublePlan.
                val planDetailBean = adapter1!!.data[position]
                //神策统计
                if (!adapter1!!.data[position].isEcommerce) {
                    val jsobject = JSONObject()
                    jsobject.put("fix_plan_id", planDetailBean.planId)
                    jsobject.put("plan_name", planDetailBean.planName)
                    jsobject.put("warranty_period", planDetailBean.warranty)
                    jsobject.put("brand_name", phoneName)
                    jsobject.put("model_name", modelName)
                    jsobject.put("problem_name", adapter!!.data[mProblemTitleSelectedPosition].problemName)
                    jsobject.put("present_price", planDetailBean.planPrice.toDouble())
                    jsobject.put("is_add", !adapter1!!.data[position].isShowAdd)
                    SensorsDataAPI.sharedInstance().trackChannelEvent("AddToShoppingCart",jsobject)

                    // isShowAdd true means the plan is already in the cart, so this tap removes
                    // it: the title badge, count and both totals go down, then removePlan drops
                    // the bean from the payload and from the cart list.
                    if (adapter1!!.data[position].isShowAdd) {
                        val selectPlanCount = adapter!!.data[mProblemTitleSelectedPosition].selectPlanCount - 1
                        count--
                        adapter!!.data[mProblemTitleSelectedPosition].selectPlanCount = selectPlanCount
                        adapter?.notifyItemChanged(mProblemTitleSelectedPosition)
                        mTotalPrice -= adapter1!!.data[position].planPrice.toInt()
                        mOfficialTotalPrice -= adapter1!!.data[position].officialPrice.toInt()
                        adapter1!!.data[position].problemTitlePos = mProblemTitleSelectedPosition
                        adapter1!!.data[position].planDetailPos = position
                        removePlan(adapter1!!.data[position])

                    } else {
                        // Adding mirrors removal. The badge, count and totals go up, and the title
                        // and row positions are stored on the bean so deleteItem can find its way
                        // back. Example: planPrice 120 on a total of 180 gives 300; decimal price
                        // text would make toInt throw.
                        val selectPlanCount = adapter!!.data[mProblemTitleSelectedPosition].selectPlanCount + 1
                        count++
                        adapter!!.data[mProblemTitleSelectedPosition].selectPlanCount = selectPlanCount
                        adapter?.notifyItemChanged(mProblemTitleSelectedPosition)
                        mTotalPrice += adapter1!!.data[position].planPrice.toInt()
                        mOfficialTotalPrice += adapter1!!.data[position].officialPrice.toInt()

                        //掉落动画
                        val ivMilk = view.findViewById<ImageView>(R.id.ivPlan)
                        // The drop animation starts at this row's plan image, while the cart icon
                        // gets a short pulse.
                        toTheShopping(ivMilk)
                        ViewAnimator.animate(fixTroublePlaceOder).scale(1f, 1.2f, 1f).duration(300).start()

                        adapter1!!.data[position].problemTitlePos = mProblemTitleSelectedPosition
                        adapter1!!.data[position].planDetailPos = position
                        addPlan(adapter1!!.data[position])

                        attributes[attributeKey] = adapter!!.data[mProblemTitleSelectedPosition].problemName
                        StatService.onEvent(this@FixTroubleSchemeTwoInfoActivity, "代码_新电商页_直接添加方案", planDetailBean.planName, 1, attributes)


                    }
                    // The flag is flipped only after addPlan or removePlan ran, because the branch
                    // above was chosen by its old value; hideMaskView then redraws the footer and
                    // re-requests coupons.
                    val intent = adapter1!!.data[position]
                    intent.isShowAdd = !intent.isShowAdd
                    adapter1?.notifyItemChanged(position)
                    hideMaskView()

                }
            }
        }

        // A tap on the row body opens a detail screen, and the selected title's is_redirect
        // decides which one.
        adapter1?.setOnItemClickListener { adapter1, view, position ->
            planImageView = view.findViewById(R.id.ivPlan)
            // The row image and position are kept so that an add coming back from the detail
            // screen through addFixTroublePlan can animate from and index the same row.
            planDetailSelectedPosition = position
            if (adapter!!.data[mProblemTitleSelectedPosition].is_redirect==1){
                if (mColorAndOperatorListBean != null) {
                    // The e-commerce screen needs the colour list, so it opens only after
                    // showColorAndOperators has stored it; otherwise a retry toast is shown.
                    startActivity<EcommerceActivity>(
                            "planDetail" to adapter1.data[position],
                            "colorList" to mColorAndOperatorListBean,
                            "brandId" to brandId,
                            "modelId" to modelId,
                            "modelName" to modelName,
                            "phoneName" to phoneName,
                            "probleName" to adapter!!.data[mProblemTitleSelectedPosition].problemName,
                            "phoneImgUrl" to this.phoneImgUrl
                    )
                } else {
                    ToastUtils.showShort("机型颜色尚未初始化完成，请重试")
                }

            }else{
                val planDetailBean = adapter1.data[position] as FixTroublePlanDetailBean
                //浏览方案item部分点击
                val jsobject = JSONObject()
                jsobject.put("fix_plan_id", planDetailBean.planId)
                jsobject.put("plan_name", planDetailBean.planName)
                jsobject.put("warranty_period", planDetailBean.warranty)
                jsobject.put("brand_name", phoneName)
                jsobject.put("model_name", modelName)
                jsobject.put("brand_id",brandId.toInt())
                jsobject.put("model_id",modelId.toInt())
                jsobject.put("problem_name", adapter!!.data[mProblemTitleSelectedPosition].problemName)
                jsobject.put("present_price", planDetailBean.planPrice.toDouble())
                SensorsDataAPI.sharedInstance().trackChannelEvent("FixPlanDetail",jsobject)

                // Plain plans open the redesigned detail screen with a custom enter animation and
                // no exit animation.
                startActivity<FixTroublePlanDetailRedesignActivity>("planDetail" to adapter1.data[position], "modelName" to modelName)
                this.overridePendingTransition(R.anim.activity_plan_detali_open, 0)
                //百度统计
                attributes[attributeKey] = adapter!!.data[mProblemTitleSelectedPosition].problemName
                StatService.onEvent(this@FixTroubleSchemeTwoInfoActivity, "代码_新电商页_方案item", planDetailBean.planName, 1, attributes)

            }
        }

        //购物车删除
        adapter3?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.rlPlan) {
                // The cart row button removes that entry through deleteItem.
                deleteItem(position)
            }
        }

        //展开或收起购物车
        rlPlanDetail.setOnClickListener {
            // The cart opens only when it holds something; a second tap closes it.
            if (count>0){
                if (!isShow) {
                    svPlan()
                    isShow = true
                } else {
                    clShap.setVisible(false)
                    isShow = false

                }
            }

        }
        //点击遮罩关闭购物车
        clShap.setOnClickListener {
            // A tap on the overlay outside the cart closes it.
            if (isShow) {
                clShap.setVisible(false)
                isShow = false
            }
        }
        //确认支付
        rlPlanSubmit.setOnClickListener {
            finishingRepair()
        }

        //查看评论等
        fl_msg.setOnClickListener {
            startActivity<FixUserCommentActivity>()
            //百度统计
            StatService.onEvent(this@FixTroubleSchemeTwoInfoActivity, "代码_新电商页_查看评价", modelName, 1)

        }
        // Coupon label tap. Without a token it sets isClickEdit and goes to login, so the login
        // event reloads coupons and showCouponResult then opens the coupon list. With a token it
        // opens the list from the last coupon result.
        mCouponTv.setOnClickListener {
            var isTrue1 = SPUtils.getParam(BaseApplication.context, "token", "") as String
            if (isTrue1.isEmpty()) {
                isClickEdit = true
                ARouter.getInstance()
                        .build("/userCenterModule/login")
                        .withString("from", "placeOrder")
                        .navigation()

            } else {
                val couponlist = couponListBean?.list
                startActivity<FixCouponActivity>("couponlist" to couponlist)
            }
        }

    }

    /**
     * Creates the dialog and the three adapters before attaching footers and binding the lists.
     * Nested scrolling is off for each list, and change animations are set to zero so the frequent
     * notifyItemChanged calls redraw rows without a cross-fade.
     */
    private fun initViews() {
        //机型名称
        tvPhoneName.text = phoneName
        tvModelName.text = modelName
        mDialog = ColorAndOperatorDialog(this@FixTroubleSchemeTwoInfoActivity)
        adapter = FixTroubleProblemTitleAdapter()
        adapter1 = FixTroubleProblemDetailAdapter()
        adapter3 = FixTroubleAddPlanShoppingAdapter()

        addTital()
        initFoot()
        initCartFoot()

        rvProblemTitle.isNestedScrollingEnabled = false
        rvProblemTitle.layoutManager = LinearLayoutManager(this)
        rvProblemTitle.adapter = adapter
        rvProblemTitle.itemAnimator.changeDuration = 0

        rvSelectionTrouble.isNestedScrollingEnabled = false
        rvSelectionTrouble.layoutManager = LinearLayoutManager(this)
        rvSelectionTrouble.adapter = adapter1

        //关闭动画效果
        rvSelectionTrouble.itemAnimator.changeDuration = 0

        rvShoppingCart.isNestedScrollingEnabled = false
        rvShoppingCart.layoutManager = LinearLayoutManager(this)
        rvShoppingCart.adapter = adapter3
        //关闭动画效果
        rvShoppingCart.itemAnimator.changeDuration = 0
        //设置拆前价删除线
        val mTextPaint = tvPlanOfficialPrice.getPaint() //获取TextView的画笔
        // Assigning flags replaces the paint's existing flags with anti-aliasing plus
        // strike-through, which is how the pre-coupon price in hideFootView appears crossed out.
        mTextPaint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * 跳转确认订单
     */
    private fun confirmOrder() {
        val list: MutableList<FixMethodBean> = mutableListOf<FixMethodBean>()
        val fixMethodMap = mFixMethodSparseArray
        for (i in 0 until fixMethodMap.size()) {
            fixMethodMap.keyAt(i)
            val malfunctionInfoBean = fixMethodMap.valueAt(i)
            list.add(malfunctionInfoBean)
        }
        startActivity<FixConfirmPlanOrderNewActivity>(
                "brandId" to brandId,
                "modelId" to modelId,
                "modelColorID" to colorId,//机型颜色Id
                "modelOperatorsID" to operatorsId,
                "modelName" to modelName,
                "colorName" to colorName,//机型颜色名称
                "phoneName" to phoneName,
                "phoneImgUrl" to phoneImgUrl,
                "select_Coupon" to evenopeListBean,//选中的红包数据
                "fixMethodList" to Gson().toJson(list)
        )
    }

    /**
     * 购物车点击
     */
    private fun svPlan() {
        // Opens the cart overlay and rebinds the cart adapter to mPlanssList so that it shows the
        // current contents.
        isShow = true
        adapter3?.setNewData(mPlanssList)
        clShap.setVisible(true)
        //百度统计
        StatService.onEvent(this, "代码_新电商页_点击弹开购物车", modelName, 1)

    }

    /**
     * 计算红包
     */
    private fun addEvelope() {
        // Asks for coupons that fit the cart. Each payload bean becomes a
        // FixNewMethodAdditionalBean built from its plan id as text, and the list is sent as Gson
        // JSON; an empty cart sends an empty string instead. Example: payload keys 12 and 30 give
        // a two-element JSON array.
        if (mFixMethodSparseArray.size() > 0) {
            val list: MutableList<FixMethodBean> = ArrayList()
            val fixMethodMap = mFixMethodSparseArray
            for (i in 0 until fixMethodMap.size()) {
                fixMethodMap.keyAt(i)
                list.add(fixMethodMap.valueAt(i))
            }
            val list2: MutableList<FixNewMethodAdditionalBean> = ArrayList()
            for (it in list) {
                val malfunctionId = FixNewMethodAdditionalBean(it.planInfo.planId.toString()
                )
                list2.add(malfunctionId)
            }
            val planListInfoJsonStr1 = Gson().toJson(list2)
            presenter.loadCoupon(modelId, planListInfoJsonStr1)
        } else {
            presenter.loadCoupon(modelId, "")
        }

    }

    /**
     * 底部item
     */
    private fun hideMaskView() {
        // Called after every cart change to resync the footer. The badge shows count or is
        // cleared. A non-empty cart is repriced and its coupons re-requested, while an empty one
        // returns to the unselected look, a zero estimate and a coupon request without plans.
        if (count > 0) {
            tvFixTroublePlanCount.setVisible(true)
            tvFixTroublePlanCount.text = "$count"
        } else {
            tvFixTroublePlanCount.visibility = View.INVISIBLE
            tvFixTroublePlanCount.text = ""
        }
        if (count > 0) {
            hideFootView()
            addEvelope()
        } else {
            tvPlanOfficialPrice.setVisible(false)
            rlPlanDetail.setBackgroundResource(R.drawable.shape_fix_troble_plan_detail_unselect)
            rlPlanSubmit.setBackgroundResource(R.drawable.shape_fix_trouble_plan_submit_unselect)
            tvEstimatePrice.text = "预估费用:¥0"
            tvPlan.text = "未选方案"
            presenter.loadCoupon(modelId, "")

        }
    }

    /**
     * 登录成功回调
     */
    @Subscribe
    fun LoginSucessToFixConFirmPlanOrderActivity(fix: FixTroubleInfoLoginfSucessEvent) {
        // Login success resumes whatever sent the user to login: a tap on the coupon label
        // (isClickEdit) reloads coupons, and anything else retries checkout.
        if (isClickEdit) {
            addEvelope()
        } else {
            finishingRepair()
        }
    }

    /**
     * 删除item
     */
    private fun deleteItem(position: Int) {
        //从底部数据中删掉
        val problemTitlePos = adapter3!!.data[position].problemTitlePos
        // Undoes an add for cart row position. It reads the title and row positions stored on the
        // bean when it was added, lowers that title's badge and count, and looks up that title's
        // cached plan list; the !! below requires the cache to hold a list for that title.
        val planDetailPos = adapter3!!.data[position].planDetailPos
        val tempBean = adapter!!.data[problemTitlePos]
        tempBean.selectPlanCount = tempBean.selectPlanCount - 1
        adapter?.notifyItemChanged(problemTitlePos)

        count--
        val mPlanList: List<FixTroublePlanDetailBean>? = mMalfunctionsMap[problemTitlePos]
        // The plan list is rebound only when the affected title is on screen, so that its row
        // redraws in the add state.
        if (mProblemTitleSelectedPosition == problemTitlePos) {
            adapter1!!.setNewData(mPlanList)
        }
        // The payload key is chosen the same way addPlan chose it, the sub-plan's fixplan_id for
        // e-commerce and planId otherwise; this has to run before planPos is reset further down.
        mFixMethodSparseArray.remove(if (adapter3!!.data[position].isEcommerce) adapter3!!.data[position].plan[adapter3!!.data[position].planPos].fixplan_id.toInt() else adapter3!!.data[position].planId)
        //神策统计
        val planBean = mPlanList!![planDetailPos]
        if (!planBean.isEcommerce) {
            val jsobject = JSONObject()
            jsobject.put("fix_plan_id", planBean.planId)
            jsobject.put("plan_name", planBean.planName)
            jsobject.put("warranty_period", planBean.warranty)
            jsobject.put("brand_name", phoneName)
            jsobject.put("model_name", modelName)
            jsobject.put("problem_name", adapter!!.data[problemTitlePos].problemName)
            jsobject.put("present_price", planBean.planPrice.toDouble())
            jsobject.put("is_add", mPlanList!![planDetailPos].isShowAdd)
            SensorsDataAPI.sharedInstance().trackChannelEvent("AddToShoppingCart",jsobject)

        }else{
            // E-commerce plans report the chosen sub-plan's id, title, warranty and price, always
            // with is_add false.
            val jsObject = JSONObject()
            val ecBean = mPlanList!![planDetailPos]
            val planBean = ecBean.plan[ecBean.planPos]
            jsObject.put("fix_plan_id", planBean.fixplan_id)
            jsObject.put("plan_name", planBean.title)
            jsObject.put("warranty_period", planBean.warranty)
            jsObject.put("brand_name", phoneName)
            jsObject.put("model_name", modelName)
            jsObject.put("problem_name", adapter!!.data[problemTitlePos].problemName)
            jsObject.put("present_price", planBean.price)
            jsObject.put("is_add", false)
            SensorsDataAPI.sharedInstance().trackChannelEvent("AddToShoppingCart",jsObject)
        }


        //设置为添加的
        val tempBean1 = mPlanList!![planDetailPos]
        // Clearing isShowAdd on the cached bean makes its row show the add state again.
        tempBean1.isShowAdd = false

        // E-commerce prices come from the chosen sub-plan and are taken off both totals. planPos
        // then goes back to -1 to mark that no sub-plan is chosen, which addFixTroublePlan relies
        // on when it swaps sub-plans.
        if (tempBean1.isEcommerce){
            mTotalPrice -= tempBean1.plan[tempBean1.planPos].price
            mOfficialTotalPrice -= tempBean1.plan[tempBean1.planPos].price
            tempBean1.planPos = -1
        }else {
            mTotalPrice -= tempBean1.planPrice.toInt()
            mOfficialTotalPrice -= tempBean1.officialPrice.toInt()

        }
        //重新赋值
        mMalfunctionsMap[problemTitlePos] = mPlanList
        //重新计算头部显示的等
        hideMaskView()
        //删除购物车中b数据刷新列表
        adapter3!!.data.removeAt(position)
        // The cart row is removed after hideMaskView has repriced, and a cart left empty also
        // closes the overlay.
        adapter3?.notifyDataSetChanged()
        if (adapter3!!.data.size == 0) {
            clShap.setVisible(false)
            isShow = false

        }
    }

    /**
     * Puts a bean in the cart list and builds its order payload entry. For e-commerce plans every
     * value comes from the sub-plan at planPos, which the caller must set first, and the problem
     * id is the one from the intent; other plans use their own ids and prices.
     */
    private fun addPlan(plan: FixTroublePlanDetailBean) {
        //往mPlanList中添加选择了方案
        mPlanssList.add(plan)
        if (plan.isEcommerce){
            val malfunctionInfo = plan.plan[plan.planPos]
            val fixMalfunctionID = malfunctionInfo.fixMalfunctionID.toInt()
            val modelMalfunctionID = malfunctionInfo.modelMalfunctionID
            val fixProblemID = problemId.toInt()
            val modelProblemID = malfunctionInfo.modelProblemID.toInt()
            val price = malfunctionInfo.price.toString()
            val title = malfunctionInfo.title
            val warranty = malfunctionInfo.warranty
            val fixPlanId = malfunctionInfo.fixplan_id.toInt()
            // E-commerce entries have no official price or condition text, so empty strings fill
            // those slots.
            val planInfoBean = FixMethodPlanInfoBean(price, title, warranty, "", fixPlanId,false,"")
            val media: MutableList<MalfunctionPosterBean> = ArrayList()
            val malfunctionInfoBean = FixMethodBean(
                    fixMalfunctionID,
                    "",
                    modelMalfunctionID,
                    fixProblemID,
                    modelProblemID,
                    planInfoBean
                    ,media
                    ,false
                    )
            // Keyed by the sub-plan id, the same key that deleteItem and removePlan remove by.
            mFixMethodSparseArray.put(malfunctionInfo.fixplan_id.toInt(), malfunctionInfoBean)
        }  else {
            val fixMalfunctionID = plan.fixMalfunctionID.toInt()
            val modelMalfunctionID = plan.modelMalfunctionID
            val fixProblemID = plan.fixProblemID.toInt()
            val modelProblemID = plan.modelProblemID.toInt()
            val planInfoBean = FixMethodPlanInfoBean(plan.planPrice, plan.planName, plan.warranty, plan.officialPrice, plan.planId, false,plan.fixConditionShort)
            val media: MutableList<MalfunctionPosterBean> = ArrayList()
            val malfunctionInfoBean = FixMethodBean(
                    fixMalfunctionID,
                    "",
                    modelMalfunctionID,
                    fixProblemID,
                    modelProblemID,
                    planInfoBean,
                    media,
                    false
            )
            mFixMethodSparseArray.put(plan.planId, malfunctionInfoBean)
        }

    }

    /**
     * Reverses addPlan: it drops the payload entry under the same key, then the bean from the cart
     * list.
     */
    private fun removePlan(plan: FixTroublePlanDetailBean) {
        mFixMethodSparseArray.remove(if (plan.isEcommerce) plan.plan[plan.planPos].fixplan_id.toInt() else plan.planId)
        removePlanFromPlanList(plan)
    }

    /**
     * 直接从购物车中删除选择的方案
     */
    private fun removePlanFromPlanList(plan: FixTroublePlanDetailBean) {
        //判断plan与mPlanList中的那个bean的id相等就删除后一个bean
        var index = -1
        // Scans the whole list and keeps the last index whose planId matches, so at most one bean
        // is removed per call.
        if (mPlanssList.size > 0) {
            for (i in mPlanssList.indices) {
                if (plan.planId == mPlanssList[i].planId) {
                    index = i
                }
            }
        }
        if (index != -1) {
            mPlanssList.removeAt(index)
        }

    }

    /**
     * Scratch array reused on every animation frame to receive the x and y of the current point on
     * the path.
     */
    private val posCoords = FloatArray(2)
    /**
     * Row image of the plan last opened in a detail screen; the add event from that screen starts
     * its drop animation here.
     */
    private var planImageView: ImageView? = null
    /**
     * Draws a 16dp dot flying from the centre of view to the cart icon. Positions are read in
     * window coordinates and made relative to rlFixTrouble, the container that hosts the dot, so
     * the translations can be set directly.
     */
    private fun toTheShopping(view: ImageView) {

        /**
         * 设置在底部栏添加view
         */
        val ivNewImage = ImageView(this)
        ivNewImage.setBackgroundResource(R.drawable.shape_fix_trouble_problem_select_count)
        val layoutParams = RelativeLayout.LayoutParams(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f))
        // The dot is added with plain RelativeLayout params and no rules, so it sits at the
        // container's top-left and translation alone places it.
        rlFixTrouble.addView(ivNewImage, layoutParams)

        /**
         * 声明所要添加的view的位置数组（父view）
         */
        val parentLocation = IntArray(2)
        rlFixTrouble.getLocationInWindow(parentLocation)

        /**
         * 声明点击的view的位置（子view）
         */
        val startLoc = IntArray(2)
        view.getLocationInWindow(startLoc)

        /**
         * 声明最终运动到位置的数组
         * */
        val endLoc = IntArray(2)
        fixTroublePlaceOder.getLocationInWindow(endLoc)

        /**
         * 声明开始位置
         */
        val startX = (startLoc[0] - parentLocation[0] + view.width /2).toFloat()
        val startY = (startLoc[1] - parentLocation[1] + view.height /2 ).toFloat()
        //构建路径
        val offsetX = (endLoc[0] - parentLocation[0] + fixTroublePlaceOder.width /4 ).toFloat()
        // The end point is a quarter of the way across the cart icon, at its top edge. Example:
        // icon at window x 300 and y 900, 80px wide, with the container at 0,100, gives the end
        // point (320, 800).
        val offsetY = (endLoc[1] - parentLocation[1] ).toFloat()

        val path = Path()
        path.moveTo(startX, startY)
        // A quadratic curve whose control point is halfway across at the start height, so the dot
        // moves sideways first and then curves down into the cart. Example: start (100, 400) and
        // end (320, 800) put the control point at (210, 400).
        path.quadTo((startX + offsetX) / 2, startY, offsetX, offsetY)

        pd = PathMeasure(path, false)
        // The animator runs over path distance rather than a time fraction: 0 to the path length
        // in 500 ms at constant speed, and getPosTan turns each distance into a point.
        val animator = ValueAnimator.ofFloat(0f, pd!!.length)
        animator.duration = 500
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            pd!!.getPosTan(value, posCoords, null)
            ivNewImage.translationX = posCoords[0]
            ivNewImage.translationY = posCoords[1]

        }
        // The end listener removes the dot from the container, so finished dots do not pile up
        // there.
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                rlFixTrouble.removeView(ivNewImage)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fix_trouble_scheme_two_info
    }

    /**
     * Registers for RxBus events and reads the launch extras. It then builds the views, fires the
     * loads and wires the listeners in that order, since the listeners use the adapters and dialog
     * that initViews creates.
     */
    override fun initData(savedInstanceState: Bundle?) {
        RxBus.get().register(this)
        // These string extras are read into non-null properties, so each one must be present in
        // the launching intent.
        probleName = intent.getStringExtra("probleName")
        phoneName = intent.getStringExtra("phoneName")
        modelName = intent.getStringExtra("modelName")
        brandId = intent.getStringExtra("brandId")
        modelId = intent.getStringExtra("modelId")
        // A missing problemId becomes 0, converted to text for the comparison with modelProblemId
        // in showProblemTitles.
        val problem = intent.getIntExtra("problemId", 0)
        problemId = problem.toString()
        intentPlanId = intent.getIntExtra("planId", -1)
        //初始化视图
        initViews()
        //请求数据
        requestData()
        //初始化监听
        bindListeners()
    }

    /**
     * Builds the Dagger component from the base activity's component and injects this activity's
     * fields.
     */
    override fun initView() {
        DaggerFixComponent
            .builder()
            .activityComponent(activityComponent)
            .fixModule(FixModule())
            .build()
            .inject(this)
    }

    /**
     * Handles an add or remove sent back from a plan detail screen. It acts on the row at
     * planDetailSelectedPosition, so it relies on the last row tap in adapter1, and it updates the
     * badge of the currently selected title. The event's isShowAdd false means add.
     */
    @Subscribe
    fun addFixTroublePlan(addFixTroublePlanInfoBean: AddFixTroublePlanInfoBean) {

        val planBean = adapter1!!.data[planDetailSelectedPosition]
        if (!planBean.isEcommerce) {
            val jsobject = JSONObject()
            jsobject.put("fix_plan_id", planBean.planId)
            jsobject.put("plan_name", planBean.planName)
            jsobject.put("warranty_period", planBean.warranty)
            jsobject.put("brand_name", phoneName)
            jsobject.put("model_name", modelName)
            jsobject.put("problem_name", adapter!!.data[adapter1!!.data[planDetailSelectedPosition].problemTitlePos].problemName)
            jsobject.put("present_price", planBean.planPrice.toDouble())
            jsobject.put("is_add", !addFixTroublePlanInfoBean.isShowAdd)
            SensorsDataAPI.sharedInstance().trackChannelEvent("AddToShoppingCart",jsobject)

        }

        if (!addFixTroublePlanInfoBean.isShowAdd) {
            val selectPlanCount = adapter!!.data[mProblemTitleSelectedPosition].selectPlanCount + 1
            adapter!!.data[mProblemTitleSelectedPosition].selectPlanCount = selectPlanCount
            adapter?.notifyItemChanged(mProblemTitleSelectedPosition)
            // A planIndex other than -1 names the e-commerce sub-plan chosen on the detail screen.
            // If the bean already had another sub-plan in the cart, that cart entry is deleted
            // first, so a bean holds one sub-plan at a time. Example: sub-plan at 200 in the cart
            // and a new one at 260: deleteItem takes mTotalPrice from 200 to 0 and count to 0,
            // then this adds 260 and count returns to 1.
            if (addFixTroublePlanInfoBean.planIndex != -1) {
                //不是第1次添加
                if (planBean.planPos != -1) {
                    //要删除的方案
                    val deletePlan = planBean.plan[planBean.planPos]
                    //从购物车中删除的bean
                    var deletePlanIndex = -1
                    adapter3?.data?.forEachIndexed { index, spu ->
                        var fixPlanPlanDetailBean = spu as FixTroublePlanDetailBean
                        // Cart entries are matched by the fixplan_id of their current sub-plan;
                        // getOrNull returns null for entries whose planPos is -1.
                        if (deletePlan.fixplan_id == fixPlanPlanDetailBean.plan.getOrNull(fixPlanPlanDetailBean.planPos)?.fixplan_id) {
                            deletePlanIndex = index
                        }
                    }
                    deleteItem(deletePlanIndex)

                }
                planBean.planPos = addFixTroublePlanInfoBean.planIndex

                val cartAddPlan = planBean.plan[addFixTroublePlanInfoBean.planIndex]
                mTotalPrice += cartAddPlan.price
                mOfficialTotalPrice += cartAddPlan.price
            }  else {
                // Plain plans add their price strings parsed as integers.
                mTotalPrice += adapter1!!.data[planDetailSelectedPosition].planPrice.toInt()
                mOfficialTotalPrice += adapter1!!.data[planDetailSelectedPosition].officialPrice.toInt()

            }
            count++
            toTheShopping(planImageView as ImageView)
            ViewAnimator.animate(fixTroublePlaceOder).scale(1f, 1.2f, 1f).duration(300).start()

            // Positions are recorded before addPlan, as for a list tap, so that deleteItem can
            // later find the bean's title and row.
            adapter1!!.data[planDetailSelectedPosition].problemTitlePos = mProblemTitleSelectedPosition
            adapter1!!.data[planDetailSelectedPosition].planDetailPos = planDetailSelectedPosition
            addPlan(adapter1!!.data[planDetailSelectedPosition])
            // deleteItem above clears isShowAdd when a sub-plan is swapped, so this flip marks the
            // row as in the cart again.
            adapter1!!.data[planDetailSelectedPosition].isShowAdd = !adapter1!!.data[planDetailSelectedPosition].isShowAdd

            adapter1?.notifyItemChanged(planDetailSelectedPosition)
            hideMaskView()
            //百度统计
            attributes[attributeKey] = adapter!!.data[mProblemTitleSelectedPosition].problemName
            StatService.onEvent(this@FixTroubleSchemeTwoInfoActivity,
                    "代码_新电商页_详情页内添加方案",
                    adapter1!!.data[planDetailSelectedPosition].planName,
                    1,
                    attributes)

            // After a sub-plan add the cart opens and the colour picked on the detail screen is
            // applied. Only its entry is checked, and onColorAndOperatorSelected runs with no
            // operator and isActive false, so it does not start checkout.
            if (addFixTroublePlanInfoBean.planIndex!=-1){
                svPlan()
                val list = mColorAndOperatorListBean?.colorList
                list?.forEachIndexed { index, fixTroubleColorInfoBean ->
                    if(addFixTroublePlanInfoBean.selectColorPos==index){
                        fixTroubleColorInfoBean.check = true
                    }else {
                        fixTroubleColorInfoBean.check = false
                    }

                }
                onColorAndOperatorSelected(addFixTroublePlanInfoBean.selectColorPos,-1,false)
            }

        } else {
            // Removal from the detail screen mirrors removal by a list tap and uses the plain-plan
            // price strings.
            val selectPlanCount = adapter!!.data[mProblemTitleSelectedPosition].selectPlanCount - 1
            count--
            adapter!!.data[mProblemTitleSelectedPosition].selectPlanCount = selectPlanCount
            adapter?.notifyItemChanged(mProblemTitleSelectedPosition)
            mTotalPrice -= adapter1!!.data[planDetailSelectedPosition].planPrice.toInt()
            mOfficialTotalPrice -= adapter1!!.data[planDetailSelectedPosition].officialPrice.toInt()

            adapter1!!.data[planDetailSelectedPosition].problemTitlePos = mProblemTitleSelectedPosition
            adapter1!!.data[planDetailSelectedPosition].planDetailPos = planDetailSelectedPosition
            removePlan(adapter1!!.data[planDetailSelectedPosition])
            adapter1!!.data[planDetailSelectedPosition].isShowAdd = !adapter1!!.data[planDetailSelectedPosition].isShowAdd

            adapter1?.notifyItemChanged(planDetailSelectedPosition)
            hideMaskView()

        }
        // The detail screen can also ask for checkout at once; this runs only after the cart has
        // been updated.
        if (addFixTroublePlanInfoBean.goPlaceOrder) {
            finishingRepair()

        }

    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so the bus stops delivering events to a
        // finished activity.
        RxBus.get().unregister(this)
    }
    /**
     * 下单成功后关闭页面
     */
    @Subscribe
    fun placeOrderSuccessEvent(fixPlaceOrderSuccessEvent: FixPlaceOrderSuccessEvent) {
        // A successful order closes this screen.
        finish()
    }
    /**
     *重新加载个人中心数据
     */
    @Subscribe
    fun reloadUserCenter(event: UserCenterRefreshEvent) {
        //调用红包
        addEvelope()
    }
    /**
     * Set when the coupon label is tapped without a token; showCouponResult opens the coupon list
     * once a token exists, then clears it.
     */
    private var isClickEdit = false
    //监听选中的红的数据
    @Subscribe
    fun selecterEnvelopeData(orderCouponListBean: OrderCouponListBean) {
        // Applies a coupon chosen on the coupon screen, but only while the cart is non-empty. The
        // stored list is re-marked so that only the entry with the same fixCouponId is checked,
        // and the footer is repriced with the coupon's first description value.
        if(count>0){
            evenopeListBean = orderCouponListBean
            if (couponListBean?.list != null) {
                for (report in couponListBean?.list!!) {
                    report.isCheck = report.fixCouponId == evenopeListBean?.fixCouponId
                }

            }
            val couponPrice = evenopeListBean!!.couponDescription
            mCouponTv.text = "已匹配最优惠红包，折扣已减¥${couponPrice[0]} >"
            hideFootView()
        }

    }


    /**
     * 机型颜色选择回调
     */
    override fun onColorAndOperatorSelected(colorValuePos: Int, operatorsNamePos: Int, isActive: Boolean) {

        // -1 in either position means that part was not chosen in this call.
        if (colorValuePos != -1) {
            if (mColorAndOperatorListBean != null) {
                rlSelectColor.setVisible(true)
                //选中了颜色
                val listBean = mColorAndOperatorListBean!!.colorList[colorValuePos]
                // The colour swatch is a 12dp oval filled from colorValue; Color.parseColor throws
                // IllegalArgumentException on text it cannot parse.
                colorName = listBean.colorName
                colorId = listBean.modelColorId
                //给选择颜色后的颜色块添加颜色
                val gradientDrawable = GradientDrawable()
                gradientDrawable.shape = GradientDrawable.OVAL
                val width = ConvertUtils.dp2px(12f)
                gradientDrawable.setSize(width, width)
                gradientDrawable.setColor(Color.parseColor(listBean.colorValue))
                viewPlanSelectColor.background = gradientDrawable

                // isActive true means checkout opened the dialog; each case is logged under its
                // own event name.
                if (isActive) {
                    StatService.onEvent(this@FixTroubleSchemeTwoInfoActivity, "代码_新电商页_被动选择颜色", modelName, 1)

                } else {
                    StatService.onEvent(this@FixTroubleSchemeTwoInfoActivity, "代码_新电商页_主动选择颜色", modelName, 1)

                }

            }
        }
        if (operatorsNamePos!=-1){
            if (mColorAndOperatorListBean != null) {
                //选中了运营商
                val listBean = mColorAndOperatorListBean!!.operatorList[operatorsNamePos]
                operatorsName = listBean.operatorsName
                // When an operator is chosen, the label becomes the colour name, a slash, then the
                // operator name.
                colorName = colorName +"/" + operatorsName
                operatorsId = listBean.modelOperatorsId
            }
        }
        // With isActive true the code below returns to finishingRepair, which now finds a colour
        // and continues checkout.
        tvSelecterColorAndOperator.text = colorName
        //如果是被弹出 直接跳转
        if (isActive != false) {
            finishingRepair()

        }

    }


    /**
     * Fills the header from the order info and keeps modelImageUrl, which is passed on to the
     * e-commerce and order screens.
     */
    override fun showPlaceOrderInfo(result: FixTroublePlaceOrderInfoBean) {
        tvOrderToIntroduce.text = result.serviceInfo
        tvCommentCount.text = result.totalEvaluation
        Glide.with(this).load(result.modelImageUrl).into(imgShowPhone)
        // 地址
        phoneImgUrl = result.modelImageUrl

    }

    /**
     * 机型颜色选择
     */
    override fun showColorAndOperators(result: FixTroubleColorAndOperatorListBean) {
        //保存机型颜色选择
        this.mColorAndOperatorListBean = result

    }




    /**
     * 红包数据处理
     */
    @SuppressLint("SetTextI18n")
    override fun showCouponResult(result: CouponResultBean) {
        // The token is read first, because both the label text and the deferred jump to the coupon
        // list depend on login.
        val token = SPUtils.getParam(BaseApplication.context!!, "token", "") as String
        if(count>0){
            //count >0说明选中了方案  红包可以使用
            //默认选中最低的那一个
            var candidate: OrderCouponListBean? = null
            // With plans in the cart, the usable coupon with the lowest discountedPrice is chosen
            // and marked checked, and the earlier candidate is unmarked; ties keep the earlier
            // coupon. Example: usable coupons at 280, 250 and 250 leave the second one checked.
            result.list.forEach { couponBean ->
                if (couponBean.canUse) {
                    if (candidate == null) {
                        couponBean.isCheck = true
                        candidate = couponBean
                    } else {
                        if (couponBean.discountedPrice < candidate!!.discountedPrice) {
                            candidate!!.isCheck = false
                            couponBean.isCheck = true
                            candidate = couponBean
                        }
                    }
                }
            }

            // With no usable coupon the applied one is cleared and the footer is repriced without
            // a discount; the label asks for login when no token is stored.
            if (candidate == null) {
                mCouponTv.text = "未匹配满足条件红包，查看详情 >".takeIf { !token.isEmpty() }
                        ?: "点击登录查看可用红包"
                evenopeListBean = null
                hideFootView()

            } else {
                evenopeListBean = candidate
                val couponPrice = evenopeListBean!!.couponDescription
                mCouponTv.text = "已匹配最优惠红包，折扣已减¥${couponPrice[0]} >"
                hideFootView()

            }
        }else{
            // An empty cart never applies a coupon. The label shows, in this order of precedence,
            // the login prompt, the number of coupons from num, or the no-match text.
            evenopeListBean = null
            mCouponTv.text =  when{
                token.isEmpty() -> "点击登录查看可用红包"
                result.num> 0 -> "您有${result.num}个可用红包 >"
                else -> "未匹配满足条件红包，查看详情 >"
            }
        }



        // The whole result is kept for the coupon screen and for selecterEnvelopeData, even when
        // no coupon was picked.
        couponListBean = result
        if (isClickEdit && !token.isEmpty()) {
            val couponlist = couponListBean?.list
            startActivity<FixCouponActivity>("couponlist" to couponlist)
            isClickEdit = false
        }
    }

    /**
     * 问题title数据处理 同事请求方案列表接口
     */
    override fun showProblemTitles(result: MutableList<FixTroubleProblemTitleBean>) {
        // An empty list changes nothing. Otherwise the title whose modelProblemId equals the
        // intent's problemId becomes selected, with the last match winning; with no match the
        // earlier index is kept, which is 0 at start.
        if (result.size > 0) {
            for ((index, problemTitleBean) in result.withIndex()) {
                if (problemId.equals(problemTitleBean.modelProblemId)) {
                    mProblemTitleSelectedPosition = index
                }
            }
            // Marks the selected title, shows the list and scrolls one row past it, then loads
            // that title's plans the same way a title tap does.
            result[mProblemTitleSelectedPosition].check = true
            adapter?.setNewData(result)
            //默认选中将其置顶
            rvProblemTitle.smoothScrollToPosition(mProblemTitleSelectedPosition+1)
            if (result[mProblemTitleSelectedPosition].is_redirect==1){
                presenter.loadWrapPlan(result[mProblemTitleSelectedPosition].fixProblemId)
            }else{
                //请求方案列表
                presenter.loadNewMalfunctionList(modelId, result[mProblemTitleSelectedPosition].fixProblemId)
            }
            //判断链接是否有plan_id 如果有则是快捷跳转过来的且直接结算，没有则是浏览加入购物车的
            if (intentPlanId == -1) {
                //神策统计
                mEntry = "普通查价"
                // Normal entry: when no problem name came in the intent, the first title's name is
                // used for the event and kept in probleName.
                val jsobject = JSONObject()
                jsobject.put("commodity_detail_souce", mEntry)
                jsobject.put("brand_name", phoneName)
                jsobject.put("model_name", modelName)
                jsobject.put("brand_id",brandId.toInt())
                jsobject.put("model_id",modelId.toInt())
                if (probleName=="") {
                    probleName = adapter!!.data[0].problemName
                }
                jsobject.put("problem_name", probleName)
                SensorsDataAPI.sharedInstance().trackChannelEvent("CommodityDetail",jsobject)

            } else {
                // Quick-jump entry, used when a plan id came in the intent; the event sends the
                // intent's problem name as it is.
                mEntry = "快捷跳转"
                val jsobject = JSONObject()
                jsobject.put("commodity_detail_souce", mEntry)
                jsobject.put("brand_name", phoneName)
                jsobject.put("model_name", modelName)
                jsobject.put("brand_id",brandId.toInt())
                jsobject.put("model_id",modelId.toInt())
                jsobject.put("problem_name",probleName )
                SensorsDataAPI.sharedInstance().trackChannelEvent("CommodityDetail",jsobject)

            }
        }
    }


    /**
     * 维修方案列表数据
     */
    override fun showPlanDetails(problemId: String, result: MutableList<FixTroublePlanDetailBean>) {
        // A reply for a title the user has since left is dropped; that title asks again when picked.
        if (adapter!!.data[mProblemTitleSelectedPosition].fixProblemId != problemId) return
        // The new list replaces the one on screen, and the view scrolls to the top.
        adapter1?.setNewData(result)
        rvSelectionTrouble.smoothScrollToPosition(0)
        // Results are cached under the title position that is selected, the one they were asked for.
        mMalfunctionsMap[mProblemTitleSelectedPosition] = result

        //通过快捷跳转计算红包
        if (intentPlanId != -1) {
            // With a plan id from the intent, each matching plan goes into the cart as if it had
            // been tapped. E-commerce plans match on a sub-plan's fixplan_id, whose index becomes
            // planPos before addPlan reads it; other plans match on planId.
            result.forEachIndexed { index, fixTroublePlanDetailBean ->
                if (fixTroublePlanDetailBean.isEcommerce){
                    fixTroublePlanDetailBean.plan.forEachIndexed { plan, planBean ->
                        if (intentPlanId==planBean.fixplan_id.toInt()){
                            adapter1!!.data[index].planPos = plan
                            adapter!!.data[mProblemTitleSelectedPosition].selectPlanCount += 1
                            adapter?.notifyItemChanged(mProblemTitleSelectedPosition)
                            // The sub-plan's price and officialPrice are added; officialPrice is
                            // text parsed with toInt.
                            mTotalPrice += planBean.price
                            mOfficialTotalPrice += planBean.officialPrice.toInt()
                            count += 1
                            //通过遍历置位选中状态
                            adapter1!!.data[index].problemTitlePos = mProblemTitleSelectedPosition
                            adapter1!!.data[index].planDetailPos = index
                            addPlan(adapter1!!.data[index])
                            attributes[attributeKey] = adapter!!.data[mProblemTitleSelectedPosition].problemName
                            adapter1!!.data[index].isShowAdd = !adapter1!!.data[index].isShowAdd
                            adapter1?.notifyItemChanged(index)
                            /** 神策 **/
                            val jsobject = JSONObject()
                            jsobject.put("fix_plan_id", intentPlanId)
                            jsobject.put("plan_name", fixTroublePlanDetailBean.planName)
                            jsobject.put("brand_name", phoneName)
                            jsobject.put("model_name", modelName)
                            jsobject.put("problem_name", probleName)
                            // present_price sends the running mTotalPrice after this add, not the
                            // plan's own price.
                            jsobject.put("present_price", mTotalPrice)
                            SensorsDataAPI.sharedInstance().trackChannelEvent("CommodityDetailInitInfo",jsobject)
                            /** 神策 **/
                            hideMaskView()
                            // An e-commerce match also opens the cart; a plain match below only
                            // updates the footer.
                            svPlan()
                        }
                    }

                }else{
                    if (intentPlanId == fixTroublePlanDetailBean.planId) {
                        adapter!!.data[mProblemTitleSelectedPosition].selectPlanCount += 1
                        adapter?.notifyItemChanged(mProblemTitleSelectedPosition)
                        mTotalPrice += adapter1!!.data[index].planPrice.toInt()
                        mOfficialTotalPrice += adapter1!!.data[index].officialPrice.toInt()
                        count += 1
                        //通过遍历置位选中状态
                        adapter1!!.data[index].problemTitlePos = mProblemTitleSelectedPosition
                        adapter1!!.data[index].planDetailPos = index
                        addPlan(adapter1!!.data[index])
                        attributes[attributeKey] = adapter!!.data[mProblemTitleSelectedPosition].problemName
                        adapter1!!.data[index].isShowAdd = !adapter1!!.data[index].isShowAdd
                        adapter1?.notifyItemChanged(index)
                        /** 神策 **/
                        val jsobject = JSONObject()
                        jsobject.put("fix_plan_id", intentPlanId)
                        jsobject.put("plan_name", fixTroublePlanDetailBean.planName)
                        jsobject.put("brand_name", phoneName)
                        jsobject.put("model_name", modelName)
                        jsobject.put("problem_name", probleName)
                        jsobject.put("present_price", mTotalPrice)
                        SensorsDataAPI.sharedInstance().trackChannelEvent("CommodityDetailInitInfo",jsobject)
                        /** 神策 **/
                        hideMaskView()



                    }
                }
            }

        }
    }




}
