/*
 * Drives a three-level picker where the user chooses a brand category, then a brand, then a model,
 * before moving on to the repair scheme screen. Each level is a presenter call answered by a view
 * callback: loadBrandCategories fills the category grid through showBrandTypes, which calls
 * loadBrands; showBrands fills the brand list and calls loadBrandModels; showBrandModels fills the
 * model list. The selected positions held by the category and brand adapters are shared state that
 * every later request reads. Optional categoryId and brandId extras preselect entries when their
 * lists arrive, and two RxBus subscriptions react to a chosen model and to a placed order.
 */
package com.quavetor.customer.fix.ui.activity

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.ViewGroup
import cn.testin.analysis.TestinApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.hwangjr.rxbus.annotation.Subscribe
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.utils.TrackEventUtils
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.BrandBean
import com.quavetor.customer.fix.data.bean.BrandModelBean
import com.quavetor.customer.fix.data.bean.BrandTypeBean
import com.quavetor.customer.fix.data.bean.FixModelV2BeanType
import com.quavetor.customer.fix.event.FixPlaceOrderSuccessEvent
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.IFixBrandModelSelectPresenter
import com.quavetor.customer.fix.presenter.view.IFixBrandModelSelectView
import com.quavetor.customer.fix.ui.adapter.BrandTypeAdapter
import com.quavetor.customer.fix.ui.adapter.RepairProblemAdapter
import com.quavetor.customer.fix.ui.adapter.RepairProblemDetailAdapter
import kotlinx.android.synthetic.main.fragment_repair.*
import org.jetbrains.anko.startActivity
import org.json.JSONObject

/**
 * Reachable through this ARouter path; the activity is both the view of the Dagger-injected
 * presenter and an RxBus subscriber.
 */
@Route(path = "/fixModule/fixBrandModelSelect")
class FixBrandModelSelectActivity : BaseMvpActivity<IFixBrandModelSelectView, IFixBrandModelSelectPresenter>(), IFixBrandModelSelectView {


    private var problemName : String = ""  // 故障类型
    /**
     * Passed unchanged to loadBrandModels and to the next screen; 0 when the problemId extra is
     * absent.
     */
    private var problemId : Int = 0
    /**
     * Holds the brand list shown in mRvProblem; its selectedPosition decides which brand's models
     * are requested.
     */
    private var problemAdapter : RepairProblemAdapter? = null
    /**
     * Holds the models shown in mRvProblemDetail.
     */
    private var problemDetailAdapter : RepairProblemDetailAdapter? = null
    /**
     * Created anew on each showBrandTypes call, so it stays null until categories first arrive.
     */
    private var brandTypeAdapter : BrandTypeAdapter? = null

    private fun initInjection(){
        // Must run after problemDetailAdapter is created in initListener; called earlier, the safe
        // call would silently skip adding the footer.
        problemDetailAdapter?.addFooterView(layoutInflater.inflate(R.layout.item_fix_repair_problem_detail_footview,
                mRvProblemDetail.parent as ViewGroup,false), 0)
    }

    private fun readIntentExtras() {
        problemName = intent.getStringExtra("probleName")
        problemId = intent.getIntExtra("problemId",0)
        // the flag is read, but its value is not used
        TestinApi.getBooleanFlag("isNewPage",false)
        // Starts the category, brand, model load chain and relies on the presenter injected
        // through the component built in initView.
        presenter.loadBrandCategories()
    }

