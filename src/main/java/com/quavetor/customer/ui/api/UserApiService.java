/*
 * User account endpoints for repair and recycle orders, ratings, refusal types, reports, shipping
 * details, bank cards, coupons, wallet, withdrawal, payment info and logout. Every method takes a
 * header map that Retrofit adds to the request, and returns an Observable emitting the response as
 * a String. Lookups use GET with query parameters. Submissions use form-encoded POST or PUT, with
 * either named @Field arguments (refuseSelling sends seven, addUserCards five) or a caller-built
 * field map. agreeSelling and deleteCard act through GET, and logOut posts no fields at all.
 */
package com.quavetor.customer.ui.api;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Paged lists take page and length as Strings, so the caller formats the numbers: page "1" with
 * length "10" becomes ?page=1&length=10. Identifiers go by different wire names: orderno for
 * repair order detail and payInfo, and orderId for the rest. Some Java parameter names also differ
 * in case from what is sent, such as accountid going out as accountId. The annotation value is
 * what the server receives, so renaming a Java parameter changes nothing on the wire.
 */
public interface UserApiService {

    /**
     * 订单列表
     *
     * @param headerMap
     * @return
     */
    @GET("client_api.User/fixOrderList.html")
    Observable<String> getFixOrderList(@HeaderMap Map<String, String> headerMap, @Query("page") String page, @Query("length") String length);

    /**
     * 获取订单详情
     *
     * @param headerMap
     * @param orderno
     * @return
     */
    @GET("client_api.User/fixOrderDetail.html")
    Observable<String> getFixOrderDetail(@HeaderMap Map<String, String> headerMap, @Query("orderno") String orderno);


    /**
     * 评价
     *
     * @param headerMap
     * @param fieldMap
     * @return
     */
    @POST("client_api.User/rate.html")
    @FormUrlEncoded
    Observable<String> rate(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> fieldMap);

    /**
     * 获取退款类型列表
     *
     * @param headerMap
     * @return
     */
    @GET("client_api.User/refuseTypeList.html")
    Observable<String> getRefuseTypeList(@HeaderMap Map<String, String> headerMap);

    /**
     * 订单评价详情
     *
     * @param headerMap
     * @param orderId
     * @return
     */
    @GET("client_api.User/orderRateInfo.html")
    Observable<String> getOrderRateInfo(@HeaderMap Map<String, String> headerMap, @Query("orderId") String orderId);

    /**
     * 订单报告
     *
     * @param headerMap
     * @param orderId
     * @return
     */
    @GET("client_api.User/orderReport.html")
    Observable<String> getOrderReport(@HeaderMap Map<String, String> headerMap, @Query("orderId") String orderId);

    /**
     * 获取回收订单详情
     *
     * @param headerMap
     * @param orderId
     * @return
     */
    @GET("client_api.User/recycleOrderDetail.html")
    Observable<String> getRecycleOrderDetail(@HeaderMap Map<String, String> headerMap, @Query("orderId") String orderId);


    /**
     * 获取回收订单列表
     *
     * @param headerMap
     * @param page
     * @param length
     * @return
     */
    @GET("client_api.User/recycleOrderList.html")
    Observable<String> getRecycleOrderList(@HeaderMap Map<String, String> headerMap, @Query("page") String page, @Query("length") String length);

    /**
     * 快递信息
     *
     * @param headerMap
     * @param fieldMap
     * @return
     */
    @PUT("client_api.User/trackingNumExpress.html")
    @FormUrlEncoded
    Observable<String> trackingNumExpress(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> fieldMap);


    /**
     * Sends the argument as mobilenum alongside a separate tag query parameter. Retrofit leaves a
     * null tag, or a null number, out of the URL entirely.
     */
    @GET("client_api.User/verificationCode.html")
    Observable<String> verificationCode(@HeaderMap Map<String, String> headerMap, @Query("mobilenum") String verificationCode, @Query("tag") String tag);

    /**
     * 卖家同意报价
     *
     * @param headerMap
     * @param orderId
     * @return
     */
    @GET("client_api.User/agreeSelling.html")
    Observable<String> agreeSelling(@HeaderMap Map<String, String> headerMap, @Query("orderId") String orderId);


    /**
     * 同步-拨打取件员电话（回收）
     *
     * @param headerMap
     * @param orderId
     * @param express
     * @param expressnum
     * @return
     */
    @POST("client_api.User/setExpress.html")
    @FormUrlEncoded
    Observable<String> setExpress(@HeaderMap Map<String, String> headerMap,
                                  @Field("orderId") String orderId,
                                  @Field("express") String express,
                                  @Field("expressnum") String expressnum);


