/*
 * Lets the user pick repair methods for one model's problem and carries them on to
 * FixConfirmPlanOrderNewActivity. initView injects the presenter, reads the extras and attaches an
 * empty adapter. initData then asks the presenter for the trouble info, whose malfunctionList
 * reaches the adapter through showMethods. The companion functions take the activity as an
 * argument, which lets listener classes reach its private list and views. They always change
 * chosenMethods and the rows of mChosenMethodLl together.
 */
package com.quavetor.customer.fix.ui.activity

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixMethodBean
import com.quavetor.customer.fix.data.bean.FixPlanItemInfoBean
import com.quavetor.customer.fix.data.bean.FixRateInfoBean
import com.quavetor.customer.fix.data.bean.FixTroubleInfoBean
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixTroubleInfoPresenter
import com.quavetor.customer.fix.presenter.view.IFixTroubleInfoView
import com.quavetor.customer.fix.ui.adapter.FixMethodChooseAdapter
import kotlinx.android.synthetic.main.activity_fix_trouble_info.*
import org.jetbrains.anko.startActivity

/**
 * Fill in the trouble of a model (from the old home's problem list): the repair methods of the
 * problem are listed; tapping one adds it to the chosen methods, its delete icon removes it; the
 * chosen methods go on to the order confirmation.
 * Extras: problemId, probleName, brandId, modelId, modelName, fixMalfunctionID, fixPlanID.
 */
class FixTroubleInfoActivity : BaseMvpActivity<IFixTroubleInfoView, FixTroubleInfoPresenter>(), IFixTroubleInfoView {

    companion object {
        /** Removes a chosen method (by its malfunction id) and its row. */
        fun removeFixMethodView(activity: FixTroubleInfoActivity, fixMalfunctionID: Int, view: View) {
            // Matches on fixMalfunctionID, not on the bean instance. Because addFixMethod keeps
            // ids unique, at most one entry goes.
            activity.chosenMethods.removeAll { it.fixMalfunctionID == fixMalfunctionID }
            activity.mChosenMethodLl.removeView(view)
        }

        /** Shows the name of what was picked last. */
        fun setColorName(activity: FixTroubleInfoActivity, name: String) {
            activity.mChooseNameTv.text = name
        }

        fun getMethodChooseAdapter(activity: FixTroubleInfoActivity): FixMethodChooseAdapter? = activity.methodAdapter

        /** Adds a method to the chosen ones, once, with a row whose delete icon removes it. */
        fun addFixMethod(activity: FixTroubleInfoActivity, bean: FixMethodBean) {
            // Tapping a method that is already chosen does nothing: no second bean and no second
            // row.
            if (activity.chosenMethods.any { it.fixMalfunctionID == bean.fixMalfunctionID }) return
            activity.chosenMethods.add(bean)
            // Inflated with no parent, so the row takes the default layout params of
            // mChosenMethodLl when it is added.
            val row = View.inflate(activity, R.layout.item_fix_trouble_method, null)
            row.findViewById<TextView>(R.id.tv_title).text = bean.planInfo.planName
            // The listener gets this exact row and bean, which is what removing this one entry
            // needs.
            row.findViewById<View>(R.id.iv_delete).setOnClickListener(FixMethodDeleteClickListener(activity, row, bean))
            activity.mChosenMethodLl.addView(row)
        }
    }

    private var methodAdapter: FixMethodChooseAdapter? = null
    private val chosenMethods = ArrayList<FixMethodBean>()
    /**
     * These four start empty and are filled in initView; loadCompleteInfo and the commit extras
     * read them.
     */
    private var brandId = ""
    private var modelId = ""
    private var problemId = ""
    private var modelName = ""

    override fun getLayoutId(): Int = R.layout.activity_fix_trouble_info

    override fun initView() {
        DaggerFixComponent.builder()
                .activityComponent(activityComponent)
                .fixModule(FixModule())
                .build()
                .inject(this)
        brandId = intent.getStringExtra("brandId") ?: ""
        modelId = intent.getStringExtra("modelId") ?: ""
        // The Int extra is stored as text; without it, the default 0 gives "0".
        problemId = intent.getIntExtra("problemId", 0).toString()
        modelName = intent.getStringExtra("modelName") ?: ""
        mModelNameTv.text = modelName
        mProblemNameTv.text = intent.getStringExtra("probleName") ?: ""
        methodAdapter = FixMethodChooseAdapter(ArrayList())
        mMethodRv.layoutManager = LinearLayoutManager(this)
        mMethodRv.adapter = methodAdapter
        // The !! cannot fail here, since methodAdapter was assigned just above.
        methodAdapter?.setOnItemClickListener(FixMethodItemClickListener(methodAdapter!!, this))
    }

    override fun initListener() {
        mCommitBt.setOnClickListener {
            // With nothing chosen, the screen stays and only a tip appears.
            if (chosenMethods.isEmpty()) {
                showTip(getString(R.string.please_choose_fix_method))
            } else {
                startActivity<FixConfirmPlanOrderNewActivity>(
                        "brandId" to brandId,
                        "modelId" to modelId,
                        "modelColorID" to "",
                        "modelOperatorsID" to "",
                        "modelName" to modelName,
                        "colorName" to "",
                        "fixMethodList" to Gson().toJson(chosenMethods))
            }
        }
    }

    override fun initData(savedInstanceState: android.os.Bundle?) {
        // Uses the ids read in initView, so those fields must be filled first.
        presenter.loadCompleteInfo(brandId, modelId, problemId)
    }

    override fun showTroubleInfo(result: FixTroubleInfoBean) {
        showMethods(result.malfunctionList)
    }

    override fun showRateInfo(result: FixRateInfoBean) {
    }

    override fun showPlanItems(planItems: List<FixPlanItemInfoBean>) {
    }

    override fun showMethods(methods: List<FixMethodBean>) {
        // Replaces the adapter's data with a mutable copy. chosenMethods is not cleared, so
        // earlier picks stay listed.
        methodAdapter?.setNewData(methods.toMutableList())
    }
}
