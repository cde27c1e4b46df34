/*
 * Declares the network calls for the user-centre screens as a Retrofit service: profile,
 * addresses, fix and recycle orders, work orders and complaints, coupons, withdrawal accounts,
 * messages, password reset and member tasks. Retrofit builds an implementation from the
 * annotations, and each path is resolved against the base URL that the Retrofit instance is given.
 * Every call returns an RxJava Observable wrapping BaseResponse, so no request is sent until
 * something subscribes, and each subscription sends its own request. Fields whose names start with
 * vCode, in addUserAccount, withdraw, addUserAddress and resetPwd, carry a code that the caller
 * must obtain first from getVerifyCode, getVerificationCode or getResetCode. Several same-named
 * overloads share one path and differ only in encoding: the multipart versions of addNewSuggest
 * and addNewComplain add images and per-call headers to the same form fields.
 */
package com.quavetor.customer.usercenter.data.api;

import com.quavetor.customer.base.data.bean.DuiBaUrlBean;
import com.quavetor.customer.base.data.bean.EmtyBean;
import com.quavetor.customer.base.data.bean.UserCenterInfoBean;
import com.quavetor.customer.base.data.bean.UserCenterInfoBeanV2;
import com.quavetor.customer.base.data.net.bean.BaseResponse;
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
import com.quavetor.customer.usercenter.data.bean.UserCouponInfoBean;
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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UserCenterApi {
    /**
     * 获取个人中心信息
     *
     */
    @GET("client.user_center/index.html")
    @NotNull
    Observable<BaseResponse<UserCenterInfoBean>> getUserCenterInfo();

    /**
     * 获取个人中心信息
     *
     */
    @GET("client.user_center/index_V2.html")
    @NotNull
    Observable<BaseResponse<UserCenterInfoBeanV2>> getUserCenterInfo_V2();
    /**
     * 获取个人信息
     *
     */
    @GET("client.user_center/getUserInfo.html")
    @NotNull
    Observable<BaseResponse<UserInfoBean>> getUserInfo();

    /**
     * 获取用户地址信息
     *
     */
    @GET("client.user_center/userAddress.html")
    @NotNull
    Observable<BaseResponse<UserAddressInfoBean>> getUserAddress();

    /**
     * 设为默认地址
     */
    @FormUrlEncoded
    @POST("client.user_center/settingAddressToTheDefault.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> settingAddressToTheDefault(@Field("addressId") @NotNull String id);


    /**
     * 编辑用户地址
     *
     * @param id 地址id
     */
    @FormUrlEncoded
    @PUT("client.user_center/editUserAddress.html")
    @NotNull
    Observable<BaseResponse<UserAddAddressBean>> editUserAddress(@Field("addressId") @NotNull String id,
                                                                 @Field("province") @NotNull String province,
                                                                 @Field("city") @NotNull String city,
                                                                 @Field("district") @NotNull String area,
                                                                 @Field("detail") @NotNull String address,
                                                                 @Field("houseNumber") @NotNull String houseNumber,
                                                                 @Field("contact") @NotNull String contact,
                                                                 @Field("lat") @NotNull String latitude,
                                                                 @Field("lng") @NotNull String longitude,
                                                                 @Field("mobileNum") @NotNull String mobile,
                                                                 @Field("isDefault") @NotNull String isDefault,
                                                                 @Field("addressLabel") @NotNull String addressLabel,
                                                                 @Field("contactSex") @NotNull String contactSex
    );

    /**
     * 添加用户地址
     */
    @FormUrlEncoded
    @POST("client.fix_index/addAddress.html")
    @NotNull
    Observable<BaseResponse<UserLoginResultBean>> addUserAddress(@Field("contact") @NotNull String contact,
                                                                @Field("province") @NotNull String province,
                                                                @Field("city") @NotNull String city,
                                                                @Field("district") @NotNull String district,
                                                                @Field("detail") @NotNull String detail,
                                                                @Field("vCode") @NotNull String vCode,
                                                                @Field("lat") @NotNull String lat,
                                                                @Field("lng") @NotNull String lng,
                                                                @Field("mobileNum") @NotNull String mobileNum,
                                                                @Field("houseNumber") @NotNull String houseNumber
    );

    /**
     * 添加用户地址
     */
    @FormUrlEncoded
    @POST("client.user_center/addNewAddress.html")
    @NotNull
    Observable<BaseResponse<UserAddAddressBean>> addUserAddress(@Field("contact") @NotNull String contact,
                                                                @Field("province") @NotNull String province,
                                                                @Field("city") @NotNull String city,
                                                                @Field("district") @NotNull String district,
                                                                @Field("detail") @NotNull String detail,
                                                                @Field("vCode") @NotNull String vCode,
                                                                @Field("lat") @NotNull String lat,
                                                                @Field("lng") @NotNull String lng,
                                                                @Field("houseNumber") @NotNull String houseNumber
    );

    /**
     * 添加用户地址
     */
    @FormUrlEncoded
    @POST("client.user_center/addNewAddress_v2.html")
    @NotNull
    Observable<BaseResponse<UserAddAddressBean>> addUserAddressV2(@Field("province") @NotNull String province,
                                                                @Field("city") @NotNull String city,
                                                                @Field("district") @NotNull String district,
                                                                @Field("detail") @NotNull String detail,
                                                                @Field("houseNumber") @NotNull String houseNumber,
                                                                @Field("contact") @NotNull String contact,
                                                                @Field("lat") @NotNull String lat,
                                                                @Field("lng") @NotNull String lng,
                                                                @Field("mobileNum") @NotNull String mobileNum,
                                                                @Field("isDefault") @NotNull String isDefault,
                                                                @Field("addressLabel") @NotNull String addressLabel,
                                                                @Field("contactSex") @NotNull String contactSex
    );
    /**
     * 删除用户地址
     */
    @FormUrlEncoded
    @PUT("client.user_center/deleteAddress.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> deleteUserAddress(@Field("addressId") @NotNull String id);


    /**
     * 获取用户维修订单信息
     */
    @GET("client.user_center/userFixOrder.html")
    @NotNull
    Observable<BaseResponse<UserFixOrderInfoBean>> getUserFixOrder();

    /**
     * 获取用户回收信息
     */
    @GET("client.user_center/userRecycleOrder.html")
    @NotNull
    Observable<BaseResponse<UserRecycleOrderInfoBean>> getUserRecycleOrder();

    /**
     * 获取 投诉、工单 信息
     */
    @GET("client.user_center/workOrderList.html")
    @NotNull
    Observable<BaseResponse<UserMyComplaintSuggestionBean>> getComplaintSuggestion();

    /**
     * 获取 投诉、工单 详情
     *
     * @param id 工单id
     */
    @GET("client.user_center/workOrderDetail.html")
    @NotNull
    Observable<BaseResponse<UserComplaintSuggestionDetailBean>> getComplaintSuggestionDetail(@Query("workOrderNo") @NotNull String id);

    /**
     * 回复工单
     *
     * @param id 工单id
     */
    @FormUrlEncoded
    @POST("client.user_center/replyWorkOrder.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> replyWorkOrder(@Field("workOrderNo") @NotNull String id, @Field("content") @NotNull String content);

    /**
     * 关闭工单
     *
     * @param id 工单id
     */
    @FormUrlEncoded
    @PUT("client.user_center/closeWorkOrder.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> closeWorkOrder(@Field("workOrderNo") @NotNull String id);

    /**
     * 反馈建议
     *
     * @param content 内容
     */
    @Multipart
    @POST("client.user_center/newSuggest.html")
    @NotNull
    Observable<BaseResponse<UserComplaintSuggestionBean>> addNewSuggest(@HeaderMap @NotNull Map<String, String> header, @Part("content") @NotNull RequestBody content, @Part @NotNull List<MultipartBody.Part> images);

    /**
     * 反馈建议
     *
     * @param content 内容
     */
    @FormUrlEncoded
    @POST("client.user_center/newSuggest.html")
    @NotNull
    Observable<BaseResponse<UserComplaintSuggestionBean>> addNewSuggest(@Field("content") @NotNull String content);

    /**
     * 新增投诉
     *
     * @param orderNo       订单号
     * @param orderType     订单类型
     * @param workOrderTitle 工单标题
     * @param content       投诉内容
     */
    @Multipart
    @POST("client.user_center/complainOrder.html")
    @NotNull
    Observable<BaseResponse<UserComplaintSuggestionBean>> addNewComplain(@HeaderMap @NotNull Map<String, String> header, @Part("orderNo") @NotNull RequestBody orderNo, @Part("orderType") @NotNull RequestBody orderType, @Part("workOrderTitle") @NotNull RequestBody workOrderTitle, @Part("content") @NotNull RequestBody content, @Part @NotNull List<MultipartBody.Part> images);

    /**
     * 新增投诉
     *
     * @param orderNo       订单号
     * @param orderType     订单类型
     * @param workOrderTitle 工单标题
     * @param content       投诉内容
     */
    @FormUrlEncoded
    @POST("client.user_center/complainOrder.html")
    @NotNull
    Observable<BaseResponse<UserComplaintSuggestionBean>> addNewComplain(@Field("orderNo") @NotNull String orderNo, @Field("orderType") @NotNull String orderType, @Field("workOrderTitle") @NotNull String workOrderTitle, @Field("content") @NotNull String content);

    /**
     * 获取投诉订单列表
     */
    @GET("client.user_center/complainOrderList.html")
    @NotNull
    Observable<BaseResponse<UserComplainOrderInfoBean>> getComplainOrderList();

    /**
     * 获取用户优惠券列表
     */
    @GET("client.user_center/couponList.html")
    @NotNull
    Observable<BaseResponse<UserCouponInfoBean>> getUserCouponList();


    /**
     * 催单申请
     *
     * @param orderNo 订单id
     */
    @FormUrlEncoded
    @POST("client.user_center/remindOrder.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> remindOrder(@Field("orderNo") @NotNull String orderNo);

    /**
     * 新增用户提现账号
     */
    @FormUrlEncoded
    @POST("client.user_center/addUserAccount.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> addUserAccount(@Field("vCode") @NotNull String vCode,
                                                      @Field("accountnumber") @NotNull String accountnumber,
                                                      @Field("accountname") @NotNull String accountname,
                                                      @Field("accountremarks") @NotNull String accountremarks,
                                                      @Field("accounttype") @NotNull String accounttype);

    /**
     * 获取用户提现信息
     */
    @GET("client.user_center/userAccount.html")
    @NotNull
    Observable<BaseResponse<UserAccountInfoBean>> getUserAccount();

    /**
     * 获取银行信息
     */
    @GET("client.user_center/getBankInfo.html")
    @NotNull
    Observable<BaseResponse<UserBankInfoBean>> getBankInfo(@Query("bankNo") @NotNull String bankNo);

    /**
     * 获取账户流水信息
     */
    @GET("client.user_center/accountRecord.html")
    @NotNull
    Observable<BaseResponse<UserAccountRecordInfoBean>> getAccountRecord();

    /**
     * 删除结算账户
     *
     * @param id 结算id
     */
    @FormUrlEncoded
    @PUT("client.user_center/deleteAccount.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> deleteAccount(@Field("accountId") @NotNull String id);

    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("client.user_center/realNameAuth.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> realNameAuth(@Field("realName") @NotNull String realName,
                                                    @Field("idCardNumber") @NotNull String idCardNumber);

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("client.user_center/withdraw.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> withdraw(@Field("accountId") @NotNull String accountId,
                                                @Field("amount") @NotNull String amount,
                                                @Field("vCode") @NotNull String vCode);

    /**
     * 获取验证码
     */
    @GET("client.user_center/getVerifyCode.html")
    @NotNull
    Observable<BaseResponse<Boolean>> getVerifyCode(@Query("scene") @NotNull String scene);

    /**
     * 获取验证码
     */
    @GET("client.fix_index/verificationCode.html")
    @NotNull
    Observable<BaseResponse<String>> getVerificationCode(@Query("mobileNum") @NotNull String mobileNum,
                                                  @Query("scene") @NotNull String scene);

    /**
     * 获取回收订单列表
     */
    @GET("client.user_center.user_recycle_order/userRecycleOrderList.html")
    @NotNull
    Observable<BaseResponse<UserRecycleOrderListBean>> getUserRecycleOrderList();

    /**
     * 获取回收订单详情
     */
    @GET("client.user_center.user_recycle_order/recycleOrderDetail.html")
    @NotNull
    Observable<BaseResponse<RecycleOrderDetailBean>> getUserRecycleOrderDetail(@Query("orderNo") @NotNull String orderNo);

    /**
     * 取消回收订单
     *
     * @param orderNo 回收订单id
     */
    @FormUrlEncoded
    @POST("client.user_center.user_recycle_order/cancelRecycleOrder.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> cancelRecycleOrder(@Field("orderNo") @NotNull String orderNo);

    /**
     * 修改名称
     *
     * @param userName 名称
     */
    @FormUrlEncoded
    @POST("client.user_center/updateUserName.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> updateUserName(@Field("userName") @NotNull String userName);
    /**
     * 修改生日
     *
     * @param birthday 生日
     */
    @FormUrlEncoded
    @POST("client.user_center/updateUserBirthday.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> updateUserBirthday(@Field("birthday") @NotNull String birthday);

    /**
     * 修改性别
     *
     * @param sex 性别
     */
    @FormUrlEncoded
    @POST("client.user_center/updateUserSex.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> updateUserSix(@Field("sex") @NotNull String sex);

    /**
     * 获取优惠券列表
     *
     * @param type 优惠券类型
     */
    @GET("client.user_center/couponList_v2.html")
    @NotNull
    Observable<BaseResponse<UserRedBagCouponInfoBean>> getMyRedBagUserCouponList(@Query("type") @NotNull String type);


    /**
     * 获取优惠券个数
     *
     * @param type 优惠券类型
     */
    @GET("client.user_center/couponList_v2.html")
    @NotNull
    Observable<BaseResponse<UserRedBagCountInfoBean>> getMyRedBagUserCount(@Query("type") @NotNull String type);

    /**
     * 获取兑吧商城url
     */
    @GET("client.user_center/getDuiBaMallUrl.html")
    @NotNull
    Observable<BaseResponse<DuiBaUrlBean>> getDuiBaMallUrl();

    /**
     * 获取消息列表
     *
     * @param type 消息类型
     */
    @GET("client.user_message/messageList.html")
    @NotNull
    Observable<BaseResponse<List<UserMessageCenterBean>>> getMessageList(@Query("type") @NotNull String type);


    /**
     * 获取订单消息列表
     *
     * @param type 消息类型
     */
    @GET("client.user_center/fixMessageList.html")
    @NotNull
    Observable<BaseResponse<List<UserMessageCenterBean>>> getOrderMessageList(@Query("type") @NotNull String type);

    /**
     * 兑换优惠券
     *
     * @param couponNo 优惠券序列号
     */
    @FormUrlEncoded
    @POST("client.user_center/gainCoupon.html")
    @NotNull
    Observable<BaseResponse<ExchangeRedBagBean>> gainCoupon(@Field("couponNo") @NotNull String couponNo);

    /**
     * 重置验证码
     *
     * @param mobile 手机号
     */
    @GET("client.auth/resetVcode.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> getResetCode(@Query("mobileNum") @NotNull String mobile);

    /**
     * 重置密码
     *
     * @param mobileNum 手机号
     * @param newPwd    密码
     * @param vCode     验证码
     */
    @FormUrlEncoded
    @POST("client.auth/resetPwd.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> resetPwd(@Field("mobileNum") @NotNull String mobileNum,
                                                @Field("newPwd") @NotNull String newPwd,
                                                @Field("vCode") @NotNull String vCode);
    /**
     * 会员中心信息
     */
    @GET("client.user_member/memberIndex.html")
    @NotNull
    Observable<BaseResponse<VipCenterBean>> memberIndex();

    /**
     * 完成任务
     * @param taskType 任务类型
     */
    @POST("client.user_member/doTask.html")
    @NotNull
    @FormUrlEncoded
    Observable<BaseResponse<EmtyBean>> doTask(@Field("taskType") @NotNull String taskType);

    /**
     * 获取任务路由
     */
    @GET("client.user_member/getTaskUrl.html")
    @NotNull
    Observable<BaseResponse<VipTaskUrlBean>> getTaskUrl();

    /**
     * 添加成长值
     */
    @POST("client.user_member/getTaskGrowthValue.html")
    @NotNull
    @FormUrlEncoded
    Observable<BaseResponse<EmtyBean>> getTaskGrowthValue(@Field("taskType") @NotNull String taskType);
}
