/*
 * Lists the user's complaint orders of one type, taken from the fragment's orderType argument, and
 * lets the user pick one. initData injects this fragment through Dagger. initView sets up the list
 * and asks the presenter to load, and the orders come back through showComplainOrders. Picking a
 * row posts that order on RxBus and finishes the host activity.
 */
package com.quavetor.customer.usercenter.ui.fragment.complain

import android.support.v7.widget.LinearLayoutManager
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ui.fragment.BaseMvpLazyFragment
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserComplainOrderBean
import com.quavetor.customer.usercenter.event.UserComplainOrderEvent
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.ComplainOrderPresenter
import com.quavetor.customer.usercenter.presenter.view.IComplainOrderView
import com.quavetor.customer.usercenter.ui.adapter.ComplainOrderAdapter
import kotlinx.android.synthetic.main.fragment_common_order_list.*

class ComplaintOrderFragment : BaseMvpLazyFragment<IComplainOrderView, ComplainOrderPresenter>(), IComplainOrderView {
    private lateinit var complainOrderAdapter: ComplainOrderAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_order_list
    }

    override fun initView() {
        // Null when there are no arguments or no such key; it is asserted non-null when the load
        // is requested below.
        val orderType = arguments?.getString("orderType")
        complainOrderAdapter = ComplainOrderAdapter(mutableListOf())
        mRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = complainOrderAdapter
        }
        complainOrderAdapter.setOnItemClickListener { _, _, position ->
            val bean = complainOrderAdapter.data[position]
            with(bean) {
                // Inside with(bean), a bare orderType would resolve to the local argument value,
                // so this.orderType is needed to send the bean's own type along with its orderNo.
                RxBus.get().post(UserComplainOrderEvent(orderNo, this.orderType))
            }
            activity?.finish()
        }
        presenter.loadComplainOrders(orderType!!)
    }

    override fun showComplainOrders(result: MutableList<UserComplainOrderBean>) {
        // An empty result leaves the adapter as it is: still the empty list it was built with,
        // unless an earlier load filled it.
        if (result.size > 0) {
            complainOrderAdapter.setNewData(result)
        }
    }

    override fun initData() {
        DaggerUserCenterComponent.builder().activityComponent(activityComponent).userCenterModule(UserCenterModule()).build().inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
