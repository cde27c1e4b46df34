/*
 * Lets the user pick a device brand and model for a repair problem, either by browsing a brand
 * list and its models or by typing a model search. The problem name and id come from the intent,
 * and when present the presenter loads brands into showBrands, which preselects the first brand
 * and loads its models. Brand clicks reload the model list through the presenter, model clicks in
 * the browse list arrive as a FixTroubleInfoEvent on the bus, and search results are handled by
 * the search adapter's click listener. Both selection paths open FixTroubleSchemeTwoInfoActivity
 * with the same extras and record a statistics event, and a FixPlaceOrderSuccessEvent closes this
 * screen.
 */
package com.quavetor.customer.fix.ui.activity

import android.annotation.SuppressLint
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils

import cn.testin.analysis.TestinApi

import com.baidu.mobstat.StatService
import com.hwangjr.rxbus.annotation.Subscribe
import com.jakewharton.rxbinding2.widget.RxTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixBrandBean
import com.quavetor.customer.fix.data.bean.FixBrandModelBean
import com.quavetor.customer.fix.data.bean.FixSearchModeBean
import com.quavetor.customer.fix.event.FixPlaceOrderSuccessEvent
import com.quavetor.customer.fix.event.FixTroubleInfoEvent
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixChooseModelPresenter
import com.quavetor.customer.fix.presenter.view.IFixChooseModelView
import com.quavetor.customer.fix.ui.adapter.FixBrandAdapter
import com.quavetor.customer.fix.ui.adapter.FixBrandModelAdapter
import com.quavetor.customer.fix.ui.adapter.FixSearchModelAdapter
import com.yinglan.keyboard.HideUtil

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_fix_search_model.*

import org.jetbrains.anko.startActivity
import org.json.JSONObject

class FixChooseModelActivity : BaseMvpActivity<IFixChooseModelView, FixChooseModelPresenter>(), IFixChooseModelView {

    @Inject
    lateinit var mFixBrandAdapter: FixBrandAdapter
    @Inject
    lateinit var mFixBrandModelAdapter: FixBrandModelAdapter
    @Inject
    lateinit var mFixSearchModelAdapter: FixSearchModelAdapter

    /**
     * Read from the "problemId" extra with default 0, and sent as a string when models are loaded.
     */
    private var problemId = 0

    private var problemName = ""

    /**
     * Name of the currently checked brand, set by showBrands and by brand clicks, and used as
     * phoneName when a model comes from the browse list.
     */
    private var brandName = ""

    private var brandKey = "品牌"

    private var modelKey = "型号"

    // Attributes sent with the model-click statistics event
    private val attributesLazy = lazy { HashMap<String, String>() }
    /**
     * One map is reused for every click, and both keys are overwritten each time, so values from
     * an earlier click are not carried over.
     */
    private val attributes by attributesLazy


    override fun isRxBusEnabled() = true

    override fun getLayoutId() = R.layout.activity_fix_search_model

    /**
     * initViews dereferences the lateinit adapters, so it depends on initView having already run
     * the injection.
     */
    override fun initListener() {
        initViews()
        readIntentData()
    }

