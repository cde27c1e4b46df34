/*
 * Exposes the repair module's service calls by forwarding each one to the injected FixRepository
 * and reshaping the result. Most methods pass the repository observable through unwrapResponse, so
 * callers get an Observable of the payload type the method declares rather than the repository's
 * own response type. Four methods instead use unwrapBooleanResponse and return
 * Observable<Boolean>. No state is kept apart from the repository reference. The class is built
 * through its @Inject constructor, and fixRepository is filled in afterwards by field injection,
 * so that has to happen before any method runs.
 */
package com.quavetor.customer.fix.service.impl

import com.quavetor.customer.base.data.bean.DuiBaUrlBean
import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.data.bean.SelectTimeBean
import com.quavetor.customer.base.data.bean.UserCenterInfoBean
import com.quavetor.customer.base.ext.unwrapBooleanResponse
import com.quavetor.customer.base.ext.unwrapResponse
import com.quavetor.customer.fix.data.bean.BindPhoneBean
import com.quavetor.customer.fix.data.bean.BrandBean
import com.quavetor.customer.fix.data.bean.BrandModelBean
import com.quavetor.customer.fix.data.bean.BrandTypeBean
import com.quavetor.customer.fix.data.bean.ConditionBean
import com.quavetor.customer.fix.data.bean.CouponResultBean
import com.quavetor.customer.fix.data.bean.FixBrandBean
import com.quavetor.customer.fix.data.bean.FixBrandModelBean
import com.quavetor.customer.fix.data.bean.FixMainNewPageInfoBean
import com.quavetor.customer.fix.data.bean.FixMainPageInfoBean
import com.quavetor.customer.fix.data.bean.FixOpenCityBean
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean
import com.quavetor.customer.fix.data.bean.FixOrderPayDetailBean
import com.quavetor.customer.fix.data.bean.FixPlaceOrderResultBean
import com.quavetor.customer.fix.data.bean.FixRateInfoBean
import com.quavetor.customer.fix.data.bean.FixSearchModeBean
import com.quavetor.customer.fix.data.bean.FixTroubleColorAndOperatorListBean
import com.quavetor.customer.fix.data.bean.FixTroubleInfoBean
import com.quavetor.customer.fix.data.bean.FixTroublePlaceOrderInfoBean
import com.quavetor.customer.fix.data.bean.FixTroublePlanDetailBean
import com.quavetor.customer.fix.data.bean.FixTroublePlanDetailListBean
import com.quavetor.customer.fix.data.bean.FixTroubleProblemTitleListBean
import com.quavetor.customer.fix.data.bean.FixUserCommentInfoBean
import com.quavetor.customer.fix.data.bean.FixWeiXinPayInfoBean
import com.quavetor.customer.fix.data.bean.FixWorkerComingBean
import com.quavetor.customer.fix.data.bean.HeadLineBean
import com.quavetor.customer.fix.data.bean.MoreStoreBean
import com.quavetor.customer.fix.data.bean.OpenCityBean
import com.quavetor.customer.fix.data.bean.PlaceOrderPageBean
import com.quavetor.customer.fix.data.bean.SaleApplyResultBean
import com.quavetor.customer.fix.data.bean.SaleApplyWarrantyPageBean
import com.quavetor.customer.fix.data.bean.SaleDetailBean
import com.quavetor.customer.fix.data.bean.TrackingOrderBean
import com.quavetor.customer.fix.data.bean.WrapPlanCouponBean
import com.quavetor.customer.fix.data.bean.pay.PayResultBean
import com.quavetor.customer.fix.data.repository.FixRepository
import com.quavetor.customer.fix.service.FixService
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject

/**
 * 维修模块服务接口实现
 */
class FixServiceImpl @Inject constructor() : FixService {

    /**
     * Every method reads this field. It is lateinit, so using the service before the injector sets
     * it throws UninitializedPropertyAccessException and no request is made. Replacing the
     * repository, for example in a test, means assigning this field after construction.
     */
    @Inject
    lateinit var fixRepository: FixRepository

