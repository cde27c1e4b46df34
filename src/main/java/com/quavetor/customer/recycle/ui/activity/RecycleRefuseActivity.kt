/*
 * Screen for refusing a trade-in final price. The user picks one reason from a three-column grid,
 * picks a region with AddressSelectorDialog, types a remark and a street address, and commits
 * through RecycleRefusePresenter. refuseType, mProvince, mCity and mDistrict collect the choices
 * from the listeners and are read only when commit is tapped. The presenter's answer leads to
 * setRefuseLoading, whose dialog callback posts RecycleOrderDetailRefreshEvent on RxBus and closes
 * the screen.
 */
package com.quavetor.customer.recycle.ui.activity

import android.support.v7.widget.GridLayoutManager
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.widgets.addressselector.AddressSelectorDialog
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleRefuseReasonBean
import com.quavetor.customer.recycle.event.RecycleOrderDetailRefreshEvent
import com.quavetor.customer.recycle.injection.component.DaggerRecycleComponent
import com.quavetor.customer.recycle.injection.module.RecycleModule
import com.quavetor.customer.recycle.presenter.RecycleRefusePresenter
import com.quavetor.customer.recycle.presenter.view.IRecycleRefuseView
import com.quavetor.customer.recycle.ui.adapter.RecycleRefuseReasonAdapter
import kotlinx.android.synthetic.main.activity_recycle_refuse_reason.*

/**
 * @desc 拒绝回收：选择原因，填写退回地址
 */
class RecycleRefuseActivity : BaseMvpActivity<IRecycleRefuseView, RecycleRefusePresenter>(), IRecycleRefuseView {

    private var orderNo = ""
    // Empty until a reason is tapped; the presenter will not send while it is empty.
    private var refuseType = ""
    private var mProvince = ""
    private var mCity = ""
    private var mDistrict = ""
    private lateinit var mAdapter: RecycleRefuseReasonAdapter
    // Built on first access, in initListener, when the activity can serve as its context.
    private val mAddressSelectorDialog by lazy { AddressSelectorDialog(this) }

    override fun getLayoutId() = R.layout.activity_recycle_refuse_reason

    override fun initView() {
        // Injection only; all other setup is in initListener.
        DaggerRecycleComponent.builder().activityComponent(activityComponent)
                .recycleModule(RecycleModule())
                .build()
                .inject(this)
    }

    override fun initListener() {
        // The caller must pass orderNo. A missing extra throws here, because the value is assigned
        // to a non-null String.
        orderNo = intent.getStringExtra("orderNo")
        val reasons = resources.getStringArray(R.array.recycle_refuse_reason).map { RecycleRefuseReasonBean(it) }
        mAdapter = RecycleRefuseReasonAdapter(reasons.toMutableList())
        // Three reasons per row.
        mReasonRv.layoutManager = GridLayoutManager(this, 3)
        mReasonRv.adapter = mAdapter
        // Single choice: the tapped reason is the refuse type sent.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.forEachIndexed { index, bean -> bean.isCheck = index == position }
            // Redraws every item, since both the old and the new choice changed. For example,
            // tapping position 4 after 1 unchecks 1 and checks 4.
            mAdapter.notifyDataSetChanged()
            // The reason text itself, not its index, is sent as refuseType.
            refuseType = mAdapter.data[position].reason
        }
        mAddressSelectorDialog.setOnAddressSelectedListener {
            // "province city district", as the selector gives it
            val parts = it.split(" ")
            // Needs at least three parts, taken in order as province, city and district; any parts
            // beyond the third are ignored.
            mProvince = parts[0]
            mCity = parts[1]
            mDistrict = parts[2]
            mAddressTv.text = "$mProvince$mCity$mDistrict"
        }
        mAddressTv.setOnClickListener { mAddressSelectorDialog.show() }
        mCommitBt.setOnClickListener {
            // The remark and detail are trimmed. The address parts stay empty if no region was
            // chosen, since only refuseType is checked before sending.
            presenter.submitRefuseRecycle(orderNo, refuseType, mRemarkEt.text.toString().trim(),
                    mProvince, mCity, mDistrict, mAddressDetailEt.text.toString().trim())
        }
    }

    override fun setRefuseLoading(isLoading: Boolean) {
        DialogUtil.showSuccessDialog(this, getString(R.string.refuse_recycle_success),
                getString(R.string.refuse_recycle_success_content), getString(R.string.ok)) {
            // The order detail reloads, then this screen closes.
            RxBus.get().post(RecycleOrderDetailRefreshEvent())
            finish()
        }
    }
}
