/*
 * Declares a Dagger component whose methods inject dependencies into the listed login, order,
 * after-sale and VIP screens. A caller gets a component instance and passes the screen itself, and
 * Dagger fills that object's injectable fields. The interface carries @PerCommonScope, so bindings
 * with that scope are shared only within one component instance. The overload is picked at compile
 * time from the argument's declared type, so a screen missing from this list cannot be passed.
 */
package com.quavetor.customer.usercenter.injection.component;

import com.quavetor.customer.base.injection.scope.PerCommonScope;
import com.quavetor.customer.usercenter.ui.activity.AboutQuavetorActivity;
import com.quavetor.customer.usercenter.ui.activity.AccountPwdLoginActivity;
import com.quavetor.customer.usercenter.ui.activity.CancelOrderActivity;
import com.quavetor.customer.usercenter.ui.activity.FillTrackNumberActivity;
import com.quavetor.customer.usercenter.ui.activity.FixAcountPhoneLoginActivity;
import com.quavetor.customer.usercenter.ui.activity.FixAcountPwdLoginActivity;
import com.quavetor.customer.usercenter.ui.activity.FixWxChatBindPhoneNumActivity;
import com.quavetor.customer.usercenter.ui.activity.ModifyOrderActivity;
import com.quavetor.customer.usercenter.ui.activity.MyOrderNewActivity;
import com.quavetor.customer.usercenter.ui.activity.MyOrderNewDetailActivity;
import com.quavetor.customer.usercenter.ui.activity.MyOrderTrackActivity;
import com.quavetor.customer.usercenter.ui.activity.OrderAfterSaleDetailActivity;
import com.quavetor.customer.usercenter.ui.activity.OrderAfterSaleTracyActivity;
import com.quavetor.customer.usercenter.ui.activity.OrderApplyAfterSaleActivity;
import com.quavetor.customer.usercenter.ui.activity.OrderApplyAfterSaleCauseActicvity;
import com.quavetor.customer.usercenter.ui.activity.OrderEngineerLocationActivity;
import com.quavetor.customer.usercenter.ui.activity.OtherOrderNewActivity;
import com.quavetor.customer.usercenter.ui.activity.SmsMessageLoginActivity;
import com.quavetor.customer.usercenter.ui.activity.vip.GrowthValueActivity;
import com.quavetor.customer.usercenter.ui.activity.vip.MyCornActivity;
import com.quavetor.customer.usercenter.ui.activity.vip.VipEquityDetailActivity;
import com.quavetor.customer.usercenter.ui.fragment.OrderAfterSaleFragment;

import org.jetbrains.annotations.NotNull;

/**
 * AuthComponent 一些需要的身份验证的页面
 */
@PerCommonScope
public interface AuthComponent {
    /**
     * Login screens come first. Each class needs its own overload because Dagger generates
     * injection code per concrete class, and fields declared only in a subclass are not set
     * through a supertype's overload.
     */
    void inject(@NotNull FixAcountPwdLoginActivity activity);//维修账户密码登录

    void inject(@NotNull FixAcountPhoneLoginActivity activity);//维修账户手机号登录

    void inject(@NotNull FixWxChatBindPhoneNumActivity activity);//绑定微信用户手机号

    void inject(@NotNull SmsMessageLoginActivity activity);//短信登录

    void inject(@NotNull AccountPwdLoginActivity activity);//账户密码登录

    /**
     * The VIP screens are split across components: MyCornActivity, VipEquityDetailActivity and
     * GrowthValueActivity are injected here, while VipCenterActivity goes through
     * UserCenterComponent.
     */
    void inject(@NotNull MyCornActivity activity);//我的玉米

    void inject(@NotNull VipEquityDetailActivity activity);//vip权益

    void inject(@NotNull MyOrderTrackActivity activity);//跟踪订单

    void inject(@NotNull AboutQuavetorActivity activity);//关于页面

    void inject(@NotNull MyOrderNewActivity activity);//我的订单

    void inject(@NotNull MyOrderNewDetailActivity activity);//订单详情

    void inject(@NotNull ModifyOrderActivity activity);//修改订单

    void inject(@NotNull CancelOrderActivity activity);//取消订单

    void inject(@NotNull OtherOrderNewActivity activity);

    void inject(@NotNull OrderApplyAfterSaleActivity activity);//申请售后

    void inject(@NotNull OrderEngineerLocationActivity activity);//定位工程师

    /**
     * This is the only fragment in this component. When it is injected from the same component
     * instance as the activities, it receives the same scoped bindings.
     */
    void inject(@NotNull OrderAfterSaleFragment fragment);//售后列表

    void inject(@NotNull OrderAfterSaleDetailActivity activity);//售后详情

    void inject(@NotNull OrderApplyAfterSaleCauseActicvity activity);//申请售后原因

    void inject(@NotNull OrderAfterSaleTracyActivity activity);//售后跟踪

    /**
     * To add a screen, add an overload here; Dagger then generates its injection code at build
     * time.
     */
    void inject(@NotNull GrowthValueActivity activity);//成长值

    void inject(@NotNull FillTrackNumberActivity activity);//填写运单号

}
