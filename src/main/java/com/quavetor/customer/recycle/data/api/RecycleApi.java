/*
 * A Retrofit interface for the recycle service's HTTP endpoints. Each method returns an RxJava
 * Observable of a BaseResponse that wraps the payload bean, with paths relative to the base URL of
 * the Retrofit instance that implements it. GET calls send their arguments as query parameters,
 * while the FormUrlEncoded POST and PUT calls send form fields. No request is made until the
 * returned Observable is subscribed.
 */
package com.quavetor.customer.recycle.data.api;

import com.quavetor.customer.base.data.bean.EmtyBean;
import com.quavetor.customer.base.data.bean.SelectTimeBean;
import com.quavetor.customer.base.data.net.bean.BaseResponse;
import com.quavetor.customer.recycle.data.bean.RecycleHomeInfoBean;
import com.quavetor.customer.recycle.data.bean.RecycleMoreTitleBean;
import com.quavetor.customer.recycle.data.bean.RecycleMoreViewBean;
import com.quavetor.customer.recycle.data.bean.RecycleNewHomeInfoBean;
import com.quavetor.customer.recycle.data.bean.RecycleOrderDetailBean;
import com.quavetor.customer.recycle.data.bean.RecycleOrderReportBean;
import com.quavetor.customer.recycle.data.bean.RecyclePlaceOrderResultBean;
import com.quavetor.customer.recycle.data.bean.RecycleSreachInfoBean;
import com.quavetor.customer.recycle.data.bean.RecycleStoreAddressBean;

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

public interface RecycleApi {

    @GET("client.recycle_index/index.html")
    @NotNull
    Observable<BaseResponse<RecycleNewHomeInfoBean>> getRecycleHomeData();

    /**
     * The sortId argument is sent under the query key "type", not under its own name.
     */
    @GET("client.recycle_index/viewMore.html")
    @NotNull
    Observable<BaseResponse<RecycleMoreViewBean>> getViewMore(@Query("type") @NotNull String sortId, @Query("brandId") @NotNull String brandId);

    @GET("client.index/urlInfo.html")
    @NotNull
    Observable<BaseResponse<RecycleHomeInfoBean>> getUrlInfo();

    /**
     * The payload comes back as a plain String rather than a bean.
     */
    @GET("client.index/verificationCode.html")
    @NotNull
    Observable<BaseResponse<String>> getVerificationCode(@Query("mobileNum") @NotNull String phoneNum);

    @GET("client.recycle_index/searchModel.html")
    @NotNull
    Observable<BaseResponse<RecycleSreachInfoBean>> searchModel(@Query("searchValue") @NotNull String value);

    @GET("client.user_center/recycleOrderDetail.html")
    @NotNull
    Observable<BaseResponse<RecycleOrderDetailBean>> getRecycleOrderDetail(@Query("orderNo") @NotNull String orderNo);

    /**
     * The orderId argument is sent as "orderNo", the same key the order-detail call uses.
     */
    @GET("client.user_center/orderReport.html")
    @NotNull
    Observable<BaseResponse<RecycleOrderReportBean>> getRecycleOrderReport(@Query("orderNo") @NotNull String orderId);

    /**
     * The orderNo argument goes into the form field "orderId", which is the reverse of the naming
     * on the GET calls.
     */
    @FormUrlEncoded
    @POST("client.user_center/rateRecycleOrder.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> rateRecycleOrder(@Field("orderId") @NotNull String orderNo, @Field("ratespeed") @NotNull String ratespeed, @Field("rateattitude") @NotNull String attitude, @Field("comment") @NotNull String comment);

    /**
     * The payload is a List of store beans rather than a single bean.
     */
    @GET("client.index/experienceStoreList.html")
    @NotNull
    Observable<BaseResponse<List<RecycleStoreAddressBean>>> getExperienceStoreList();

    @GET("client.index/selectTime.html")
    @NotNull
    Observable<BaseResponse<SelectTimeBean>> getSelectTime();

    @GET("client.recycle_index/viewMoreInfo.html")
    @NotNull
    Observable<BaseResponse<RecycleMoreTitleBean>> getViewMoreInfo();

    /**
     * Every map entry becomes one form field, so callers must supply keys matching what the
     * endpoint reads. placeRecycleOrder_V2 posts the same way to a separate path.
     */
    @FormUrlEncoded
    @POST("client.index/placeRecycleOrder.html")
    @NotNull
    Observable<BaseResponse<RecyclePlaceOrderResultBean>>  placeRecycleOrder(@FieldMap @NotNull Map<String, String> map);

    @FormUrlEncoded
    @POST("client.index/placeRecycleOrder_V2.html")
    @NotNull
    Observable<BaseResponse<RecyclePlaceOrderResultBean>>  placeRecycleOrder_V2(@FieldMap @NotNull Map<String, String> map);

    /**
     * agreeRecycle and refuseRecycle both PUT to confirmOrder.html, and both send the isApp
     * argument as field "f". refuseRecycle adds refuseType, refuseReason and the province, city,
     * district and address-detail fields.
     */
    @FormUrlEncoded
    @PUT("client.user_center/confirmOrder.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> agreeRecycle(@Field("orderNo") @NotNull String orderNo, @Field("f") @NotNull String isApp);

    @FormUrlEncoded
    @PUT("client.user_center/confirmOrder.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> refuseRecycle(@Field("orderNo") @NotNull String orderNo, @Field("f") @NotNull String isApp, @Field("refuseType") @NotNull String type, @Field("refuseReason") @NotNull String refuseReason, @Field("province") @NotNull String province, @Field("city") @NotNull String city, @Field("district") @NotNull String district, @Field("addressdetail") @NotNull String addressdetail);

    /**
     * The expressNum argument is sent under the lowercase key "expressnum".
     */
    @FormUrlEncoded
    @POST("client.user_center/setRecycleExpressNum.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> setRecycleExpressNum(@Field("orderNo") @NotNull String orderNo, @Field("express") @NotNull String express, @Field("expressnum") @NotNull String expressNum);
}