    /**
     * 维修滚动的提示语
     */
    override fun getFixHeadLine(page: String, lenth: String): Observable<MutableList<HeadLineBean>> {
        // page and lenth are forwarded as strings without any parsing or range check. The declared
        // type MutableList<HeadLineBean> is whatever unwrapResponse produces from the repository's
        // return type, so changing that repository signature changes what this method can return.
        return fixRepository
                .getFixHeadLine(page, lenth)
                .unwrapResponse()
    }

    /**
     * 获取维修主页信息
     */
    override fun getMainPageInfo(currentCity: String,
                                 selectCity: String,
                                 lat: String,
                                 lng: String): Observable<FixMainPageInfoBean> {
        // The four location values go through positionally as currentCity, selectCity, lat, lng.
        // They are all String, so swapping lat and lng would still compile but would send the
        // wrong coordinates.
        return fixRepository
                .getMainPageInfo(currentCity, selectCity, lat, lng)
                .unwrapResponse()
    }

    /**
     * 获取开通城市列表
     */
    override fun getOpenCityList(): Observable<FixOpenCityBean> {
        // Takes no arguments. Each call goes back to the repository, because nothing here caches
        // the city list.
        return fixRepository
                .getOpenCityList()
                .unwrapResponse()
    }

    /**
     * 获取城市的更多体验店信息
     */
    override fun moreExperienceStore(city: String): Observable<MutableList<MoreStoreBean>> {
        return fixRepository
                .moreExperienceStore(city)
                .unwrapResponse()
    }

    /**
     * 获取已开通城市的门店列表
     */
    override fun openCityStoreList(): Observable<OpenCityBean> {
        return fixRepository
                .openCityStoreList()
                .unwrapResponse()
    }

    /**
     * 获取下单界面基础信息
     */
    override fun placeOrderPage(paramMap: Map<String, String>): Observable<PlaceOrderPageBean> {
        // The map is forwarded unchanged. No keys are added, checked or defaulted here, so the
        // caller must put in every field the order page request needs.
        return fixRepository
                .placeOrderPage(paramMap)
                .unwrapResponse()
    }

    /**
     * 获取下单页面的评分信息
     */
    override fun placeOrderRateInfo(): Observable<FixRateInfoBean> {
        // Returns the same FixRateInfoBean type as getFixRateInfo, but it takes no parameters and
        // calls placeOrderRateInfo instead.
        return fixRepository
                .placeOrderRateInfo()
                .unwrapResponse()
    }

    /**
     * 下单接口
     */
    override fun placeOrder(paramMap: Map<String, String>): Observable<FixPlaceOrderResultBean> {
        // Like placeOrderPage, the whole request is built by the caller as string pairs. An empty
        // map is passed through as it is.
        return fixRepository
                .placeOrder(paramMap)
                .unwrapResponse()
    }

    /**
     * 获取进行中订单信息
     */
    override fun getProcessingOrderInfo(): Observable<FixWorkerComingBean> {
        return fixRepository
                .getProcessingOrderInfo()
                .unwrapResponse()
    }

    /**
     * 获取选择预约时间
     */
    override fun getSelectTime(): Observable<SelectTimeBean> {
        // The appointment slots come back as the shared SelectTimeBean from the base module, not
        // as a repair bean.
        return fixRepository
                .getSelectTime()
                .unwrapResponse()
    }

    /**
     * 获取用户中心信息
     */
    override fun getUserCenterInfo(): Observable<UserCenterInfoBean> {
        return fixRepository
                .getUserCenterInfo()
                .unwrapResponse()
    }

    /**
     * 获取积分商城地址
     */
    override fun getDuiBaMallUrl(): Observable<DuiBaUrlBean> {
        return fixRepository
                .getDuiBaMallUrl()
                .unwrapResponse()
    }

    /**
     * 获取热门搜索机型
     */
    override fun searchHotModel(): Observable<MutableList<FixSearchModeBean>> {
        return fixRepository
                .searchHotModel()
                .unwrapResponse()
    }

    /**
     * 搜索维修机型
     */
    override fun searchFixModel(keyWord: String): Observable<MutableList<FixSearchModeBean>> {
        return fixRepository
                .searchFixModel(keyWord)
                .unwrapResponse()
    }

