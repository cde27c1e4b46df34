/*
 * Pages through a fixed list of ready-made RecyclerView grids, one page per grid. It adds and
 * removes those same view objects in the ViewPager's container rather than inflating new ones, so
 * the page count is simply the list size.
 */
package com.quavetor.customer.fix.ui.adapter

import android.support.v4.view.PagerAdapter
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

class FixOtherProblemPagerAdapter(private val gridList: List<RecyclerView>) :
    PagerAdapter() {

    override fun getCount(): Int {
        return gridList.size
    }

    /**
     * Each page's key object is the grid view itself, as returned by instantiateItem, so plain
     * equality matches a page to its view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val parent = gridList[position].parent
        // A recycled page may still be attached to its previous container
        if (parent != null) {
            val viewGroup = parent as ViewGroup
            // This removes every child of the old parent, not only this grid, before the grid is
            // added to the new container.
            viewGroup.removeAllViews()
        }
        container.addView(gridList[position])
        return gridList[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

}
