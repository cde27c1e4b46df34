/*
 * Supplies three fixed pages for a ViewPager, each inflated from one layout whose title and
 * content TextViews get a string pair chosen by position. These are the same three pairs that
 * ServiceWayView switches between from its radio group. instantiateItem adds each page to the
 * container and returns the view itself as the page key. isViewFromObject and destroyItem rely on
 * that key being the view.
 */
package com.quavetor.customer.recycle.widget.serviceway

import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.recycle.R

class ServiceWayPagerAdapter : PagerAdapter() {

    /**
     * The cast is valid only because instantiateItem returns the inflated View as the page object.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    /**
     * This count must match the branches in instantiateItem; a fourth position would show the
     * layout's default text.
     */
    override fun getCount(): Int {
        return 3
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // With a null parent, the root's layout params from XML are not applied; the view is
        // attached later by addView.
        val view = LayoutInflater.from(BaseApplication.context).inflate(R.layout.view_item_service_way, null)
        when (position) {
            0 -> {
                view.findViewById<TextView>(R.id.mTitleTv).text = BaseApplication.context.getString(R.string.come_recycle)
                view.findViewById<TextView>(R.id.mContentTv).text = BaseApplication.context.getString(R.string.tips_go_door_recycle)
            }
            1 -> {
                view.findViewById<TextView>(R.id.mTitleTv).text = BaseApplication.context.getString(R.string.come_door_recycle)
                view.findViewById<TextView>(R.id.mContentTv).text = BaseApplication.context.getString(R.string.tips_come_recycle)
            }
            2 -> {
                view.findViewById<TextView>(R.id.mTitleTv).text = BaseApplication.context.getString(R.string.send_recycle)
                view.findViewById<TextView>(R.id.mContentTv).text = BaseApplication.context.getString(R.string.tips_send_recycle)
            }
        }
        // The page must be added to the container here, before it is returned, so that the pager
        // can display it.
        container.addView(view)

        return view
    }

    /**
     * A reference comparison is enough because the key object is the page view itself.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }

}
