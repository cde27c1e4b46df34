/*
 * Declares the app's HTTP endpoints as a Retrofit service. They cover login and verification
 * codes, WeChat binding, repair orders and their tracking, after-sale applications, shipping
 * numbers, member growth and rights, credits, and a storage token. Retrofit generates the
 * implementation. Each relative path is resolved against the base URL of the Retrofit instance
 * that creates it. Every method returns an RxJava Observable of BaseResponse wrapping the bean for
 * that endpoint, and no request goes out until the Observable is subscribed. Methods marked
 * FormUrlEncoded send their Field values as a form body. GET methods put their Query values in the
 * URL.
 */
package com.quavetor.customer.usercenter.data.api;

import com.quavetor.customer.base.data.bean.EmtyBean;
import com.quavetor.customer.base.data.bean.OrderGeneralDataBean;
import com.quavetor.customer.base.data.bean.QiNiuTokenBean;
import com.quavetor.customer.base.data.net.bean.BaseResponse;
import com.quavetor.customer.fix.data.bean.BindPhoneBean;
import com.quavetor.customer.usercenter.data.OrderAfterSaleBean;
import com.quavetor.customer.usercenter.data.bean.ApplyAfterSaleCauseSucessBean;
import com.quavetor.customer.usercenter.data.bean.ApplyWarrantyPageBean;
import com.quavetor.customer.usercenter.data.bean.BindWeChatCodeBean;
import com.quavetor.customer.usercenter.data.bean.OrderAfterSaleTrackBean;
import com.quavetor.customer.usercenter.data.bean.OrderTrackInfoBean;
import com.quavetor.customer.usercenter.data.bean.UpToDoorTechnicianLocationBean;
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean;
import com.quavetor.customer.usercenter.data.bean.UserOrderAfterSaleDetailBean;
import com.quavetor.customer.usercenter.data.bean.UserOrderDetailBean;
import com.quavetor.customer.usercenter.data.bean.UserOrderListBean;
import com.quavetor.customer.usercenter.data.bean.UserOrderModifyBean;
import com.quavetor.customer.usercenter.data.bean.UserVersionBean;
import com.quavetor.customer.usercenter.data.bean.vip.CornDetailBean;
import com.quavetor.customer.usercenter.data.bean.vip.GrowthDetailBean;
import com.quavetor.customer.usercenter.data.bean.vip.GrowthValueBean;
import com.quavetor.customer.usercenter.data.bean.vip.MyCorntitleBean;
import com.quavetor.customer.usercenter.data.bean.vip.VipEquityDetailBean;
import com.quavetor.customer.usercenter.data.bean.vip.WeChatBindSucessInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Each value is sent under the name in its Field or Query annotation, not under the Java parameter
 * name. For example, remindOrder's id goes out as orderNo, and setFixExpressNum's trackingnum goes
 * out as trackingNum. Key spellings differ between endpoints: mobilenum against mobileNum,
 * trackingNum against trackingnum against expressnum. Path segments also differ in case,
 * client.Auth against client.auth. Copy each one exactly as it stands when adding or changing a
 * call. Paging also differs: the order lists take page and limit as Strings, while growth and
 * credits records take page and length as ints.
 */
public interface AuthApi {
    /**
     * 检查更新
     */
    @GET("client.index/latestVersion.html")
    @NotNull
    Observable<BaseResponse<UserVersionBean>> latestVersion();

    /**
     * 绑定微信
     */
    @FormUrlEncoded
    @POST("client.auth/versionAndroid_appBindWeChat.html")
    @NotNull
    Observable<BaseResponse<WeChatBindSucessInfo>> appBindWeChat(@Field("mobileNum") @NotNull String mobileNum,
                                                                 @Field("vCode") @NotNull String vCode,
                                                                 @Field("weChatUnionId") @NotNull String weChatUnionId);

