/*
 * Forwards user-center requests for login, WeChat binding, repair orders, warranty applications,
 * credits, growth values and tasks to Retrofit API interfaces, and returns their Observables
 * unchanged. Every method asks the injected retrofitFactory for an interface at call time and
 * calls the method of the same name with its own arguments in the same order. The only value added
 * here is the fixed page size for the credit and growth record lists. Most calls go through
 * AuthApi; the task, task URL, task growth and DuiBa mall calls go through UserCenterApi. The
 * factory is the only state, so calls can come in any order, but it must be injected before the
 * first one.
 */
package com.quavetor.customer.usercenter.data.repository

import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.data.bean.DuiBaUrlBean
import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.data.bean.OrderGeneralDataBean
import com.quavetor.customer.base.data.bean.QiNiuTokenBean
import com.quavetor.customer.base.data.net.RetrofitFactory
import com.quavetor.customer.base.data.net.bean.BaseResponse
import com.quavetor.customer.fix.data.bean.BindPhoneBean
import com.quavetor.customer.usercenter.data.OrderAfterSaleBean
import com.quavetor.customer.usercenter.data.api.AuthApi
import com.quavetor.customer.usercenter.data.api.UserCenterApi
import com.quavetor.customer.usercenter.data.bean.ApplyAfterSaleCauseSucessBean
import com.quavetor.customer.usercenter.data.bean.ApplyWarrantyPageBean
import com.quavetor.customer.usercenter.data.bean.BindWeChatCodeBean
import com.quavetor.customer.usercenter.data.bean.OrderAfterSaleTrackBean
import com.quavetor.customer.usercenter.data.bean.OrderTrackInfoBean
import com.quavetor.customer.usercenter.data.bean.UpToDoorTechnicianLocationBean
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean
import com.quavetor.customer.usercenter.data.bean.UserOrderAfterSaleDetailBean
import com.quavetor.customer.usercenter.data.bean.UserOrderDetailBean
import com.quavetor.customer.usercenter.data.bean.UserOrderListBean
import com.quavetor.customer.usercenter.data.bean.UserOrderModifyBean
import com.quavetor.customer.usercenter.data.bean.UserVersionBean
import com.quavetor.customer.usercenter.data.bean.vip.CornDetailBean
import com.quavetor.customer.usercenter.data.bean.vip.GrowthDetailBean
import com.quavetor.customer.usercenter.data.bean.vip.GrowthValueBean
import com.quavetor.customer.usercenter.data.bean.vip.MyCorntitleBean
import com.quavetor.customer.usercenter.data.bean.vip.VipEquityDetailBean
import com.quavetor.customer.usercenter.data.bean.vip.VipTaskUrlBean
import com.quavetor.customer.usercenter.data.bean.vip.WeChatBindSucessInfo

import io.reactivex.Observable

import javax.inject.Inject

/**
 * The constructor injection creates the instance, and the factory is set afterwards by field
 * injection. An AuthRepository() built by hand therefore throws on its first call.
 */
class AuthRepository @Inject constructor() {

    /**
     * lateinit because the injector sets it after construction. Reading it earlier throws
     * UninitializedPropertyAccessException. It is a public var, so a caller can also replace it,
     * for example with a factory for a test server.
     */
    @Inject
    lateinit var retrofitFactory: RetrofitFactory

    /**
     * Like every method below, this neither subscribes nor sets schedulers, and it does not unwrap
     * BaseResponse. Checking the response status is left to the caller.
     */
    fun latestVersion(): Observable<BaseResponse<UserVersionBean>> {
        return retrofitFactory.create(AuthApi::class.java).latestVersion()
    }


    /**
     * The phone number, code and union id are plain strings forwarded in this order. Swapping two
     * arguments at a call site still compiles but sends the wrong values.
     */
    fun appBindWeChat(
        mobileNum: String,
        code: String,
        weChatUnionId: String
    ): Observable<BaseResponse<WeChatBindSucessInfo>> {
        return retrofitFactory.create(AuthApi::class.java).appBindWeChat(mobileNum, code, weChatUnionId)
    }

