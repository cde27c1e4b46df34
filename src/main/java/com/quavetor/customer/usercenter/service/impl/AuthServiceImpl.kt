/*
 * Implements AuthService by forwarding each call to the injected AuthRepository with the same
 * arguments in the same order. The repository's Observable then goes through unwrapResponse, or
 * through unwrapBooleanResponse for the two verification-code requests and the three
 * express-number setters, which return Observable<Boolean>. No method keeps state, changes its
 * arguments or combines calls. The only shared state is the authRepository field, which must be
 * set by injection before any method runs. Each return type has to match the AuthService
 * declaration it overrides.
 */
package com.quavetor.customer.usercenter.service.impl

import com.quavetor.customer.base.data.bean.DuiBaUrlBean
import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.data.bean.OrderGeneralDataBean
import com.quavetor.customer.base.data.bean.QiNiuTokenBean
import com.quavetor.customer.base.ext.unwrapBooleanResponse
import com.quavetor.customer.base.ext.unwrapResponse
import com.quavetor.customer.fix.data.bean.BindPhoneBean
import com.quavetor.customer.usercenter.data.OrderAfterSaleBean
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
import com.quavetor.customer.usercenter.data.bean.vip.WeChatBindSucessInfo
import com.quavetor.customer.usercenter.data.repository.AuthRepository
import com.quavetor.customer.usercenter.service.AuthService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The constructor takes no arguments, so the object can exist before its dependency does. The
 * repository is supplied afterwards by field injection, and no method may be called until that has
 * happened.
 */
class AuthServiceImpl @Inject constructor() : AuthService {

    /**
     * Because this is lateinit, reading it before the injector sets it throws
     * UninitializedPropertyAccessException. The repository call runs as soon as a service method
     * is invoked, so that exception comes straight out of the method rather than being emitted as
     * an error on the returned Observable.
     */
    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * This delegates to a repository method with a different name, getGrowthValueRecordList, so a
     * search by the service method's name will not find the target; the id is forwarded unchanged.
     */
    override fun getGrowthDetail(id: Int): Observable<GrowthDetailBean> =
        authRepository.getGrowthValueRecordList(id).unwrapResponse()

    override fun appBindWeChat(mobileNum: String, code: String, weChatUnionId: String): Observable<WeChatBindSucessInfo> =
        authRepository.appBindWeChat(mobileNum, code, weChatUnionId).unwrapResponse()
    
    override fun appBindWeChatVCode(code: String): Observable<BindWeChatCodeBean> =
        authRepository.appBindWeChatVCode(code).unwrapResponse()
    
    /**
     * All sixteen arguments are Strings passed by position, so the compiler cannot catch a swapped
     * pair. This call passes lng before lat, while both edit methods below pass lat before lng, so
     * each call must follow its own repository signature.
     */
    override fun applyWarranty(orderNo: String, idArray: String, applicationDescription: String, applicationType: String, province: String, city: String, district: String, detail: String, houseNumber: String, lng: String, lat: String, mobileNum: String, customerName: String, imageKeys: String, requireDate: String, requirePeriod: String): Observable<ApplyAfterSaleCauseSucessBean> =
        authRepository.applyWarranty(orderNo, idArray, applicationDescription, applicationType, province, city, district, detail, houseNumber, lng, lat, mobileNum, customerName, imageKeys, requireDate, requirePeriod).unwrapResponse()
    
    override fun applyWarrantyPage(orderNo: String): Observable<ApplyWarrantyPageBean> =
        authRepository.applyWarrantyPage(orderNo).unwrapResponse()
    
    
    /**
     * This maps to the repository's creditsRecordList, and it emits a List of CornDetailBean
     * instead of a single bean.
     */
    override fun getCornDetailList(id: Int): Observable<List<CornDetailBean>> =
        authRepository.creditsRecordList(id).unwrapResponse()
    