    /**
     * 获取验证码
     */
    override fun getVerificationCode(mobileNum: String, scene: String): Observable<EmtyBean> {
        // This method returns EmtyBean through unwrapResponse. getVerifyCode further down takes
        // the same two strings but goes through unwrapBooleanResponse and yields Boolean, so
        // callers choose a variant by the result shape they need.
        return fixRepository
                .getVerificationCode(mobileNum, scene)
                .unwrapResponse()
    }

    /**
     * 获取优惠券列表
     */
    override fun getCoupon(type: Int, additional: String): Observable<CouponResultBean> {
        // type is an Int code and additional a free string. Both are forwarded without
        // interpretation.
        return fixRepository
                .getCoupon(type, additional)
                .unwrapResponse()
    }

    /**
     * 获取包修套餐信息
     */
    override fun getWrapPlan(type: Int): Observable<MutableList<FixTroublePlanDetailBean>> {
        // The repository's wrapped response is unwrapped into a list of FixTroublePlanDetailBean
        // for the given type code.
        return fixRepository
                .getWrapPlan(type)
                .unwrapResponse()
    }

    /**
     * 包修套餐优惠券
     */
    override fun wrapPlanCoupon(type: Int): Observable<MutableList<WrapPlanCouponBean>> {
        return fixRepository
                .wrapPlanCoupon(type)
                .unwrapResponse()
    }

    /**
     *  领券
     */
    override fun receiveCoupon(couponId: Int, receiveType: Int): Observable<MutableList<Any>> {
        // The payload is typed MutableList<Any>, so callers get no element type and must cast
        // anything they read from it.
        return fixRepository
                .receiveCoupon(couponId, receiveType)
                .unwrapResponse()
    }

    /**
     *  服务商评分
     */
    override fun getFixRateInfo(param: HashMap<String, Int>): Observable<FixRateInfoBean> {
        // Routes to the repository's userEvaluateList rather than to a method with the same name.
        // The HashMap<String, Int> of query values is passed as is.
        return fixRepository
                .userEvaluateList(param)
                .unwrapResponse()
    }

    /**
     *  申请开通城市
     */
    override fun applyForOpenCity(city: String): Observable<EmtyBean> {
        // The city string is forwarded unchanged. The result carries only EmtyBean, so success is
        // shown by the observable completing its emission, not by any data.
        return fixRepository.applyForOpenCity(city)
                .unwrapResponse()
    }

    /**
     *  评论列表
     */
    override fun getUserCommentInfo(param: HashMap<String, Int>): Observable<FixUserCommentInfoBean> {
        // Takes the same map shape as getFixRateInfo but calls userEvaluateListV2 and yields
        // FixUserCommentInfoBean. Mixing up the two methods changes the result type.
        return fixRepository
                .userEvaluateListV2(param)
                .unwrapResponse()
    }

    /**
     * 绑定号码
     */
    override fun bindPrivateCall(orderNo: String, mobileNum: String): Observable<BindPhoneBean> {
        // orderNo and mobileNum are forwarded in that order. Both are strings, so reversing them
        // would still compile.
        return fixRepository
                .bindPrivateCall(orderNo, mobileNum)
                .unwrapResponse()
    }

    /**
     * 取消订单
     */
    override fun cancelFixOrder(orderNo: String, cancelReason: String): Observable<EmtyBean> {
        // The cancel reason is passed as given, so an empty reason is sent unchanged.
        return fixRepository
                .cancelFixOrder(orderNo, cancelReason)
                .unwrapResponse()
    }

    /**
     * 验证订单账单
     */
    override fun checkFixOrderBilling(orderNo: String): Observable<PayResultBean> {
        // The billing check result is typed as PayResultBean from the pay sub-package.
        return fixRepository
                .checkFixOrderBilling(orderNo)
                .unwrapResponse()
    }

    /**
     * 获取维修方案适用条件
     */
    override fun getApplicableCondition(fixPlanId: String): Observable<ConditionBean> {
        return fixRepository
                .getApplicableCondition(fixPlanId)
                .unwrapResponse()
    }

