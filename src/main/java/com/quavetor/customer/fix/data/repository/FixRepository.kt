/*
 * Exposes the repair module's server calls as one injectable repository. Each method builds a
 * FixApi client from the injected RetrofitFactory and returns that endpoint's Observable of
 * BaseResponse unchanged. Most methods are one-to-one pass-throughs, so callers own subscription,
 * threading and error handling. The two upload methods, applyWarranty and rateFixOrder_v3, do more
 * work: they compute headers from a map of their text fields, wrap each field and each image file
 * as a multipart body, and only then call FixApi. The only shared state is retrofitFactory, which
 * must be injected before any method runs.
 */
package com.quavetor.customer.fix.data.repository

import com.quavetor.customer.base.data.bean.DuiBaUrlBean
import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.data.bean.SelectTimeBean
import com.quavetor.customer.base.data.bean.UserCenterInfoBean
import com.quavetor.customer.base.data.net.RetrofitFactory
import com.quavetor.customer.base.data.net.bean.BaseResponse
import com.quavetor.customer.base.utils.Utils
import com.quavetor.customer.fix.data.api.FixApi
import com.quavetor.customer.fix.data.bean.BindPhoneBean
import com.quavetor.customer.fix.data.bean.BrandBean
import com.quavetor.customer.fix.data.bean.BrandModelBean
import com.quavetor.customer.fix.data.bean.BrandTypeBean
import com.quavetor.customer.fix.data.bean.ConditionBean
import com.quavetor.customer.fix.data.bean.CouponResultBean
import com.quavetor.customer.fix.data.bean.FixBrandBean
import com.quavetor.customer.fix.data.bean.FixBrandModelBean
import com.quavetor.customer.fix.data.bean.FixBrandModelV2Bean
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
import com.quavetor.customer.fix.data.bean.HasNewUserRedPackBean
import com.quavetor.customer.fix.data.bean.HeadLineBean
import com.quavetor.customer.fix.data.bean.MoreStoreBean
import com.quavetor.customer.fix.data.bean.OpenCityBean
import com.quavetor.customer.fix.data.bean.PlaceOrderPageBean
import com.quavetor.customer.fix.data.bean.SaleApplyResultBean
import com.quavetor.customer.fix.data.bean.SaleApplyWarrantyPageBean
import com.quavetor.customer.fix.data.bean.SaleDetailBean
import com.quavetor.customer.fix.data.bean.ServiceLineModel
import com.quavetor.customer.fix.data.bean.TrackingOrderBean
import com.quavetor.customer.fix.data.bean.WrapPlanCouponBean
import com.quavetor.customer.fix.data.bean.pay.PayResultBean

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The constructor is marked for injection, so Dagger constructs the class and then fills
 * retrofitFactory. Code that creates an instance by hand must set that field itself, or every
 * method below fails on its first line.
 */
class FixRepository @Inject constructor() {

    /**
     * This field is injected after construction as a lateinit. Reading it before injection throws
     * UninitializedPropertyAccessException, and no method checks isInitialized first.
     */
    @Inject
    lateinit var retrofitFactory: RetrofitFactory

    /**
     * A fresh FixApi is created from the factory on this call and on every other call, since the
     * repository keeps no client of its own. The Observable goes back unsubscribed, and no
     * scheduler is applied here.
     */
    fun getUserCenterInfo(): Observable<BaseResponse<UserCenterInfoBean>> {
        return retrofitFactory.create(FixApi::class.java)
            .getUserCenterInfo()
    }

    /**
     * This only asks whether a new-user red pack exists. Claiming it is the separate
     * newUserRedPack call further down.
     */
    fun hasNewUserRedPack(): Observable<BaseResponse<HasNewUserRedPackBean>> {
        return retrofitFactory.create(FixApi::class.java)
            .hasNewUserRedPack()
    }

    /**
     * Coordinates travel as Strings here, whereas quickOrder takes them as Double. The current and
     * selected cities go through as separate arguments and may differ.
     */
    fun getMainPageInfo(
        currentCity: String,
        selectCity: String,
        lat: String,
        lng: String
    ): Observable<BaseResponse<FixMainPageInfoBean>> {
        return retrofitFactory.create(FixApi::class.java)
            .getMainPageInfo(currentCity, selectCity, lat, lng)
    }

