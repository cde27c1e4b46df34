/*
 * Runs a phone model search screen. It shows saved history and hot models, sends typed queries to
 * the presenter, and lists the results. initListener reads the intent extras, wires the input,
 * buttons and three lists, and asks for hot models. The presenter answers through showHotSearches,
 * which fills the result list, and showSearchHistory, which fills the hot list. Tapping an item in
 * any list opens the scheme screen and records the model in a history of at most ten entries,
 * stored as JSON in preferences; onResume reads it back into the history list.
 */
package com.quavetor.customer.fix.ui.activity

import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import cn.testin.analysis.TestinApi

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixSearchModeBean
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixSreachModelPresenter
import com.quavetor.customer.fix.presenter.view.IFixHotSreachView
import com.quavetor.customer.fix.ui.adapter.FixHotSreachAdapter
import com.quavetor.customer.fix.ui.adapter.FixSearchModelAdapter
import com.quavetor.purchase.util.SPUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_sreach_model.*

import org.jetbrains.anko.startActivity

/**
 * Acts both as the MVP view the presenter calls back and as the click listener for the back and
 * search buttons.
 */
class FixSreachModelActivity : BaseMvpActivity<IFixHotSreachView, FixSreachModelPresenter>(), View.OnClickListener, IFixHotSreachView {

    /**
     * Two separate instances of the same adapter type, one for hot models and one for history, so
     * each list keeps its own data.
     */
    private val hotSearchAdapter: FixHotSreachAdapter = FixHotSreachAdapter()
    private val historySearchAdapter: FixHotSreachAdapter = FixHotSreachAdapter()
    /**
     * Injected by initView; as a lateinit property it throws if initListener or a callback reads
     * it first.
     */
    @Inject
    lateinit var mFixSearchModelAdapter: FixSearchModelAdapter


    private var searchText = ""
    private var problemName = ""
    /**
     * A value of -1 means no problem was passed. openScheme only forwards the problem when the id
     * differs from -1.
     */
    private var problemId: Int = -1
    private var searchType = ""

    /**
     * Each call builds a new manager because a RecyclerView layout manager cannot be shared
     * between two lists.
     */
    private fun createLayoutManager() = FlexboxLayoutManager(this).also {

        it.setFlexWrap(1)
        it.setFlexDirection(0)
        it.setAlignItems(4)
        it.setJustifyContent(0)
    }