    /**
     * 获取申请售后页面基本信息
     */
    override fun getApplyWarrantyPage(orderNo: String): Observable<SaleApplyWarrantyPageBean> {
        return fixRepository
                .getApplyWarrantyPage(orderNo)
                .unwrapResponse()
    }

    /**
     * 获取品牌列表
     */
    override fun getBrands(type: Int): Observable<MutableList<BrandBean>> {
        // The type code decides which brand list the repository asks for. Nothing here filters the
        // result.
        return fixRepository
                .getBrands(type)
                .unwrapResponse()
    }

    /**
     * 获取品牌筛选条件
     */
    override fun getBrandCategorys(): Observable<MutableList<BrandTypeBean>> {
        return fixRepository
                .getBrandCategorys()
                .unwrapResponse()
    }

    /**
     * 根据品牌筛选机型
     *
     * @param brandTypeId 终端编号
     * @param brandId     品牌编号
     * @param page        页数
     */
    override fun getBrandModels(brandTypeId: Int, brandId: Int, page: Int): Observable<MutableList<BrandModelBean>> {
        // The three Int arguments are positional: terminal, brand, page. Swapping brandTypeId and
        // brandId would compile without error.
        return fixRepository
                .getBrandModels(brandTypeId, brandId, page)
                .unwrapResponse()
    }

    /**
     * 获取完整故障信息
     *
     * @param fixBrandID    品牌ID
     * @param fixModelID    型号ID
     * @param modelProblemID 问题分类id
     */
    override fun getCompleteInfo(fixBrandID: String,
                                 fixModelID: String,
                                 modelProblemID: String): Observable<FixTroubleInfoBean> {
        // This is the three-argument overload. The four-argument getCompleteInfo below adds
        // fixMalfunctionID and calls the matching repository overload, and Kotlin picks between
        // them by argument count.
        return fixRepository.getCompleteInfo(fixBrandID, fixModelID, modelProblemID)
                .unwrapResponse()
    }

    /**
     * 获取品牌列表
     *
     * @param modelProblemId 问题分类id
     */
    override fun getFixBrandList(modelProblemId: String): Observable<MutableList<FixBrandBean>> {
        // Only the problem category id is needed. Models for one brand come from
        // getFixBrandModelList.
        return fixRepository.getFixBrandList(modelProblemId)
                .unwrapResponse()
    }

    /**
     * 获取型号列表
     *
     * @param fixBrandId    品牌ID
     * @param modelProblemId 问题分类id
     */
    override fun getFixBrandModelList(fixBrandId: String, modelProblemId: String): Observable<MutableList<FixBrandModelBean>> {
        return fixRepository.getFixBrandModelList(fixBrandId, modelProblemId)
                .unwrapResponse()
    }

    /**
     * 获取支付宝支付信息
     */
    override fun getFixAliaPayInfo(orderNo: String, payment: String): Observable<String> {
        // The payload is a plain String. The two-argument form sends no coupon id, unlike the
        // three-argument overload at the end of the class.
        return fixRepository.getFixAliaPayInfo(orderNo, payment)
                .unwrapResponse()
    }

    /**
     * 维修详情页信息
     */
    override fun getFixOrderDetail(orderNo: String): Observable<FixOrderDetailBean> {
        return fixRepository.getFixOrderDetail(orderNo)
                .unwrapResponse()
    }

    /**
     * 获取订单支付详情
     */
    override fun getFixOrderPay(orderNo: String): Observable<FixOrderPayDetailBean> {
        return fixRepository.getFixOrderPay(orderNo)
                .unwrapResponse()
    }

    /**
     * 获取微信支付信息
     */
    override fun getFixWeiXinPayInfo(orderNo: String, payment: String): Observable<FixWeiXinPayInfoBean> {
        // This is the two-argument WeChat variant. The three-argument overload adds a coupon id.
        return fixRepository.getFixWeiXinPayInfo(orderNo, payment)
                .unwrapResponse()
    }