    @SuppressLint("CheckResult")
    private fun initViews() {

        with(mFixTypeRcv) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@FixChooseModelActivity)
            adapter = this@FixChooseModelActivity.mFixBrandAdapter
        }

        // Single selection: every brand is unchecked, then the tapped one is checked, and a full
        // refresh redraws both the old and the new row before that brand's models are loaded for
        // this problem.
        mFixBrandAdapter.setOnItemClickListener { _, _, position ->
            for (bean in mFixBrandAdapter.data) {
                bean.check = false
            }
            mFixBrandAdapter.data[position].check = true
            mFixBrandAdapter.notifyDataSetChanged()
            brandName = mFixBrandAdapter.data[position].brandName
            presenter.loadFixBrandModels(mFixBrandAdapter.data[position].fixBrandId, problemId.toString())
        }

        mFixSearchModelAdapter.setOnItemClickListener { _, _, position ->
            val searchModeBean = mFixSearchModelAdapter.data[position]
            // A search result carries its own brand, so it is used here instead of the brandName
            // field, which may belong to a different brand in the browse list.
            val pickedBrandName = searchModeBean.brandName
            startActivity<FixTroubleSchemeTwoInfoActivity>(
                    "brandId"    to searchModeBean.fixBrandId,
                    "modelId"    to searchModeBean.fixModelId,
                    "problemId"  to problemId,
                    "modelName"  to searchModeBean.modelName,
                    "phoneName"  to pickedBrandName,
                    "probleName" to problemName)

            // Clearing the text also emits through textChanges, so after the debounce the
            // subscriber sees empty text and keeps the browse content shown.
            mSearchModelEt.setText("")
            mContentLL.setVisible(true)
            mSearchModelRcv.setVisible(false)
            mSearchDeleteIv.setVisible(false)

            attributes[brandKey] = pickedBrandName
            attributes[modelKey] = searchModeBean.modelName
            StatService.onEvent(this, "代码_点击机型", problemName, 1, attributes)
        }


        with(mFixKindsRcv) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@FixChooseModelActivity)
            adapter = this@FixChooseModelActivity.mFixBrandModelAdapter
        }


        with(mSearchModelRcv) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@FixChooseModelActivity)
            adapter = this@FixChooseModelActivity.mFixSearchModelAdapter
        }


        // With a 400 ms debounce, typing "abc" quickly makes one search for "abc" instead of
        // three. Empty text shows the browse content and hides the results and the delete icon
        // without searching. debounce emits on RxJava's computation scheduler, so the results are
        // moved back to the main thread before the views are touched.
        RxTextView.textChanges(mSearchModelEt)
                .debounce(400, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle<CharSequence>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mContentLL.setVisible(TextUtils.isEmpty(it))
                    mSearchModelRcv.setVisible(!TextUtils.isEmpty(it))
                    mSearchDeleteIv.setVisible(!TextUtils.isEmpty(it))
                    if (!TextUtils.isEmpty(it)) {
                        presenter.searchFixModel(it.toString())
                    }
                }



        // The text and the results are cleared at once, and the browse content becomes visible
        // again through the debounced subscriber.
        mSearchDeleteIv.setOnClickListener {
            mSearchModelEt.setText("")
            mFixSearchModelAdapter.setNewData(arrayListOf())
            mSearchDeleteIv.setVisible(false)
        }


    }

    /**
     * Brands load only when the "probleName" extra is present; without it nothing is loaded and
     * problemId stays 0.
     */
    private fun readIntentData() {
        if (intent.hasExtra("probleName")) {
            problemName = intent.getStringExtra("probleName")
            problemId = intent.getIntExtra("problemId", 0)
            presenter.loadFixBrands()
        }

        TestinApi.getBooleanFlag("isNewPage", false)
    }

    override fun initView() {
        DaggerFixComponent
                .builder()
                .activityComponent(activityComponent)
                .fixModule(FixModule())
                .build()
                .inject(this)
    }

    /**
     * Model rows in the browse list report clicks through this bus event, so the brand name comes
     * from the currently checked brand.
     */
    @Subscribe
    fun go2FixTroubleInfoActivity(event: FixTroubleInfoEvent) {
        startActivity<FixTroubleSchemeTwoInfoActivity>(
                "brandId"    to event.fixModelBean.brandId,
                "modelId"    to event.fixModelBean.modelId,
                "problemId"  to problemId,
                "modelName"  to event.fixModelBean.modelName,
                "phoneName"  to brandName,
                "probleName" to problemName)

        attributes[brandKey] = brandName
        attributes[modelKey] = event.fixModelBean.modelName
        StatService.onEvent(this, "代码_点击机型", problemName, 1, attributes)
    }

    /**
     * Once an order is placed, this screen is closed so that going back does not return to model
     * selection.
     */
    @Subscribe
    fun placeOrderSuccessEvent(fixPlaceOrderSuccessEvent: FixPlaceOrderSuccessEvent) {
        finish()
    }

    override fun showBrandModels(result: List<FixBrandModelBean>) {
        mFixBrandModelAdapter.setNewData(result)
    }

    override fun showSearchModes(result: List<FixSearchModeBean>) {
        mFixSearchModelAdapter.setNewData(result)
    }

    /**
     * An empty result leaves the lists as they were. Otherwise the first brand is marked checked
     * before setNewData so that it draws as selected, its name and id go to a SelectBrand tracking
     * event, and its models are loaded.
     */
    override fun showBrands(result: List<FixBrandBean>) {
        if (result.isNotEmpty()) {
            result[0].check = true
            mFixBrandAdapter.setNewData(result)
            brandName = mFixBrandAdapter.data[0].brandName

            val jsonObject = JSONObject()
            jsonObject.put("brand_name", brandName)
            jsonObject.put("brand_id", mFixBrandAdapter.data[0].fixBrandId.toInt())
            SensorsDataAPI.sharedInstance().trackChannelEvent("SelectBrand", jsonObject)

            presenter.loadFixBrandModels(result[0].fixBrandId, problemId.toString())
        }
    }


    /**
     * Hides the soft keyboard after the activity finishes, whether it finishes by the order event
     * or otherwise.
     */
    override fun finish() {
        super.finish()
        HideUtil.hideSoftKeyboard(this)
    }
}
