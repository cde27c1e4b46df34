/*
 * Runs a model search screen: it loads hot models through the presenter, sends a typed keyword to
 * the presenter on the keyboard search action or the right-side button, and shows returned matches
 * in a vertical list. The presenter reports back through showNewHomeInfo and showSearchResult.
 * Tapping a result or a hot model opens RecycleActivity and appends that model to a JSON list kept
 * in SPUtils under "sreach_history", unless its modelId is already stored. onResume reads that
 * list back into the history adapter, showing at most ten entries.
 */
package com.quavetor.customer.recycle.ui.activity

import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.common.RecycleConstant
import com.quavetor.customer.recycle.data.bean.HotTabletBean
import com.quavetor.customer.recycle.data.bean.RecycleNewHomeInfoBean
import com.quavetor.customer.recycle.data.bean.RecycleSreachInfoBean
import com.quavetor.customer.recycle.injection.component.DaggerRecycleComponent
import com.quavetor.customer.recycle.injection.module.RecycleModule
import com.quavetor.customer.recycle.presenter.RecycleModelSreachPresenter
import com.quavetor.customer.recycle.presenter.view.IRecycleModelSreachView
import com.quavetor.customer.recycle.ui.adapter.HistorySreachAdapter
import com.quavetor.customer.recycle.ui.adapter.SreachResultAdapter
import com.quavetor.purchase.util.SPUtils
import kotlinx.android.synthetic.main.activity_sreach_model.*
import org.jetbrains.anko.startActivity

