/*
 * Shows a three-level picker of repair categories, brands and models, and reports each choice to
 * the analytics services. Once the presenter is injected, initView sets up the lists and asks for
 * categories. Each presenter callback then requests the next level: categories lead to brands for
 * the first category, and brands lead to models for the selected brand and category. The adapters'
 * selectedPosition values are the shared state that every request reads. A model chosen elsewhere
 * arrives as a bus event, which is tracked and, for the "homeRepair" type, opens the
 * trouble-scheme screen.
 */
package com.quavetor.customer.fix.ui.fragment

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.ViewGroup

import cn.testin.analysis.TestinApi

import com.hwangjr.rxbus.annotation.Subscribe
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.quavetor.customer.base.ui.fragment.BaseMvpLazyFragment
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.utils.TrackEventUtils
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.BrandBean
import com.quavetor.customer.fix.data.bean.BrandModelBean
import com.quavetor.customer.fix.data.bean.BrandTypeBean
import com.quavetor.customer.fix.data.bean.FixModelV2BeanType
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.RepairPresenter
import com.quavetor.customer.fix.presenter.view.IRepairView
import com.quavetor.customer.fix.ui.activity.FixSreachModelActivity
import com.quavetor.customer.fix.ui.activity.FixTroubleSchemeTwoInfoActivity
import com.quavetor.customer.fix.ui.adapter.BrandTypeAdapter
import com.quavetor.customer.fix.ui.adapter.RepairProblemAdapter
import com.quavetor.customer.fix.ui.adapter.RepairProblemDetailAdapter

import kotlinx.android.synthetic.main.fragment_repair.*

import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONObject

class RepairFragment : BaseMvpLazyFragment<IRepairView, RepairPresenter>(), IRepairView {

    private var problemAdapter : RepairProblemAdapter? = null
    private var problemDetailAdapter : RepairProblemDetailAdapter? = null
    /**
     * Created only when categories arrive, not in initRecyclerViews; its selectedPosition supplies
     * the category id for every model request.
     */
    private var brandTypeAdapter : BrandTypeAdapter? = null

