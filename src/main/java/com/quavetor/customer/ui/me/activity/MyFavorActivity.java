/*
 * Builds a three-page ViewPager with the usable, used and expired coupon tabs, then asks the
 * presenter for the coupon data. The presenter answers through onFavorSuccess. It stores the
 * expired and used parts in public fields that the other tabs read, and hands the available part
 * straight to the first tab's fragment. All pages stay alive, so the fragment reference stays
 * valid.
 */
package com.quavetor.customer.ui.me.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.RxBaseMvpActivity;
import com.quavetor.customer.di.component.AppComponent;
import com.quavetor.customer.di.component.DaggerUserComponent;
import com.quavetor.customer.ui.me.bean.ExpiredBean;
import com.quavetor.customer.ui.me.bean.FavorInfo;
import com.quavetor.customer.ui.me.bean.UsedBean;
import com.quavetor.customer.ui.me.fragment.FavorEnableFragment;
import com.quavetor.customer.ui.me.fragment.FavorOverdueFragment;
import com.quavetor.customer.ui.me.fragment.FavorUnableFragment;
import com.quavetor.customer.ui.me.presenter.FavorPresenter;
import com.quavetor.customer.ui.me.view.IFavorView;

/**
 * 我的优惠券: three tabs, the usable coupons (where a code is redeemed), the used ones and the
 * expired ones. The used and expired tabs read their lists from this screen when first shown.
 */
public class MyFavorActivity extends RxBaseMvpActivity<IFavorView, FavorPresenter> implements IFavorView {

    TabLayout mTabLayout;
    ViewPager mViewPager;

    FavorEnableFragment mEnableFragment;
    /**
     * Starts as an empty bean, not null, so a tab that reads it before the response arrives gets
     * an object; its list is still null until data sets one.
     */
    public ExpiredBean mExpiredBean = new ExpiredBean();
    public UsedBean mUsedBean = new UsedBean();

    @Override
    public int leftText() {
        return R.string.empty;
    }

    @Override
    public int titleText() {
        return R.string.my_favor;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_favor;
    }

    @Override
    public void initInject(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).build().inject(this);
    }

    @Override
    public void init() {
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mEnableFragment = new FavorEnableFragment();
        final Fragment[] fragments = {mEnableFragment, new FavorUnableFragment(), new FavorOverdueFragment()};
        final int[] titles = {R.string.favor_enable, R.string.favor_used, R.string.favor_overdue};
        // A limit equal to the page count (3) keeps every page created once made, so no tab is
        // torn down while the others are shown.
        mViewPager.setOffscreenPageLimit(fragments.length);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentPagerAdapter can return a fragment the FragmentManager already holds,
                // for example after the activity is recreated, instead of calling getItem.
                Object item = super.instantiateItem(container, position);
                if (position == 0) {
                    // Re-pointing the field at the instance actually attached makes onFavorSuccess
                    // update the visible first tab, not an unattached new one.
                    mEnableFragment = (FavorEnableFragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
        // The request is made only after the pager and tabs exist, because the response writes
        // into mEnableFragment.
        mPresenter.getData();
    }

    @Override
    public void onFavorSuccess(FavorInfo favorInfo) {
        // Each part is applied only when present; a null part leaves the previous value, so on the
        // first response the empty default beans remain.
        if (favorInfo.getExpired() != null) {
            mExpiredBean = favorInfo.getExpired();
        }
        if (favorInfo.getUsed() != null) {
            mUsedBean = favorInfo.getUsed();
        }
        if (favorInfo.getAvailable() != null) {
            // Only the usable coupons are pushed into a fragment here; the used and expired beans
            // are just stored for their tabs to read.
            mEnableFragment.changeAvailable(favorInfo.getAvailable());
        }
    }
}
