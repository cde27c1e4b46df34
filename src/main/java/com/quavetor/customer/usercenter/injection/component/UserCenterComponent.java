/*
 * Declares a second Dagger component for account, address, wallet, complaint, red-bag and
 * order-list screens. Each screen has an inject overload picked at compile time from the
 * argument's declared type. A screen gets its dependencies only when its own code calls the
 * matching overload on a component instance, and a class not listed here cannot be passed.
 * Fragments created by UserCenterFragmentFactory are among the targets, so they can be injected
 * once that factory has built them.
 */
package com.quavetor.customer.usercenter.injection.component;

import com.quavetor.customer.base.injection.scope.PerCommonScope;
import com.quavetor.customer.usercenter.ui.activity.AddNewAddressActivity;
import com.quavetor.customer.usercenter.ui.activity.AddressAddActivity;
import com.quavetor.customer.usercenter.ui.activity.AddressManagementActivity;
import com.quavetor.customer.usercenter.ui.activity.CapitalDetailActivity;
import com.quavetor.customer.usercenter.ui.activity.ComplaintActivity;
import com.quavetor.customer.usercenter.ui.activity.ComplaintPageActivity;
import com.quavetor.customer.usercenter.ui.activity.ComplaintSuggestionDetailActivity;
import com.quavetor.customer.usercenter.ui.activity.ExchangeRedBagActivity;
import com.quavetor.customer.usercenter.ui.activity.FixForgetPwdActivity;
import com.quavetor.customer.usercenter.ui.activity.ForgetPwdActivity;
import com.quavetor.customer.usercenter.ui.activity.MyAddressActivity;
import com.quavetor.customer.usercenter.ui.activity.MyBankCardActivity;
import com.quavetor.customer.usercenter.ui.activity.MyComplaintSuggestionActivity;
import com.quavetor.customer.usercenter.ui.activity.MyRedBagActivity;
import com.quavetor.customer.usercenter.ui.activity.RecycleOrderDetailNewActivity;
import com.quavetor.customer.usercenter.ui.activity.SuggestionActivity;
import com.quavetor.customer.usercenter.ui.activity.WithDrawAccountActivity;
import com.quavetor.customer.usercenter.ui.activity.WithDrawCashActivity;
import com.quavetor.customer.usercenter.ui.activity.userinfo.EditNameActivity;
import com.quavetor.customer.usercenter.ui.activity.userinfo.RealNameActivity;
import com.quavetor.customer.usercenter.ui.activity.userinfo.UserInfoActivity;
import com.quavetor.customer.usercenter.ui.activity.vip.VipCenterActivity;
import com.quavetor.customer.usercenter.ui.fragment.AddAliPayFragment;
import com.quavetor.customer.usercenter.ui.fragment.AddBankCardFragment;
import com.quavetor.customer.usercenter.ui.fragment.FixOrderFragment;
import com.quavetor.customer.usercenter.ui.fragment.MyRedBagFragment;
import com.quavetor.customer.usercenter.ui.fragment.RecycleOrderFragment;
import com.quavetor.customer.usercenter.ui.fragment.RecycleOrderNewFragment;
import com.quavetor.customer.usercenter.ui.fragment.UserCenterFragment;
import com.quavetor.customer.usercenter.ui.fragment.UserCenterNewFragment;
import com.quavetor.customer.usercenter.ui.fragment.UserMessageFragment;
import com.quavetor.customer.usercenter.ui.fragment.complain.ComplaintOrderFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Bindings with this scope are created once per component instance, so screens injected from the
 * same instance share them.
 */
@PerCommonScope
public interface UserCenterComponent {


    void inject(@NotNull UserInfoActivity activity);

    void inject(@NotNull UserCenterFragment fragment);

    void inject(@NotNull UserCenterNewFragment fragment);

    void inject(@NotNull RealNameActivity activity);

    void inject(@NotNull SuggestionActivity activity);

    /**
     * FixOrderFragment and RecycleOrderFragment are the two results of createOrderFragment. Both
     * need overloads because either one can come back, depending on the index.
     */
    void inject(@NotNull FixOrderFragment fragment);

    void inject(@NotNull RecycleOrderFragment fragment);

    void inject(@NotNull AddressManagementActivity activity);

    void inject(@NotNull AddressAddActivity activity);

    void inject(@NotNull RecycleOrderNewFragment fragment);

    void inject(@NotNull RecycleOrderDetailNewActivity activity);//回收订单详情

    void inject(@NotNull AddNewAddressActivity activity);//添加新地址

    void inject(@NotNull MyAddressActivity activity);//我的地址

    /**
     * ForgetPwdActivity and FixForgetPwdActivity share a comment but are separate classes, so each
     * needs its own overload.
     */
    void inject(@NotNull ForgetPwdActivity activity);//忘记密码

    void inject(@NotNull FixForgetPwdActivity activity);//忘记密码

    void inject(@NotNull WithDrawCashActivity activity);//提现

    void inject(@NotNull WithDrawAccountActivity activity);//关联提现账户

    void inject(@NotNull CapitalDetailActivity activity);//资金明细

    void inject(@NotNull ComplaintActivity activity);//写投诉建议页

    void inject(@NotNull ComplaintPageActivity activity);//我的投诉

    void inject(@NotNull ComplaintSuggestionDetailActivity activity);//投诉建议详情

    void inject(@NotNull MyComplaintSuggestionActivity activity);//我的投诉建议

    /**
     * VipCenterActivity is injected here, while the other VIP screens go through AuthComponent.
     */
    void inject(@NotNull VipCenterActivity activity);//vip中心

    void inject(@NotNull MyBankCardActivity activity);//我的银行卡

    void inject(@NotNull EditNameActivity activity);//编辑用户名

    void inject(@NotNull UserMessageFragment fragment);//我的消息

    void inject(@NotNull MyRedBagActivity activity);//我的红包

    void inject(@NotNull ExchangeRedBagActivity activity);//兑换红包

    void inject(@NotNull MyRedBagFragment fragment);//红包列表

    /**
     * AddBankCardFragment and AddAliPayFragment are what createAddFragment returns for index 0 and
     * for any other index.
     */
    void inject(@NotNull AddBankCardFragment fragment);//添加银行卡

    void inject(@NotNull AddAliPayFragment fragment);//添加支付宝

    /**
     * The overloads differ only in parameter type, so two entries for the same class would clash
     * as duplicate methods and fail to compile.
     */
    void inject(@NotNull ComplaintOrderFragment fragment);//订单投诉进度

}