    /**
     * 提交带图片的订单评价
     */
    override fun uploadFixImages(orderNo: String, speedScore: Int,
                                 attitudeScore: Int, qualityScore: Int,
                                 rateTag: String, comment: String,
                                 fileList: List<File>): Observable<EmtyBean> {
        // Forwards to rateFixOrder_v3. The three Int scores must stay in the order speed,
        // attitude, quality, and fileList is handed over unchanged, so an empty list submits the
        // rating without images.
        return fixRepository.rateFixOrder_v3(orderNo, speedScore, attitudeScore, qualityScore,
                rateTag, comment, fileList)
                .unwrapResponse()
    }

    /**
     * 维修下单主页新样式的方法
     */
    override fun getMainNewPageInfo(currentCity: String, selectCity: String,
                                    lat: String, lng: String): Observable<FixMainNewPageInfoBean> {
        // Takes the same four location strings as getMainPageInfo but yields
        // FixMainNewPageInfoBean from getMainNewPageInfo.
        return fixRepository
                .getMainNewPageInfo(currentCity, selectCity, lat, lng)
                .unwrapResponse()
    }

    /**
     * 新版下单界面的故障列表获取的接口
     */
    override fun getNewProblemList(fixModelId: String): Observable<FixTroubleProblemTitleListBean> {
        // The model id alone selects the problem list. The plans for one problem come from
        // getNewMalfunctionList.
        return fixRepository.getNewProblemList(fixModelId)
                .unwrapResponse()
    }

    /**
     * 获取故障方案列表
     */
    override fun getNewMalfunctionList(fixModelId: String,
                                       fixProblemId: String): Observable<FixTroublePlanDetailListBean> {
        // Needs both the model id and the problem id chosen from getNewProblemList.
        return fixRepository.getNewMalfunctionList(fixModelId, fixProblemId)
                .unwrapResponse()
    }

    /**
     * 获取下单所需信息
     */
    override fun getNewPlaceOrderInfo(fixModelId: String): Observable<FixTroublePlaceOrderInfoBean> {
        return fixRepository.getNewPlaceOrderInfo(fixModelId)
                .unwrapResponse()
    }

    /**
     * 获取颜色与运营商列表
     */
    override fun getNewColorAndOperatorList(fixModelId: String):Observable<FixTroubleColorAndOperatorListBean>{
        // Keyed only by the model id, like getNewPlaceOrderInfo.
        return fixRepository.getNewColorAndOperatorList(fixModelId)
                .unwrapResponse()
    }

    /**
     * 获取跟踪订单信息
     */
    override fun getTrackingOrder(fixBrandID: String, fixModelID: String,
                                  modelColorID: String, fixMalfunctionID: String,
                                  modelMalfunctionID: String, fixProblemID: String,
                                  modelProblemID: String, additional: String,
                                  modelOperatorsID: String, placeFixPlanID: String,
                                  registrationID: String): Observable<TrackingOrderBean> {
        // All eleven arguments are String and are forwarded in exactly the declared order.
        // Reordering either signature would compile silently and send ids in the wrong fields.
        return fixRepository.getTrackingOrder(fixBrandID, fixModelID,
                modelColorID, fixMalfunctionID, modelMalfunctionID, fixProblemID,
                modelProblemID, additional, modelOperatorsID, placeFixPlanID,
                registrationID)
                .unwrapResponse()
    }

    /**
     * 售后单提交物流单号
     */
    override fun setSaleExpressNum(applicationNo: String, express: String, trackingnum: String): Observable<Boolean> {
        // Returns Boolean through unwrapBooleanResponse. The after-sale application number,
        // courier and tracking number are positional strings.
        return fixRepository.setSaleExpressNum(applicationNo, express, trackingnum)
                .unwrapBooleanResponse()
    }

    /**
     * 获取售后申请详情
     */
    override fun getWarrantyApplicationDetail(applicationNo: String): Observable<SaleDetailBean> {
        // The application number links this detail lookup to setSaleExpressNum and
        // applySaleWarranty.
        return fixRepository.getWarrantyApplicationDetail(applicationNo)
                .unwrapResponse()
    }

