/*
 * Declares the remote calls of the repair and after-sales feature: open cities, SMS verification,
 * coupons, brand and model lookup, fault-repair quotes and ordering, payment, express numbers,
 * after-sales applications and ratings. Every method returns an RxJava Observable, so a caller
 * gets the result, or the failure, by subscribing rather than from the return value. All reference
 * parameters and return values carry @NotNull, so callers must never pass null. Several calls come
 * in overloaded pairs that share one result type and differ only in which identifiers the caller
 * supplies, such as getCompleteInfo and the two payment-info methods.
 */
package com.quavetor.customer.fix.service;

import com.quavetor.customer.base.data.bean.DuiBaUrlBean;
import com.quavetor.customer.base.data.bean.EmtyBean;
import com.quavetor.customer.base.data.bean.SelectTimeBean;
import com.quavetor.customer.base.data.bean.UserCenterInfoBean;
import com.quavetor.customer.fix.data.bean.BindPhoneBean;
import com.quavetor.customer.fix.data.bean.BrandBean;
import com.quavetor.customer.fix.data.bean.BrandModelBean;
import com.quavetor.customer.fix.data.bean.BrandTypeBean;
import com.quavetor.customer.fix.data.bean.ConditionBean;
import com.quavetor.customer.fix.data.bean.CouponResultBean;
import com.quavetor.customer.fix.data.bean.FixBrandBean;
import com.quavetor.customer.fix.data.bean.FixBrandModelBean;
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
import com.quavetor.customer.fix.data.bean.HeadLineBean;
import com.quavetor.customer.fix.data.bean.MoreStoreBean;
import com.quavetor.customer.fix.data.bean.OpenCityBean;
import com.quavetor.customer.fix.data.bean.PlaceOrderPageBean;
import com.quavetor.customer.fix.data.bean.SaleApplyResultBean;
import com.quavetor.customer.fix.data.bean.SaleApplyWarrantyPageBean;
import com.quavetor.customer.fix.data.bean.SaleDetailBean;
import com.quavetor.customer.fix.data.bean.TrackingOrderBean;
import com.quavetor.customer.fix.data.bean.WrapPlanCouponBean;
import com.quavetor.customer.fix.data.bean.pay.PayResultBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 维修购买、售后相关接口
 */
public interface FixService {


    /**
     * 所有开通城市
     */
    @NotNull
    Observable<OpenCityBean> openCityStoreList();

    /**
     * 意向开发城市列表
     */
    @NotNull
    Observable<FixOpenCityBean> getOpenCityList();

    /**
     * 意向列表提交申请
     */
    @NotNull
    Observable<EmtyBean> applyForOpenCity(@NotNull String cityCode);

    /**
     * 发送验证码
     */
    @NotNull
    Observable<EmtyBean> getVerificationCode(@NotNull String phone, @NotNull String md5);


    /**
     * 校验验证码
     */
    @NotNull
    Observable<Boolean> getVerifyCode(@NotNull String phone, @NotNull String code);

    /**
     * Takes no arguments, so the caller does not choose which user the center data describes; the
     * result type comes from the shared base package rather than from this feature's beans.
     */
    @NotNull
    Observable<UserCenterInfoBean> getUserCenterInfo();

    /**
     * 优惠券
     */
    @NotNull
    Observable<CouponResultBean> getCoupon(int type, @NotNull String orderNo);

    /**
     * 获取第三方url
     */
    @NotNull
    Observable<DuiBaUrlBean> getDuiBaMallUrl();

    /**
     * 领取优惠券
     */
    @NotNull
    Observable<List<Object>> receiveCoupon(int couponReceiveId, int type);

    /**
     * 头条
     */
    @NotNull
    Observable<List<HeadLineBean>> getFixHeadLine(@NotNull String city, @NotNull String category);

    /**
     * 查询型号
     */
    @NotNull
    Observable<List<FixSearchModeBean>> searchFixModel(@NotNull String keyword);

    /**
     * 获取更多体验店
     */
    @NotNull
    Observable<List<MoreStoreBean>> moreExperienceStore(@NotNull String cityId);

    /**
     * 优惠券列表
     */
    @NotNull
    Observable<List<WrapPlanCouponBean>> wrapPlanCoupon(int planId);

    /**
     * 提交带图片的订单评价
     */
    @NotNull
    Observable<EmtyBean> uploadFixImages(@NotNull String orderNo, int speedScore, int attitudeScore, int qualityScore,
                               @NotNull String rateTag, @NotNull String comment, @NotNull List<? extends File> fileList);

    /**
     * 获取品牌分类
     */
    @NotNull
    Observable<List<BrandTypeBean>> getBrandCategorys();

    /**
     * 品牌
     */
    @NotNull
    Observable<List<BrandBean>> getBrands(int categoryId);

