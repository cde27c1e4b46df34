/*
 * Shows two order lists, after-sale and recycle, as pages of a ViewPager under a sliding tab bar.
 * The starting page comes from the "afterActivityPos" extra, which defaults to 0. The selected tab
 * title is drawn at size 22 and every other title at 16, set by hand for the first page and by the
 * page listener after that. Both the back button and tvOtherOrder close the screen.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.support.v4.view.ViewPager
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.injection.component.DaggerAuthComponent
import com.quavetor.customer.usercenter.injection.module.AuthModule
import com.quavetor.customer.usercenter.presenter.OtherOrderNewPresenter
import com.quavetor.customer.usercenter.presenter.view.IOtherOrderNewView
import com.quavetor.customer.usercenter.ui.adapter.MyFragmentPageAdapter
import com.quavetor.customer.usercenter.ui.fragment.OrderAfterSaleFragment
import com.quavetor.customer.usercenter.ui.fragment.RecycleOrderNewFragment
import kotlinx.android.synthetic.main.activity_other_order_new.*

class OtherOrderNewActivity : BaseMvpActivity<IOtherOrderNewView,OtherOrderNewPresenter>(),IOtherOrderNewView{

    // Page order here must match the order of the title array given to the tab layout.
    private val fragments = ArrayList<android.support.v4.app.Fragment>()

    // Index of the page shown first, read from the intent in initListener.
    private var selectedTabPos: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_other_order_new

    override fun initListener() {
        //处理头布局
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setMargin(this, clHead)

        //处理ViewPager
        selectedTabPos = intent.getIntExtra("afterActivityPos", 0)
        // Page 0 is after-sale and page 1 is recycle, matching the titles "售后订单" and "回收订单".
        fragments.add(OrderAfterSaleFragment())
        fragments.add(RecycleOrderNewFragment())
        mViewPager.adapter = MyFragmentPageAdapter(supportFragmentManager, fragments)//给ViewPager设置适配器
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // pages.
        mViewPager.offscreenPageLimit = 2//设置缓存页面
        //给tablayout设置内容
        mSlidingTabLayout.setViewPager(mViewPager, arrayOf("售后订单", "回收订单"))
        //默认选中
        mSlidingTabLayout.onPageSelected(selectedTabPos)
        // The page listener is added only after currentItem is set, so the first tab's enlarged
        // title has to be set here.
        mSlidingTabLayout.getTitleView(selectedTabPos).setTextSize(22f)
        mViewPager.currentItem = selectedTabPos//设置默认页面
        //添加页面选择监听
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Resizes every title on each page change; for example, selecting position 1 sets
            // title 0 to 16 and title 1 to 22.
            override fun onPageSelected(position: Int) {
                for (i in 0..(fragments.size - 1)) {
                    if (position == i) {
                        mSlidingTabLayout.getTitleView(i).setTextSize(22f)
                    } else {
                        mSlidingTabLayout.getTitleView(i).setTextSize(16f)
                    }
                }
            }

        })
        initInjection()
        //返回与切换按钮都关闭当前页面
        imgBack.setOnClickListener {
            finish()
        }
        tvOtherOrder.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        // Injects this activity through the Dagger component with an AuthModule.
        DaggerAuthComponent.builder().activityComponent(activityComponent).authModule(AuthModule()).build().inject(this)
    }

    private fun initInjection(){
    }
}
