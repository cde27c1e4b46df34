/*
 * Pages through a fixed list of fragments in order, so position n shows list[n] and the page count
 * equals the list size.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class MyFragmentPageAdapter(fm: FragmentManager?, private val list:List<Fragment>):
        FragmentPagerAdapter(fm){
    override fun getItem(position: Int): Fragment = list[position]

    override fun getCount(): Int = list.size

}
