/*
 * Shows a paged, pull-to-refresh list of head-line items, and tapping an item opens a web view
 * with that item's jumpUrl and title. initData builds the adapter and views, requests the first
 * page through the presenter, and only then wires the listeners, because the listeners attach to
 * the adapter. The presenter answers through showHeadLines, which replaces or appends data
 * according to the shared page counter and then advances it. hideLoading also ends the refresh
 * animation.
 */
package com.quavetor.customer.fix.ui.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.HeadLineBean
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixHeadLinePresenter
import com.quavetor.customer.fix.presenter.view.IFixHeadLineView
import com.quavetor.customer.fix.ui.adapter.FixHeadLineAdapter

import kotlinx.android.synthetic.main.activity_fix_head_line.*
import org.jetbrains.anko.startActivity

class FixHeadLineActivity : BaseMvpActivity<IFixHeadLineView, FixHeadLinePresenter>(), IFixHeadLineView {

    /**
     * Null until setupViews runs; the ?. calls in initListener would silently register nothing if
     * it ran first.
     */
    private var adapter: FixHeadLineAdapter? = null
    // Index of the next page to request; reset to 0 on pull-to-refresh
    private var page = 0

    private fun loadData() {
        presenter.loadHeadLines(page)
    }

    override fun getLayoutId() = R.layout.activity_fix_head_line

    override fun initListener() {
        imgBack.setOnClickListener { finish() }
        // Items are read from adapter.data by position, so the tapped index must match the current
        // data list.
        adapter?.setOnItemClickListener { _, _, i ->
            startActivity<UpperInfoWebViewActivity>(
                    "url" to adapter!!.data[i].jumpUrl,
                    "webview_title_text" to adapter!!.data[i].title)
        }
        refreshLayout.setOnRefreshListener {
            page = 0
            presenter.loadHeadLines(page)
        }
        adapter?.setOnLoadMoreListener({
            presenter.loadHeadLines(page)
        }, rvHeadLine)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupViews()
        loadData()
        initListener()
    }

    override fun initView() {
        DaggerFixComponent.builder()
                .activityComponent(activityComponent)
                .fixModule(FixModule())
                .build().inject(this)
    }

    override fun showHeadLines(result: List<HeadLineBean>) {
        // Page 0 replaces the list. If defaultPageSize were 10 and 7 items came back, load-more
        // would end, while 10 items would leave it enabled.
        if (page == 0) {
            adapter?.setNewData(result)
            if (result.size < BaseConstants.defaultPageSize) {
                adapter?.loadMoreEnd()
            }
        } else {
            adapter?.addData(result)
            if (result.size < BaseConstants.defaultPageSize) {
                adapter?.loadMoreEnd()
            } else {
                adapter?.loadMoreComplete()
            }
        }
        // Advances after every response, short pages included, so the next load-more asks for the
        // following index.
        page++
    }

    override fun hideLoading() {
        super.hideLoading()
        // Stops the pull-to-refresh header whenever the base class hides its loading state.
        refreshLayout.finishRefresh()
    }

    private fun setupViews() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setMargin(this, rlHeadView)
        adapter = FixHeadLineAdapter()
        adapter?.setHeaderAndEmpty(true)
        adapter?.setEmptyView(View.inflate(this, R.layout.view_emty, null))
        refreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        rvHeadLine.adapter = adapter
        rvHeadLine.layoutManager = LinearLayoutManager(this)
    }
}
