/*
 * A four-page onboarding screen built from three parallel resource arrays indexed by page
 * position. A page change listener checks the matching indicator radio button and shows the start
 * button only on the last page. The start and skip buttons do the same three things. They store
 * the current version name under "guide_verson" through SPUtils, open MainActivity and finish this
 * activity.
 */
package com.quavetor.customer.ui.activity

import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import com.jaeger.library.StatusBarUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavetor.customer.R
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.Utils
import com.quavetor.purchase.util.SPUtils

import org.jetbrains.anko.startActivity

class GuideActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    /**
     * All three arrays must have the same length. The adapter's count comes from guideIcons, so a
     * shorter title or content array would throw an out-of-bounds exception in instantiateItem.
     */
    private val guideIcons = intArrayOf(R.mipmap.icon_guide_01, R.mipmap.icon_guide_02,
            R.mipmap.icon_guide_03, R.mipmap.icon_guide_04)
    private val guideTitles = intArrayOf(R.string.guide_title_01, R.string.guide_title_02,
            R.string.guide_title_03, R.string.guide_title_04)
    private val guideContents = intArrayOf(R.string.guide_content_01, R.string.guide_content_02,
            R.string.guide_content_03, R.string.guide_content_04)

    override fun initView() {
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0)
        findViewById<ViewPager>(R.id.mViewPager).adapter = GuidePagerAdapter()
        findViewById<ViewPager>(R.id.mViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // Positions 0 to 3 are mapped by hand to rt_00 to rt_03. Adding a page needs a new
            // button and branch here, and the check for 3 below must be moved to the new last
            // index.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> findViewById<RadioButton>(R.id.rt_00).isChecked = true
                    1 -> findViewById<RadioButton>(R.id.rt_01).isChecked = true
                    2 -> findViewById<RadioButton>(R.id.rt_02).isChecked = true
                    3 -> findViewById<RadioButton>(R.id.rt_03).isChecked = true
                }

                // INVISIBLE rather than GONE keeps the button's space in the layout, so nearby
                // views do not shift while paging.
                findViewById<TextView>(R.id.mStartTv).visibility = if (position == 3) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }

        })

        // The stored value is the app's version name from Utils.getVersionName, not a boolean
        // flag.
        findViewById<TextView>(R.id.mStartTv).setOnClickListener { view ->
            SPUtils.put(this@GuideActivity, "guide_verson", Utils.getVersionName(this@GuideActivity))
            startActivity<MainActivity>()
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Skipping records the same value as finishing the guide, so both paths leave identical
        // state.
        findViewById<TextView>(R.id.mSkipTv).setOnClickListener { view ->
            SPUtils.put(this@GuideActivity, "guide_verson", Utils.getVersionName(this@GuideActivity))
            startActivity<MainActivity>()
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * This is an inner class so that it can read the activity's arrays and call its getString.
     */
    inner class GuidePagerAdapter : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }

        override fun getCount(): Int {
            return guideIcons.size
        }

        /**
         * Each array is read at the page position. For example, position 2 uses icon_guide_03,
         * guide_title_03 and guide_content_03.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(this@GuideActivity).inflate(R.layout.view_layout_guide, null)
            view.findViewById<ImageView>(R.id.mGuideIv).setImageResource(guideIcons[position])
            view.findViewById<TextView>(R.id.mTitleTv).text = getString(guideTitles[position])
            view.findViewById<TextView>(R.id.mContentTv).text = getString(guideContents[position])
            container.addView(view)

            return view
        }

        override fun isViewFromObject(view: View, item: Any): Boolean {
            return view == item
        }

    }
}