class SreachModelActivity :
    BaseMvpActivity<IRecycleModelSreachView, RecycleModelSreachPresenter>(),
    View.OnClickListener,
    IRecycleModelSreachView {

    override fun getLayoutId() = R.layout.activity_sreach_model

    override fun initListener() {
        mBackIv.setOnClickListener(this)
        mSreachRight.setOnClickListener(this)
        // Emptying the box only hides the result list. The result adapter keeps its old rows, so
        // they reappear if the list is made visible again.
        mSreachEv.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (sequence == null || sequence.isEmpty()) {
                    mSreachResultRv.setVisible(false)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        mSreachEv.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                // Only the search action triggers a query, and an empty keyword sends nothing.
                if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword = mSreachEv.text.toString()
                    if (searchKeyword.isNotEmpty()) {
                        presenter.searchModel(searchKeyword)
                    }
                }
                // Returning false leaves the event unconsumed, so the default editor handling for
                // the action still runs.
                return false
            }
        })
        // Each call builds a new flexbox manager, because a RecyclerView needs its own layout
        // manager instance that is not shared with another list.
        mHistorySreachRv.layoutManager = initInjection()
        mHistorySreachRv.adapter = historyAdapter
        mHotSreachRv.layoutManager = initInjection()
        mHotSreachRv.adapter = hotAdapter
        mSreachResultRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mSreachResultRv.adapter = resultAdapter
        initAdapter()
        // The hot list is filled when the presenter answers through showNewHomeInfo.
        presenter.loadHomeData()
    }

    override fun initView() {
        DaggerRecycleComponent.
            builder().
            activityComponent(activityComponent).
            recycleModule(RecycleModule()).
            build().
            inject(this) // 设置给哪个类使用，参数为当前Act，直接使用
    }

    private fun initInjection() = FlexboxLayoutManager(this).apply {
        flexWrap = 1
        flexDirection = 0
        alignItems = 4
        justifyContent = 0
    }

    /**
     * A null view gives a null id, which matches neither branch, so nothing happens.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.mBackIv -> {
                finish()
            }
            R.id.mSreachRight -> {
                // Follows the same rule as the keyboard search action: the keyword is always
                // stored, but a query is sent only when it is non-empty.
                searchKeyword = mSreachEv.text.toString()
                if (searchKeyword.isNotEmpty()) {
                    presenter.searchModel(searchKeyword)
                }
            }
        }
    }

    /**
     * Only hotModel from the response is used; other fields of the bean are ignored here.
     */
    override fun showNewHomeInfo(result: RecycleNewHomeInfoBean) {
        hotAdapter.setNewData(result.hotModel)
    }

    /**
     * Overwritten on every search attempt, including empty ones.
     */
    private var searchKeyword = ""

    private val historyAdapter = HistorySreachAdapter()

    /**
     * The hot list uses the same adapter class as history, but it is a separate instance with
     * separate data.
     */
    private val hotAdapter = HistorySreachAdapter()

    private val resultAdapter = SreachResultAdapter()

    private fun initAdapter() {

        resultAdapter.setOnItemClickListener { adapter, view, position ->
            val hotTabletBean = adapter.getItem(position) as HotTabletBean
            // The model id is added as a query parameter to RecycleConstant.value. For example,
            // modelId 42 yields "<value>?modelId=42", and it is passed together with hearder_type
            // 0.
            startActivity<RecycleActivity>("url" to "${RecycleConstant.value}?modelId=${hotTabletBean.modelId}",
                "hearder_type" to 0)
            // History is a JSON array string. The empty default means nothing has been saved yet,
            // so a new one-item list is written.
            val sperhoryInfo = SPUtils.get(this@SreachModelActivity, "sreach_history", "") as String
            if (sperhoryInfo.isEmpty()) {
                var hotTabletBeanList = mutableListOf<HotTabletBean>()
                SPUtils.put(this@SreachModelActivity, "sreach_history", Gson().toJson(hotTabletBeanList.apply { add(hotTabletBean) }))
            } else {
                // The whole loop runs even after a match. New models are appended at the end, so
                // stored order is oldest first.
                var hotTabletBeanList = Gson().fromJson<MutableList<HotTabletBean>>(sperhoryInfo,
                    object : TypeToken<List<HotTabletBean>>() {}.type)
                var repeat = false
                (0 until hotTabletBeanList.size).forEach { index ->
                    if (hotTabletBeanList[index].modelId == hotTabletBean.modelId) {
                        repeat = true
                    }
                }
                // A model already present is not written again and does not move within the list.
                if (!repeat) {
                    SPUtils.put(this@SreachModelActivity, "sreach_history", Gson().toJson(hotTabletBeanList.apply { add(hotTabletBean) }))
                }
            }
        }

        // Follows the same open-then-record rule as result clicks, so hot picks also enter
        // history.
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            val hotTabletBean = adapter.getItem(position) as HotTabletBean
            startActivity<RecycleActivity>("url" to "${RecycleConstant.value}?modelId=${hotTabletBean.modelId}",
                "hearder_type" to 0)
            val sperhoryInfo = SPUtils.get(this@SreachModelActivity, "sreach_history", "") as String
            if (sperhoryInfo.isEmpty()) {
                var hotTabletBeanList = mutableListOf<HotTabletBean>()
                SPUtils.put(this@SreachModelActivity, "sreach_history", Gson().toJson(hotTabletBeanList.apply { add(hotTabletBean) }))
            } else {
                var hotTabletBeanList = Gson().fromJson<MutableList<HotTabletBean>>(sperhoryInfo,
                    object : TypeToken<List<HotTabletBean>>() {}.type)
                var repeat = false
                (0 until hotTabletBeanList.size).forEach { index ->
                    if (hotTabletBeanList[index].modelId == hotTabletBean.modelId) {
                        repeat = true
                    }
                }
                if (!repeat) {
                    SPUtils.put(this@SreachModelActivity, "sreach_history", Gson().toJson(hotTabletBeanList.apply { add(hotTabletBean) }))
                }
            }
        }

        // History clicks only navigate and leave the stored list unchanged.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val hotTabletBean = adapter.getItem(position) as HotTabletBean
            startActivity<RecycleActivity>("url" to "${RecycleConstant.value}?modelId=${hotTabletBean.modelId}",
                "hearder_type" to 0)
        }
    }

    /**
     * Reloaded on every resume, so models recorded before opening RecycleActivity appear on
     * return. If nothing is stored, the adapter keeps its current data.
     */
    override fun onResume() {
        super.onResume()
        val sperhoryInfo = SPUtils.get(this, "sreach_history", "") as String
        if (sperhoryInfo.isNotEmpty()) {
            var hotTabletBeanList = Gson().fromJson<List<HotTabletBean>>(sperhoryInfo, object : TypeToken<List<HotTabletBean>>() {}.type)
            // Only the display is capped. With 15 stored entries, indexes 0 to 9 are shown, which
            // are the oldest ten, while the stored list keeps growing.
            historyAdapter.setNewData(if (hotTabletBeanList.size > 10) hotTabletBeanList.subList(0,10) else hotTabletBeanList)
        }
    }

    override fun showSearchResult(result: RecycleSreachInfoBean) {
        // An empty result leaves the previous rows and visibility unchanged and only shows a
        // toast.
        if (result.list.size > 0) {
            resultAdapter.setNewData(result.list)
            mSreachResultRv.setVisible(true)
        } else {
            ToastUtil.toast(this, getString(R.string.no_sreach_result))
        }
    }
}
