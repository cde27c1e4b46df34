/*
 * Shows the user's coin balance and a paged list of coin records, with entry points to a rules
 * page and an exchange mall. initListener builds the adapter and click handlers, then asks the
 * presenter for the balance and the first page. The presenter answers through the MyCornView
 * callbacks. The page counter is shared between the load-more listener and showCornDetailList,
 * which advances it after each delivered page. The rules link and the mall link both open
 * AgreementActivity with a url.
 */
package com.quavetor.customer.usercenter.ui.activity.vip

import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.DuiBaUrlBean
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.vip.CornDetailBean
import com.quavetor.customer.usercenter.data.bean.vip.MyCorntitleBean
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.MyCornPresenter
import com.quavetor.customer.usercenter.presenter.view.MyCornView
import com.quavetor.customer.usercenter.ui.adapter.MyCornDetailAdapter

import kotlinx.android.synthetic.main.activity_my_corn.*
import org.jetbrains.anko.startActivity

/**
 * 我的金币
 */
class MyCornActivity : BaseMvpActivity<MyCornView, MyCornPresenter>(), MyCornView {

    /**
     * Index of the next page to request: 0 while the list is filled for the first time, and one
     * higher after each page arrives.
     */
    private var page = 0

    private lateinit var mAdapter: MyCornDetailAdapter
    /**
     * Set by showCornTitle, so a tap on the rules text before that arrives opens AgreementActivity
     * with an empty url.
     */
    private var rulesUrl = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_my_corn
    }

    override fun initView() {
        // Only Dagger injection runs here; it supplies the presenter that initListener uses.
        DaggerAuthComponent.builder()
                .activityComponent(activityComponent)
                .authModule(AuthModule())
                .build()
                .inject(this)
    }

    override fun showCornDetailList(detailData: List<CornDetailBean>) {
        // Page 0 replaces the list. A short first page, such as 3 records when the page size is
        // larger, ends loading with loadMoreEnd(true), which hides the end footer.
        if (page == 0) {
            mAdapter.setNewData(detailData)
            if (detailData.size < BaseConstants.defaultPageSize) {
                mAdapter.loadMoreEnd(true)
            } else {
                mAdapter.loadMoreComplete()
            }
        } else {
            // Later pages append to the list. A short page ends loading with the end footer shown,
            // and a full page keeps load-more enabled.
            mAdapter.addData(detailData)
            if (detailData.size < BaseConstants.defaultPageSize) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
            }
        }
        // Incremented even for a short or empty page, so the next request never repeats a page
        // number.
        page++
    }

    override fun showCornTitle(myCorntitleBean: MyCorntitleBean) {
        mCornTv.text = myCorntitleBean.credits.toString()
        rulesUrl = myCorntitleBean.rulesUrl
    }

    override fun showDuiBaMallUrl(duiBaUrlBean: DuiBaUrlBean) {
        startActivity<AgreementActivity>("url" to duiBaUrlBean.duiBaMallUrl)
    }

    override fun initListener() {
        //状态栏透明和间距处理
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        val params = mTitleLy.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the title bar below the translucent status bar by the system status_bar_height
        // dimension.
        params.topMargin = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
        mTitleLy.layoutParams = params
        mAdapter = MyCornDetailAdapter()
        mAdapter.apply {
            // The lambda reads page when it fires, so it requests whatever page showCornDetailList
            // last advanced to.
            setOnLoadMoreListener({ presenter.loadCornDetails(page) }, mRecyclerView)
        }
        mRecyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@MyCornActivity)
        }
        // The mall url is fetched on each tap and opened by showDuiBaMallUrl.
        mExchangeLy.setOnClickListener { presenter.loadDuiBaMallUrl() }
        mRuleTv.setOnClickListener { startActivity<AgreementActivity>("url" to rulesUrl) }
        mBackIv.setOnClickListener { finish() }
        // This view is shown while the adapter has no rows.
        mAdapter.setEmptyView(NotDataView(BaseApplication.context, null).apply {
            setNotaImage(7)
            setTitle("暂无金币")
        })
        // Both requests start together, and the first detail request uses page 0.
        presenter.loadCreditsIndex()
        presenter.loadCornDetails(page)
    }

}
