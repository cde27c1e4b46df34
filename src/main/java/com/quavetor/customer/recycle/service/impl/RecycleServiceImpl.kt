/*
 * Implements RecycleService by delegating each call to RecycleRepository. Calls that return data
 * pass the repository's Observable through unwrapResponse. Calls that only succeed or fail go
 * through unwrapBooleanResponse and yield an Observable<Boolean>. Apart from the injected
 * repository no state is kept, and nothing is cached or combined. Every method is one repository
 * call, with its parameters passed in the same order.
 */
package com.quavetor.customer.recycle.service.impl

import com.quavetor.customer.base.data.bean.SelectTimeBean
import com.quavetor.customer.base.ext.unwrapBooleanResponse
import com.quavetor.customer.base.ext.unwrapResponse
import com.quavetor.customer.recycle.data.bean.RecycleHomeInfoBean
import com.quavetor.customer.recycle.data.bean.RecycleMoreTitleBean
import com.quavetor.customer.recycle.data.bean.RecycleMoreViewBean
import com.quavetor.customer.recycle.data.bean.RecycleNewHomeInfoBean
import com.quavetor.customer.recycle.data.bean.RecycleOrderDetailBean
import com.quavetor.customer.recycle.data.bean.RecycleOrderReportBean
import com.quavetor.customer.recycle.data.bean.RecyclePlaceOrderResultBean
import com.quavetor.customer.recycle.data.bean.RecycleSreachInfoBean
import com.quavetor.customer.recycle.data.bean.RecycleStoreAddressBean
import com.quavetor.customer.recycle.data.repository.RecycleRepository
import com.quavetor.customer.recycle.service.RecycleService
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 回收模块服务接口实现
 */
class RecycleServiceImpl @Inject constructor() : RecycleService {

    /**
     * Field injection: set by RecycleServiceImpl_MembersInjector right after construction.
     */
    @Inject
    lateinit var recycleRepository: RecycleRepository

    /**
     * 获取回收首页数据
     */
    override fun getRecycleHomeData(): Observable<RecycleNewHomeInfoBean> {
        // Yields the RecycleNewHomeInfoBean that RecycleNewHomePresenter.loadHomeData shows.
        return recycleRepository.getRecycleHomeData().unwrapResponse()
    }

    override fun getUrlInfo(): Observable<RecycleHomeInfoBean> {
        // Returns RecycleHomeInfoBean, a different type from the one getRecycleHomeData returns.
        return recycleRepository.getUrlInfo().unwrapResponse()
    }

    /**
     * 获取更多
     */
    override fun getViewMore(type: String, brandId: String): Observable<RecycleMoreViewBean> {
        // type and brandId go through unchanged; RecycleMoreModelPresenter.loadViewMore calls
        // this.
        return recycleRepository.getViewMore(type, brandId).unwrapResponse()
    }

    /**
     * 获取更多标题
     */
    override fun getViewMoreInfo(): Observable<RecycleMoreTitleBean> {
        // Feeds RecycleMoreModelPresenter.loadViewMoreInfo.
        return recycleRepository.getViewMoreInfo().unwrapResponse()
    }

    /**
     * 获取回收订单详情
     */
    override fun getRecycleOrderDetail(orderNo: String): Observable<RecycleOrderDetailBean> {
        // Used by RecycleOrderDetailPresenter with the order number of the screen.
        return recycleRepository.getRecycleOrderDetail(orderNo).unwrapResponse()
    }

    /**
     * 下单
     */
    override fun placeOrder(map: MutableMap<String, String>): Observable<RecyclePlaceOrderResultBean> {
        // The map goes through unchanged; its keys and values are whatever the caller put in.
        return recycleRepository.placeRecycleOrder(map).unwrapResponse()
    }

    /**
     * 获取验证码
     */
    override fun getVerificationCode(phone: String): Observable<Boolean> {
        // Returns only a Boolean, through unwrapBooleanResponse.
        return recycleRepository.getVerificationCode(phone).unwrapBooleanResponse()
    }

    /**
     * 获取检测报告
     */
    override fun getRecycleOrderReport(orderNo: String): Observable<RecycleOrderReportBean> {
        // Looks up the report by order number and unwraps it like the other data calls.
        return recycleRepository.getRecycleOrderReport(orderNo).unwrapResponse()
    }

    /**
     * 同意回收
     */
    override fun agreeRecycle(orderNo: String, f: String): Observable<Boolean> {
        // f is passed straight through; refuseRecycle takes the same parameter, and
        // RecycleRefusePresenter sends "refuse" for it.
        return recycleRepository.agreeRecycle(orderNo, f).unwrapBooleanResponse()
    }

    /**
     * 拒绝回收
     */
    override fun refuseRecycle(orderNo: String, f: String, refuseType: String, refuseReason: String,
                               province: String, city: String, district: String,
                               addressdetail: String): Observable<Boolean> {
        // Eight arguments in the repository's order. All are Strings, so swapping two would still
        // compile but send the wrong fields.
        return recycleRepository
                .refuseRecycle(orderNo, f, refuseType, refuseReason, province, city, district, addressdetail)
                .unwrapBooleanResponse()
    }

    /**
     * 上报快递信息
     */
    override fun setRecycleExpressNum(orderNo: String, expressName: String, expressNo: String): Observable<Boolean> {
        // The courier name and number go as given; the result is a Boolean.
        return recycleRepository.setRecycleExpressNum(orderNo, expressName, expressNo).unwrapBooleanResponse()
    }

    /**
     * 订单评价
     */
    override fun rateRecycleOrder(orderNo: String, speedScore: String, serviceScore: String,
                                  contents: String): Observable<Boolean> {
        // The scores are Strings and are not parsed or range-checked here.
        return recycleRepository.rateRecycleOrder(orderNo, speedScore, serviceScore, contents).unwrapBooleanResponse()
    }

    /**
     * 搜索机型列表
     */
    override fun searchModel(name: String): Observable<RecycleSreachInfoBean> {
        // name is sent as given, empty included.
        return recycleRepository.searchModel(name).unwrapResponse()
    }

    /**
     * 获取时间列表
     */
    override fun getSelectTime(): Observable<SelectTimeBean> {
        return recycleRepository.getSelectTime().unwrapResponse()
    }

    /**
     * 获取体验店列表
     */
    override fun getExperienceStoreList(): Observable<List<RecycleStoreAddressBean>> {
        // The list is unwrapped as a whole.
        return recycleRepository.getExperienceStoreList().unwrapResponse()
    }

    /**
     * 新下单
     */
    override fun placeOrderNew(map: MutableMap<String, String>): Observable<RecyclePlaceOrderResultBean> {
        // Same signature and result type as placeOrder, but it calls placeRecycleOrder_V2; both
        // remain available.
        return recycleRepository.placeRecycleOrder_V2(map).unwrapResponse()
    }
}
