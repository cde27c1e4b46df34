/*
 * Base for screens with a segmented tab bar over a ViewPager; subclasses supply the header title,
 * the tab titles and one fragment per position. The number of tab titles sets the page count. Two
 * listeners keep the selected tab and the visible page in step, and each page change also hides
 * the soft keyboard.
 */
package com.quavetor.customer.base.ui.activity

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.ViewGroup
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.quavetor.customer.base.R
import com.quavetor.customer.base.widgets.HeaderBar
import com.yinglan.keyboard.HideUtil

abstract class BasePagerActivity : BaseActivity() {

    private lateinit var mCommonPageAdapter: BasePagerActivity.CommonPageAdapter
    lateinit var mTabTitles : Array<String>

    override fun getLayoutId(): Int {
        return R.layout.activity_base_pager;
    }

    override fun initView() {
        findViewById<HeaderBar>(R.id.mHeaderBar).setTitle(getHeaderTitle())

        // Titles must be set before the adapter is attached, because getCount reads mTabTitles;
        // for example, three titles give the pager three pages.
        mTabTitles = createTabTitles()
        val mTabLayout = findViewById<SegmentTabLayout>(R.id.mTabLayout)
        mTabLayout.setTabData(mTabTitles)

        mCommonPageAdapter = CommonPageAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.mViewPager).adapter = mCommonPageAdapter
        findViewById<ViewPager>(R.id.mViewPager).addOnPageChangeListener(pageChangeListener)

        findViewById<SegmentTabLayout>(R.id.mTabLayout).setOnTabSelectListener(tabSelectListener)

        // Called once the tabs, the adapter and both listeners are in place.
        onTabsReady()
    }

    abstract fun createTabTitles() : Array<String>;
    open fun onTabsReady(){}

    abstract fun getHeaderTitle() : String

    abstract fun createFragment(position: Int): Fragment

    /**
     * Property initializers run at construction, before onCreate, so both listeners already exist
     * when initView registers them.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
        override fun onPageSelected(position: Int) {
            findViewById<SegmentTabLayout>(R.id.mTabLayout).currentTab = position

            HideUtil.hideSoftKeyboard(this@BasePagerActivity)
        }
    }

    private val tabSelectListener = object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            findViewById<ViewPager>(R.id.mViewPager).currentItem = position
        }

        override fun onTabReselect(position: Int) {
        }
    }

    inner class CommonPageAdapter(manager: FragmentManager?) : FragmentPagerAdapter(manager){
        /**
         * FragmentPagerAdapter calls this only when its manager holds no fragment for that
         * position, so createFragment should return a new instance.
         */
        override fun getItem(position: Int): Fragment {
            return createFragment(position)
        }

        override fun getCount(): Int {
            return mTabTitles.size;
        }

        /**
         * Left empty, so pages that move out of the offscreen range are not detached the way the
         * base adapter would detach them, and their views stay in place.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {

        }
    }
}