    /**
     * 通过密码登录
     */
    @FormUrlEncoded
    @POST("client.Auth/versionAndroid_auth.html")
    @NotNull
    Observable<BaseResponse<UserLoginResultBean>> pwdLogin(@Field("mobilenum") @NotNull String mobilenum,
                                                           @Field("pwd") @NotNull String pwd);


    /**
     * 通过验证码登录
     */
    @FormUrlEncoded
    @POST("client.Auth/versionAndroid_authVcode.html")
    @NotNull
    Observable<BaseResponse<UserLoginResultBean>> codeLogin(@Field("mobilenum") @NotNull String mobilenum,
                                                            @Field("vcode") @NotNull String vcode);

    /**
     * 发送验证码
     */
    @GET("client.Auth/authVcode.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> getCodeAuthVCode(@Query("mobilenum") @NotNull String mobilenum);

    /**
     * 获取验证码，绑定微信用
     */
    @GET("client.auth/appBindWeChatVCode.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> getBindWeChatVCode(@Query("mobileNum") @NotNull String mobileNum);

    /**
     * 上传设备信息
     */
    @FormUrlEncoded
    @POST("client.index/updateDeviceInfo.html")
    @NotNull
    Observable<BaseResponse<Boolean>> updateDeviceInfo(@FieldMap @NotNull Map<String, String> fieldMap);

    /**
     * 维修订单列表
     */
    @GET("client.user_center.user_fix_order/fixOrderList.html")
    @NotNull
    Observable<BaseResponse<UserOrderListBean>> getFixOrderList(@Query("page") @NotNull String page,
                                                                @Query("limit") @NotNull String limit);

    /**
     * 订单详情
     */
    @GET("client.user_center.user_fix_order/fixOrderDetail.html")
    @NotNull
    Observable<BaseResponse<UserOrderDetailBean>> getFixOrderDetail(@Query("orderNo") @NotNull String orderNo);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("client.user_center.user_fix_order/userApplyCancelOrder.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> userApplyCancelOrder(@Field("orderNo") @NotNull String orderNo,
                                                            @Field("cancelType") @NotNull String cancelType,
                                                            @Field("cancelReason") @NotNull String cancelReason);

    /**
     * 修改订单: 获取待修改信息
     */
    @GET("client.user_center.user_fix_order/fixOrderBasicInfo.html")
    @NotNull
    Observable<BaseResponse<UserOrderModifyBean>> getFixOrderBasicInfo(@Query("orderNo") @NotNull String orderNo);

    /**
     * 修改订单
     */
    @FormUrlEncoded
    @POST("client.user_center.user_fix_order/editFixOrderBasicInfo.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> editFixOrderBasicInfo(@Field("orderNo") @NotNull String orderNo,
                                                             @Field("customerName") @NotNull String customerName,
                                                             @Field("mobileNum") @NotNull String mobileNum,
                                                             @Field("province") @NotNull String province,
                                                             @Field("city") @NotNull String city,
                                                             @Field("district") @NotNull String district,
                                                             @Field("detail") @NotNull String detail,
                                                             @Field("houseNumber") @NotNull String houseNumber,
                                                             @Field("lat") @NotNull String lat,
                                                             @Field("lng") @NotNull String lng,
                                                             @Field("remarks") @NotNull String remarks,
                                                             @Field("requireDate") @NotNull String requireDate,
                                                             @Field("requirePeriod") @NotNull String requirePeriod);

    /**
     * 设置快递信息
     */
    @FormUrlEncoded
    @POST("client.user_center/setFixExpressNum.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> setFixExpressNum(@Field("orderNo") @NotNull String orderNo,
                                                        @Field("express") @NotNull String express,
                                                        @Field("trackingNum") @NotNull String trackingnum);

    /**
     * 绑定隐私号
     */
    @FormUrlEncoded
    @POST("client.user_center/bindPrivateCall.html")
    @NotNull
    Observable<BaseResponse<BindPhoneBean>> bindPrivateCall(@Field("orderNo") @NotNull String orderNo,
                                                            @Field("mobileNum") @NotNull String mobileNum);

    /**
     * 查询物流信息
     */
    @GET("client.user_center.user_fix_order/userFixOrderTracking.html")
    @NotNull
    Observable<BaseResponse<OrderTrackInfoBean>> getFixOrderTrack(@Query("orderNo") @NotNull String orderNo);

    /**
     * 获取总数等信息
     */
    @GET("client.user_center.user_fix_order/generalData.html")
    @NotNull
    Observable<BaseResponse<OrderGeneralDataBean>> getGeneralData();

    /**
     * 售后单: 售后单列表
     */
    @GET("client.user_center.user_warranty_order/warrantyApplicationList.html")
    @NotNull
    Observable<BaseResponse<OrderAfterSaleBean>> getWarrantyApplicationList(@Query("page") @NotNull String page,
                                                                            @Query("limit") @NotNull String limit);

    /**
     * 售后单: 售后单详情
     */
    @GET("client.user_center.user_warranty_order/warrantyApplicationDetail.html")
    @NotNull
    Observable<BaseResponse<UserOrderAfterSaleDetailBean>> getWarrantyApplicationDetail(@Query("applicationNo") @NotNull String applicationNo);

    /**
     * 售后单: 取消售后申请
     */
    @FormUrlEncoded
    @POST("client.user_center.user_warranty_order/cancelWarrantyDetail.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> cancelWarrantyDetail(@Field("applicationNo") @NotNull String applicationNo);

    /**
     * 申请售后: 一级原因列表
     */
    @GET("client.user_center.user_warranty_order/applyWarrantyPage.html")
    @NotNull
    Observable<BaseResponse<ApplyWarrantyPageBean>> applyWarrantyPage(@Query("orderNo") @NotNull String orderNo);

    /**
     * 申请售后: 申请
     */
    @FormUrlEncoded
    @POST("client.user_center.user_warranty_order/applyWarranty.html")
    @NotNull
    Observable<BaseResponse<ApplyAfterSaleCauseSucessBean>> applyWarranty(@Field("orderNo") @NotNull String orderNo,
                                                                          @Field("idArray") @NotNull String idArray,
                                                                          @Field("applicationDescription") @NotNull String applicationDescription,
                                                                          @Field("applicationType") @NotNull String applicationType,
                                                                          @Field("province") @NotNull String province,
                                                                          @Field("city") @NotNull String city,
                                                                          @Field("district") @NotNull String district,
                                                                          @Field("detail") @NotNull String detail,
                                                                          @Field("houseNumber") @NotNull String houseNumber,
                                                                          @Field("lng") @NotNull String lng,
                                                                          @Field("lat") @NotNull String lat,
                                                                          @Field("mobileNum") @NotNull String mobileNum,
                                                                          @Field("customerName") @NotNull String customerName,
                                                                          @Field("imageKeys") @NotNull String imageKeys,
                                                                          @Field("requireDate") @NotNull String requireDate,
                                                                          @Field("requirePeriod") @NotNull String requirePeriod);

    /**
     * 售后单信息: 修改基本信息
     */
    @FormUrlEncoded
    @PUT("client.user_center.user_warranty_order/userEditWarrantyOrderInfo.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> editWarrantyOrderInfo(@Field("applicationNo") @NotNull String applicationNo,
                                                             @Field("customerName") @NotNull String customerName,
                                                             @Field("mobileNum") @NotNull String mobileNum,
                                                             @Field("province") @NotNull String province,
                                                             @Field("city") @NotNull String city,
                                                             @Field("district") @NotNull String district,
                                                             @Field("detail") @NotNull String detail,
                                                             @Field("houseNumber") @NotNull String houseNumber,
                                                             @Field("lat") @NotNull String lat,
                                                             @Field("lng") @NotNull String lng,
                                                             @Field("applicationDescription") @NotNull String applicationDescription,
                                                             @Field("requireDate") @NotNull String requireDate,
                                                             @Field("requirePeriod") @NotNull String requirePeriod);

    /**
     * 售后单信息: 获取基本信息
     */
    @GET("client.user_center.user_warranty_order/warrantyDetailBasicInfo.html")
    @NotNull
    Observable<BaseResponse<UserOrderModifyBean>> getWarrantyDetailBasicInfo(@Query("applicationNo") @NotNull String applicationNo);

    /**
     * 售后单物流信息
     */
    @GET("client.user_center.user_warranty_order/userWarrantyOrderTracking.html")
    @NotNull
    Observable<BaseResponse<OrderAfterSaleTrackBean>> getUserWarrantyOrderTracking(@Query("applicationNo") @NotNull String applicationNo);

    /**
     * 售后物流: 填写快递单号
     */
    @FormUrlEncoded
    @PUT("client.user_center/expressInfo.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> setExpressInfo(@Field("applicationNo") @NotNull String applicationNo,
                                                      @Field("express") @NotNull String express,
                                                      @Field("trackingnum") @NotNull String trackingnum);

    /**
     * 会员信息: 获取当前会员成长值信息
     */
    @GET("client.user_member/userMemberGrowthValue.html")
    @NotNull
    Observable<BaseResponse<GrowthValueBean>> userMemberGrowthValue();

    /**
     * 会员信息: 成长值增长记录
     */
    @GET("client.user_member/getGrowthValueRecordList.html")
    @NotNull
    Observable<BaseResponse<GrowthDetailBean>> getGrowthValueRecordList(@Query("page") int page,
                                                                        @Query("length") int length);

    /**
     * 会员信息: 会员权益详情
     */
    @GET("client.user_member/rightsDetail.html")
    @NotNull
    Observable<BaseResponse<VipEquityDetailBean>> rightsDetail();

    /**
     * 提醒订单
     */
    @FormUrlEncoded
    @POST("client.user_center/remindOrder.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> remindOrder(@Field("orderNo") @NotNull String id);

    /**
     * 领取权益
     */
    @FormUrlEncoded
    @POST("client.user_member/receiveRights.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> receiveRights(@Field("rightsId") int rightsId);

    /**
     * 根据维修单号获取技术员位置
     */
    @GET("client.user_center.user_fix_order/upToDoorTechnicianLocation.html")
    @NotNull
    Observable<BaseResponse<UpToDoorTechnicianLocationBean>> upToDoorTechnicianLocation(@Query("orderNo") @NotNull String orderNo);

    /**
     * 获取七牛云存储token
     */
    @GET("client.user_center.user_warranty_order/qiniuToken.html")
    @NotNull
    Observable<BaseResponse<QiNiuTokenBean>> getQiNiuTokenStr();

    /**
     * 回收物流: 填写快递单号
     */
    @FormUrlEncoded
    @PUT("client.user_center/setRecycleExpressNum.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> setRecycleExpressNum(@Field("orderNo") @NotNull String orderNo,
                                                            @Field("express") @NotNull String express,
                                                            @Field("expressnum") @NotNull String expressnum);

    /**
     * Unlike getBindWeChatVCode, this call sends no phone number, only the given value as the code
     * query parameter, and to a different path. Its reply is parsed into BindWeChatCodeBean rather
     * than EmtyBean, so the caller receives data back, not just a status. Do not swap the two
     * methods even though their names are close.
     */
    @GET("client.auth/versionAndroid_bindWeChatPage.html")
    @NotNull
    Observable<BaseResponse<BindWeChatCodeBean>> appBindWeChatVCode(@Query("code") @NotNull String code);


    /**
     * 查看用户积分
     */
    @GET("client.user_center/creditsIndex.html")
    @NotNull
    Observable<BaseResponse<MyCorntitleBean>> creditsIndex();

    /**
     * 积分明细
     */
    @GET("client.user_center/creditsRecordList.html")
    @NotNull
    Observable<BaseResponse<List<CornDetailBean>>> creditsRecordList(@Query("page") int page, @Query("length") int length);

}
