/*
 * Drives the screen where the user picks an after-sale cause. It loads the order's basic
 * information, the general reference data and an upload token, then submits the warranty
 * application. Each of the four methods stands alone: it checks the network first and forwards its
 * single result to its own view callback. The token request passes false as BaseObserver's second
 * argument, unlike the other three. The submission takes the image keys as one string, which the
 * caller supplies already built.
 */
package com.quavetor.customer.usercenter.presenter

import com.quavetor.customer.base.data.bean.OrderGeneralDataBean
import com.quavetor.customer.base.data.bean.QiNiuTokenBean
import com.quavetor.customer.base.ext.subscribeWithLifecycle
import com.quavetor.customer.base.presenter.BasePresenter
import com.quavetor.customer.base.rx.BaseObserver
import com.quavetor.customer.usercenter.data.bean.ApplyAfterSaleCauseSucessBean
import com.quavetor.customer.usercenter.data.bean.UserOrderModifyBean
import com.quavetor.customer.usercenter.presenter.view.IOrderApplyAfterSaleCauseView
import com.quavetor.customer.usercenter.service.AuthService
import javax.inject.Inject

/**
 * Description: 订单申请售后时选择售后原因界面
 */
class OrderApplyAfterSaleCausePresenter @Inject constructor() :
    BasePresenter<IOrderApplyAfterSaleCauseView>() {

    @Inject
    lateinit var authService: AuthService

    /**
     * Requests the order's basic information by order number through getFixOrderBasicInfo and
     * passes the whole UserOrderModifyBean to showApplyModifyResult.
     */
    fun loadOrderInfo(orderNo: String) {
        if (!checkNetWork()) return
        subscribeWithLifecycle(
            authService.getFixOrderBasicInfo(orderNo),
            object : BaseObserver<UserOrderModifyBean>(mView) {
                override fun onNext(t: UserOrderModifyBean) {
                    mView.showApplyModifyResult(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * Takes no arguments; the OrderGeneralDataBean from getGeneralData goes unchanged to
     * showApplyGeneralResult.
     */
    fun loadGeneralData() {
        if (!checkNetWork()) return
        subscribeWithLifecycle(
            authService.getGeneralData(),
            object : BaseObserver<OrderGeneralDataBean>(mView) {
                override fun onNext(t: OrderGeneralDataBean) {
                    mView.showApplyGeneralResult(t)
                }
            },
            lifecycleProvider
        )
    }

    fun loadQiNiuToken() {
        if (!checkNetWork()) return
        subscribeWithLifecycle(
            authService.getQiNiuTokenStr(),
            object : BaseObserver<QiNiuTokenBean>(mView, false) {
                override fun onNext(t: QiNiuTokenBean) {
                    mView.showUploadToken(t)
                }
            },
            lifecycleProvider
        )
    }

    /**
     * 申请保修
     * @param orderNo 维修单号
     * @param idArray 保修类目
     * @param applicationDescription 申请说明
     * @param applicationType 申请类型
     * @param province 省
     * @param city 市
     * @param district 区
     * @param detail 联系地址
     * @param houseNumber 门牌号
     * @param lng 经度
     * @param lat 纬度
     * @param mobileNum 地址联系人手机号
     * @param customerName 地址联系人姓名
     * @param imageKeys 图片地址凭证
     * @param requireDate 要求上门日期
     * @param requirePeriod 要求上门时间
     */
    fun applyAfterSaleCause(orderNo: String, idArray: String, applicationDescription: String,
        applicationType: String, province: String, city: String, district: String,
        detail: String, houseNumber: String, lng: String, lat: String, mobileNum: String,
        customerName: String, imageKeys: String, requireDate: String, requirePeriod: String) {
        if (!checkNetWork()) return
        // All sixteen parameters go to applyWarranty unchanged and in the declared order. Every
        // value, including lng, lat, requireDate and requirePeriod, must therefore already be a
        // string in the form the service takes.
        subscribeWithLifecycle(
            authService.applyWarranty(
                orderNo, idArray, applicationDescription, applicationType, province, city,
                district, detail, houseNumber, lng, lat, mobileNum, customerName, imageKeys,
                requireDate,requirePeriod
            ),
            object : BaseObserver<ApplyAfterSaleCauseSucessBean>(mView) {
                override fun onNext(t: ApplyAfterSaleCauseSucessBean) {
                    mView.showApplyCauseSuccess(t)
                }
            },
            lifecycleProvider
        )
    }
}