    private fun bindListeners() {
        rlSearch.setOnClickListener {

            // Opens model search tagged with the same homeRepair type the detail adapter uses.
            startActivity<FixSreachModelActivity>("sreachType" to "homeRepair")
        }
        problemAdapter?.setOnItemClickListener { adapter, view, position ->

            problemAdapter?.selectedPosition = position
            problemAdapter?.notifyDataSetChanged()

            //SensorsData 上报埋点SelectBrand
            val selectBrandJson = JSONObject()
            val dataBean = problemAdapter!!.data[position] as BrandBean

            selectBrandJson.put("brand_name",dataBean.brandname)  // 用户选择品牌
            selectBrandJson.put("brand_id",dataBean.fixbrand_id) // 品牌id
            SensorsDataAPI.sharedInstance().trackChannelEvent("SelectBrand",selectBrandJson)

            val brandID = problemAdapter!!.data[problemAdapter!!.selectedPosition].fixbrand_id
            // Pairs the tapped brand with whichever category is currently selected in the grid.
            val brandCategoryId = (brandTypeAdapter!!.data[brandTypeAdapter!!.selectedPosition] as BrandTypeBean).brand_category_id
            presenter.loadBrandModels(brandID,brandCategoryId,problemId)

        }

    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_repair
    }

    override fun initListener() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setMargin(this,rlSearch)

        problemAdapter = RepairProblemAdapter()
        problemDetailAdapter = RepairProblemDetailAdapter()
        problemDetailAdapter?.let {
            it.setType("homeRepair") // 从首页过来的
        }
        mRvProblem.adapter = problemAdapter
        mRvProblem.layoutManager = LinearLayoutManager(mRvProblem.context)
        mRvProblemDetail.adapter = problemDetailAdapter
        mRvProblemDetail.layoutManager = LinearLayoutManager(mRvProblemDetail.context)

