/*
 * Shows the add bank card screen as a tabbed pager from BasePagerActivity. Tab titles come from
 * the add_bank_titles string array, the header from add_bank_card, and each page's fragment from
 * UserCenterFragmentFactory by position.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.support.v4.app.Fragment

import com.quavetor.customer.base.ui.activity.BasePagerActivity
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.factory.UserCenterFragmentFactory

/***
*   ================================================
*   Package name：com.quavetor.customer.usercenter.ui.activity
*   Describe :  添加银行卡页面
*   ================================================
*/
class AddBankCardActivity : BasePagerActivity() {
    override fun createTabTitles(): Array<String> {
        val mTitles = resources.getStringArray(R.array.add_bank_titles)
        return mTitles
    }

    override fun getHeaderTitle(): String =  getString(R.string.add_bank_card)

    /**
     * The pager position is passed unchanged to createAddFragment.
     */
    override fun createFragment(position: Int): Fragment =  UserCenterFragmentFactory.INSTANCE.createAddFragment(position)

}
