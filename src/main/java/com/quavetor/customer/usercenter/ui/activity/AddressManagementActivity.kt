/*
 * Shows the user's saved addresses in a pull-to-refresh list fed by the presenter, and reloads
 * that list whenever the presenter or an RxBus event signals a change. initListener registers with
 * RxBus, reads the "from" extra, builds the list and then wires the clicks; onDestroy unregisters.
 * Row buttons delete an address, make it the default or open it for editing. When opened with
 * "placeOrder", tapping a row posts that address on RxBus and closes the screen.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.support.v7.widget.LinearLayoutManager
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.data.bean.UserAddressBean
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserAddAddressBean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.AddressManagementListPresenter
import com.quavetor.customer.usercenter.presenter.view.IAddressManagementListView
import com.quavetor.customer.usercenter.ui.adapter.AddressManagementAdapter
import kotlinx.android.synthetic.main.activity_address_management.*
import org.jetbrains.anko.startActivity
import org.json.JSONObject

/**
 * 地址管理界面
 */
@Route(path = "/userCenterModule/addressManagement")
class AddressManagementActivity : BaseMvpActivity<IAddressManagementListView, AddressManagementListPresenter>(), IAddressManagementListView {
    private var adapter: AddressManagementAdapter? = null
    /**
     * Stays "" when the extra is absent, and is forwarded to AddNewAddressActivity under the same
     * key.
     */
    private var fromSource = "" // placeOrder 从下单模块跳转
    override fun getLayoutId(): Int =
        R.layout.activity_address_management

    override fun initListener() {
        // Registration lets the @Subscribe methods below receive posts; it is paired with
        // unregister in onDestroy.
        RxBus.get().register(this)
        val from = intent.getStringExtra("from")
        if (from != null) {
            fromSource = from
        }
        // The adapter and refresh layout are built before the first load, since results are
        // applied through adapter?.
        initViews()
        loadAddresses()
        setListeners()
    }

    override fun initView() {
        // Builds the Dagger user-center component and injects this activity, which supplies the
        // presenter used by loadAddresses.
        DaggerUserCenterComponent.builder().activityComponent(activityComponent).userCenterModule(UserCenterModule()).build().inject(this)
    }

    private fun initViews() {
        adapter = AddressManagementAdapter()
        initInjection()
        refreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                loadAddresses()
            }
        })
        // Only pull-down refresh is used; each load replaces the whole list.
        refreshLayout.setEnableLoadMore(false)
        adapter?.bindToRecyclerView(mRecyclerView)
        // The adapter shows this view when its data is empty, and its button opens the add-address
        // screen with the same source.
        val emptyView = NotDataView(BaseApplication.context, null)
        emptyView.setNotaImage(3)
        emptyView.setTitle(getString(R.string.no_data_address))
        emptyView.setOnClickCallback(object : NotDataView.ClickCallback {
            override fun onClick2() {
                startActivity<AddNewAddressActivity>("from" to fromSource)
            }
        })
        adapter?.setEmptyView(emptyView)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
    }

    // 添加列表底部视图
    private fun initInjection() {
        // The parent is passed only for layout params; attachToRoot is false because the adapter
        // adds the view itself.
        val headView = layoutInflater.inflate(R.layout.item_address_management_foot, mRecyclerView.parent as ViewGroup, false)
        adapter?.addFooterView(headView, 0)
    }

    private fun loadAddresses() {
        presenter.loadAddressList()
    }

    private fun setListeners() {
        btnAddressAdd.setOnClickListener {
            startActivity<AddNewAddressActivity>("from" to fromSource)
        }
        // Every child click, whatever the view, first sends the SelectAddress analytics event for
        // the row at position i.
        adapter?.setOnItemChildClickListener { adapter1, view, i ->
            val jsonObject = JSONObject()
            jsonObject.put("receiver_name", adapter!!.data[i].contact)
            jsonObject.put("receiver_province", adapter!!.data[i].province)
            jsonObject.put("receiver_city", adapter!!.data[i].city)
            jsonObject.put("receiver_area", adapter!!.data[i].district)
            // Detail and house number are joined with no separator.
            jsonObject.put("receiver_address", "${adapter!!.data[i].detail}${adapter!!.data[i].houseNumber}")
            jsonObject.put("address_tag", adapter!!.data[i].addressLabel)
            jsonObject.put("lng", adapter!!.data[i].lng)
            jsonObject.put("lat", adapter!!.data[i].lat)
            // By precedence this reads if "1" then "男" else ("" + (if "2" then "女" else "")), so
            // "1" gives "男", "2" gives "女" and any other value gives "".
            jsonObject.put("receiver_sex", if (adapter!!.data[i].contactSex.equals("1")) "男" else "" + if (adapter!!.data[i].contactSex.equals("2")) "女" else "")
            SensorsDataAPI.sharedInstance().trackChannelEvent("SelectAddress", jsonObject)
            val id = view.id
            if (id == R.id.btnDelete) {
                presenter.deleteAddress("${adapter!!.data[i].addressId}")
            } else if (id == R.id.btnDefult) {
                presenter.setDefaultAddress("${adapter!!.data[i].addressId}")
            } else if (id == R.id.imgEditAddress) {
                startActivity<AddNewAddressActivity>("editUserAddress" to adapter!!.data[i])
            } else if (id == R.id.content) {
                // Outside the order flow, tapping the content does nothing beyond the analytics
                // event.
                if (fromSource != "" && fromSource == "placeOrder") {
                    // 选择当前地址
                    RxBus.get().post(adapter1.data[i])
                    finish()
                }
            }
        }
    }

    override fun showManagedAddresses(result: List<UserAddressBean>) {
        // The button is hidden when the list is empty and the empty view's button takes its place;
        // nothing here shows it again.
        if (result.size <= 0) {
            btnAddressAdd.setVisible(false)
        }
        adapter?.setNewData(result)
        refreshLayout.finishRefresh()
    }

    /**
     * The flag is ignored, and each call reloads the list; setEmptyState below does the same.
     */
    override fun setManagedLoading(flag: Boolean) {
        loadAddresses()
    }

    override fun setEmptyState(flag: Boolean) {
        loadAddresses()
    }

    /**
     * Any Boolean posted on the bus triggers a reload, whatever its value.
     */
    @Subscribe
    fun delAddressSucessRef(addressSucess: Boolean?) {
        loadAddresses()
    }

    @Subscribe
    fun addAddressSucessRef(addressSucess: UserAddAddressBean) {
        loadAddresses()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unregister(this)
    }

    /**
     * Any UserAddressBean posted on the bus closes this screen.
     */
    @Subscribe
    fun resetChooseAddress(userAddressBean: UserAddressBean) {
        finish()
    }

    override fun showErrorMsg(msg: String?) {
        super<BaseMvpActivity>.showErrorMsg(msg)
        // The refresh is also ended on error so that the header does not keep spinning.
        refreshLayout.finishRefresh()
    }

}