        // Order matters: the footer needs the adapters above, and the listener binding needs
        // problemAdapter to exist.
        initInjection()
        readIntentExtras()
        bindListeners()

    }

    override fun initView() {
        DaggerFixComponent.builder()
                .activityComponent(activityComponent)
                .fixModule(FixModule())
                .build()
                .inject(this)
    }



    override fun showBrandTypes(result: List<BrandTypeBean>) {


        brandTypeAdapter = BrandTypeAdapter()
        brandTypeAdapter?.setOnItemClickListener { adapter, view, position ->

            brandTypeAdapter?.selectedPosition = position
            brandTypeAdapter?.notifyDataSetChanged()

            val dataB = (brandTypeAdapter!!.data[brandTypeAdapter!!.selectedPosition] as BrandTypeBean)
            // Resets the brand selection before the new brand list arrives; otherwise an old
            // position such as 5 would index past the end of a new list of 3 brands in showBrands.
            problemAdapter?.selectedPosition = 0
            val brandCategoryId = dataB.brand_category_id
            // Its answer arrives in showBrands, which then requests models for the chosen brand.
            presenter.loadBrands(brandCategoryId)

            val eventMap = mutableMapOf<String,String>()
            eventMap["classification_name"] = dataB.category_name
            TrackEventUtils.instance.tarckEvent("FixClassificationButtonClick",eventMap)

        }

        mBrandTypeRv.adapter = brandTypeAdapter
        mBrandTypeRv.isNestedScrollingEnabled = false
        // The grid has one column per category, so all brand types share a single row; an empty
        // result still gets one column, since GridLayoutManager rejects a span count of zero.
        mBrandTypeRv.layoutManager = GridLayoutManager(mBrandTypeRv.context,maxOf(result.size,1))

        brandTypeAdapter?.setNewData(result) // 适配器列表数据
        // Defaults to the first category; an empty result list leaves it null, so no brands are
        // loaded.
        var brandCategoryId = brandTypeAdapter!!.data.firstOrNull()

        // Preselects a category passed by the caller; 0 means none. For example, categoryId 7 with
        // categories [3, 7, 9] selects index 1 and loads brands for 7, while an id not in the list
        // keeps the first category.
        var oldBrandCategoryId = intent.getIntExtra("categoryId",0)
        if(oldBrandCategoryId!=0){

            for((index,item) in brandTypeAdapter!!.data.withIndex()){
                if(item.brand_category_id==oldBrandCategoryId){
                    brandTypeAdapter?.selectedPosition = index
                    brandTypeAdapter?.notifyDataSetChanged()

                    brandCategoryId = item
                    break
                }
            }
        }

        // Mirrors a user tap on the chosen category, including the click tracking event, so an
        // automatic selection is tracked as well.
        brandCategoryId?.let {

            presenter.loadBrands(it.brand_category_id)

            val eventMap = mutableMapOf<String,String>()
            eventMap["classification_name"] = it.category_name
            TrackEventUtils.instance.tarckEvent("FixClassificationButtonClick",eventMap)
        }



    }


    override fun showBrands(result: List<BrandBean>) {

        problemAdapter?.setNewData(result)

        val size = problemAdapter!!.data.size
        // With no brands, no model request is made, and the model list keeps whatever it showed
        // before.
        if(size>0){
            // Starts from the current selection, which a category tap resets to 0.
            var brandBean = problemAdapter!!.data[problemAdapter!!.selectedPosition]
            // The brandId extra is re-applied on every brand load, so returning to a category that
            // contains that brand selects it again.
            val oldBrandID = intent.getIntExtra("brandId",0)
            if(oldBrandID!=0){
                for((index,item) in problemAdapter!!.data.withIndex()){
                    if(item.fixbrand_id==oldBrandID){
                        problemAdapter?.selectedPosition = index
                        problemAdapter?.notifyDataSetChanged()

                        brandBean = item
                        break
                    }
                }
            }
            // Pairs the resolved brand with the category currently selected in the grid.
            val brandCategoryId = (brandTypeAdapter!!.data[brandTypeAdapter!!.selectedPosition] as BrandTypeBean).brand_category_id
            presenter.loadBrandModels(brandBean.fixbrand_id,brandCategoryId,problemId)


            //SensorsData 上报埋点SelectBrand
            val selectBrandJson = JSONObject()

            selectBrandJson.put("brand_name",brandBean.brandname)  // 用户选择品牌
            selectBrandJson.put("brand_id",brandBean.fixbrand_id) // 品牌id
            SensorsDataAPI.sharedInstance().trackChannelEvent("SelectBrand",selectBrandJson)

        }
    }

    override fun showBrandModels(result: List<BrandModelBean>) {
        problemDetailAdapter?.setNewData(result)
    }

    @Subscribe()
    fun go2FixTroublePlanOrder(fixModelV2BeanType: FixModelV2BeanType) {

        //SensorsData 上报埋点SelectModel
        val selectModelJson = JSONObject()
        // getOrNull yields null when the brand list is empty or the index is out of range, which
        // puts a null brand_name into the event and an empty phoneName into the navigation extras.
        val data_brandBean = problemAdapter!!.data.getOrNull(problemAdapter!!.selectedPosition)

        selectModelJson.put("brand_name",data_brandBean?.brandname)  // 品牌名称
        selectModelJson.put("brand_id",fixModelV2BeanType.bean.fixBrandId) // 品牌id
        selectModelJson.put("model_name",fixModelV2BeanType.bean.modelName) // 型号名称
        selectModelJson.put("model_id",fixModelV2BeanType.bean.fixModelId)    // 型号id
        SensorsDataAPI.sharedInstance().trackChannelEvent("SelectModel",selectModelJson)


        // Only models picked in the homeRepair flow open the scheme screen; other types are
        // tracked without navigating.
        if(fixModelV2BeanType.type == "homeRepair"){
            startActivity<FixTroubleSchemeTwoInfoActivity>("brandId" to fixModelV2BeanType.bean.fixBrandId.toString()
                    , "modelId" to fixModelV2BeanType.bean.fixModelId.toString(),
                    "problemId" to problemId,
                    "modelName" to fixModelV2BeanType.bean.modelName,
                    "phoneName" to (data_brandBean?.brandname ?: ""),
                    "probleName" to problemName)
            return
        }

    }


    @Subscribe()
    fun placeOrderSuccessEvent(fixPlaceOrderSuccessEvent : FixPlaceOrderSuccessEvent) {
        // Closes the picker once an order is placed, so going back does not land here.
        finish()
    }

    override fun isRxBusEnabled() = true
}
