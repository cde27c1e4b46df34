/*
 * Shows a list of express companies in a vertical RecyclerView, with the rows drawn by
 * FixExpressCompanyAdapter.
 */
package com.quavetor.customer.fix.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.ui.adapter.FixExpressCompanyAdapter
import kotlinx.android.synthetic.main.activity_fix_express_company.*

/**
 * 快递公司列表
 */
class FixExpressCompanyActivity : BaseActivity() {

    lateinit var mAdapter: FixExpressCompanyAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_fix_express_company
    }

    override fun initView() {
        // The adapter gets a fixed list of six strings written here; nothing is read from the
        // intent or loaded through a presenter.
        mAdapter = FixExpressCompanyAdapter(listOf("1", "2", "3", "4", "5", "7"))
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
    }
}