    /**
     * The order number and phone number are passed through as they are, with no format check at
     * this layer.
     */
    override fun bindPrivateCall(orderNo: String, mobileNum: String): Observable<BindPhoneBean> =
        authRepository.bindPrivateCall(orderNo, mobileNum).unwrapResponse()
    
    override fun cancelWarrantyDetail(applicationNo: String): Observable<EmtyBean> =
        authRepository.cancelWarrantyDetail(applicationNo).unwrapResponse()

    override fun codeLogin(mobileNum: String, code: String): Observable<UserLoginResultBean> =
        authRepository.codeLogin(mobileNum, code).unwrapResponse()
    
    override fun creditsIndex(): Observable<MyCorntitleBean> =
        authRepository.creditsIndex().unwrapResponse()
    
    override fun doTask(taskType: String): Observable<EmtyBean> =
        authRepository.doTask(taskType).unwrapResponse()
    
    /**
     * The thirteen String parameters are forwarded in declaration order, with lat before lng. It
     * has the same shape as editWarrantyOrderInfo but is keyed by orderNo instead of
     * applicationNo.
     */
    override fun editFixOrderBasicInfo(orderNo: String, customerName: String, mobileNum: String, province: String, city: String, district: String, detail: String, houseNumber: String, lat: String, lng: String, remarks: String, requireDate: String, requirePeriod: String): Observable<EmtyBean> =
        authRepository.editFixOrderBasicInfo(orderNo, customerName, mobileNum, province, city, district, detail, houseNumber, lat, lng, remarks, requireDate, requirePeriod).unwrapResponse()
    
    
    /**
     * This mirrors editFixOrderBasicInfo field for field, including lat before lng, but it
     * identifies the record by applicationNo.
     */
    override fun editWarrantyOrderInfo(applicationNo: String, customerName: String, mobileNum: String, province: String, city: String, district: String, detail: String, houseNumber: String, lat: String, lng: String, remarks: String, requireDate: String, requirePeriod: String): Observable<EmtyBean> =
        authRepository.editWarrantyOrderInfo(applicationNo, customerName, mobileNum, province, city, district, detail, houseNumber, lat, lng, remarks, requireDate, requirePeriod).unwrapResponse()
    
    /**
     * Like getCodeAuthVCode, this unwraps with unwrapBooleanResponse, so subscribers receive a
     * Boolean rather than a bean.
     */
    override fun getBindWeChatVCode(mobileNum: String): Observable<Boolean> =
        authRepository.getBindWeChatVCode(mobileNum).unwrapBooleanResponse()
    
    override fun getCodeAuthVCode(mobileNum: String): Observable<Boolean> =
        authRepository.getCodeAuthVCode(mobileNum).unwrapBooleanResponse()
    
    override fun getDuiBaMallUrl(): Observable<DuiBaUrlBean> =
        authRepository.getDuiBaMallUrl().unwrapResponse()
    
    /**
     * It returns the same UserOrderModifyBean type as getWarrantyDetailBasicInfo; the two differ
     * only in being looked up by order number versus application number.
     */
    override fun getFixOrderBasicInfo(orderNo: String): Observable<UserOrderModifyBean> =
        authRepository.getFixOrderBasicInfo(orderNo).unwrapResponse()
    
    override fun getFixOrderDetail(orderNo: String): Observable<UserOrderDetailBean> = authRepository.getFixOrderDetail(orderNo).unwrapResponse()


    /**
     * The page and limit values arrive as Strings and go to the repository unparsed. An empty or
     * non-numeric value is not rejected here; getWarrantyApplicationList handles them the same
     * way.
     */
    override fun getFixOrderList(page: String, limit: String): Observable<UserOrderListBean> =
        authRepository.getFixOrderList(page, limit).unwrapResponse()
    
    override fun getFixOrderTrack(orderNo: String): Observable<OrderTrackInfoBean> =
        authRepository.getFixOrderTrack(orderNo).unwrapResponse()
    
