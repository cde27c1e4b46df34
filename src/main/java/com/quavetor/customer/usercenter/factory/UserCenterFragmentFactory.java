/*
 * Singleton that maps a tab index to a new fragment, for order lists and for adding a withdrawal
 * account. Only index 0 is special; every other value picks the second fragment.
 */
package com.quavetor.customer.usercenter.factory;

import android.support.v4.app.Fragment;

import com.quavetor.customer.usercenter.ui.fragment.AddAliPayFragment;
import com.quavetor.customer.usercenter.ui.fragment.AddBankCardFragment;
import com.quavetor.customer.usercenter.ui.fragment.FixOrderFragment;
import com.quavetor.customer.usercenter.ui.fragment.RecycleOrderFragment;

import org.jetbrains.annotations.NotNull;

public final class UserCenterFragmentFactory {
    public static final UserCenterFragmentFactory INSTANCE = new UserCenterFragmentFactory();

    private UserCenterFragmentFactory() {
    }

    @NotNull
    public final Fragment createOrderFragment(int index) {
        // For example, 0 gives FixOrderFragment, while 1, 2 or -1 all give RecycleOrderFragment.
        return (Fragment) (index == 0 ? new FixOrderFragment() : new RecycleOrderFragment());
    }

    @NotNull
    public final Fragment createAddFragment(int index) {
        return (Fragment) (index == 0 ? new AddBankCardFragment() : new AddAliPayFragment());
    }
}
