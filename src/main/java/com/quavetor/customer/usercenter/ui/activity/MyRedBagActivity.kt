/*
 * Shows the user's red bags in three pager tabs, one fragment each for the coupon types "unUse",
 * "used" and "expiry", with a header action that opens the exchange screen. initListener builds
 * the fragments, attaches them to the pager and asks the presenter for per-type counts.
 * showRedBagCount then binds the tab strip with the counts in the titles, while showErrorMsg binds
 * it with plain titles, so the tabs are set up on either reply. With RxBus turned on, an exchange
 * event reloads the unused tab.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.support.v4.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.ExchangeRedBagBean
import com.quavetor.customer.usercenter.data.bean.UserCouponBean
import com.quavetor.customer.usercenter.data.bean.UserRedBagCountInfoBean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.CouponListPresenter
import com.quavetor.customer.usercenter.presenter.view.ICouponListView
import com.quavetor.customer.usercenter.ui.adapter.MyFragmentPageAdapter
import com.quavetor.customer.usercenter.ui.fragment.MyRedBagFragment

import kotlinx.android.synthetic.main.activity_my_redbag.*

import org.jetbrains.anko.startActivity

@Route(path = "/userCenterModule/myRedBag")
class MyRedBagActivity : BaseMvpActivity<ICouponListView, CouponListPresenter>(), ICouponListView {

    override fun getLayoutId(): Int {

        return R.layout.activity_my_redbag
    }

    /**
     * The order here sets the pager order and has to match the three titles passed to the tab
     * layout in both binding methods.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Kept as a separate reference so the bus handler can reach this fragment directly.
     */
    private var unUseFragment: MyRedBagFragment? = null
    private var usedFragment: MyRedBagFragment? = null
    private var expiryFragment: MyRedBagFragment? = null

    override fun isRxBusEnabled() = true

    override fun initListener() {
        mHeaderBar.setEndText("兑换红包")
        mHeaderBar.setEndTextSize(14)
        mHeaderBar.setMoreClickListener { startActivity<ExchangeRedBagActivity>() }
        unUseFragment = MyRedBagFragment().apply {
            setCouponType("unUse")
        }
        usedFragment = MyRedBagFragment().apply {
            setCouponType("used")
        }
        expiryFragment = MyRedBagFragment().apply {
            setCouponType("expiry")
        }
        fragments.add(unUseFragment!!)
        fragments.add(usedFragment!!)
        fragments.add(expiryFragment!!)
        mViewPager.adapter = MyFragmentPageAdapter(supportFragmentManager, fragments)
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // recreate them.
        mViewPager.offscreenPageLimit = 3
        // The tab strip is bound only once this request replies, either with counts or, on error,
        // without them.
        presenter.loadRedBagCount("num")
    }

    override fun initView() {
        DaggerUserCenterComponent.builder().activityComponent(activityComponent).userCenterModule(UserCenterModule()).build().inject(this)
    }

    override fun showCoupons(result: MutableList<UserCouponBean>) {

    }


    override fun showRedBagCount(result: UserRedBagCountInfoBean) {
        // For example, counts of 2, 0 and 5 give the three titles the suffixes (2), (0) and (5),
        // in pager order.
        mTabLayout.setViewPager(mViewPager, arrayOf("未使用(${result.numInfo.unUse})", "已使用(${result.numInfo.used})", "已失效(${result.numInfo.expiry})"))
    }


    override fun showErrorMsg(msg: String?) {
        // The qualified super picks the BaseMvpActivity implementation among the supertypes, so
        // the base error handling still runs before the fallback titles are set.
        super<BaseMvpActivity>.showErrorMsg(msg)
        mTabLayout.setViewPager(mViewPager, arrayOf("未使用", "已使用", "已失效"))
    }

    @Subscribe
    fun updateRedBagFragment(exchangeRedBagBean: ExchangeRedBagBean) {
        // Only the unused tab reloads, and the counts in the tab titles are not requested again
        // here.
        unUseFragment?.loadCoupons("unUse")
    }
}
