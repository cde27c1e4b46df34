/*
 * Shows the recycling home screen: a presenter loads home data, and on success showNewHomeInfo
 * fills the banner, the hot phone and tablet lists and the user comments, while showError may
 * reveal a no-network view. Pull-to-refresh, the no-network view's retry click and the first call
 * in initView all run the same presenter.loadHomeData(), and both result callbacks end the
 * refresh. showNewHomeInfo stores the model detail URL in the shared RecycleConstant.value. The
 * hot-list item clicks later read that value to build the page they open, so item links rely on a
 * successful load having set it first. The other clicks only launch activities.
 */
package com.quavetor.customer.recycle.ui.fragment

import android.view.View
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.fragment.BaseMvpLazyFragment
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.common.RecycleConstant
import com.quavetor.customer.recycle.data.bean.HotTabletBean
import com.quavetor.customer.recycle.data.bean.RecycleMultipleItem
import com.quavetor.customer.recycle.data.bean.RecycleNewHomeInfoBean
import com.quavetor.customer.recycle.injection.component.DaggerRecycleComponent
import com.quavetor.customer.recycle.injection.module.RecycleModule
import com.quavetor.customer.recycle.presenter.RecycleNewHomePresenter
import com.quavetor.customer.recycle.presenter.view.IRecycleNewHomeView
import com.quavetor.customer.recycle.ui.activity.ModelChooseActivity
import com.quavetor.customer.recycle.ui.activity.RecycleActivity
import com.quavetor.customer.recycle.ui.activity.RecycleCarActivity
import com.quavetor.customer.recycle.ui.activity.SreachModelActivity
import com.quavetor.customer.recycle.ui.adapter.RecycleAdapter
import com.quavetor.customer.recycle.widget.HotPhoneRecyclerView
import com.quavetor.customer.recycle.widget.HotTabletRecyclerView
import kotlinx.android.synthetic.main.fragment_recycle_new.*
import org.jetbrains.anko.startActivity

class RecycleNewFragment () : BaseMvpLazyFragment<IRecycleNewHomeView, RecycleNewHomePresenter>(), IRecycleNewHomeView,View.OnClickListener {
    /**
     * On success, the no-network view is hidden and the refresh animation is stopped before each
     * section is bound to its part of the result.
     */
    override fun showNewHomeInfo(result: RecycleNewHomeInfoBean) {
        unnetView.setVisible(false)
        refreshLayout.finishRefresh()

        // Kept in a shared holder so the item click listeners below can build per-model links from
        // it.
        RecycleConstant.value = result.url.modelDetailUrl
        mBanner.setData(result.bannerUrl)
        mHotPhoneRecycleView.setData(result.hotModel)
        mHotTabletRecycleView.setData(result.hotPad)
        mUserCommentView.setData(result.hotComment)
    }

    override fun showError(s: String?) {
        super<BaseMvpLazyFragment>.showError(s)
        // Only an exact match with the localized no-network message reveals the retry view; any
        // other error leaves that view as it was.
        if (s.equals(context?.getString(R.string.net_no_available))){
            unnetView.setVisible(true)
        }
        // Called for every error so that a pull-to-refresh never stays spinning.
        refreshLayout.finishRefresh()
    }

    override fun getLayoutId(): Int  = R.layout.fragment_recycle_new

    override fun initView() {
        // Sizes the placeholder view to the system status bar height, which is looked up by name
        // from the platform's own dimen resources.
        val layoutParams = mStatusView.layoutParams
        layoutParams.height = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height",
                "dimen", "android"))
        mStatusView.layoutParams = layoutParams

        refreshLayout.setRefreshHeader(CustomRefreshHeader(activity!!))
        refreshLayout.setOnRefreshListener(OnRefreshListener { presenter.loadHomeData()
        })
        // Only pull-to-refresh is used, because the home data is loaded in one request without
        // paging.
        refreshLayout.setEnableLoadMore(false)

        unnetView.setOnClickCallback(object :NotDataView.ClickCallback{
            override fun onClick2() {
                presenter.loadHomeData()
            }
        })

        presenter.loadHomeData()

        mSreachIv.setOnClickListener(this)
        mRecyclerCar.setOnClickListener(this)

        val data: MutableList<RecycleMultipleItem> = mutableListOf()
        val mRecycleAdapter: RecycleAdapter = RecycleAdapter(data)

        // Type 1 is also passed from the hot-phone "more" click, and type 2 from the tablet one.
        mQiuckVualuationView.setTestListener {
            activity?.startActivity<ModelChooseActivity>("intent_recycle_type" to 1)
        }

        mHotPhoneRecycleView.setClickListener(object : HotPhoneRecyclerView.ClickCallback {
            override fun onItemClick2(item: HotTabletBean) {
                // The model id is appended as a query string, so a base of B and modelId 42 gives
                // B?modelId=42; hearder_type 0 is passed as is.
                activity?.let { it.startActivity<RecycleActivity>("url" to RecycleConstant.value + "?modelId=" + item.modelId,"hearder_type" to 0) }
            }

            override fun onMoreClick() {
                activity?.startActivity<ModelChooseActivity>("intent_recycle_type" to 1)
            }


        })


        mHotTabletRecycleView.setClickListener(object : HotTabletRecyclerView.ClickCallback {
            override fun onMoreClick() {
                activity?.startActivity<ModelChooseActivity>("intent_recycle_type" to 2)
            }

            override fun onItemClick3(item: HotTabletBean) {
                activity?.let { it.startActivity<RecycleActivity>("url" to RecycleConstant.value + "?modelId=" + item.modelId,"hearder_type" to 0) }
            }
        })

    }

    override fun initData() {
        // Wires this fragment into the recycle Dagger graph through the host activity's component
        // and injects its dependencies.
        DaggerRecycleComponent
                .builder()
                .activityComponent(activityComponent)
                .recycleModule(RecycleModule())
                .build()
                .inject(this)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing is opened.
        when(v?.id){
            R.id.mSreachIv -> activity?.let { it.startActivity<SreachModelActivity>()}
            R.id.mRecyclerCar -> activity?.let { it.startActivity<RecycleCarActivity>() }
        }
    }

}