    /**
     * Takes only a code and returns BindWeChatCodeBean rather than the bind result. No state here
     * links it to getBindWeChatVCode or appBindWeChat, so any order between them is kept only by
     * callers and the server.
     */
    fun appBindWeChatVCode(code: String): Observable<BaseResponse<BindWeChatCodeBean>> {
        return retrofitFactory.create(AuthApi::class.java).appBindWeChatVCode(code)
    }

    /**
     * Sixteen strings are forwarded by position. Here lng comes before lat, while the two edit
     * methods put lat first, so each call must follow its own order. idArray and imageKeys are
     * single strings, so the caller must combine several ids or keys into one value.
     */
    fun applyWarranty(
        orderNo: String,
        idArray: String,
        applicationDescription: String,
        applicationType: String,
        province: String,
        city: String,
        district: String,
        detail: String,
        houseNumber: String,
        lng: String,
        lat: String,
        mobileNum: String,
        customerName: String,
        imageKeys: String,
        requireDate: String,
        requirePeriod: String
    ): Observable<BaseResponse<ApplyAfterSaleCauseSucessBean>> {
        return retrofitFactory.create(AuthApi::class.java).applyWarranty(
            orderNo,
            idArray,
            applicationDescription,
            applicationType,
            province,
            city,
            district,
            detail,
            houseNumber,
            lng,
            lat,
            mobileNum,
            customerName,
            imageKeys,
            requireDate,
            requirePeriod
        )
    }


    /**
     * This method and applyWarranty take orderNo. The warranty detail, tracking, cancel, edit and
     * express calls take applicationNo instead.
     */
    fun applyWarrantyPage(
        orderNo: String
    ): Observable<BaseResponse<ApplyWarrantyPageBean>> {
        return retrofitFactory.create(AuthApi::class.java).applyWarrantyPage(orderNo)
    }

    /**
     * Pairs an order number with a phone number. It returns BindPhoneBean, which is imported from
     * a different package than the other beans here.
     */
    fun bindPrivateCall(orderNo: String, mobileNum: String): Observable<BaseResponse<BindPhoneBean>> {
        return retrofitFactory.create(AuthApi::class.java).bindPrivateCall(orderNo, mobileNum)
    }

    /**
     * Returns EmtyBean, so success shows only through the BaseResponse wrapper. The same holds for
     * every EmtyBean method in this class.
     */
    fun cancelWarrantyDetail(applicationNo: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(AuthApi::class.java).cancelWarrantyDetail(applicationNo)
    }

    /**
     * codeLogin and pwdLogin both return UserLoginResultBean, so callers can handle either result
     * the same way. The code is forwarded as given, without trimming or checks.
     */
    fun codeLogin(mobileNum: String, code: String): Observable<BaseResponse<UserLoginResultBean>> {
        return retrofitFactory.create(AuthApi::class.java).codeLogin(mobileNum, code)
    }

    fun creditsIndex(): Observable<BaseResponse<MyCorntitleBean>> {
        return retrofitFactory.create(AuthApi::class.java).creditsIndex()
    }

    /**
     * pageIndex is passed unchanged, so whether the first page is 0 or 1 is decided outside this
     * class. For example, a caller that has shown page 2 asks for the next one by passing 3.
     */
    fun creditsRecordList(pageIndex: Int): Observable<BaseResponse<List<CornDetailBean>>> {
        // The page size is fixed by BaseConstants.defaultPageSize, so callers only advance
        // pageIndex. Changing that constant changes how many records each page returns here and in
        // getGrowthValueRecordList.
        return retrofitFactory.create(AuthApi::class.java).creditsRecordList(
            pageIndex,
            BaseConstants.defaultPageSize
        )
    }

