/*
 * Shows a detail screen for a list of rights items, using two linked ViewPagers: a title strip and
 * a content pager. Both pagers report 20,000 pages and map each page to a list entry by the page
 * index modulo the list size, so they behave like endless loops. initListener asks the presenter
 * to load data, and showRightsDetail receives it, stores the list in equityItems and builds both
 * pagers. Selecting a page in either pager moves the other one and refreshes the receive button.
 * Tapping the button sends the current item's rightsId to the presenter, and
 * onReceiveRightsSuccess marks that item as received.
 */
package com.quavetor.customer.usercenter.ui.activity.vip

import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.ext.dpToPx
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.vip.VipEquityDetailBean
import com.quavetor.customer.usercenter.data.bean.vip.VipEquityDetailItem
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.EquityDetailPresenter
import com.quavetor.customer.usercenter.presenter.view.RightsDetailView
import com.quavetor.customer.usercenter.ui.adapter.VipEquityContentAdapter
import com.quavetor.customer.usercenter.ui.adapter.VipEquityObjectAdapter
import com.quavetor.customer.usercenter.widght.AlphaPageTransformer
import com.quavetor.customer.usercenter.widght.ScaleInTransformer
import com.quavetor.customer.usercenter.widght.VipBenefitGetSucessDialog

import kotlinx.android.synthetic.main.activity_vip_equity_detail.*
import kotlinx.android.synthetic.main.item_vip_equity_title_test.view.*
import kotlinx.android.synthetic.main.view_item_equity_detail.view.*

/**
 * <pre>
 * desc   : Vip权益详情
 *</pre>
 */

@Route(path = "/userCenterModule/vipEquityDetail")
class VipEquityDetailActivity : BaseMvpActivity<RightsDetailView, EquityDetailPresenter>(), RightsDetailView {

