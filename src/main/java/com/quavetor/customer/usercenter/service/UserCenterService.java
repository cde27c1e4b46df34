/*
 * Declares the RxJava calls behind the user center: codes and password reset, profile fields,
 * recycle and fix orders, complaints and suggestions, addresses, messages, account, withdrawal and
 * bank data, real-name auth, red bags and VIP tasks. Each returns an Observable whose element type
 * tells the caller what to read: a bean, a list, a Boolean or a String. For example,
 * getVerificationCode emits a String while getResetCode emits EmtyBean, and getVerifyCode emits
 * only a Boolean. Text-only and with-files forms of complaint and suggestion submission all emit
 * UserComplaintSuggestionBean, so one handler can serve all four.
 */
package com.quavetor.customer.usercenter.service;

import com.quavetor.customer.base.data.bean.DuiBaUrlBean;
import com.quavetor.customer.base.data.bean.EmtyBean;
import com.quavetor.customer.base.data.bean.UserCenterInfoBean;
import com.quavetor.customer.base.data.bean.UserCenterInfoBeanV2;
import com.quavetor.customer.usercenter.data.bean.ExchangeRedBagBean;
import com.quavetor.customer.usercenter.data.bean.RecycleOrderDetailBean;
import com.quavetor.customer.usercenter.data.bean.UserAccountInfoBean;
import com.quavetor.customer.usercenter.data.bean.UserAccountRecordInfoBean;
import com.quavetor.customer.usercenter.data.bean.UserAddAddressBean;
import com.quavetor.customer.usercenter.data.bean.UserAddressInfoBean;
import com.quavetor.customer.usercenter.data.bean.UserBankInfoBean;
import com.quavetor.customer.usercenter.data.bean.UserComplainOrderInfoBean;
import com.quavetor.customer.usercenter.data.bean.UserComplaintSuggestionBean;
import com.quavetor.customer.usercenter.data.bean.UserComplaintSuggestionDetailBean;
import com.quavetor.customer.usercenter.data.bean.UserFixOrderInfoBean;
import com.quavetor.customer.usercenter.data.bean.UserInfoBean;
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean;
import com.quavetor.customer.usercenter.data.bean.UserMessageCenterBean;
import com.quavetor.customer.usercenter.data.bean.UserMyComplaintSuggestionBean;
import com.quavetor.customer.usercenter.data.bean.UserRecycleOrderInfoBean;
import com.quavetor.customer.usercenter.data.bean.UserRecycleOrderListBean;
import com.quavetor.customer.usercenter.data.bean.UserRedBagCountInfoBean;
import com.quavetor.customer.usercenter.data.bean.UserRedBagCouponInfoBean;
import com.quavetor.customer.usercenter.data.bean.vip.VipCenterBean;
import com.quavetor.customer.usercenter.data.bean.vip.VipTaskUrlBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface UserCenterService {
    // 发送获取验证码请求
    @NotNull
    Observable<String> getVerificationCode(@NotNull String mobile, @NotNull String type);

    // 重发验证码
    @NotNull
    Observable<EmtyBean> getResetCode(@NotNull String mobile);

    // 提交验证码校验请求
    @NotNull
    Observable<Boolean> getVerifyCode(@NotNull String verificationCode);

    // 设置新的登录密码
    @NotNull
    Observable<Boolean> resetPwd(@NotNull String type, @NotNull String password, @NotNull String password2);

    // 会员中心
    @NotNull
    Observable<VipCenterBean> memberIndex();

    // 获取用户信息
    @NotNull
    Observable<UserInfoBean> getUserInfo();

    // 更新用户性别
    @NotNull
    Observable<EmtyBean> updateUserSix(@NotNull String sex);

    // 更新用户生日
    @NotNull
    Observable<EmtyBean> updateUserBirthday(@NotNull String birthday);

    // 更新用户姓名
    @NotNull
    Observable<EmtyBean> updateUserName(@NotNull String userName);

    // 获取用户中心列表
    @NotNull
    Observable<UserCenterInfoBean> getUserCenterInfo();

    // 新机回收
    @NotNull
    Observable<UserRecycleOrderInfoBean> getUserRecycleOrder();

    // 回收订单列表
    @NotNull
    Observable<UserRecycleOrderListBean> getUserRecycleOrderList();

    // 新机回收详情
    @NotNull
    Observable<RecycleOrderDetailBean> getUserRecycleOrderDetail(@NotNull String orderNo);

    // 取消回收
    @NotNull
    Observable<EmtyBean> cancelRecycleOrder(@NotNull String orderNo);

    // 小猫维修
    @NotNull
    Observable<UserFixOrderInfoBean> getUserFixOrder();

    // 投诉和建议列表
    @NotNull
    Observable<UserMyComplaintSuggestionBean> getComplaintSuggestion();

    // 查询投诉/建议详情
    @NotNull
    Observable<UserComplaintSuggestionDetailBean> getComplaintSuggestionDetail(@NotNull String orderNo);

    // 回复建议工单
    @NotNull
    Observable<Boolean> replyWorkOrder(@NotNull String orderNo, @NotNull String remark);

    // 关闭工单
    @NotNull
    Observable<Boolean> closeWorkOrder(@NotNull String orderNo);

    // 投诉建议-查询订单列表规则
    @NotNull
    Observable<UserComplainOrderInfoBean> getComplainOrderList();

    // 新增投诉建议
    @NotNull
    Observable<UserComplaintSuggestionBean> addNewComplain(@NotNull String content, @NotNull String sourceNo, @NotNull String callbackTel, @NotNull String orderNo);

    // 新增投诉建议
    @NotNull
    Observable<UserComplaintSuggestionBean> addNewComplainWithImages(@NotNull String content, @NotNull String sourceNo, @NotNull String callbackTel, @NotNull String orderNo, @NotNull List<? extends File> files);

    // 添加建议
    @NotNull
    Observable<UserComplaintSuggestionBean> addNewSuggest(@NotNull String content);


    // 新增投诉建议,上传图片
    @NotNull
    Observable<UserComplaintSuggestionBean> addNewSuggestWithImages(@NotNull String content, @NotNull List<? extends File> files);

    // 获取我的地址列表
    @NotNull
    Observable<UserAddressInfoBean> getUserAddress();

    // 添加地址
    @NotNull
    Observable<UserAddAddressBean> addUserAddress(@NotNull String city, @NotNull String distributionAddress, @NotNull String saveAddress, @NotNull String distributionAddressDetail,
                       @NotNull String userName, @NotNull String isDefault, @NotNull String telephone,
                       @NotNull String timeStart, @NotNull String timeEnd);

    /**
     * Overloads the nine-argument addUserAddress with cityCode appended. Java picks the overload
     * by argument count, so passing a tenth string switches the emitted type from
     * UserAddAddressBean to UserLoginResultBean, and the subscriber must expect that type.
     */
    @NotNull
    Observable<UserLoginResultBean> addUserAddress(@NotNull String city, @NotNull String distributionAddress, @NotNull String saveAddress, @NotNull String distributionAddressDetail,
                       @NotNull String userName, @NotNull String isDefault, @NotNull String telephone,
                       @NotNull String timeStart, @NotNull String timeEnd, @NotNull String cityCode);

    /**
     * Takes twelve strings, with zone, cityCode and regionCode between saveAddress and
     * distributionAddressDetail. The ten-argument addUserAddress puts cityCode last and
     * editUserAddress puts zone last, so arguments cannot be copied across these calls in the same
     * order. Emits UserAddAddressBean, like the nine-argument form.
     */
    @NotNull
    Observable<UserAddAddressBean> addUserAddressV2(@NotNull String city, @NotNull String distributionAddress, @NotNull String saveAddress, @NotNull String zone, @NotNull String cityCode, @NotNull String regionCode, @NotNull String distributionAddressDetail,
                         @NotNull String userName, @NotNull String isDefault, @NotNull String telephone,
                         @NotNull String timeStart, @NotNull String timeEnd);

    // 编辑地址
    @NotNull
    Observable<UserAddAddressBean> editUserAddress(@NotNull String city, @NotNull String distributionAddress, @NotNull String saveAddress, @NotNull String distributionAddressDetail,
                        @NotNull String userName, @NotNull String isDefault, @NotNull String telephone,
                        @NotNull String timeStart, @NotNull String timeEnd, @NotNull String addId, @NotNull String status, @NotNull String servicesTime, @NotNull String zone);

    // 设置为默认地址
    @NotNull
    Observable<Boolean> settingAddressToTheDefault(@NotNull String addId);

    // 删除地址
    @NotNull
    Observable<Boolean> deleteUserAddress(@NotNull String addId);

    /**
     * Emits the list itself rather than a wrapper bean; its element type is what
     * MessageCenterView.showMessageList takes. messageType is a free string, so the type does not
     * restrict which values are sent.
     */
    @NotNull
    Observable<List<UserMessageCenterBean>> getMessageList(@NotNull String messageType);

    /**
     * Has the same element type as getMessageList but is keyed by an orderNo instead of a message
     * type, so its result can go to the same view method.
     */
    @NotNull
    Observable<List<UserMessageCenterBean>> getOrderMessageList(@NotNull String orderNo);

    // 我的积分
    @NotNull
    Observable<UserAccountInfoBean> getUserAccount();

    // 积分明细
    @NotNull
    Observable<UserAccountRecordInfoBean> getAccountRecord();

    // 获取银行卡信息
    @NotNull
    Observable<UserBankInfoBean> getBankInfo(@NotNull String accountType);

    // 积分提现
    @NotNull
    Observable<Boolean> withdraw(@NotNull String money, @NotNull String account, @NotNull String accountType);

    // 添加账户
    @NotNull
    Observable<Boolean> addUserAccount(@NotNull String ownName, @NotNull String bankName, @NotNull String bankAccount, @NotNull String accountType, @NotNull String bankCode);

    // 删除账户
    @NotNull
    Observable<Boolean> deleteAccount(@NotNull String accountId);

    // 实名认证
    @NotNull
    Observable<EmtyBean> realNameAuth(@NotNull String name, @NotNull String idNumber);

    // 获取红包主页的红包个数
    @NotNull
    Observable<UserRedBagCountInfoBean> getMyRedBagUserCount(@NotNull String type);

    // 兑换红包
    @NotNull
    Observable<ExchangeRedBagBean> gainCoupon(@NotNull String couponCode);

    // 获取我的红包优惠券列表
    @NotNull
    Observable<UserRedBagCouponInfoBean> getMyRedBagUserCouponList(@NotNull String status);

    // 催单
    @NotNull
    Observable<EmtyBean> remindOrder(@NotNull String orderNo);

    // 会员任务
    @NotNull
    Observable<EmtyBean> doTask(@NotNull String taskId);

    /**
     * Has the same EmtyBean result as AuthService.getTaskGrowthValue, where this parameter is
     * named taskType.
     */
    @NotNull
    Observable<EmtyBean> getTaskGrowthValue(@NotNull String typeName);

    /**
     * Takes no arguments and emits the VipTaskUrlBean that VipCenterView.showTaskUrl takes.
     */
    @NotNull
    Observable<VipTaskUrlBean> getTaskUrl();
    // 兑吧商城
    @NotNull
    Observable<DuiBaUrlBean> getDuiBaMallUrl();

    /*V2*/

    @NotNull
    Observable<UserCenterInfoBeanV2> getUserCenterInfo_V2();
}
