/*
 * Shows the inspection report for one recycle order. The order number arrives in the launching
 * intent, and the presenter is asked to load that report. When the presenter calls back with the
 * result, items that have a title fill the list. Items without a title become plain rows inside
 * the list footer, and the footer also shows the total price. The presenter is injected in
 * initView, and the code relies on that happening before initListener calls the presenter.
 */
package com.quavetor.customer.recycle.ui.activity

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.devspark.robototextview.widget.RobotoTextView
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleCheckInfoBean
import com.quavetor.customer.recycle.data.bean.RecycleOrderReportBean
import com.quavetor.customer.recycle.injection.component.DaggerRecycleComponent
import com.quavetor.customer.recycle.injection.module.RecycleModule
import com.quavetor.customer.recycle.presenter.RecycleCheckReportPresenter
import com.quavetor.customer.recycle.presenter.view.IRecycleCheckReportView
import com.quavetor.customer.recycle.ui.adapter.RecycleEquipmentInfoAdapter

import kotlinx.android.synthetic.main.activity_recycle_equipment_info.*

class RecycleEquipmentInfoActivity : BaseMvpActivity<IRecycleCheckReportView, RecycleCheckReportPresenter>(),
    IRecycleCheckReportView {

    // Created empty in initListener and filled later by showCheckReport through setNewData.
    private lateinit var adapter: RecycleEquipmentInfoAdapter
    // Holds the single footer that showCheckReport edits by view id, so it must stay the same view
    // that was added to the adapter.
    private var footerView: View? = null
    private var orderNo: String = ""

    override fun getLayoutId(): Int = R.layout.activity_recycle_equipment_info

    override fun initListener() {
        orderNo = intent.getStringExtra("orderNo")
        adapter = RecycleEquipmentInfoAdapter(mutableListOf())
        footerView = View.inflate(this, R.layout.footer_recycle_equuipment_info, null)
        footerView?.findViewById<RobotoTextView>(R.id.mPriceTipTv)?.text = getString(R.string.estimate_recycle_price)
        // The footer is attached once, before any data exists, so the price row is visible even
        // while the list is still empty.
        adapter.addFooterView(footerView)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        presenter.loadCheckReport(orderNo)
    }

    override fun initView() {
        DaggerRecycleComponent.builder()
            .activityComponent(activityComponent)
            .recycleModule(RecycleModule())
            .build()
            .inject(this)
    }

    override fun showCheckReport(result: RecycleOrderReportBean) {
        // A null or empty selection leaves the list and footer rows unchanged, but the total price
        // below is still written.
        if (null != result.selection && result.selection.size > 0) {
            val selection = mutableListOf<RecycleCheckInfoBean>()
            val selectionOther = mutableListOf<RecycleCheckInfoBean>()
            result.selection.forEach {
                // An item goes to the footer when its title is null or empty. For example, titles
                // "Screen" and "" send the first item to the list and the second to the footer.
                val isSelect = it.title.isNullOrEmpty()
                if (isSelect) {
                    selectionOther.add(it)
                } else {
                    selection.add(it)
                }
            }
            // Replaces the list contents, so a second callback does not append to the first.
            adapter.setNewData(selection)
            if (selectionOther.size > 0) {
                // The bottom section is made visible only when at least one untitled item exists.
                footerView?.findViewById<LinearLayout>(R.id.mBottomLL)?.setVisible(true)
                // Clearing first keeps rows from doubling if the report is delivered more than
                // once.
                footerView?.findViewById<LinearLayout>(R.id.mFunctionConditionLL)?.removeAllViews()
                selectionOther.forEach {
                    val conditionView =
                        View.inflate(this, R.layout.layout_recycle_other_check_condition, null)
                    conditionView.findViewById<RobotoTextView>(R.id.mNameTv).text = it.name
                    (conditionView.findViewById<View>(R.id.mCheckIv) as ImageView).setVisible(false)
                    footerView?.findViewById<LinearLayout>(R.id.mFunctionConditionLL)?.addView(
                        conditionView
                    )
                }
            }
        }
        // The currency sign is joined directly to the price with no space. For example, a
        // totalPrice of 120 displays as the sign followed by "120".
        footerView?.findViewById<RobotoTextView>(R.id.mFinallyRecyclePriceTv)?.text =
            getString(R.string.money_sign) + result.totalPrice.toString()
    }
}
