/*
 * Shows the inspection report of a recycle order. The order number from the intent goes to the
 * presenter, which calls back showCheckReport with the report. Selection entries that have a title
 * fill the recycler list through the adapter. Entries without a title are inflated as extra rows
 * in a bottom panel, each marked by whether the customer's and technician's checks agree. The
 * actual price and finish time are filled in last, whatever the selection holds.
 */
package com.quavetor.customer.recycle.ui.activity

import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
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
import com.quavetor.customer.recycle.ui.adapter.RecycleCheckReportAdapter
import kotlinx.android.synthetic.main.activity_recycle_check_report.*

class RecycleCheckReportActivity : BaseMvpActivity<IRecycleCheckReportView, RecycleCheckReportPresenter>(), IRecycleCheckReportView {

    override fun getLayoutId(): Int {
        return R.layout.activity_recycle_check_report
    }

    private var orderNo = ""
    private lateinit var mAdapter: RecycleCheckReportAdapter

    override fun initListener() {
        orderNo = intent.getStringExtra("orderNo")
        mAdapter = RecycleCheckReportAdapter(ArrayList())
        mRecyclerView.setHasFixedSize(true)
        // Returning false stops the list from scrolling vertically by itself.
        mRecyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mRecyclerView.adapter = mAdapter
        mPriceTipTv.text = getString(R.string.finally_recycle_price)
        // This must come after mAdapter is assigned, because showCheckReport writes the result
        // into the adapter.
        presenter.loadCheckReport(orderNo)
    }

    override fun initView() {
        // Builds the Dagger component and injects this activity, which is how presenter gets its
        // value.
        DaggerRecycleComponent.builder().activityComponent(activityComponent)
                .recycleModule(RecycleModule())
                .build()
                .inject(this)
    }

    override fun showCheckReport(result: RecycleOrderReportBean) {
        // A null or empty selection leaves the list and the bottom panel untouched. The price and
        // finish time below are still set.
        result.selection?.apply {
            if (this.size > 0) {
                val checks = ArrayList<RecycleCheckInfoBean>()
                val otherCondition = ArrayList<RecycleCheckInfoBean>()
                for (item in this) {
                    // A null or empty title sends the entry to the bottom panel. For example,
                    // titled A, untitled B and titled C give the list [A, C] and one panel row for
                    // B.
                    if (item.title.isNullOrEmpty()) {
                        otherCondition.add(item)
                    } else {
                        checks.add(item)
                    }
                }
                mAdapter.setNewData(checks)
                if (otherCondition.size > 0) {
                    mBottomLL.setVisible(true)
                    // Clearing first stops rows from piling up when a report is shown more than
                    // once.
                    mOtherConditionLL.removeAllViews()
                    for (item in otherCondition) {
                        val view = View.inflate(this@RecycleCheckReportActivity, R.layout.layout_recycle_other_check_condition, null)
                        val name = view.findViewById<RobotoTextView>(R.id.mNameTv)
                        name.text = item.name
                        // 验收说明
                        val valuateInfo = view.findViewById<RobotoTextView>(R.id.mNameTv)
                        // Matching customer and technician checks pick the normal text color, and
                        // differing ones pick the red color.
                        valuateInfo.setTextColor(ContextCompat.getColor(this@RecycleCheckReportActivity, if (item.customerCheck == item.techniciancheck) R.color.common_text_color else R.color.common_red_color))
                        // 是/否图标
                        val isYesOrNo = view.findViewById<ImageView>(R.id.mCheckIv)
                        // The same comparison picks the icon: a match shows the check mark, and a
                        // mismatch shows the close icon.
                        isYesOrNo.setImageResource(if (item.customerCheck == item.techniciancheck) R.drawable.icon_checkmark else R.drawable.icon_close)
                        mOtherConditionLL.addView(view)
                    }
                }
            }
        }
        val finallyRecyclePriceTv = findViewById<RobotoTextView>(R.id.mFinallyRecyclePriceTv)
        val finishTime = findViewById<RobotoTextView>(R.id.mFinishTime)
        // The text is the money-sign string followed by the toString() form of actualPrice.
        finallyRecyclePriceTv.text = getString(R.string.money_sign) + result.actualPrice.toString()
        finishTime.text = result.finishTime
    }
}
