/*
 * Shows an estimate built entirely from a JSON string in the launching intent, with no presenter
 * or network call. The string is parsed into a phone-info bean. Each title1 entry is paired with
 * name1 at the same index, then each title2 entry with name2, to make list rows. Every name3
 * string becomes a row in the footer, under the counted price.
 */
package com.quavetor.customer.recycle.ui.activity

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.devspark.robototextview.widget.RobotoTextView
import com.google.gson.Gson
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecycleEstiMateInfoBean
import com.quavetor.customer.recycle.data.bean.RecyclePhoneInfoBean
import com.quavetor.customer.recycle.ui.adapter.RecycleEstiMateInfoAdapter

import kotlinx.android.synthetic.main.activity_recycle_equipment_info.*

class RecycleEstiMateInfoActivity : BaseActivity() {

    lateinit var phoneInfo: RecyclePhoneInfoBean
    lateinit var adapter: RecycleEstiMateInfoAdapter
    private var footerView: View? = null

    override fun getLayoutId(): Int = R.layout.activity_recycle_equipment_info

    override fun initView() {
        // The intent key phoneinfo must hold JSON matching RecyclePhoneInfoBean. The same string
        // is handed to the web page in RecycleEvaluateDetailActivity.
        phoneInfo = Gson().fromJson<RecyclePhoneInfoBean>(
                intent.getStringExtra("phoneinfo"), RecyclePhoneInfoBean::class.java
        )
        val equipmentInfoList = mutableListOf<RecycleEstiMateInfoBean>()
        // name1 is read at title1's indices, so it needs at least as many entries. For example,
        // with two titles and three names, the third name is ignored.
        for (i in 0 until phoneInfo.title1.size) {
            equipmentInfoList.add(RecycleEstiMateInfoBean(phoneInfo.title1[i], phoneInfo.name1[i]))
        }
        // Second-group rows are appended after all first-group rows, so the display order follows
        // the groups.
        for (i in 0 until phoneInfo.title2.size) {
            equipmentInfoList.add(RecycleEstiMateInfoBean(phoneInfo.title2[i], phoneInfo.name2[i]))
        }

        footerView = View.inflate(this, R.layout.footer_recycle_equuipment_info, null)
        // Unlike the report screen, a space separates the currency sign from the price.
        footerView?.findViewById<RobotoTextView>(R.id.mFinallyRecyclePriceTv)?.text =
                getString(R.string.money_sign) + " " + phoneInfo.countedPrice
        // The bottom section is shown even when name3 is empty.
        footerView?.findViewById<LinearLayout>(R.id.mBottomLL)?.setVisible(true)
        // Any child views defined in the layout are removed before the name3 rows are added.
        footerView?.findViewById<LinearLayout>(R.id.mFunctionConditionLL)?.removeAllViews()

        phoneInfo.name3.forEach {
            val conditionView =
                    View.inflate(this, R.layout.layout_recycle_other_check_condition, null)
            conditionView.findViewById<RobotoTextView>(R.id.mNameTv).text = it
            (conditionView.findViewById<View>(R.id.mCheckIv) as ImageView).setVisible(false)
            footerView?.findViewById<LinearLayout>(R.id.mFunctionConditionLL)?.addView(
                    conditionView
            )
        }

        footerView?.findViewById<RobotoTextView>(R.id.mPriceTipTv)?.text = getString(R.string.estimate_recycle_price)

        // The footer is fully built before the adapter is attached, so it appears complete on the
        // first layout.
        adapter = RecycleEstiMateInfoAdapter(equipmentInfoList)
        adapter.addFooterView(footerView)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
    }
}