    override fun initListener() {

        // Problem name and id are read only for the brandModelSelect search type. A missing
        // problemId extra gives 0, not -1, so openScheme still takes its problem branch.
        if (intent != null){
            searchType = intent.getStringExtra("sreachType")
            if (searchType == "brandModelSelect"){
                problemName = intent.getStringExtra("probleName")
                problemId = intent.getIntExtra("problemId",0)
            }
        }

        TestinApi.getBooleanFlag("isNewPage", false)

        mBackIv.setOnClickListener(this)
        mSreachRight.setOnClickListener(this)
        mSreachEv.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Clearing the field hides the result list; typing alone never starts a search.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()){
                    mSreachResultRv.setVisible(false)
                }
            }
        })
        mSreachEv.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard search key runs the same query as the search button and also stores
                // the text in the searchText field.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    val searchText = mSreachEv.text.toString()
                    this@FixSreachModelActivity.searchText = searchText
                    if (searchText.isNotEmpty()){
                        presenter.loadSearchResults(searchText)
                    }
                }
                // Returning false leaves the event unconsumed, so the keyboard's default action
                // still runs.
                return false
            }

        })

        mHistorySreachRv.layoutManager = createLayoutManager()
        mHistorySreachRv.adapter = historySearchAdapter

        mHotSreachRv.layoutManager = createLayoutManager()
        mHotSreachRv.adapter = hotSearchAdapter

        mSreachResultRv.layoutManager = LinearLayoutManager(this)
        mSreachResultRv.adapter = mFixSearchModelAdapter

        // Must come after the adapters are attached, since the listeners read each adapter's data
        // by position.
        setItemClickListeners()

        presenter.loadHotModels()
    }

    private fun setItemClickListeners() {
        // All three lists do the same two steps: open the scheme first, then add the tapped model
        // to history.
        mFixSearchModelAdapter.setOnItemClickListener { adapter, view, position ->
            val fixSearchModeBean = mFixSearchModelAdapter.data[position]
            openScheme(fixSearchModeBean)
            addHistory(fixSearchModeBean)
        }

        hotSearchAdapter.setOnItemClickListener { _, _, position ->
            val fixSearchModeBean = hotSearchAdapter.data[position]
            openScheme(fixSearchModeBean)
            addHistory(fixSearchModeBean)
        }

        historySearchAdapter.setOnItemClickListener { _, _, position ->
            val fixSearchModeBean = historySearchAdapter.data[position]
            openScheme(fixSearchModeBean)
            addHistory(fixSearchModeBean)
        }
    }

    override fun getLayoutId() = R.layout.activity_sreach_model

    override fun initView() {
        DaggerFixComponent.builder()
                .activityComponent(activityComponent)
                .fixModule(FixModule())
                .build()
                .inject(this)
    }

    /**
     * Receives search results; an empty list only shows a toast and leaves the previous results as
     * they were.
     */
    override fun showHotSearches(result: List<FixSearchModeBean>) {
        if (result.size > 0) {
            mFixSearchModelAdapter.setNewData(result)
            mSreachResultRv.setVisible(true)
        } else {
            ToastUtil.toast(this, getString(R.string.no_sreach_result))
        }
    }

    /**
     * History callbacks fill the hot list, not the history list, which onResume fills from
     * preferences.
     */
    override fun showSearchHistory(result: List<FixSearchModeBean>) {
        hotSearchAdapter.setNewData(result)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mBackIv -> finish()
            R.id.mSreachRight -> {
                searchText = mSreachEv.text.toString()
                if (searchText.isNotEmpty()){
                    presenter.loadSearchResults(searchText)
                }
            }
        }
        // Runs after the when for every click, including back, so each tap is reported to
        // analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a model added by addHistory before the scheme screen opened is
        // listed on return. An empty string means no history yet, and the list is left unchanged.
        val historyString = SPUtils.get(this, "fix_sreach_history", "") as String
        if (historyString.isNotEmpty()) {
            // The TypeToken keeps the element type of the list, which Gson cannot read from an
            // erased generic.
            val listType = object : TypeToken<List<FixSearchModeBean>>() {}.type
            val historyValue = Gson().fromJson<List<FixSearchModeBean>>(historyString, listType)
            historySearchAdapter.setNewData(historyValue)
        }
    }

    private fun openScheme(bean: FixSearchModeBean) {
        // The problem is forwarded only when the screen was opened for brandModelSelect. Otherwise
        // the problem id and name are sent as empty strings.
        if (searchType == "brandModelSelect" && problemId != -1){
            startActivity<FixTroubleSchemeTwoInfoActivity>(
                    "brandId" to bean.fixBrandId
                    , "modelId" to bean.fixModelId
                    , "problemId" to problemId
                    , "modelName" to bean.modelName
                    , "phoneName" to bean.brandName
                    , "probleName" to problemName)
        }else{
            startActivity<FixTroubleSchemeTwoInfoActivity>(
                    "brandId" to bean.fixBrandId
                    , "modelId" to bean.fixModelId
                    , "problemId" to ""
                    , "modelName" to bean.modelName
                    , "phoneName" to bean.brandName
                    , "probleName" to "")
        }
    }

    /**
     * Reads the JSON list, changes it and writes it back under the same preferences key as
     * onResume.
     */
    private fun addHistory(bean: FixSearchModeBean) {
        val historyString = SPUtils.get(this, "fix_sreach_history", "") as String
        if (historyString.isEmpty()) {
            val historyList = arrayListOf(bean)
            val toJson = Gson().toJson(historyList)
            SPUtils.put(this, "fix_sreach_history", toJson)
        } else {
            val listType = object : TypeToken<MutableList<FixSearchModeBean>>() {}.type
            var historyList: MutableList<FixSearchModeBean> = Gson().fromJson<MutableList<FixSearchModeBean>>(historyString, listType)
            var isSame = false
            var sameBean: FixSearchModeBean? = null
            // Models are matched by fixModelId. With duplicates, sameBean holds the last match.
            for (b in historyList) {
                if (b.fixModelId == bean.fixModelId) {
                    isSame = true
                    sameBean = b
                }
            }
            // Full history: drop the last entry for a new model, or move a repeated one to the front
            if (historyList.size >= 10) {
                val toJson: String
                if (!isSame) {
                    historyList.removeAt(historyList.size - 1)
                    historyList.add(0, bean)
                } else {
                    historyList.remove(sameBean)
                    historyList.add(0, sameBean!!)
                }
                toJson = Gson().toJson(historyList)
                SPUtils.put(this, "fix_sreach_history", toJson)
            } else {
                // Below ten entries, a new model is added at the end, so [e1, e2, e3] becomes [e1,
                // e2, e3, X]. A repeated model keeps its place, and nothing is written.
                if (!isSame) {
                    historyList.add(bean)
                    val toJson = Gson().toJson(historyList)
                    SPUtils.put(this, "fix_sreach_history", toJson)
                }
            }
        }
    }
}