    private lateinit var vipBenefitGetSucessDialog: VipBenefitGetSucessDialog
    // Stays null until showRightsDetail stores the loaded list, and every method below reads it
    // with !!.
    private var equityItems: List<VipEquityDetailItem>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_equity_detail
    }

    override fun initListener() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_black_1818), 0)

        mBackIv.setOnClickListener {
            finish()
        }

        // Touches on the surrounding title layout are passed to mTitleViewPager, so swiping
        // anywhere on that layout scrolls the strip. The pager's return value tells the listener
        // whether the touch was consumed.
        mTitleLy.setOnTouchListener { _, event ->
            mTitleViewPager.onTouchEvent(event)
        }

        mReceiveTv.setOnClickListener {
            // The page index is mapped to a list entry by modulo. For example, page 10002 with 4
            // items gives item 2.
            presenter.receiveRights(equityItems!![mViewPager.currentItem % equityItems!!.size].rightsId)
        }

        presenter.loadRightsDetail()

        vipBenefitGetSucessDialog = VipBenefitGetSucessDialog(this@VipEquityDetailActivity)
    }

    // Runs each time data arrives. With an empty list the button is disabled and neither pager
    // gets an adapter. The starting item comes from the "intent_rights_id" extra, which defaults
    // to 0.
    private fun initInjection() {
        if (equityItems!!.isEmpty()) {
            mReceiveTv.isEnabled = false
            return
        }
        val currentPosition = findPositionByRightsId(intent.getIntExtra("intent_rights_id", 0))
        updateReceiveButton(equityItems!![currentPosition])

        val mTitleAdapter = EquityTitlePageAdapter()
        mTitleViewPager.adapter = mTitleAdapter
        // ViewPager keeps this many pages on each side attached, so neighbouring titles stay built
        // while the strip scrolls.
        mTitleViewPager.offscreenPageLimit = 6
        mTitleViewPager.setPageTransformer(true, AlphaPageTransformer())
        // Starts near the middle of the 20,000 pages so the user can swipe in either direction for
        // a long way.
        mTitleViewPager.currentItem = mTitleAdapter.getRealPosition(currentPosition)
        mTitleViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Both pagers use the same count and start offset, so their indices line up. The
                // inequality check stops the echo: when the second pager fires back with the same
                // position, neither pager is moved again.
                if (mViewPager.currentItem != position) {
                    mViewPager.setCurrentItem(position, true)
                }
            }
        })

        val mViewPagerAdapter = EquityPageAdapter()
        mViewPager.adapter = mViewPagerAdapter
        mViewPager.offscreenPageLimit = 2
        mViewPager.pageMargin = dpToPx(20)
        mViewPager.setPageTransformer(true, ScaleInTransformer())
        mViewPager.currentItem = mViewPagerAdapter.getRealPosition(currentPosition)
        mViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (mTitleViewPager.currentItem != position) {
                    mTitleViewPager.setCurrentItem(position, true)
                }
                // Only this listener refreshes the button. A selection made on the title strip
                // still reaches it, because setCurrentItem on mViewPager fires this callback.
                updateReceiveButton(equityItems!![position % equityItems!!.size])
            }
        })
    }

    inner class EquityTitlePageAdapter : PagerAdapter() {
        /**
         * The large fixed count makes the pager look endless. Real entries repeat every
         * equityItems.size pages.
         */
        override fun getCount(): Int = 20_000

        override fun isViewFromObject(view: View, any: Any): Boolean = view == any

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(BaseApplication.context).inflate(R.layout.item_vip_equity_title_test, null)
            val equityItem = equityItems!![position % equityItems!!.size]
            view.mContentTv.text = equityItem.rightsName
            Glide
                    .with(this@VipEquityDetailActivity)
                    .load(equityItem.rightsIconUrl)
                    .into(view.mContentIv)
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }

        fun getRealPosition(position: Int): Int {
            // Returns a page in the middle band whose modulo equals position. With count 20,000
            // and 3 items, this is 10000 - 10000 % 3 = 9999, plus position, and 9999 % 3 is 0. The
            // size-0 branch is never reached from initInjection, because that method returns early
            // on an empty list.
            return if (equityItems!!.size == 0) position else count / 2 - count / 2 % equityItems!!.size + position
        }

    }

    inner class EquityPageAdapter : PagerAdapter() {
        override fun getCount(): Int = 20_000

        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        /**
         * Each page builds its own adapters and layout managers for its two RecyclerViews.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val mEquityObjectAdapter = VipEquityObjectAdapter()
            val view = LayoutInflater.from(this@VipEquityDetailActivity).inflate(R.layout.view_item_equity_detail, null)
            val item = equityItems!![position % equityItems!!.size]
            view.mRightsDistrube.text = item.rightsDescription
            val mEquityObjectRv = view.mObjectRv
            mEquityObjectRv.layoutManager = GridLayoutManager(this@VipEquityDetailActivity, 3)
            // With nested scrolling off, these lists do not take part in nested scrolling with
            // their parent.
            mEquityObjectRv.isNestedScrollingEnabled = false
            mEquityObjectRv.adapter = mEquityObjectAdapter
            mEquityObjectAdapter.setNewData(item.rightsObjList)
            // The content title and list are filled only when the item has content entries. If the
            // first entry's type is "giftBag", the list uses a two-column grid; otherwise it uses
            // a vertical list.
            if (item.rightsContentList.isNotEmpty()) {
                view.mContentTitleTv.setVisible(true)
                val mEquityContentAdapter = VipEquityContentAdapter()
                val layoutManager = if (item.rightsContentList[0].rightsContentType == "giftBag") {
                    GridLayoutManager(this@VipEquityDetailActivity, 2)
                } else {
                    LinearLayoutManager(this@VipEquityDetailActivity)
                }
                val mEquityContentRv = view.mContentRv
                mEquityContentRv.layoutManager = layoutManager
                mEquityContentRv.isNestedScrollingEnabled = false
                mEquityContentRv.adapter = mEquityContentAdapter
                mEquityContentAdapter.setNewData(item.rightsContentList)
            } else {
                view.mContentTitleTv.setVisible(false)
            }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        fun getRealPosition(position: Int): Int {
            return if (equityItems!!.size == 0) position else count / 2 - count / 2 % equityItems!!.size + position
        }
    }

    // Linear search that returns the first index whose rightsId matches. If there is no match, it
    // returns 0, so an unknown id opens on the first item.
    private fun findPositionByRightsId(rightsId: Int): Int {
        for (index in 0 until equityItems!!.size) {
            if (equityItems!![index].rightsId == rightsId) {
                return index
            }
        }
        return 0
    }

    // Builds the Dagger component from activityComponent and AuthModule, then injects this
    // activity.
    override fun initView() {
        DaggerAuthComponent
                .builder()
                .activityComponent(activityComponent)
                .authModule(AuthModule())
                .build()
                .inject(this)
    }

    // Sets hasReceive on the in-memory item. When the user later pages back to it,
    // updateReceiveButton then keeps the button disabled as "had_got". The item is looked up with
    // the same modulo mapping used by the click handler.
    override fun onReceiveRightsSuccess() {
        mReceiveTv.isEnabled = false
        mReceiveTv.text = getString(R.string.had_got)
        equityItems!![mViewPager.currentItem % equityItems!!.size].hasReceive = true
        vipBenefitGetSucessDialog.show()
    }

    // There are three outcomes. Without hasRights, the button is disabled with "current_cant_get".
    // With rights, and either rightsContentIsNull or hasReceive set, it is disabled with
    // "had_got". Otherwise it is enabled with "get_now".
    private fun updateReceiveButton(equityItem: VipEquityDetailItem) {
        if (equityItem.hasRights) {
            if (equityItem.rightsContentIsNull) {
                mReceiveTv.isEnabled = false
                mReceiveTv.text = getString(R.string.had_got)
            } else {
                if (equityItem.hasReceive) {
                    mReceiveTv.isEnabled = false
                    mReceiveTv.text = getString(R.string.had_got)
                } else {
                    mReceiveTv.isEnabled = true
                    mReceiveTv.text = getString(R.string.get_now)
                }
            }
        } else {
            mReceiveTv.isEnabled = false
            mReceiveTv.text = getString(R.string.current_cant_get)
        }
    }

    // Replaces the stored list, then sets up the button and pagers from the new data.
    override fun showRightsDetail(vipEquityDetailBean: VipEquityDetailBean) {
        equityItems = vipEquityDetailBean.list
        initInjection()
    }
}
