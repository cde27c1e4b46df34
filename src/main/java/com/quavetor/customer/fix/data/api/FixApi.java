/*
 * Declares the repair feature's HTTP calls for Retrofit, which turns each method into a request.
 * The annotation gives the verb and a path relative to the base address. @Query and @QueryMap
 * values go into the URL, @Field and @FieldMap into a form body, and @Part values into a multipart
 * body. In the multipart calls each text value is a named RequestBody, and the file list is parts
 * that carry their own names. Nothing is sent until the returned Observable is subscribed. The
 * @NotNull marks let Kotlin callers see these types as non-null rather than platform types.
 * Several paths are declared twice, and the arguments passed choose the variant.
 */
package com.quavetor.customer.fix.data.api;

import com.quavetor.customer.base.data.bean.DuiBaUrlBean;
import com.quavetor.customer.base.data.bean.EmtyBean;
import com.quavetor.customer.base.data.bean.SelectTimeBean;
import com.quavetor.customer.base.data.bean.UserCenterInfoBean;
import com.quavetor.customer.base.data.net.bean.BaseResponse;
import com.quavetor.customer.fix.data.bean.BindPhoneBean;
import com.quavetor.customer.fix.data.bean.BrandBean;
import com.quavetor.customer.fix.data.bean.BrandModelBean;
import com.quavetor.customer.fix.data.bean.BrandTypeBean;
import com.quavetor.customer.fix.data.bean.ConditionBean;
import com.quavetor.customer.fix.data.bean.CouponResultBean;
import com.quavetor.customer.fix.data.bean.FixBrandBean;
import com.quavetor.customer.fix.data.bean.FixBrandModelBean;
import com.quavetor.customer.fix.data.bean.FixBrandModelV2Bean;
import com.quavetor.customer.fix.data.bean.FixMainNewPageInfoBean;
import com.quavetor.customer.fix.data.bean.FixMainPageInfoBean;
import com.quavetor.customer.fix.data.bean.FixOpenCityBean;
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean;
import com.quavetor.customer.fix.data.bean.FixOrderPayDetailBean;
import com.quavetor.customer.fix.data.bean.FixPlaceOrderResultBean;
import com.quavetor.customer.fix.data.bean.FixRateInfoBean;
import com.quavetor.customer.fix.data.bean.FixSearchModeBean;
import com.quavetor.customer.fix.data.bean.FixTroubleColorAndOperatorListBean;
import com.quavetor.customer.fix.data.bean.FixTroubleInfoBean;
import com.quavetor.customer.fix.data.bean.FixTroublePlaceOrderInfoBean;
import com.quavetor.customer.fix.data.bean.FixTroublePlanDetailBean;
import com.quavetor.customer.fix.data.bean.FixTroublePlanDetailListBean;
import com.quavetor.customer.fix.data.bean.FixTroubleProblemTitleListBean;
import com.quavetor.customer.fix.data.bean.FixUserCommentInfoBean;
import com.quavetor.customer.fix.data.bean.FixWeiXinPayInfoBean;
import com.quavetor.customer.fix.data.bean.FixWorkerComingBean;
import com.quavetor.customer.fix.data.bean.HasNewUserRedPackBean;
import com.quavetor.customer.fix.data.bean.HeadLineBean;
import com.quavetor.customer.fix.data.bean.MoreStoreBean;
import com.quavetor.customer.fix.data.bean.OpenCityBean;
import com.quavetor.customer.fix.data.bean.PlaceOrderPageBean;
import com.quavetor.customer.fix.data.bean.SaleApplyResultBean;
import com.quavetor.customer.fix.data.bean.SaleApplyWarrantyPageBean;
import com.quavetor.customer.fix.data.bean.SaleDetailBean;
import com.quavetor.customer.fix.data.bean.ServiceLineModel;
import com.quavetor.customer.fix.data.bean.TrackingOrderBean;
import com.quavetor.customer.fix.data.bean.WrapPlanCouponBean;
import com.quavetor.customer.fix.data.bean.pay.PayResultBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints of the repair feature; every call returns an Observable of BaseResponse
 * wrapping its bean. Endpoints that another interface of the app already declares keep its path.
 */
public interface FixApi {

    @GET("client.user_center/index.html")
    @NotNull
    Observable<BaseResponse<UserCenterInfoBean>> getUserCenterInfo();