    /**
     * 品牌型号列表
     */
    @NotNull
    Observable<List<BrandModelBean>> getBrandModels(int page, int brandId, int categoryId);

    @NotNull
    Observable<ConditionBean> getApplicableCondition(@NotNull String orderNo);

    /**
     * Binds a call for one order and one user. The userId is passed as a String, while ids such as
     * planId and categoryId elsewhere in this interface are ints.
     */
    @NotNull
    Observable<BindPhoneBean> bindPrivateCall(@NotNull String orderNo, @NotNull String userId);

    /**
     * 获取评价信息
     */
    @NotNull
    Observable<FixRateInfoBean> getFixRateInfo(@NotNull HashMap<String, Integer> params);

    /**
     * 查询维修基本状态
     */
    @NotNull
    Observable<FixWorkerComingBean> getProcessingOrderInfo();

    /**
     * Emits the same FixRateInfoBean type as getFixRateInfo but takes no parameter map, so no
     * per-call values can select or narrow what it returns; use getFixRateInfo when keys must be
     * passed.
     */
    @NotNull
    Observable<FixRateInfoBean> placeOrderRateInfo();

    /**
     * 维修主页
     */
    @NotNull
    Observable<FixMainPageInfoBean> getMainPageInfo(@NotNull String city, @NotNull String latitude,
                                                      @NotNull String longitude, @NotNull String category);

    /**
     * 维修主页
     */
    @NotNull
    Observable<FixMainNewPageInfoBean> getMainNewPageInfo(@NotNull String city, @NotNull String latitude,
                                                                      @NotNull String longitude, @NotNull String category);

    /**
     * Reports an express number for an after-sales order and emits a Boolean outcome. The argument
     * order is logistics number, then company, then order number, which is the reverse of
     * setFixExpressNum's company-then-number order; all three are Strings, so swapped arguments
     * still compile.
     */
    @NotNull
    Observable<Boolean> setSaleExpressNum(@NotNull String logisticsNo, @NotNull String companyNo,
                                              @NotNull String orderNo);

    /**
     * 查询型号
     */
    @NotNull
    Observable<List<FixSearchModeBean>> searchHotModel();

    /**
     * 取消维修订单
     */
    @NotNull
    Observable<EmtyBean> cancelFixOrder(@NotNull String cancelReasson, @NotNull String orderNo);

    /**
     * 查询故障品牌
     */
    @NotNull
    Observable<List<FixBrandBean>> getFixBrandList(@NotNull String category);

    /**
     * 查询故障型号
     */
    @NotNull
    Observable<List<FixBrandModelBean>> getFixBrandModelList(@NotNull String brandId, @NotNull String category);

    /**
     * Fetches the data for the order-placing page from a free-form string map; the compiler checks
     * neither key names nor values, so a misspelled key compiles without complaint.
     */
    @NotNull
    Observable<PlaceOrderPageBean> placeOrderPage(@NotNull Map<String, String> queryMap);

    /**
     * Places an order from the same kind of string map as placeOrderPage. It emits a
     * FixPlaceOrderResultBean, the same result type that quickOrder emits for its
     * explicit-argument form, so both order paths can share result handling.
     */
    @NotNull
    Observable<FixPlaceOrderResultBean> placeOrder(@NotNull Map<String, String> queryMap);

    /**
     * Takes eleven String arguments in a fixed order, from suspectAreaId to source. Since all
     * share one type, the compiler cannot catch two swapped values, so callers must match this
     * order exactly; even whetherSameProblem is passed as a String.
     */
    @NotNull
    Observable<TrackingOrderBean> getTrackingOrder(@NotNull String suspectAreaId, @NotNull String expertConclusion,
                                                       @NotNull String handleResult, @NotNull String maintenanceMethod,
                                                       @NotNull String orderNo, @NotNull String phoneNo,
                                                       @NotNull String problemId, @NotNull String problemOccurReason,
                                                       @NotNull String reportHandleResult, @NotNull String whetherSameProblem,
                                                       @NotNull String source);

    /**
     * 获取申请售后页面数据
     */
    @NotNull
    Observable<SaleApplyWarrantyPageBean> getApplyWarrantyPage(@NotNull String orderNo);

    /**
     * 查询可选时间
     */
    @NotNull
    Observable<SelectTimeBean> getSelectTime();

    /**
     * 故障维修信息
     */
    @NotNull
    Observable<FixTroubleInfoBean> getCompleteInfo(@NotNull String storeId, @NotNull String phoneId,
                                                       @NotNull String faultId, @NotNull String troubleId);