    /**
     * Sends only the header map, so nothing in the request itself narrows the card list.
     * addUserCards and deleteCard below change the set, the latter by sending accountId as a query
     * on a GET.
     */
    @GET("client_api.User/userCards.html")
    Observable<String> userCards(@HeaderMap Map<String, String> headerMap);

    /**
     * 增加银行卡
     *
     * @param headerMap
     * @param accountname
     * @param accountnumber
     * @param accounttype
     * @param accountremarks
     * @param verificationCode
     * @return
     */
    @POST("client_api.User/addCards.html")
    @FormUrlEncoded
    Observable<String> addUserCards(@HeaderMap Map<String, String> headerMap,
                                    @Field("accountname") String accountname,
                                    @Field("accountnumber") String accountnumber,
                                    @Field("accounttype") String accounttype,
                                    @Field("accountremarks") String accountremarks,
                                    @Field("verificationCode") String verificationCode
    );


    /**
     * 删除银行卡
     *
     * @param headerMap
     * @param accountid
     * @return
     */
    @GET("client_api.User/deleteCard.html")
    Observable<String> deleteCard(@HeaderMap Map<String, String> headerMap, @Query("accountId") String accountid);


    /**
     * 优惠券列表
     *
     * @param headerMap
     * @return
     */
    @GET("client_api.User/fixCouponList.html")
    Observable<String> fixCouponList(@HeaderMap Map<String, String> headerMap);


    /**
     * Like withdrawInfo and financialDetails below, a GET with no query parameters, only headers.
     */
    @GET("client_api.User/walletInfo.html")
    Observable<String> walletInfo(@HeaderMap Map<String, String> headerMap);

    /**
     * Also header-only; the withdraw POST further down is where account, amount and code are
     * actually sent.
     */
    @GET("client_api.User/withdrawInfo.html")
    Observable<String> withdrawInfo(@HeaderMap Map<String, String> headerMap);

    /**
     * Unlike the order lists, takes no page or length, so the request carries no paging.
     */
    @GET("client_api.User/financialDetails.html")
    Observable<String> financialDetails(@HeaderMap Map<String, String> headerMap);

    /**
     * 提现
     *
     * @param headerMap
     * @param verificationCode
     * @param accountid
     * @param amount
     * @return
     */
    @POST("client_api.User/withdraw.html")
    @FormUrlEncoded
    Observable<String> withdraw(@HeaderMap Map<String, String> headerMap,
                                @Field("verificationCode") String verificationCode,
                                @Field("accountId") String accountid,
                                @Field("amount") String amount
    );


    /**
     * The single couponNo field is form-encoded. If it is null, Retrofit omits it and the form
     * body is empty.
     */
    @POST("client_api.User/coupon.html")
    @FormUrlEncoded
    Observable<String> coupon(@HeaderMap Map<String, String> headerMap,
                              @Field("couponNo") String couponNo);

    /**
     * 获取支付信息
     *
     * @param headerMap
     * @param orderno
     * @param payment   支付方式：1-ali支付；2-微信支付
     * @return
     */
    @GET("client_api.User/payInfo.html")
    Observable<String> payInfo(@HeaderMap Map<String, String> headerMap,
                               @Query("orderno") String orderno,
                               @Query("payment") String payment,
                               @Query("fixcouponid") String couponid);


    @POST("client_api.User/logOut.html")
    Observable<String> logOut(@HeaderMap Map<String, String> headerMap);

    /**
     * 卖家拒绝收购
     *
     * @param headerMap
     * @param orderId
     * @return
     */
    @POST("client_api.User/refuseSelling.html")
    @FormUrlEncoded
    Observable<String> refuseSelling(@HeaderMap Map<String, String> headerMap,
                                     @Field("orderId") String orderId,
                                     @Field("refuseType") String refuseType,
                                     @Field("refuseReason") String refuseReason,
                                     @Field("province") String province,
                                     @Field("city") String city,
                                     @Field("district") String district,
                                     @Field("addressdetail") String addressdetail
    );


    /**
     * 回收订单评价
     *
     * @param headerMap
     * @param orderId
     * @param ratespeed
     * @param rateattitude
     * @param comment
     * @return
     */
    @POST("client_api.User/rateRecycleOrder.html")
    @FormUrlEncoded
    Observable<String> rateRecycleOrder(@HeaderMap Map<String, String> headerMap,
                                        @Field("orderId") String orderId,
                                        @Field("ratespeed") String ratespeed,
                                        @Field("rateattitude") String rateattitude,
                                        @Field("comment") String comment

    );
}