    private fun initActivityComponent() {
        // The parent is passed only so the footer gets matching layout params; false keeps it
        // unattached until the adapter adds it at index 0.
        val footView = layoutInflater.inflate(R.layout.item_fix_repair_problem_detail_footview, mRvProblemDetail.parent as ViewGroup, false)
        problemDetailAdapter?.addFooterView(footView, 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_repair
    }

    override fun initView() {
        initRecyclerViews()
        initLoadingDialog()
        tryLazyLoad()
    }

    override fun initData() {
        DaggerFixComponent
                .builder()
                .activityComponent(activityComponent)
                .fixModule(FixModule())
                .build()
                .inject(this)
    }

    private fun initLoadingDialog() {
        TestinApi.getBooleanFlag("isNewPage", false)
        // Starts the chain: category list, then brands, then models.
        presenter.loadBrandCategories()
    }

    /**
     * Delivered through RxBus, which this fragment joins because useEventBus returns true; an
     * event whose type is not "homeRepair" is only tracked.
     */
    @Subscribe
    public fun go2FixTroublePlanOrder(fixModelV2BeanType : FixModelV2BeanType) {


        var jsonObject = JSONObject()
        // The brand name is looked up among the loaded brands by the event's brand id.
        val brandName = brandNameOf(fixModelV2BeanType.bean.fixBrandId) ?: ""
        jsonObject.put("brand_name", brandName)
        jsonObject.put("brand_id", fixModelV2BeanType.bean.fixBrandId)
        jsonObject.put("model_name", fixModelV2BeanType.bean.modelName)
        jsonObject.put("model_id", fixModelV2BeanType.bean.fixModelId)
        SensorsDataAPI.sharedInstance().trackChannelEvent("SelectModel", jsonObject)

        when (fixModelV2BeanType.type) {

            "homeRepair" -> {

                context?.let {
                    // Every extra is passed as a String; problem id and name are empty because no
                    // problem has been chosen at this step.
                    AnkoInternals.internalStartActivity(it, FixTroubleSchemeTwoInfoActivity::class.java,
                            arrayOf("brandId" to fixModelV2BeanType.bean.fixBrandId.toString(),
                                    "modelId" to fixModelV2BeanType.bean.fixModelId.toString(),
                                    "problemId" to "",
                                    "modelName" to fixModelV2BeanType.bean.modelName,
                                    "phoneName" to brandName,
                                    "probleName" to ""))
                }
            }
        }

    }

    /**
     * Ids are compared by their string forms, so an Int id and a String id with the same digits
     * match. The method returns null if no brand matches or no brands are loaded yet.
     */
    private fun brandNameOf(brandId: Any?): String? {
        val brand = problemAdapter?.data?.firstOrNull { (it as? BrandBean)?.fixbrand_id?.toString() == brandId?.toString() }
        return (brand as? BrandBean)?.brandname
    }

    private fun initRecyclerViews() {
        StatusBarUtil.setMargin(activity, rlSearch)
        problemAdapter = RepairProblemAdapter()
        problemDetailAdapter = RepairProblemDetailAdapter()
        // Same string as the branch in go2FixTroublePlanOrder and the search screen's sreachType.
        problemDetailAdapter?.setType("homeRepair")
        mRvProblem.run {
            adapter = problemAdapter
            layoutManager = LinearLayoutManager(context)
        }
        mRvProblemDetail.run {
            adapter = problemDetailAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Must run after problemDetailAdapter and mRvProblemDetail exist; called earlier, the safe
        // call would skip adding the footer without any error.
        initActivityComponent()

    }

    private fun tryLazyLoad() {
        rlSearch.setOnClickListener { AnkoInternals.internalStartActivity(activity!!, FixSreachModelActivity :: class.java, arrayOf("sreachType" to "homeRepair")) }
        problemAdapter?.setOnItemClickListener { _, _, position ->
            problemAdapter?.selectedPosition = position
            problemAdapter?.notifyDataSetChanged()

            var jsonObject = JSONObject()
            jsonObject.put("brand_name", (problemAdapter!!.data[position] as BrandBean).brandname)
            jsonObject.put("brand_id", (problemAdapter!!.data[position] as BrandBean).fixbrand_id)
            SensorsDataAPI.sharedInstance().trackChannelEvent("SelectBrand", jsonObject)

            // Page 0 is requested with the tapped brand and whichever category is currently
            // selected.
            presenter.loadBrandModels((problemAdapter!!.data[problemAdapter?.selectedPosition!!] as BrandBean).fixbrand_id, (brandTypeAdapter!!.data[brandTypeAdapter?.selectedPosition!!] as BrandTypeBean).brand_category_id, 0)
        }
    }

    override fun showBrands(result: List<BrandBean>) {
        problemAdapter?.setNewData(result)
        var data = problemAdapter!!.data
        if (data.size > 0) {
            // selectedPosition is 0 after a category change, so a new category starts with its
            // first brand. For example, tapping category 2 resets brands to 0, and the models for
            // brand 0 in category 2 are then loaded.
            val bean = data[problemAdapter?.selectedPosition!!] as BrandBean
            presenter.loadBrandModels(bean.fixbrand_id, (brandTypeAdapter!!.data[brandTypeAdapter?.selectedPosition!!] as BrandTypeBean).brand_category_id, 0)

            var jsonObject = JSONObject()
            jsonObject.put("brand_name", bean.brandname)
            jsonObject.put("brand_id", bean.fixbrand_id)
            SensorsDataAPI.sharedInstance().trackChannelEvent("SelectBrand", jsonObject)
        }
    }

    override fun showBrandTypes(result: List<BrandTypeBean>) {
        // A fresh adapter replaces the old one each time categories arrive, dropping the previous
        // selection and listener.
        brandTypeAdapter = BrandTypeAdapter()
        brandTypeAdapter?.setOnItemClickListener { _, _, position ->
            brandTypeAdapter?.selectedPosition = position
            brandTypeAdapter?.notifyDataSetChanged()
            val brandTypeBean = brandTypeAdapter!!.data[brandTypeAdapter?.selectedPosition!!] as BrandTypeBean
            // Reset before the new brand list arrives so showBrands never indexes past a shorter
            // list.
            problemAdapter?.selectedPosition = 0

            presenter.loadBrands(brandTypeBean.brand_category_id)

            var jsonMap = mutableMapOf<String, String>()
            jsonMap.put("classification_name", brandTypeBean.category_name)
            TrackEventUtils.instance.tarckEvent("FixClassificationButtonClick", jsonMap)
        }

        mBrandTypeRv.run {
            adapter = brandTypeAdapter
            isNestedScrollingEnabled = false
            // The span count equals the number of categories, so all categories share one row; an
            // empty result still gets a span count of one.
            layoutManager = GridLayoutManager(context, maxOf(1, result.size))
        }

        brandTypeAdapter?.setNewData(result)

        // An empty category list gives a null first element, which the check skips.
        val brandTypeBean = brandTypeAdapter!!.data.firstOrNull() as BrandTypeBean?
        if (brandTypeBean != null) {
            // The first category is loaded and tracked as if it had been tapped.
            presenter.loadBrands(brandTypeBean.brand_category_id)

            var jsonMap = mutableMapOf<String, String>()
            jsonMap.put("classification_name", brandTypeBean.category_name)
            TrackEventUtils.instance.tarckEvent("FixClassificationButtonClick", jsonMap)
        }
    }

    override fun showBrandModels(result: List<BrandModelBean>) {

        // Replaces the model list rather than appending to it, even though each request asks for
        // page 0.
        problemDetailAdapter?.setNewData(result)

    }

    override fun useEventBus() = true
}