    override fun getGeneralData(): Observable<OrderGeneralDataBean> =
        authRepository.getGeneralData().unwrapResponse()
    
    override fun getQiNiuTokenStr(): Observable<QiNiuTokenBean> =
        authRepository.getQiNiuTokenStr().unwrapResponse()
    
    override fun getTaskGrowthValue(taskType: String): Observable<EmtyBean> =
        authRepository.getTaskGrowthValue(taskType).unwrapResponse()
    
    override fun getUserWarrantyOrderTracking(applicationNo: String): Observable<OrderAfterSaleTrackBean> =
        authRepository.getUserWarrantyOrderTracking(applicationNo).unwrapResponse()

    override fun getWarrantyApplicationDetail(applicationNo: String):
            Observable<UserOrderAfterSaleDetailBean> =
        authRepository.getWarrantyApplicationDetail(applicationNo).unwrapResponse()

    override fun getWarrantyApplicationList(page: String, limit: String): Observable<OrderAfterSaleBean> =
        authRepository.getWarrantyApplicationList(page, limit).unwrapResponse()

    override fun getWarrantyDetailBasicInfo(applicationNo: String): Observable<UserOrderModifyBean> =
        authRepository.getWarrantyDetailBasicInfo(applicationNo).unwrapResponse()

    override fun latestVersion(): Observable<UserVersionBean> = authRepository.latestVersion().unwrapResponse()
    
    /**
     * The password is forwarded as received; no hashing or trimming happens in this layer.
     */
    override fun pwdLogin(mobileNum: String, pwd: String): Observable<UserLoginResultBean> =
        authRepository.pwdLogin(mobileNum, pwd).unwrapResponse()
    
    
    /**
     * Like getGrowthDetail and getCornDetailList, this takes an Int id, while most other methods
     * are keyed by String order or application numbers.
     */
    override fun receiveRights(id: Int): Observable<EmtyBean> =
        authRepository.receiveRights(id).unwrapResponse()
    
    override fun remindOrder(orderNo: String): Observable<EmtyBean> =
        authRepository.remindOrder(orderNo).unwrapResponse()
    
    override fun rightsDetail(): Observable<VipEquityDetailBean> =
        authRepository.rightsDetail().unwrapResponse()
    
    /**
     * Of the three express setters, this one and setRecycleExpressNum are keyed by applicationNo
     * and setFixExpressNum by orderNo. All three pass express and trackingNum in that order and
     * unwrap to Boolean.
     */
    override fun setExpressInfo(applicationNo: String, express: String, trackingNum: String): Observable<Boolean> =
        authRepository.setExpressInfo(applicationNo, express, trackingNum).unwrapBooleanResponse()
    
    override fun setFixExpressNum(orderNo: String, express: String, trackingNum: String): Observable<Boolean> =
        authRepository.setFixExpressNum(orderNo, express, trackingNum).unwrapBooleanResponse()
    
    override fun setRecycleExpressNum(applicationNo: String, express: String, trackingNum: String): Observable<Boolean> =
        authRepository.setRecycleExpressNum(applicationNo, express, trackingNum).unwrapBooleanResponse()
    
    override fun upToDoorTechnicianLocation(orderNo: String): Observable<UpToDoorTechnicianLocationBean> =
        authRepository.upToDoorTechnicianLocation(orderNo).unwrapResponse()
    
    /**
     * The cancelType and cancelReason values are passed on without validation, so checking allowed
     * values is left to the caller or the repository.
     */
    override fun userApplyCancelOrder(orderNo: String, cancelType: String, cancelReason: String): Observable<EmtyBean> =
        authRepository.userApplyCancelOrder(orderNo, cancelType, cancelReason).unwrapResponse()
    
    /**
     * This takes no arguments, like creditsIndex and rightsDetail, so it relies entirely on
     * whatever context the repository supplies for the current user.
     */
    override fun userMemberGrowthValue(): Observable<GrowthValueBean> =
        authRepository.userMemberGrowthValue().unwrapResponse()


}
