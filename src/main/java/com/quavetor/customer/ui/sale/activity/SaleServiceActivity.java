/*
 * Shows two tabs, for picking a repaired order and for the applications made, through a ViewPager
 * tied to a TabLayout. The applications fragment is kept in a field so that onSaleOrderRefresh, an
 * EventBus subscriber run on the main thread, can ask it to reload. Both fragments are created in
 * init, before any refresh event can be handled here.
 */
package com.quavetor.customer.ui.sale.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.BaseTitleBarActivity;
import com.quavetor.customer.ui.sale.bean.event.SaleOrderRefreshEvent;
import com.quavetor.customer.ui.sale.fragment.SaleOrderFragment;
import com.quavetor.customer.ui.sale.fragment.SaleSelectFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 售后服务: two tabs, the repaired orders an after-sale can be asked for, and the after-sale
 * applications made, which reload when one is made or changed.
 */
public class SaleServiceActivity extends BaseTitleBarActivity {

    TabLayout mTabLayout;
    ViewPager mViewPager;
    /**
     * Kept so that refresh events can reach the applications page; set in init, before any event
     * is handled.
     */
    SaleOrderFragment mSaleOrderFragment;

    @Override
    public int leftText() {
        return R.string.my;
    }

    @Override
    public int titleText() {
        return R.string.sale_service;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_service;
    }

    @Override
    public void init() {
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mSaleOrderFragment = new SaleOrderFragment();
        final Fragment[] fragments = {new SaleSelectFragment(), mSaleOrderFragment};
        final int[] titles = {R.string.sale_select, R.string.sale_order};
        // No offscreen limit is set, and the default keeps pages one step away alive, so with two
        // pages both stay created.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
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
        // setupWithViewPager builds the tabs from getPageTitle, so the titles array must stay in
        // the same order as fragments.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * The applications list reloads only once it has been shown and loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaleOrderRefresh(SaleOrderRefreshEvent event) {
        // An event that arrives before the fragment has data is dropped here rather than queued.
        if (mSaleOrderFragment.isHasData()) {
            mSaleOrderFragment.refreshData();
        }
    }
}
