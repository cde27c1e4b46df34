/*
 * Shows the user's saved addresses in a pull-to-refresh list, and when opened with a non-empty
 * "from" extra it also lets the user pick one. The presenter loads the list on every onResume and
 * on each pull, then calls back showAddressList or showErrorMsg, and both stop the refresh
 * animation. In picking mode a tapped address bean is posted on RxBus and the screen closes.
 * Deletion goes through a confirm dialog to presenter.deleteAddress, then setAddressListLoading
 * shows a success dialog whose confirm reloads the list.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.data.bean.UserAddressBean
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.widgets.CustomRefreshHeader
import com.quavetor.customer.base.widgets.NotDataView
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.AddressListPresenter
import com.quavetor.customer.usercenter.presenter.view.IAddressListView
import com.quavetor.customer.usercenter.ui.adapter.MyAddressAdapter

import kotlinx.android.synthetic.main.activity_my_address.*
import kotlinx.android.synthetic.main.footer_add_address.view.*

import org.jetbrains.anko.startActivity

@Route(path = "/userCenterModule/chooseAddress")
class MyAddressActivity : BaseMvpActivity<IAddressListView, AddressListPresenter>(), IAddressListView {

    private lateinit var mAdapter: MyAddressAdapter
    private lateinit var mFooterView: View
    /**
     * Empty means plain management mode, and any other value switches on picking mode. The value
     * is also passed on to the adapter and to AddressAddActivity.
     */
    private var from: String = ""
    /**
     * Replaced in initListener, where -1 stands for "no address to preselect", the value
     * showAddressList checks for.
     */
    private var addressId: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_my_address

    /**
     * Dagger injection supplies the presenter that the listeners and onResume call.
     */
    override fun initView() {
        DaggerUserCenterComponent.builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this@MyAddressActivity)
    }

    override fun initListener() {
        from = intent.getStringExtra("from")
        // Example: the extra is 5 and the loaded ids are 3 and 5, so only the second bean gets
        // check = true.
        addressId = intent.getIntExtra("addressId", -1)
        mFooterView = View.inflate(this@MyAddressActivity, R.layout.footer_add_address, null)
        // The add screen receives the same "from" value, so it knows which flow it was opened
        // from.
        mFooterView.mAddAddressTv.setOnClickListener { startActivity<AddressAddActivity>("from" to from) }

        refreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        refreshLayout.setOnRefreshListener { presenter.loadAddressList() }
        // loadAddressList takes no page argument, so a refresh fetches the whole list and there is
        // nothing more to load.
        refreshLayout.setEnableLoadMore(false)
        mAdapter = MyAddressAdapter(from, arrayListOf())
        mAdapter
                .apply {
                    // Opened to pick an address: hand the chosen one back and close
                    if (from.isNotEmpty()) {
                        setOnItemClickListener { _, _, position ->
                            RxBus.get().post(mAdapter.data[position])
                            finish()
                        }
                    }
                    setOnDeleteListener { showDeleteDialog(it) }
                    // The add-address footer is attached before binding, so it stays under the
                    // rows whenever the list has data.
                    addFooterView(mFooterView)
                    bindToRecyclerView(mRecyclerView)
                    val notDataView = NotDataView(BaseApplication.context, null)
                    notDataView.setNotaImage(3)
                    notDataView.setTitle(getString(R.string.no_data_address))
                    notDataView.setOnClickCallback(object : NotDataView.ClickCallback {
                        override fun onClick2() {
                            // The empty view offers the same add action as the footer, so an empty
                            // list still has a way to add an address.
                            startActivity<AddressAddActivity>("from" to from)
                        }
                    })
                    setEmptyView(notDataView)
                }

        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this@MyAddressActivity)
        mRecyclerView.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume makes an address saved in AddressAddActivity appear when the
        // user comes back.
        presenter.loadAddressList()
    }

    override fun showAddressList(result: List<UserAddressBean>) {
        // Mark the address passed in by the caller as selected
        if (result.size > 0 && addressId != -1) {
            result.forEach {
                // Only entries whose id equals the passed-in one are flagged; no flags are
                // cleared, so check values already set on a bean are kept.
                if (addressId == it.addressId) it.check = true
            }
        }
        mAdapter.setNewData(result)
        refreshLayout.finishRefresh()
    }

    override fun showErrorMsg(msg: String?) {
        super<BaseMvpActivity>.showErrorMsg(msg)
        refreshLayout.finishRefresh()
    }

    /**
     * The Boolean is not read. This callback only confirms a delete, and the list reloads once the
     * user taps confirm.
     */
    override fun setAddressListLoading(result: Boolean) {
        DialogUtil.showSuccessDialog(this,
                getString(R.string.delete_success),
                "",
                getString(R.string.confirm)) { presenter.loadAddressList() }
    }

    /**
     * This String id shadows the Int addressId field. It is the value the adapter's delete
     * listener hands over, not the preselected id.
     */
    private fun showDeleteDialog(addressId: String) {
        DialogUtil.showWaringDialog(this,
                getString(R.string.attention),
                getString(R.string.confirm_delete),
                getString(R.string.confirm)) { presenter.deleteAddress(addressId) }
    }

}