    /**
     * Goes through UserCenterApi rather than AuthApi, as do getDuiBaMallUrl, getTaskGrowthValue
     * and getTaskUrl. Moving a call to the other interface also means moving its declaration.
     */
    fun doTask(taskType: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).doTask(taskType)
    }

    /**
     * Takes the same thirteen fields as editWarrantyOrderInfo but is keyed by orderNo instead of
     * applicationNo. Both pair with a getter that returns UserOrderModifyBean, so a screen can
     * load the fields, edit them and send them back.
     */
    fun editFixOrderBasicInfo(
        orderNo: String,
        customerName: String,
        mobileNum: String,
        province: String,
        city: String,
        district: String,
        detail: String,
        houseNumber: String,
        lat: String,
        lng: String,
        remarks: String,
        requireDate: String,
        requirePeriod: String
    ): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(AuthApi::class.java).editFixOrderBasicInfo(
            orderNo,
            customerName,
            mobileNum,
            province,
            city,
            district,
            detail,
            houseNumber,
            lat,
            lng,
            remarks,
            requireDate,
            requirePeriod
        )
    }

    /**
     * Forwards the fields in the same order as editFixOrderBasicInfo, with lat before lng; only
     * the key differs.
     */
    fun editWarrantyOrderInfo(
        applicationNo: String,
        customerName: String,
        mobileNum: String,
        province: String,
        city: String,
        district: String,
        detail: String,
        houseNumber: String,
        lat: String,
        lng: String,
        remarks: String,
        requireDate: String,
        requirePeriod: String
    ): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(AuthApi::class.java).editWarrantyOrderInfo(
            applicationNo,
            customerName,
            mobileNum,
            province,
            city,
            district,
            detail,
            houseNumber,
            lat,
            lng,
            remarks,
            requireDate,
            requirePeriod
        )
    }

    /**
     * getBindWeChatVCode and getCodeAuthVCode both take only a phone number and return EmtyBean.
     * They call different AuthApi methods, so the binding code and the login code are requested
     * separately.
     */
    fun getBindWeChatVCode(mobileNum: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(AuthApi::class.java).getBindWeChatVCode(mobileNum)
    }

    fun getCodeAuthVCode(mobileNum: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(AuthApi::class.java).getCodeAuthVCode(mobileNum)
    }


    /**
     * Nothing is cached here; each call obtains a new Observable for the mall URL.
     */
    fun getDuiBaMallUrl(): Observable<BaseResponse<DuiBaUrlBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getDuiBaMallUrl()
    }

    fun getFixOrderBasicInfo(orderNo: String): Observable<BaseResponse<UserOrderModifyBean>> {
        return retrofitFactory.create(AuthApi::class.java).getFixOrderBasicInfo(orderNo)
    }

    fun getFixOrderDetail(orderNo: String): Observable<BaseResponse<UserOrderDetailBean>> {
        return retrofitFactory.create(AuthApi::class.java).getFixOrderDetail(orderNo)
    }

    /**
     * Unlike the credit and growth lists, page and limit are strings the caller chooses, such as
     * "1" and "10". No page size constant applies here.
     */
    fun getFixOrderList(page: String, limit: String): Observable<BaseResponse<UserOrderListBean>> {
        return retrofitFactory.create(AuthApi::class.java).getFixOrderList(page, limit)
    }

    fun getFixOrderTrack(orderNo: String): Observable<BaseResponse<OrderTrackInfoBean>> {
        return retrofitFactory.create(AuthApi::class.java).getFixOrderTrack(orderNo)
    }

    fun getGeneralData(): Observable<BaseResponse<OrderGeneralDataBean>> {
        return retrofitFactory.create(AuthApi::class.java).getGeneralData()
    }

    /**
     * Returns a single GrowthDetailBean per page rather than a list like creditsRecordList.
     * Callers read the page's records from that bean.
     */
    fun getGrowthValueRecordList(pageIndex: Int): Observable<BaseResponse<GrowthDetailBean>> {
        return retrofitFactory.create(AuthApi::class.java).getGrowthValueRecordList(
            pageIndex,
            BaseConstants.defaultPageSize
        )
    }

    /**
     * Fetches an upload token on every call. This class keeps no copy, so callers that upload
     * several images decide whether to reuse it.
     */
    fun getQiNiuTokenStr(): Observable<BaseResponse<QiNiuTokenBean>> {
        return retrofitFactory.create(AuthApi::class.java).getQiNiuTokenStr()
    }

    /**
     * Takes the same taskType as doTask but calls a different UserCenterApi method; both return
     * EmtyBean.
     */
    fun getTaskGrowthValue(taskType: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getTaskGrowthValue(taskType)
    }

    fun getTaskUrl(): Observable<BaseResponse<VipTaskUrlBean>> {
        return retrofitFactory.create(UserCenterApi::class.java).getTaskUrl()
    }

    /**
     * Warranty counterpart of getFixOrderTrack. It is keyed by applicationNo and returns
     * OrderAfterSaleTrackBean instead of OrderTrackInfoBean.
     */
    fun getUserWarrantyOrderTracking(applicationNo: String): Observable<BaseResponse<OrderAfterSaleTrackBean>> {
        return retrofitFactory.create(AuthApi::class.java).getUserWarrantyOrderTracking(applicationNo)

    }

    fun getWarrantyApplicationDetail(applicationNo: String): Observable<BaseResponse<UserOrderAfterSaleDetailBean>> {
        return retrofitFactory.create(AuthApi::class.java).getWarrantyApplicationDetail(applicationNo)

    }

    /**
     * Paged like getFixOrderList, with string page and limit chosen by the caller. It returns
     * OrderAfterSaleBean, which is imported from the data package rather than data.bean.
     */
    fun getWarrantyApplicationList(page: String, limit: String): Observable<BaseResponse<OrderAfterSaleBean>> {
        return retrofitFactory.create(AuthApi::class.java).getWarrantyApplicationList(page, limit)
    }

    fun getWarrantyDetailBasicInfo(applicationNo: String): Observable<BaseResponse<UserOrderModifyBean>> {
        return retrofitFactory.create(AuthApi::class.java).getWarrantyDetailBasicInfo(applicationNo)
    }


    /**
     * The password reaches AuthApi exactly as passed; this class neither hashes nor validates it.
     */
    fun pwdLogin(mobileNum: String, pwd: String): Observable<BaseResponse<UserLoginResultBean>> {
        return retrofitFactory.create(AuthApi::class.java).pwdLogin(mobileNum, pwd)
    }

    /**
     * Apart from the two page indexes, this is the only Int argument in the class, and it is
     * forwarded as is.
     */
    fun receiveRights(rightId: Int): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(AuthApi::class.java).receiveRights(rightId)
    }

    fun remindOrder(orderNo: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(AuthApi::class.java).remindOrder(orderNo)
    }

    fun rightsDetail(): Observable<BaseResponse<VipEquityDetailBean>> {
        return retrofitFactory.create(AuthApi::class.java).rightsDetail()
    }


    /**
     * The three express setters all take express and trackingNum. setExpressInfo and
     * setRecycleExpressNum are keyed by applicationNo and setFixExpressNum by orderNo, so choosing
     * the wrong setter sends an identifier of the wrong kind.
     */
    fun setExpressInfo(
        applicationNo: String,
        express: String,
        trackingNum: String
    ): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(AuthApi::class.java).setExpressInfo(applicationNo, express, trackingNum)
    }

    fun setFixExpressNum(orderNo: String, express: String, trackingNum: String): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(AuthApi::class.java).setFixExpressNum(orderNo, express, trackingNum)
    }

    /**
     * Takes the same arguments as setExpressInfo but calls a separate AuthApi method.
     */
    fun setRecycleExpressNum(
        applicationNo: String,
        express: String,
        trackingNum: String
    ): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(AuthApi::class.java).setRecycleExpressNum(applicationNo, express, trackingNum)
    }

    fun upToDoorTechnicianLocation(orderNo: String): Observable<BaseResponse<UpToDoorTechnicianLocationBean>> {
        return retrofitFactory.create(AuthApi::class.java).upToDoorTechnicianLocation(orderNo)
    }

    /**
     * The map is passed on unchanged, so its keys are whatever the caller builds. This is the only
     * method that returns BaseResponse<Boolean>.
     */
    fun updateDeviceInfo(params: Map<String, String>): Observable<BaseResponse<Boolean>> {
        return retrofitFactory.create(AuthApi::class.java).updateDeviceInfo(params)
    }

    /**
     * cancelType and cancelReason are forwarded as plain strings; nothing here checks that they
     * fit together.
     */
    fun userApplyCancelOrder(
        orderNo: String,
        cancelType: String,
        cancelReason: String
    ): Observable<BaseResponse<EmtyBean>> {
        return retrofitFactory.create(AuthApi::class.java).userApplyCancelOrder(orderNo, cancelType, cancelReason)
    }

    /**
     * Takes no arguments and returns GrowthValueBean, while getGrowthValueRecordList pages through
     * records in GrowthDetailBean.
     */
    fun userMemberGrowthValue(): Observable<BaseResponse<GrowthValueBean>> {
        return retrofitFactory.create(AuthApi::class.java).userMemberGrowthValue()
    }
}
