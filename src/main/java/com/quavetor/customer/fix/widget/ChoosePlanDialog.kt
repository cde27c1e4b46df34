/*
 * Shows a bottom sheet where the user picks one repair plan from a two-column grid and one color
 * from a four-column grid, and reports the choice to the host through two callbacks. The host
 * calls setData to fill both lists and the header, which also restores any earlier plan and color
 * choice. Tapping a plan goes through selectPlan, which redraws the header and calls listener.
 * Each action button checks that both a plan and a color are chosen, then calls operateListener.
 * The adapters and views only exist once onCreate has run, so setData and selectPlan must come
 * after the dialog is created.
 */
package com.quavetor.customer.fix.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixTroubleColorAndOperatorListBean
import com.quavetor.customer.fix.data.bean.FixTroublePlanDetailBean
import com.quavetor.customer.fix.data.bean.Plan
import com.quavetor.customer.fix.ui.adapter.ChooseFixPlanAdapter
import com.quavetor.customer.fix.ui.adapter.FixTroubleColorDialogAdapter

class ChoosePlanDialog(context: Context) : Dialog(context,R.style.ActionSheetDialogStyle){
    /**
     * -1 means no color is chosen yet; it is set by a color tap or by setData from a checked
     * color.
     */
    var colorPos = -1
    /**
     * -1 means no plan is chosen; only code in this class can change it.
     */
    var planPos = -1
        private set
    private lateinit var colorAdapter: FixTroubleColorDialogAdapter
    private lateinit var mPlanAdapter: ChooseFixPlanAdapter
    /**
     * Must be assigned before any plan is selected, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener:(Plan)->Unit
    /**
     * Receives true from the mAddCarTv button and false from the mPlayOrderTv button, and only
     * once both choices are made.
     */
    lateinit var operateListener:(Boolean)->Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choose_plan)
        initView()
        initListener()
    }

    private fun initView() {
        // full-width sheet pinned to the bottom of the screen
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        // Clearing the decor padding lets the sheet reach both screen edges.
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.attributes = lp
        mPlanAdapter = ChooseFixPlanAdapter()
        findViewById<RecyclerView>(R.id.mPlanRv).let {
            it.adapter = mPlanAdapter
            it.layoutManager = GridLayoutManager(it.context,2)
        }
        colorAdapter = FixTroubleColorDialogAdapter()
        findViewById<RecyclerView>(R.id.recyclerViewColor).let {
            it.setHasFixedSize(true)
            // the color grid does not scroll on its own
            it.layoutManager = object : GridLayoutManager(it.context, 4) {
                override fun canScrollVertically() = false
            }
            it.adapter = colorAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initListener(){
        mPlanAdapter.setOnItemClickListener { _, _, position ->
            selectPlan(position)
        }
        colorAdapter.setOnItemClickListener { _, _, position ->
            colorAdapter.data.forEach { it.check = false }
            colorAdapter.data[position].check = true
            colorAdapter.notifyDataSetChanged()
            colorPos = position
        }
        findViewById<TextView>(R.id.mAddCarTv).setOnClickListener {
            // The plan is checked first, so when neither choice is made only the plan message is
            // shown.
            if (planPos == -1){
                ToastUtils.showShort("请选择维修分类")
                return@setOnClickListener
            }else if (colorPos == -1){
                ToastUtils.showShort("请选择机型配色")
                return@setOnClickListener
            }
            operateListener.invoke(true)
        }
        findViewById<TextView>(R.id.mPlayOrderTv).setOnClickListener {
            if (planPos == -1){
                ToastUtils.showShort("请选择维修分类")
                return@setOnClickListener
            }else if (colorPos == -1){
                ToastUtils.showShort("请选择机型配色")
                return@setOnClickListener
            }
            operateListener.invoke(false)
        }
    }

    /**
     * Updates the header from the chosen plan. listener runs before planPos is updated, so during
     * the callback planPos still holds the previous index. A position outside the adapter data
     * throws.
     */
    fun selectPlan(position: Int) {
        mPlanAdapter.setSelectedPosition(position)
        val item = mPlanAdapter.data[position]
        Glide.with(BaseApplication.context).load(item.image).into(findViewById<ImageView>(R.id.mIv))
        findViewById<TextView>(R.id.mNameTv).text = item.title
        // Turns the plan text's <br> tags into line breaks for the plain-text view.
        findViewById<TextView>(R.id.mPlanDesTv).text = item.introduce.replace("<br>","\n")
        // A price of 0 shows the placeholder text instead of an amount. For example, 0 gives "¥待定"
        // and 199 gives "¥199".
        findViewById<TextView>(R.id.mPriceTv).text = "¥${if (item.price == 0) "待定" else item.price}"
        findViewById<TextView>(R.id.mWarrantyTv).text = "保修期${item.warranty}"
        findViewById<TextView>(R.id.mCountTv).text = "总销量${item.sales_num}"
        listener.invoke(item)
        planPos = position
    }

    @SuppressLint("SetTextI18n")
    fun setData(planDetailBean: FixTroublePlanDetailBean, mColorAndOperatorListBean: FixTroubleColorAndOperatorListBean){
        mPlanAdapter.setNewData(planDetailBean.plan)
        // When a plan is already chosen, the header is restored from it without calling listener.
        // Otherwise the header shows the bean's own fields together with the first plan's image,
        // which needs a non-empty plan list.
        if (planDetailBean.planPos != -1){
            planPos = planDetailBean.planPos
            mPlanAdapter.setSelectedPosition(planPos)
            val item = planDetailBean.plan[planPos]
            Glide.with(BaseApplication.context).load(item.image).into(findViewById<ImageView>(R.id.mIv))
            findViewById<TextView>(R.id.mNameTv).text = item.title
            findViewById<TextView>(R.id.mPlanDesTv).text = item.introduce.replace("<br>","\n")
            findViewById<TextView>(R.id.mPriceTv).text = "¥${if (item.price == 0) "待定" else item.price}"
            findViewById<TextView>(R.id.mWarrantyTv).text = "保修期${item.warranty}"
            findViewById<TextView>(R.id.mCountTv).text = "总销量${item.sales_num}"
        }else{
            Glide.with(BaseApplication.context).load(planDetailBean.plan[0].image).into(findViewById<ImageView>(R.id.mIv))
            findViewById<TextView>(R.id.mNameTv).text = planDetailBean.title
            findViewById<TextView>(R.id.mPlanDesTv).text = planDetailBean.introduce.replace("<br>","\n")
            findViewById<TextView>(R.id.mPriceTv).text = "¥${if (planDetailBean.price == 0) "待定" else planDetailBean.price}"
            findViewById<TextView>(R.id.mWarrantyTv).text = "保修期${planDetailBean.guarantee_time_text}"
            findViewById<TextView>(R.id.mCountTv).text = "总销量${planDetailBean.sales_num}"
        }
        // If several colors are checked, the last one wins. If none is checked, colorPos keeps its
        // current value.
        mColorAndOperatorListBean.colorList.forEachIndexed { index, fixTroubleColorInfoBean ->
            if (fixTroubleColorInfoBean.check){
                colorPos = index
            }
        }
        colorAdapter.setNewData(mColorAndOperatorListBean.colorList)
    }
}
