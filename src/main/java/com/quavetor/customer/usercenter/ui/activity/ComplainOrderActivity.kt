/*
 * Shows a tabbed pager titled from my_order_titles, with one ComplaintOrderFragment per tab. Each
 * fragment gets an "orderType" argument chosen by the tab position.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import com.quavetor.customer.base.ui.activity.BasePagerActivity
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.ui.fragment.complain.ComplaintOrderFragment

class ComplainOrderActivity : BasePagerActivity() {

    override fun createTabTitles(): Array<String> = resources.getStringArray(R.array.my_order_titles)

    override fun createFragment(position: Int): Fragment {
        return ComplaintOrderFragment().apply {
            val bundle = Bundle()
            // Tab 0 gets "fixOrder" and every other tab gets "recycleOrder".
            bundle.putString("orderType", if (position == 0) "fixOrder" else "recycleOrder")
            arguments = bundle
        }
    }

    override fun getHeaderTitle(): String = getString(R.string.choose_relate_order)

}