    @GET("client.fix_index/hasNewUserRedPack.html")
    @NotNull
    Observable<BaseResponse<HasNewUserRedPackBean>> hasNewUserRedPack();

    /**
     * Each argument becomes one URL-encoded query value. lat and lng travel as text, so the caller
     * formats the numbers: "31.2" is sent as lat=31.2.
     */
    @GET("client.fix_index/index.html")
    @NotNull
    Observable<BaseResponse<FixMainPageInfoBean>> getMainPageInfo(@Query("currentCity") @NotNull String currentCity,
                                                                  @Query("selectCity") @NotNull String selectCity,
                                                                  @Query("lat") @NotNull String lat,
                                                                  @Query("lng") @NotNull String lng);

    /**
     * 维修首页（新样式）
     */
    @GET("client.fix_index/index_V2.html")
    @NotNull
    Observable<BaseResponse<FixMainNewPageInfoBean>> getMainNewPageInfo(@Query("currentCity") @NotNull String currentCity,
                                                                        @Query("selectCity") @NotNull String selectCity,
                                                                        @Query("lat") @NotNull String lat,
                                                                        @Query("lng") @NotNull String lng);

    /**
     * No inputs; answers one ServiceLineModel rather than a list.
     */
    @GET("client.fix_index/serviceLine.html")
    @NotNull
    Observable<BaseResponse<ServiceLineModel>> getServiceLine();

    @FormUrlEncoded
    @POST("client.index/updateDeviceInfo.html")
    @NotNull
    Observable<BaseResponse<Boolean>> updateDeviceInfo(@FieldMap @NotNull Map<String, String> params);

    /**
     * No inputs; the whole category list comes in one answer, not paged like getBrandModels.
     */
    @GET("client.fix_index/brandCategorys.html")
    @NotNull
    Observable<BaseResponse<List<BrandTypeBean>>> getBrandCategorys();

    /**
     * type goes into the URL as decimal text, for example type=2.
     */
    @GET("client.fix_index/brands.html")
    @NotNull
    Observable<BaseResponse<List<BrandBean>>> getBrands(@Query("type") int type);

    /**
     * Paged: page and size go into the URL next to type, for example type=2&page=1&size=20.
     */
    @GET("client.fix_index/brandModels.html")
    @NotNull
    Observable<BaseResponse<List<BrandModelBean>>> getBrandModels(@Query("type") int type, @Query("page") int page, @Query("size") int size);

    /**
     * Takes the id as text; getFixBrandModelList below needs the same modelProblemId plus a
     * fixBrandId.
     */
    @GET("client.fix_index/fixBrandList.html")
    @NotNull
    Observable<BaseResponse<List<FixBrandBean>>> getFixBrandList(@Query("modelProblemId") @NotNull String modelProblemId);

    /**
     * Both ids are strings; an empty one is still sent, as fixBrandId= with no value.
     */
    @GET("client.fix_index/fixBrandModelList.html")
    @NotNull
    Observable<BaseResponse<List<FixBrandModelBean>>> getFixBrandModelList(@Query("fixBrandId") @NotNull String fixBrandId,
                                                                         @Query("modelProblemId") @NotNull String modelProblemId);

    /**
     * Takes the same two queries as getFixBrandModelList; only the _V2 path and its
     * FixBrandModelV2Bean items differ.
     */
    @GET("client.fix_index/fixBrandModelList_V2.html")
    @NotNull
    Observable<BaseResponse<List<FixBrandModelV2Bean>>> getFixBrandModelListV2(@Query("fixBrandId") @NotNull String fixBrandId,
                                                                             @Query("modelProblemId") @NotNull String modelProblemId);

    /**
     * No inputs; answers one SelectTimeBean from the client.index path, the same area as
     * updateDeviceInfo.
     */
    @GET("client.index/selectTime.html")
    @NotNull
    Observable<BaseResponse<SelectTimeBean>> getSelectTime();