    /**
     * This takes the same four arguments as getMainPageInfo but calls a different FixApi method
     * and parses into FixMainNewPageInfoBean. Changing one page's query leaves the other
     * untouched.
     */
    fun getMainNewPageInfo(
        currentCity: String,
        selectCity: String,
        lat: String,
        lng: String
    ): Observable<BaseResponse<FixMainNewPageInfoBean>> {
        return retrofitFactory.create(FixApi::class.java)
            .getMainNewPageInfo(currentCity, selectCity, lat, lng)
    }

    /**
     * 获取服务设置手机 和服务电话
     */
    fun getServiceLine(): Observable<BaseResponse<ServiceLineModel>> {
        return retrofitFactory.create(FixApi::class.java)
            .getServiceLine()
    }

    /**
     * 更新 设备信息
     */
    fun updateDeviceInfo(params: MutableMap<String, String>): Observable<BaseResponse<Boolean>> {
        // The map goes to FixApi exactly as given. The repository adds no keys and checks none, so
        // the caller alone decides which device fields are sent.
        return retrofitFactory.create(FixApi::class.java)
            .updateDeviceInfo(params)
    }

    fun getBrandCategorys(): Observable<BaseResponse<MutableList<BrandTypeBean>>> {
        return retrofitFactory.create(FixApi::class.java)
            .getBrandCategorys()
    }

    /**
     * The type Int is passed unchecked. Nothing here validates it against the categories returned
     * by getBrandCategorys.
     */
    fun getBrands(type: Int): Observable<BaseResponse<MutableList<BrandBean>>> {
        return retrofitFactory.create(FixApi::class.java)
            .getBrands(type)
    }

    /**
     * Paging is left to the caller. Page and size go through unchanged with no bounds check, so
     * zero or negative values reach the server as they are.
     */
    fun getBrandModels(
        type: Int,
        page: Int,
        size: Int
    ): Observable<BaseResponse<MutableList<BrandModelBean>>> {
        return retrofitFactory.create(FixApi::class.java)
            .getBrandModels(type, page, size)
    }

    /**
     * Brands are looked up by modelProblemId alone. The two model-list methods below take a
     * fixBrandId together with the same kind of modelProblemId.
     */
    fun getFixBrandList(modelProblemId: String): Observable<BaseResponse<MutableList<FixBrandBean>>> {
        return retrofitFactory.create(FixApi::class.java)
            .getFixBrandList(modelProblemId)
    }

    /**
     * 查询品牌型号（V2）
     */
    fun getFixBrandModelListV2(
        fixBrandId: String,
        modelProblemId: String
    ): Observable<BaseResponse<MutableList<FixBrandModelV2Bean>>> {
        // The V2 method and the one below share parameters. They still call different endpoints
        // and parse into different beans, FixBrandModelV2Bean versus FixBrandModelBean.
        return retrofitFactory
            .create(FixApi::class.java)
            .getFixBrandModelListV2(fixBrandId, modelProblemId)
    }

