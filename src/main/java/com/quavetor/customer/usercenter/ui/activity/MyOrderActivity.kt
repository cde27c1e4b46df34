/*
 * Opens under its ARouter path as a tabbed order list: the base pager activity is given tab titles
 * from a string-array resource, a header title from a string resource, and one order fragment per
 * tab from the factory.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.support.v4.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.quavetor.customer.base.ui.activity.BasePagerActivity
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.factory.UserCenterFragmentFactory

@Route(path = "/userCenterModule/myOrder")
class MyOrderActivity : BasePagerActivity() {

    override fun createTabTitles(): Array<String> {
        return resources.getStringArray(R.array.my_order_titles)
    }

    override fun getHeaderTitle(): String =
        getString(R.string.my_order)

    override fun createFragment(selectPosition: Int): Fragment {
        // The selected tab position is passed to the factory unchanged, so it lines up with the
        // index in the title array.
        return UserCenterFragmentFactory.INSTANCE.createOrderFragment(selectPosition)
    }

}