    /**
     * 维修订单提交物流单号
     */
    override fun setFixExpressNum(orderNo: String, express: String, trackingNum: String): Observable<Boolean> {
        // Mirrors setSaleExpressNum, but it is keyed by repair order number and calls
        // setFixExpressNum.
        return fixRepository.setFixExpressNum(orderNo, express, trackingNum)
                .unwrapBooleanResponse()
    }

    /**
     * 快速下单
     */
    override fun quickOrder(province: String, city: String, district: String,
                            detail: String, houseNumber: String, vCode: String,
                            customermobilenum: String, customername: String,
                            latitude: Double, longitude: Double): Observable<FixPlaceOrderResultBean> {
        // Eight address and contact strings come first, followed by latitude and longitude as
        // Double. The string order must match the repository exactly, because the compiler cannot
        // catch a swap between them.
        return fixRepository.quickOrder(province, city, district, detail,
                houseNumber, vCode, customermobilenum, customername,
                latitude, longitude)
                .unwrapResponse()
    }

    /**
     * 提交订单评价
     */
    override fun rateFixOrder(orderNo: String, rateSpeed: String, rateAttitude: String,
                              rateTag: String, comment: String, rateScore: Int): Observable<Boolean> {
        // Unlike uploadFixImages, the speed and attitude ratings are strings here and only the
        // overall rateScore is an Int. The result is Boolean through unwrapBooleanResponse.
        return fixRepository.rateFixOrder(orderNo, rateSpeed, rateAttitude, rateTag, comment, rateScore)
                .unwrapBooleanResponse()
    }

    /**
     * 获取验证码
     */
    override fun getVerifyCode(mobilenum: String, scene: String): Observable<Boolean> {
        // Uses unwrapBooleanResponse, so the verification code request reports a Boolean, whereas
        // getVerificationCode reports EmtyBean.
        return fixRepository.getVerifyCode(mobilenum, scene)
                .unwrapBooleanResponse()
    }

    /**
     * 保修提交接口
     */
    override fun applySaleWarranty(applicationtype: String, orderNo: String, vCode: String,
                                   idArray: String, applicationdescription: String,
                                   mobilenum: String, customername: String,
                                   province: String, city: String, district: String,
                                   address: String, fileList: List<File>): Observable<SaleApplyResultBean> {
        // Calls the repository's applyWarranty, whose name differs from this method's name. Eleven
        // strings are passed in order, followed by the file list, which is forwarded even when it
        // is empty.
        return fixRepository.applyWarranty(applicationtype, orderNo, vCode, idArray,
                applicationdescription, mobilenum, customername,
                province, city, district, address, fileList)
                .unwrapResponse()
    }

    /**
     * 获取完整故障信息
     *
     * @param fixBrandID      品牌id
     * @param fixModelID     型号id
     * @param modelProblemID 故障id
     * @param fixMalfunctionID
     */
    override fun getCompleteInfo(fixBrandID: String,
                                 fixModelID: String,
                                 modelProblemID: String,
                                 fixMalfunctionID:String):Observable<FixTroubleInfoBean> {
        // The four-argument overload forwards fixMalfunctionID as the last position. Callers
        // without a malfunction id use the three-argument form above.
        return fixRepository.getCompleteInfo(fixBrandID,fixModelID,modelProblemID,fixMalfunctionID)
                .unwrapResponse()
    }

    /**
     * This overload adds fixcouponid after payment and calls the matching three-argument
     * repository method. The payload is still a plain String.
     */
    override fun getFixAliaPayInfo(orderNo: String, payment: String, fixcouponid: String): Observable<String> {
        return fixRepository.getFixAliaPayInfo(orderNo,payment,fixcouponid)
                .unwrapResponse()
    }

    /**
     * This overload adds fixcouponid in the same third position as the Alipay overload and yields
     * FixWeiXinPayInfoBean.
     */
    override fun getFixWeiXinPayInfo(orderNo: String, payment: String, fixcouponid: String): Observable<FixWeiXinPayInfoBean> {
        return fixRepository.getFixWeiXinPayInfo(orderNo, payment, fixcouponid)
                .unwrapResponse()
    }

}
