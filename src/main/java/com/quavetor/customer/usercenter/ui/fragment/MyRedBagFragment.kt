/*
 * Lists the user's red-bag coupons of one type, with pull-to-refresh. The type is stored by
 * setCouponType and read both when initView builds the adapter and on every load that initView or
 * a pull starts, so it has to be set before the view is initialised. The presenter replies through
 * showRedBagCouponInfo, which swaps in the coupon list, or through showError. Both replies stop
 * the refresh header.
 */
package com.quavetor.customer.usercenter.ui.fragment

import android.support.v7.widget.LinearLayoutManager
import com.quavetor.customer.base.ui.fragment.BaseMvpLazyFragment
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserRedBagCouponInfoBean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.RedBagCouponListPresenter
import com.quavetor.customer.usercenter.presenter.view.IRedBagCouponListView
import com.quavetor.customer.usercenter.ui.adapter.UserRedBagCounponAdapter
import kotlinx.android.synthetic.main.fragment_my_red_bag.*

class MyRedBagFragment : BaseMvpLazyFragment<IRedBagCouponListView,RedBagCouponListPresenter>(),IRedBagCouponListView{

    private lateinit var mUserRedBagCounponAdapter: UserRedBagCounponAdapter
    // Stays empty until setCouponType is called; pull-to-refresh always reloads with this value.
    private var couponType:String = ""

    override fun showError(msg: String?) {
        super<BaseMvpLazyFragment>.showError(msg)
        refreshLayout.finishRefresh()
    }



    // Loads the given type without storing it, so a later pull-to-refresh goes back to couponType,
    // and the adapter keeps the type it was built with.
    fun loadCoupons(type: String){
        presenter.loadRedBagCoupons(type)

    }

    // Calling this after initView changes only later refresh loads, not the adapter's type.
    fun setCouponType(type: String){
        this.couponType = type
    }


    override fun getLayoutId(): Int {
       return R.layout.fragment_my_red_bag
    }

    override fun initView() {
        refreshLayout.setRefreshHeader(CustomRefreshHeader(activity!!))
        refreshLayout.setOnRefreshListener { presenter.loadRedBagCoupons(couponType) }

        refreshLayout.setEnableLoadMore(false)

        mUserRedBagCounponAdapter = UserRedBagCounponAdapter(couponType)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mUserRedBagCounponAdapter

        mUserRedBagCounponAdapter.bindToRecyclerView(mRecyclerView)

        val emptyView = NotDataView(context!!, null)
        emptyView.setNotaImage(8)
        emptyView.setTitle("还没领红包哦～")

        mUserRedBagCounponAdapter.emptyView = emptyView
        presenter.loadRedBagCoupons(couponType)
    }

    override fun initData() {
        DaggerUserCenterComponent.builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this)
    }

    override fun showRedBagCouponInfo(result: UserRedBagCouponInfoBean) {
        // Only couponList is shown; an empty list brings up the empty view set in initView.
        mUserRedBagCounponAdapter.setNewData(result.couponList)
        refreshLayout.finishRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