    /**
     * 查询品牌型号
     */
    fun getFixBrandModelList(
        fixBrandId: String,
        modelProblemId: String
    ): Observable<BaseResponse<MutableList<FixBrandModelBean>>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getFixBrandModelList(fixBrandId, modelProblemId)
    }

    /**
     * 获取预约时间列表
     */
    fun getSelectTime(): Observable<BaseResponse<SelectTimeBean>> {
        return retrofitFactory.create(FixApi::class.java)
            .getSelectTime()
    }

    /**
     * 申请新增城市
     */
    fun applyForOpenCity(city: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .applyForOpenCity(city)
    }

    /**
     * 获取验证码
     */
    fun getVerifyCode(mobilenum: String, scene: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(FixApi::class.java)
            .getVerifyCode(mobilenum, scene)
    }

    /**
     * 获取验证码
     */
    fun getVerificationCode(mobileNum: String, scene: String): Observable<BaseResponse<EmtyBean>> {
        // This takes the same arguments as getVerifyCode but calls a different FixApi method. As
        // far as this code shows, the two are separate endpoints and not interchangeable.
        return retrofitFactory.create(FixApi::class.java)
            .getVerificationCode(mobileNum, scene)
    }

    /**
     * 一键报修
     */
    fun quickOrder(
        province: String,
        city: String,
        district: String,
        detail: String,
        houseNumber: String,
        vCode: String,
        customermobilenum: String,
        customername: String,
        latitude: Double,
        longitude: Double
    ): Observable<BaseResponse<FixPlaceOrderResultBean>> {
        // Ten positional arguments go straight through, eight of them Strings. Swapping two String
        // values still compiles, so keep this order aligned with FixApi.quickOrder whenever either
        // side changes.
        return retrofitFactory
            .create(FixApi::class.java)
            .quickOrder(
                province,
                city,
                district,
                detail,
                houseNumber,
                vCode,
                customermobilenum,
                customername,
                latitude,
                longitude
            )
    }

    /**
     * 专修下单
     */
    fun placeOrder(paramMap: Map<String, String>): Observable<BaseResponse<FixPlaceOrderResultBean>> {
        // The map is free-form and is passed on untouched, so the keys the server expects are set
        // by the caller, not here. The same holds for placeOrderPage below.
        return retrofitFactory
            .create(FixApi::class.java)
            .placeOrder(paramMap)
    }

    /**
     * 获取专用下单页面数据
     */
    fun placeOrderPage(paramMap: Map<String, String>): Observable<BaseResponse<PlaceOrderPageBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .placeOrderPage(paramMap)
    }

    /**
     * getWrapPlan and wrapPlanCoupon take the same type Int and return plans and coupons
     * respectively. No coupon is matched or filtered against a plan in this class.
     */
    fun getWrapPlan(type: Int): Observable<BaseResponse<MutableList<FixTroublePlanDetailBean>>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getWrapPlan(type)
    }

    fun wrapPlanCoupon(type: Int): Observable<BaseResponse<MutableList<WrapPlanCouponBean>>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .wrapPlanCoupon(type)
    }

    /**
     * 设置快递单号
     */
    fun setFixExpressNum(
        orderNo: String,
        express: String,
        trackingNum: String
    ): Observable<BaseResponse<EmtyBean>> {
        // Here the express number is attached to a repair order by orderNo. setSaleExpressNum
        // below attaches it to an after-sale application by applicationNo instead.
        return retrofitFactory.create(FixApi::class.java)
            .setFixExpressNum(orderNo, express, trackingNum)
    }

    fun setSaleExpressNum(
        applicationNo: String,
        express: String,
        trackingnum: String
    ): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(FixApi::class.java)
            .setSaleExpressNum(applicationNo, express, trackingnum)
    }

    /**
     * 申请售后（表单字段与图片以 multipart 上传）
     */
    fun applyWarranty(
        applicationtype: String,
        orderNo: String,
        vCode: String,
        idArray: String,
        applicationdescription: String,
        mobilenum: String,
        customername: String,
        province: String,
        city: String,
        district: String,
        address: String,
        fileList: List<File>
    ): Observable<BaseResponse<SaleApplyResultBean>> {
        // Headers are derived from the same eleven text values that are sent as parts below. The
        // method name is lower-cased first, so "applyWarranty" becomes "applywarranty". Image
        // files are not part of this map. Adding, renaming or changing a form field therefore
        // means editing both this map and the matching RequestBody, otherwise the headers no
        // longer describe what is sent.
        val headers = Utils.getHeaders(
            "applyWarranty".toLowerCase(),
            Utils.getSortResultByParam(mutableMapOf<String, String>().apply {
                put("applicationtype", applicationtype)
                put("orderNo", orderNo)
                put("vCode", vCode)
                put("idArray", idArray)
                put("applicationdescription", applicationdescription)
                put("mobilenum", mobilenum)
                put("customername", customername)
                put("province", province)
                put("city", city)
                put("district", district)
                put("address", address)
            })
        )
        // Each text field becomes its own text/plain part, built from exactly the value that went
        // into the header map above.
        val applicationtypeBody = RequestBody.create(MediaType.parse("text/plain"), applicationtype)
        val orderNoBody = RequestBody.create(MediaType.parse("text/plain"), orderNo)
        val vCodeBody = RequestBody.create(MediaType.parse("text/plain"), vCode)
        val idArrayBody = RequestBody.create(MediaType.parse("text/plain"), idArray)
        val applicationdescriptionBody =
            RequestBody.create(MediaType.parse("text/plain"), applicationdescription)
        val mobilenumBody = RequestBody.create(MediaType.parse("text/plain"), mobilenum)
        val customernameBody = RequestBody.create(MediaType.parse("text/plain"), customername)
        val provinceBody = RequestBody.create(MediaType.parse("text/plain"), province)
        val cityBody = RequestBody.create(MediaType.parse("text/plain"), city)
        val districtBody = RequestBody.create(MediaType.parse("text/plain"), district)
        val addressBody = RequestBody.create(MediaType.parse("text/plain"), address)
        // Every file becomes one image/jpg part under the repeated field name images[], using the
        // file's own name as its filename. An empty fileList still sends the multipart request,
        // just with no image parts. OkHttp reads each file only when the body is written, so a
        // file removed before the request goes out makes the upload fail.
        val files = ArrayList<MultipartBody.Part>()
        fileList.forEach { file ->
            val filesBody = RequestBody.create(MediaType.parse("image/jpg"), file)
            files.add(MultipartBody.Part.createFormData("images[]", file.name, filesBody))
        }
        return retrofitFactory
            .create(FixApi::class.java)
            .applyWarranty(headers,
                applicationtypeBody,
                vCodeBody,
                orderNoBody,
                idArrayBody,
                applicationdescriptionBody,
                mobilenumBody,
                customernameBody,
                provinceBody,
                cityBody,
                districtBody,
                addressBody,
                files
            )
    }

    /**
     * This older rating call sends separate speed and attitude ratings as Strings. rateFixOrder_v3
     * instead uses a single rateType and rateScore pair as Ints, plus optional images.
     */
    fun rateFixOrder(
        orderNo: String,
        rateSpeed: String,
        rateAttitude: String,
        rateTag: String,
        comment: String,
        isReal: Int
    ): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .rateFixOrder(orderNo, rateSpeed, rateAttitude, rateTag, comment, isReal)
    }

    fun rateFixOrder_v3(
        orderNo: String, rateType: Int, rateScore: Int, isReal: Int, rateTag: String, comment: String,
        fileList: List<File>
    ): Observable<BaseResponse<EmtyBean>> {

        // Headers are computed up front even when no image is attached, although the plain branch
        // below does not use them. Ints are turned into Strings for the map, so rateType 2 is
        // stored as "2". The lower-cased name is "ratefixorder_v3".
        val headers = Utils.getHeaders(
            "rateFixOrder_v3".toLowerCase(),
            Utils.getSortResultByParam(mutableMapOf<String, String>().apply {
                put("orderNo", orderNo)
                put("rateType", rateType.toString())
                put("rateScore", rateScore.toString())
                put("isReal", isReal.toString())
                put("rateTag", rateTag)
                put("comment", comment)
            })
        )

        // These parts are used only by the multipart branch. Each Int is converted with toString,
        // so a rateScore of 5 is sent as the text part "5".
        val orderNoBody = RequestBody.create(MediaType.parse("text/plain"), orderNo)
        val rateTypeBody = RequestBody.create(MediaType.parse("text/plain"), rateType.toString())
        val rateScoreBody =
            RequestBody.create(MediaType.parse("text/plain"), rateScore.toString())
        val isRealBody = RequestBody.create(MediaType.parse("text/plain"), isReal.toString())
        val rateTagBody = RequestBody.create(MediaType.parse("text/plain"), rateTag)
        val commentBody = RequestBody.create(MediaType.parse("text/plain"), comment)
        // Images go under the field name imgKeys[], unlike images[] in applyWarranty. Keep each
        // name matched to its own endpoint.
        val files = ArrayList<MultipartBody.Part>()
        fileList.forEach { file ->
            val filesBody = RequestBody.create(MediaType.parse("image/jpg"), file)
            files.add(MultipartBody.Part.createFormData("imgKeys[]", file.name, filesBody))
        }
        // Without images a plain request is sent, otherwise a multipart one
        return if (files.isEmpty()) {
            // With an empty fileList, this overload receives the raw typed values and no headers.
            // For example, a text-only rating with rateScore 5 goes through as the Int 5.
            retrofitFactory
                .create(FixApi::class.java)
                .rateFixOrder_v3(
                    orderNo, rateType, rateScore, rateTag, isReal, comment
                )
        } else {
            // With one or more files, the headers, all six text parts and every image part travel
            // together in one request.
            retrofitFactory
                .create(FixApi::class.java)
                .rateFixOrder_v3(
                    headers, orderNoBody, rateTypeBody, rateScoreBody, rateTagBody, isRealBody,
                    commentBody, files
                )
        }
    }

    /**
     * The additional String goes through beside type without any parsing or checks here.
     */
    fun getCoupon(type: Int, additional: String): Observable<BaseResponse<CouponResultBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getCoupon(type, additional)
    }

    fun getDuiBaMallUrl(): Observable<BaseResponse<DuiBaUrlBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getDuiBaMallUrl()
    }

    /**
     * This only reads the payment details of one order. Requesting pay info and checking billing
     * status are separate methods below.
     */
    fun getFixOrderPay(orderNo: String): Observable<BaseResponse<FixOrderPayDetailBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getFixOrderPay(orderNo)
    }

    /**
     * This overload and the next are chosen by argument count at compile time. The four-argument
     * form adds fixMalfunctionID and calls the matching FixApi overload. Both parse into
     * FixTroubleInfoBean.
     */
    fun getCompleteInfo(
        fixBrandID: String,
        fixModelID: String,
        modelProblemID: String
    ): Observable<BaseResponse<FixTroubleInfoBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getCompleteInfo(fixBrandID, fixModelID, modelProblemID)
    }

    fun getCompleteInfo(
        fixBrandID: String,
        fixModelID: String,
        modelProblemID: String,
        fixMalfunctionID: String
    ): Observable<BaseResponse<FixTroubleInfoBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getCompleteInfo(fixBrandID, fixModelID, modelProblemID, fixMalfunctionID)
    }

    /**
     * Both page and lenth are Strings, so any numeric paging value must be converted by the caller
     * before it is passed in.
     */
    fun getFixHeadLine(page: String, lenth: String): Observable<BaseResponse<MutableList<HeadLineBean>>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getFixHeadLine(page, lenth)
    }

    fun getFixOrderDetail(orderNo: String): Observable<BaseResponse<FixOrderDetailBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getFixOrderDetail(orderNo)
    }

    /**
     * The cancelReason is sent as free text with the orderNo and is not validated here.
     */
    fun cancelFixOrder(orderNo: String, cancelReason: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .cancelFixOrder(orderNo, cancelReason)
    }

    fun getProcessingOrderInfo(): Observable<BaseResponse<FixWorkerComingBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getProcessingOrderInfo()
    }

    fun searchFixModel(keyWord: String): Observable<BaseResponse<MutableList<FixSearchModeBean>>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .searchFixModel(keyWord)
    }

    fun searchHotModel(): Observable<BaseResponse<MutableList<FixSearchModeBean>>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .searchHotModel()
    }

    /**
     * All map values must be Ints. This version and userEvaluateListV2 take the same map but parse
     * into different beans, FixRateInfoBean versus FixUserCommentInfoBean.
     */
    fun userEvaluateList(
        param: HashMap<String, Int>
    ): Observable<BaseResponse<FixRateInfoBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .userEvaluateList(param)
    }

    fun userEvaluateListV2(
        param: HashMap<String, Int>
    ): Observable<BaseResponse<FixUserCommentInfoBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .userEvaluateListV2(param)
    }

    fun getOpenCityList(): Observable<BaseResponse<FixOpenCityBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getOpenCityList()
    }

    /**
     * This two-argument form sends no coupon ID at all. The overload below adds fixcouponid and
     * calls a separate FixApi overload.
     */
    fun getFixWeiXinPayInfo(
        orderNo: String,
        payment: String
    ): Observable<BaseResponse<FixWeiXinPayInfoBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getFixWeiXinPayInfo(orderNo, payment)
    }

    fun getFixWeiXinPayInfo(
        orderNo: String,
        payment: String,
        fixcouponid: String
    ): Observable<BaseResponse<FixWeiXinPayInfoBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getFixWeiXinPayInfo(orderNo, payment, fixcouponid)
    }


    /**
     * 获取支付宝下单支付信息
     */
    fun getFixAliaPayInfo(orderNo: String, payment: String): Observable<BaseResponse<String>> {
        // The payload is a raw String rather than a bean, so the caller handles its content
        // directly.
        return retrofitFactory
            .create(FixApi::class.java)
            .getFixAliaPayInfo(orderNo,payment)
    }

    /**
     * This coupon-carrying variant mirrors the WeChat pair above: it adds fixcouponid to orderNo
     * and payment.
     */
    fun getFixAliaPayInfo(
        orderNo: String, payment: String, fixcouponid: String
    ): Observable<BaseResponse<String>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getFixAliaPayInfo(orderNo, payment, fixcouponid)
    }



    /**
     * ===================================新专属下单流程==========================================
     */
    fun getNewPlaceOrderInfo(fixModelId: String): Observable<BaseResponse<FixTroublePlaceOrderInfoBean>> {
        // The methods that follow are keyed by fixModelId. getNewMalfunctionList also needs a
        // fixProblemId, and getApplicableCondition takes a fixPlanId instead.
        return retrofitFactory
            .create(FixApi::class.java)
            .getNewPlaceOrderInfo(fixModelId)
    }

    fun getNewColorAndOperatorList(fixModelId: String): Observable<BaseResponse<FixTroubleColorAndOperatorListBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getNewColorAndOperatorList(fixModelId)
    }

    fun getNewProblemList(fixModelId: String): Observable<BaseResponse<FixTroubleProblemTitleListBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getNewProblemList(fixModelId)
    }

    fun getNewMalfunctionList(
        fixModelId: String,
        fixProblemId: String
    ): Observable<BaseResponse<FixTroublePlanDetailListBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getNewMalfunctionList(fixModelId, fixProblemId)
    }

    fun getApplicableCondition(fixPlanId: String): Observable<BaseResponse<ConditionBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getApplicableCondition(fixPlanId)
    }

    /**
     * The result list is typed Any, so its items are not parsed into beans. Callers must not
     * expect any particular structure from them.
     */
    fun receiveCoupon(
        couponId: Int, couponType: Int
    ): Observable<BaseResponse<MutableList<Any>>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .receiveCoupon(couponId, couponType)
    }

    /**
     * 获取用户心得数据
     */
    fun placeOrderRateInfo(): Observable<BaseResponse<FixRateInfoBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .placeOrderRateInfo()
    }

    /**
     * 启用绑定隐私号服务
     */
    fun bindPrivateCall(
        orderNo: String, mobileNum: String
    ): Observable<BaseResponse<BindPhoneBean>> {
        // This binds the given mobileNum to the order and returns a BindPhoneBean. No number
        // formatting is done here.
        return retrofitFactory
            .create(FixApi::class.java)
            .bindPrivateCall(orderNo, mobileNum)
    }

    /**
     * 获取支付状态
     */
    fun checkFixOrderBilling(orderNo:String): Observable<BaseResponse<PayResultBean>> {
        // Each subscription reads one snapshot of the billing state for orderNo. Any polling or
        // retrying is up to the caller.
        return retrofitFactory
            .create(FixApi::class.java)
            .checkFixOrderBilling(orderNo)
    }

    /**
     * Eleven String IDs are passed positionally. Because they all share one type, a swapped pair
     * compiles and reaches the server unnoticed, so keep this order identical to
     * FixApi.getTrackingOrder.
     */
    fun getTrackingOrder(
        fixBrandID: String,
        fixModelID: String,
        modelColorID: String,
        fixMalfunctionID: String,
        modelMalfunctionID: String,
        fixProblemID: String,
        modelProblemID: String,
        additional: String,
        modelOperatorsID: String,
        placeFixPlanID: String,
        registrationID: String
    ): Observable<BaseResponse<TrackingOrderBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getTrackingOrder(
                fixBrandID,
                fixModelID,
                modelColorID,
                fixMalfunctionID,
                modelMalfunctionID,
                fixProblemID,
                modelProblemID,
                additional,
                modelOperatorsID,
                placeFixPlanID,
                registrationID
            )
    }

    /**
     * 申请售后 获取基本信息
     */
    fun getApplyWarrantyPage(orderNo: String): Observable<BaseResponse<SaleApplyWarrantyPageBean>> {
        // The warranty page is looked up by orderNo. The application detail below is looked up by
        // applicationNo.
        return retrofitFactory
            .create(FixApi::class.java)
            .getApplyWarrantyPage(orderNo)
    }

    /**
     * 获取售后申请详情
     */
    fun getWarrantyApplicationDetail(applicationNo: String): Observable<BaseResponse<SaleDetailBean>> {
        return retrofitFactory
            .create(FixApi::class.java)
            .getWarrantyApplicationDetail(applicationNo)
    }

    /**
     * 获取新用户专享红包
     */
    fun newUserRedPack(): Observable<BaseResponse<EmtyBean>> {
        // The result is EmtyBean, so success can be seen only through the BaseResponse wrapper.
        return retrofitFactory
            .create(FixApi::class.java)
            .newUserRedPack()
    }

    /**
     * 获取城市内更多体验店
     */
    fun moreExperienceStore(city: String): Observable<BaseResponse<MutableList<MoreStoreBean>>> {
        // The city String is passed as given. No matching against the open-city lists from
        // getOpenCityList or openCityStoreList happens here.
        return retrofitFactory
            .create(FixApi::class.java)
            .moreExperienceStore(city)
    }

    /**
     * This takes no arguments and calls a different endpoint and result type from getOpenCityList,
     * OpenCityBean versus FixOpenCityBean.
     */
    fun openCityStoreList(): Observable<BaseResponse<OpenCityBean>> {
        return retrofitFactory.create(FixApi::class.java)
            .openCityStoreList()
    }

}