    @FormUrlEncoded
    @POST("client.fix_index/applyForOpenCity.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> applyForOpenCity(@Field("city") @NotNull String city);

    /**
     * Sends an SMS code to the number for the scene (e.g. applyWarranty).
     */
    @GET("client.fix_index/getVerifyCode.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> getVerifyCode(@Query("mobilenum") @NotNull String mobilenum, @Query("scene") @NotNull String scene);

    /**
     * Sends an SMS code to the number for the scene (e.g. fastOrder). The user centre's call of the
     * same name answers a String, so this one has a path of its own.
     */
    @GET("client.fix_index/fixVerificationCode.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> getVerificationCode(@Query("mobileNum") @NotNull String mobileNum, @Query("scene") @NotNull String scene);

    /**
     * 一键报修
     */
    @FormUrlEncoded
    @POST("client.fix_index/quickOrder.html")
    @NotNull
    Observable<BaseResponse<FixPlaceOrderResultBean>> quickOrder(@Field("province") @NotNull String province,
                                                                 @Field("city") @NotNull String city,
                                                                 @Field("district") @NotNull String district,
                                                                 @Field("detail") @NotNull String detail,
                                                                 @Field("houseNumber") @NotNull String houseNumber,
                                                                 @Field("vCode") @NotNull String vCode,
                                                                 @Field("customermobilenum") @NotNull String customermobilenum,
                                                                 @Field("customername") @NotNull String customername,
                                                                 @Field("latitude") double latitude,
                                                                 @Field("longitude") double longitude);

    /**
     * 专修下单
     */
    @FormUrlEncoded
    @POST("client.fix_index/placeOrder.html")
    @NotNull
    Observable<BaseResponse<FixPlaceOrderResultBean>> placeOrder(@FieldMap @NotNull Map<String, String> paramMap);

    /**
     * Same map rule as placeOrder above, but the entries go into the URL of a GET instead of a
     * form body.
     */
    @GET("client.fix_index/placeOrderPage.html")
    @NotNull
    Observable<BaseResponse<PlaceOrderPageBean>> placeOrderPage(@QueryMap @NotNull Map<String, String> paramMap);

    /**
     * type is the only input; wrapPlanCoupon below takes the same type parameter for its coupons.
     */
    @GET("client.fix_index/wrapPlan.html")
    @NotNull
    Observable<BaseResponse<List<FixTroublePlanDetailBean>>> getWrapPlan(@Query("type") int type);

    @GET("client.fix_index/wrapPlanCoupon.html")
    @NotNull
    Observable<BaseResponse<List<WrapPlanCouponBean>>> wrapPlanCoupon(@Query("type") int type);

    /**
     * Field names are sent exactly as written. This call uses trackingNum and setSaleExpressNum
     * below uses trackingnum; the keys also differ, orderNo here and applicationNo there.
     */
    @FormUrlEncoded
    @POST("client.user_center/setFixExpressNum.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> setFixExpressNum(@Field("orderNo") @NotNull String orderNo,
                                                        @Field("express") @NotNull String express,
                                                        @Field("trackingNum") @NotNull String trackingNum);

    @FormUrlEncoded
    @POST("client.fix_index/setSaleExpressNum.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> setSaleExpressNum(@Field("applicationNo") @NotNull String applicationNo,
                                                         @Field("express") @NotNull String express,
                                                         @Field("trackingnum") @NotNull String trackingnum);

    /**
     * 申请售后：表单字段与图片（images[]）以 multipart 上传，带签名头
     */
    @Multipart
    @POST("client.fix_index/applyWarranty.html")
    @NotNull
    Observable<BaseResponse<SaleApplyResultBean>> applyWarranty(@HeaderMap @NotNull Map<String, String> headers,
                                                                @Part("applicationtype") @NotNull RequestBody applicationtype,
                                                                @Part("vCode") @NotNull RequestBody vCode,
                                                                @Part("orderNo") @NotNull RequestBody orderNo,
                                                                @Part("idArray") @NotNull RequestBody idArray,
                                                                @Part("applicationdescription") @NotNull RequestBody applicationdescription,
                                                                @Part("mobilenum") @NotNull RequestBody mobilenum,
                                                                @Part("customername") @NotNull RequestBody customername,
                                                                @Part("province") @NotNull RequestBody province,
                                                                @Part("city") @NotNull RequestBody city,
                                                                @Part("district") @NotNull RequestBody district,
                                                                @Part("address") @NotNull RequestBody address,
                                                                @Part @NotNull List<MultipartBody.Part> files);

    /**
     * isReal is sent as decimal text. rateSpeed and rateAttitude are strings here, while
     * rateFixOrder_v3 below sends rateType and rateScore as ints.
     */
    @FormUrlEncoded
    @POST("client.fix_index/rateFixOrder.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> rateFixOrder(@Field("orderNo") @NotNull String orderNo,
                                                    @Field("rateSpeed") @NotNull String rateSpeed,
                                                    @Field("rateAttitude") @NotNull String rateAttitude,
                                                    @Field("rateTag") @NotNull String rateTag,
                                                    @Field("comment") @NotNull String comment,
                                                    @Field("isReal") int isReal);

    /**
     * 评价（无图片）
     */
    @FormUrlEncoded
    @POST("client.fix_index/rateFixOrder_v3.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> rateFixOrder_v3(@Field("orderNo") @NotNull String orderNo,
                                                       @Field("rateType") int rateType,
                                                       @Field("rateScore") int rateScore,
                                                       @Field("rateTag") @NotNull String rateTag,
                                                       @Field("isReal") int isReal,
                                                       @Field("comment") @NotNull String comment);

    /**
     * 评价（带图片 imgKeys[]，带签名头）
     */
    @Multipart
    @POST("client.fix_index/rateFixOrder_v3.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> rateFixOrder_v3(@HeaderMap @NotNull Map<String, String> headers,
                                                       @Part("orderNo") @NotNull RequestBody orderNo,
                                                       @Part("rateType") @NotNull RequestBody rateType,
                                                       @Part("rateScore") @NotNull RequestBody rateScore,
                                                       @Part("rateTag") @NotNull RequestBody rateTag,
                                                       @Part("isReal") @NotNull RequestBody isReal,
                                                       @Part("comment") @NotNull RequestBody comment,
                                                       @Part @NotNull List<MultipartBody.Part> files);

    /**
     * additional is sent even when empty, as additional= with no value.
     */
    @GET("client.fix_index/getCoupon.html")
    @NotNull
    Observable<BaseResponse<CouponResultBean>> getCoupon(@Query("type") int type, @Query("additional") @NotNull String additional);

    /**
     * No inputs; the bean comes from the base package, not the fix beans.
     */
    @GET("client.user_center/getDuiBaMallUrl.html")
    @NotNull
    Observable<BaseResponse<DuiBaUrlBean>> getDuiBaMallUrl();

    /**
     * Looks up the payment detail by order number alone; the pay-info calls below take the same
     * orderNo.
     */
    @GET("client.fix_index/fixOrderPay.html")
    @NotNull
    Observable<BaseResponse<FixOrderPayDetailBean>> getFixOrderPay(@Query("orderNo") @NotNull String orderNo);

    /**
     * The three-id form of completeInfo; the overload below adds fixMalfunctionID. Both share the
     * path, and Java picks the overload by the argument count.
     */
    @GET("client.fix_index/completeInfo.html")
    @NotNull
    Observable<BaseResponse<FixTroubleInfoBean>> getCompleteInfo(@Query("fixBrandID") @NotNull String fixBrandID,
                                                                 @Query("fixModelID") @NotNull String fixModelID,
                                                                 @Query("modelProblemID") @NotNull String modelProblemID);

    @GET("client.fix_index/completeInfo.html")
    @NotNull
    Observable<BaseResponse<FixTroubleInfoBean>> getCompleteInfo(@Query("fixBrandID") @NotNull String fixBrandID,
                                                                 @Query("fixModelID") @NotNull String fixModelID,
                                                                 @Query("modelProblemID") @NotNull String modelProblemID,
                                                                 @Query("fixMalfunctionID") @NotNull String fixMalfunctionID);

    /**
     * The query name comes from the annotation, not the parameter, so lenth is sent as length.
     * Both values are strings: page "1" and length "10" give page=1&length=10.
     */
    @GET("client.fix_index/headLine.html")
    @NotNull
    Observable<BaseResponse<List<HeadLineBean>>> getFixHeadLine(@Query("page") @NotNull String page, @Query("length") @NotNull String lenth);

    /**
     * Keyed by orderNo, like getFixOrderPay above and cancelFixOrder below.
     */
    @GET("client.fix_index/fixOrderDetail.html")
    @NotNull
    Observable<BaseResponse<FixOrderDetailBean>> getFixOrderDetail(@Query("orderNo") @NotNull String orderNo);

    /**
     * A form POST of the order number and the reason text; an empty reason is sent as an empty
     * field.
     */
    @FormUrlEncoded
    @POST("client.fix_index/cancelFixOrder.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> cancelFixOrder(@Field("orderNo") @NotNull String orderNo, @Field("cancelReason") @NotNull String cancelReason);

    /**
     * No order number is passed; the answer is one FixWorkerComingBean, not a list.
     */
    @GET("client.fix_index/processingOrderInfo.html")
    @NotNull
    Observable<BaseResponse<FixWorkerComingBean>> getProcessingOrderInfo();

    /**
     * keyWord is URL-encoded into the query, so spaces and non-ASCII text travel percent-encoded.
     */
    @GET("client.fix_index/searchFixModel.html")
    @NotNull
    Observable<BaseResponse<List<FixSearchModeBean>>> searchFixModel(@Query("keyWord") @NotNull String keyWord);

    /**
     * Answers the same item type as searchFixModel but takes no keyword.
     */
    @GET("client.fix_index/searchHotModel.html")
    @NotNull
    Observable<BaseResponse<List<FixSearchModeBean>>> searchHotModel();

    /**
     * 用户评价列表：page、length、tagId
     */
    @GET("client.fix_index/userEvaluateList.html")
    @NotNull
    Observable<BaseResponse<FixRateInfoBean>> userEvaluateList(@QueryMap @NotNull HashMap<String, Integer> param);

    @GET("client.fix_index/userEvaluateList_V2.html")
    @NotNull
    Observable<BaseResponse<FixUserCommentInfoBean>> userEvaluateListV2(@QueryMap @NotNull HashMap<String, Integer> param);

    @GET("client.fix_index/openCityList.html")
    @NotNull
    Observable<BaseResponse<FixOpenCityBean>> getOpenCityList();

    /**
     * openCityList and openCityStoreList answer different beans, FixOpenCityBean and OpenCityBean.
     */
    @GET("client.fix_index/openCityStoreList.html")
    @NotNull
    Observable<BaseResponse<OpenCityBean>> openCityStoreList();

    /**
     * city is a free string sent in the query; the answer is a list of MoreStoreBean.
     */
    @GET("client.fix_index/moreExperienceStore.html")
    @NotNull
    Observable<BaseResponse<List<MoreStoreBean>>> moreExperienceStore(@Query("city") @NotNull String city);

    /**
     * 微信支付信息；payment 为 wxPayApp2
     */
    @GET("client.fix_index/fixPayInfo.html")
    @NotNull
    Observable<BaseResponse<FixWeiXinPayInfoBean>> getFixWeiXinPayInfo(@Query("orderNo") @NotNull String orderNo, @Query("payment") @NotNull String payment);

    /**
     * Same path as the two-argument call above, with fixcouponid added to the query. The shorter
     * variant sends no coupon id at all.
     */
    @GET("client.fix_index/fixPayInfo.html")
    @NotNull
    Observable<BaseResponse<FixWeiXinPayInfoBean>> getFixWeiXinPayInfo(@Query("orderNo") @NotNull String orderNo, @Query("payment") @NotNull String payment,
                                                                       @Query("fixcouponid") @NotNull String fixcouponid);

    /**
     * 支付宝支付信息；payment 为 aliPay，answers the payment page's address
     */
    @GET("client.fix_index/fixAliPayInfo.html")
    @NotNull
    Observable<BaseResponse<String>> getFixAliaPayInfo(@Query("orderNo") @NotNull String orderNo, @Query("payment") @NotNull String payment);

    /**
     * Pairs the same way as the pay-info calls: this variant adds fixcouponid. The answer's data
     * is a plain String rather than a bean.
     */
    @GET("client.fix_index/fixAliPayInfo.html")
    @NotNull
    Observable<BaseResponse<String>> getFixAliaPayInfo(@Query("orderNo") @NotNull String orderNo, @Query("payment") @NotNull String payment,
                                                       @Query("fixcouponid") @NotNull String fixcouponid);

    /**
     * This and the next three lookups are each keyed by fixModelId; getNewMalfunctionList also
     * needs a fixProblemId.
     */
    @GET("client.fix_index/placeOrderInfo.html")
    @NotNull
    Observable<BaseResponse<FixTroublePlaceOrderInfoBean>> getNewPlaceOrderInfo(@Query("fixModelId") @NotNull String fixModelId);

    @GET("client.fix_index/colorAndOperatorList.html")
    @NotNull
    Observable<BaseResponse<FixTroubleColorAndOperatorListBean>> getNewColorAndOperatorList(@Query("fixModelId") @NotNull String fixModelId);

    @GET("client.fix_index/problemList.html")
    @NotNull
    Observable<BaseResponse<FixTroubleProblemTitleListBean>> getNewProblemList(@Query("fixModelId") @NotNull String fixModelId);

    @GET("client.fix_index/malfunctionList.html")
    @NotNull
    Observable<BaseResponse<FixTroublePlanDetailListBean>> getNewMalfunctionList(@Query("fixModelId") @NotNull String fixModelId,
                                                                               @Query("fixProblemId") @NotNull String fixProblemId);

    /**
     * Keyed by the plan id alone; answers one ConditionBean.
     */
    @GET("client.fix_index/applicableCondition.html")
    @NotNull
    Observable<BaseResponse<ConditionBean>> getApplicableCondition(@Query("fixPlanId") @NotNull String fixPlanId);

    /**
     * Both ids are sent as decimal form fields; the answer's data is a list of untyped Object
     * values.
     */
    @FormUrlEncoded
    @POST("client.fix_index/receiveCoupon.html")
    @NotNull
    Observable<BaseResponse<List<Object>>> receiveCoupon(@Field("couponId") int couponId, @Field("couponType") int couponType);

    /**
     * No inputs; shares FixRateInfoBean with userEvaluateList.
     */
    @GET("client.fix_index/placeOrderRateInfo.html")
    @NotNull
    Observable<BaseResponse<FixRateInfoBean>> placeOrderRateInfo();

    /**
     * A form POST under the user-centre path that pairs orderNo with mobileNum. The field is
     * spelled mobileNum here, unlike mobilenum in getVerifyCode.
     */
    @FormUrlEncoded
    @POST("client.user_center/bindPrivateCall.html")
    @NotNull
    Observable<BaseResponse<BindPhoneBean>> bindPrivateCall(@Field("orderNo") @NotNull String orderNo,
                                                            @Field("mobileNum") @NotNull String mobileNum);

    /**
     * Queried by orderNo; the answer is the PayResultBean from the pay package.
     */
    @GET("client.fix_index/checkFixOrderBilling.html")
    @NotNull
    Observable<BaseResponse<PayResultBean>> checkFixOrderBilling(@Query("orderNo") @NotNull String orderNo);

    /**
     * Takes eleven query values, all strings and all in the URL. An empty string still sends its
     * name with no value, for example additional=.
     */
    @GET("client.fix_index/trackingOrder.html")
    @NotNull
    Observable<BaseResponse<TrackingOrderBean>> getTrackingOrder(@Query("fixBrandID") @NotNull String fixBrandID,
                                                                 @Query("fixModelID") @NotNull String fixModelID,
                                                                 @Query("modelColorID") @NotNull String modelColorID,
                                                                 @Query("fixMalfunctionID") @NotNull String fixMalfunctionID,
                                                                 @Query("modelMalfunctionID") @NotNull String modelMalfunctionID,
                                                                 @Query("fixProblemID") @NotNull String fixProblemID,
                                                                 @Query("modelProblemID") @NotNull String modelProblemID,
                                                                 @Query("additional") @NotNull String additional,
                                                                 @Query("modelOperatorsID") @NotNull String modelOperatorsID,
                                                                 @Query("placeFixPlanID") @NotNull String placeFixPlanID,
                                                                 @Query("registrationID") @NotNull String registrationID);

    /**
     * The two after-sale pages use different keys: the apply page takes orderNo, and the detail
     * below takes applicationNo, which setSaleExpressNum also takes.
     */
    @GET("client.fix_index/applyWarrantyPage.html")
    @NotNull
    Observable<BaseResponse<SaleApplyWarrantyPageBean>> getApplyWarrantyPage(@Query("orderNo") @NotNull String orderNo);

    @GET("client.fix_index/warrantyApplicationDetail.html")
    @NotNull
    Observable<BaseResponse<SaleDetailBean>> getWarrantyApplicationDetail(@Query("applicationNo") @NotNull String applicationNo);

    @POST("client.fix_index/newUserRedPack.html")
    @NotNull
    Observable<BaseResponse<EmtyBean>> newUserRedPack();
}