    /**
     * Three-argument overload of getCompleteInfo that leaves out troubleId. Java picks between the
     * two forms by argument count, and both emit FixTroubleInfoBean.
     */
    @NotNull
    Observable<FixTroubleInfoBean> getCompleteInfo(@NotNull String storeId, @NotNull String phoneId, @NotNull String faultId);

    /**
     * 故障维修发起售后
     */
    @NotNull
    Observable<SaleApplyResultBean> applySaleWarranty(@NotNull String applicationtype, @NotNull String orderNo, @NotNull String vCode,
                                          @NotNull String idArray, @NotNull String applicationdescription, @NotNull String mobilenum,
                                          @NotNull String customername, @NotNull String province, @NotNull String city,
                                          @NotNull String district, @NotNull String address, @NotNull List<? extends File> fileList);

    /**
     * 故障维修发起快递单号
     */
    @NotNull
    Observable<Boolean> setFixExpressNum(@NotNull String expressCompany, @NotNull String expressNo, @NotNull String orderNo);

    /**
     * 获取故障维修售后详情
     */
    @NotNull
    Observable<SaleDetailBean> getWarrantyApplicationDetail(@NotNull String orderNo);

    /**
     * 故障维修评论
     */
    @NotNull
    Observable<Boolean> rateFixOrder(@NotNull String score, @NotNull String imageUrl, @NotNull String faultIds,
                                         @NotNull String orderNo, @NotNull String otherReason, int scoreTotal);

    /**
     * 获取故障维修评论
     */
    @NotNull
    Observable<FixUserCommentInfoBean> getUserCommentInfo(@NotNull HashMap<String, Integer> params);

    /**
     * Emits the plan list for one category. It takes an int categoryId, like getBrands, rather
     * than the String category that the fault lookups take, so mixing the two needs a conversion.
     */
    @NotNull
    Observable<List<FixTroublePlanDetailBean>> getWrapPlan(int categoryId);

    /**
     * 故障维修直接下单
     */
    @NotNull
    Observable<FixPlaceOrderResultBean> quickOrder(@NotNull String address, @NotNull String brand, @NotNull String city,
                                                       @NotNull String detialAddress, @NotNull String model,
                                                       @NotNull String name, @NotNull String phone,
                                                       @NotNull String provinceName, double longitude, double latitude);

    /**
     * 发起故障维修支付的微信支付
     */
    @NotNull
    Observable<FixWeiXinPayInfoBean> getFixWeiXinPayInfo(@NotNull String orderNo, @NotNull String payChannel);

    /**
     * Overload that takes a redirect and an openId in place of a pay channel. Here orderNo moves
     * to the last position, while the two-argument form takes it first; all are Strings, so the
     * order must be checked by eye.
     */
    @NotNull
    Observable<FixWeiXinPayInfoBean> getFixWeiXinPayInfo(@NotNull String redirect, @NotNull String openId, @NotNull String orderNo);

    /**
     * Emits the payment data as a raw String rather than a bean as getFixWeiXinPayInfo does, so
     * the caller must interpret that string itself; orderNo comes first, then payChannel.
     */
    @NotNull
    Observable<String> getFixAliaPayInfo(@NotNull String orderNo, @NotNull String payChannel);

    /**
     * Overload that puts a redirect in front. Here orderNo sits in the middle, unlike the
     * three-argument getFixWeiXinPayInfo where it is last, and the result is still a raw String.
     */
    @NotNull
    Observable<String> getFixAliaPayInfo(@NotNull String redirect, @NotNull String orderNo, @NotNull String payChannel);

    /**
     * 故障维修支付详情页
     */
    @NotNull
    Observable<FixOrderPayDetailBean> getFixOrderPay(@NotNull String orderNo);

    /**
     * 故障维修获取订单详情
     */
    @NotNull
    Observable<FixOrderDetailBean> getFixOrderDetail(@NotNull String orderNo);

    /**
     * 获取故障维修订单的支付详情，来校验订单是否支付成功
     */
    @NotNull
    Observable<PayResultBean> checkFixOrderBilling(@NotNull String orderNo);

    /**
     * 查询故障型号对应的品牌颜色包含运营商
     */
    @NotNull
    Observable<FixTroubleColorAndOperatorListBean> getNewColorAndOperatorList(@NotNull String troubleId);

    /**
     * 故障维修查询手机故障类型
     */
    @NotNull
    Observable<FixTroubleProblemTitleListBean> getNewProblemList(@NotNull String os);

    /**
     * 查询该型号该问题
     */
    @NotNull
    Observable<FixTroublePlanDetailListBean> getNewMalfunctionList(@NotNull String os, @NotNull String troubleId);

    /**
     * 查询订单下单页基本信息
     */
    @NotNull
    Observable<FixTroublePlaceOrderInfoBean> getNewPlaceOrderInfo(@NotNull String troubleId);

}
