/*
 * Declares the component for account-related screens: favorites, settings, wallet management, and
 * the detail, list and payment screens for existing repair and recycle orders. It depends on
 * AppComponent, so every injected member must be buildable from what AppComponent exposes. Each
 * screen calls the inject overload matching its own type.
 */
package com.quavetor.customer.di.component;

import com.quavetor.customer.di.scope.SingtonScope;
import com.quavetor.customer.ui.fix.activity.FixOrderDetailActivity;
import com.quavetor.customer.ui.fix.activity.FixOrderListActivity;
import com.quavetor.customer.ui.fix.activity.FixOrderPayActivity;
import com.quavetor.customer.ui.me.activity.MyFavorActivity;
import com.quavetor.customer.ui.me.activity.SettingActivity;
import com.quavetor.customer.ui.me.activity.WalletAddAccountActivity;
import com.quavetor.customer.ui.me.activity.WalletApplyDepositActivity;
import com.quavetor.customer.ui.me.activity.WalletCapitalDetailActivity;
import com.quavetor.customer.ui.me.activity.WalletInfoActivity;
import com.quavetor.customer.ui.me.activity.WalletPresentAccountActivity;
import com.quavetor.customer.ui.me.fragment.FavorEnableFragment;
import com.quavetor.customer.ui.recycle.activity.RecycleCheckReportActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleOrderDetailActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleOrderListActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleRateOrderActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleRefuseActivity;

import dagger.Component;

/**
 * Marked with SingtonScope like the other AppComponent-dependent components in this package.
 */
@SingtonScope
@Component(dependencies = AppComponent.class)
public interface UserComponent {
    /**
     * Favorites screens, an activity plus the fragment it may host.
     */
    void inject(MyFavorActivity myFavorActivity);

    void inject(FavorEnableFragment favorEnableFragment);

    /**
     * Wallet screens covering account info, adding and presenting accounts, deposits and capital
     * details.
     */
    void inject(WalletInfoActivity walletInfoActivity);

    void inject(WalletAddAccountActivity walletAddAccountActivity);

    void inject(SettingActivity settingActivity);

    void inject(WalletPresentAccountActivity walletPresentAccountActivity);

    void inject(WalletApplyDepositActivity walletApplyDepositActivity);

    void inject(WalletCapitalDetailActivity walletCapitalDetailActivity);

    /**
     * Existing repair orders: detail, list and payment.
     */
    void inject(FixOrderDetailActivity fixOrderDetailActivity);

    void inject(FixOrderListActivity fixOrderListActivity);

    void inject(FixOrderPayActivity fixOrderPayActivity);

    /**
     * Existing recycle orders: detail, list, check report, refusal and rating.
     */
    void inject(RecycleOrderDetailActivity recycleOrderDetailActivity);

    void inject(RecycleOrderListActivity recycleOrderListActivity);

    void inject(RecycleCheckReportActivity recycleCheckReportActivity);

    void inject(RecycleRefuseActivity recycleRefuseActivity);

    void inject(RecycleRateOrderActivity recycleRateOrderActivity);
}
