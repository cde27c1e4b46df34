/*
 * Exposes the recycle-service network calls as RxJava Observables for callers further up. Each
 * method asks the injected RetrofitFactory for a RecycleApi implementation on every call and
 * forwards its arguments unchanged, so the HTTP request, its parameters and the BaseResponse
 * unwrapping all come from RecycleApi and the factory. The repository keeps no state besides the
 * factory. Nothing runs until the caller subscribes to the returned Observable.
 */
package com.quavetor.customer.recycle.data.repository

import com.quavetor.customer.base.data.bean.EmtyBean
import com.quavetor.customer.base.data.bean.SelectTimeBean
import com.quavetor.customer.base.data.net.RetrofitFactory
import com.quavetor.customer.base.data.net.bean.BaseResponse
import com.quavetor.customer.recycle.data.api.RecycleApi
import com.quavetor.customer.recycle.data.bean.RecycleHomeInfoBean
import com.quavetor.customer.recycle.data.bean.RecycleMoreTitleBean
import com.quavetor.customer.recycle.data.bean.RecycleMoreViewBean
import com.quavetor.customer.recycle.data.bean.RecycleNewHomeInfoBean
import com.quavetor.customer.recycle.data.bean.RecycleOrderDetailBean
import com.quavetor.customer.recycle.data.bean.RecycleOrderReportBean
import com.quavetor.customer.recycle.data.bean.RecyclePlaceOrderResultBean
import com.quavetor.customer.recycle.data.bean.RecycleSreachInfoBean
import com.quavetor.customer.recycle.data.bean.RecycleStoreAddressBean

import io.reactivex.Observable

import javax.inject.Inject

class RecycleRepository @Inject constructor() {

    /**
     * Filled by field injection after construction; calling any method before injection throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    @Inject
    lateinit var retrofitFactory: RetrofitFactory

    fun getRecycleHomeData(): Observable<BaseResponse<RecycleNewHomeInfoBean>> {
        return retrofitFactory.create(RecycleApi::class.java).getRecycleHomeData()
    }

    fun getSelectTime(): Observable<BaseResponse<SelectTimeBean>> {
        return retrofitFactory.create(RecycleApi::class.java).getSelectTime()
    }


    fun getVerificationCode(mobileNum: String): Observable<BaseResponse<String>> {
        return retrofitFactory.create(RecycleApi::class.java).getVerificationCode(mobileNum)
    }

    /**
     * The map goes to the API untouched, so the caller must build the exact request keys; this
     * method and placeRecycleOrder_V2 take the same map type but call different RecycleApi
     * methods.
     */
    fun placeRecycleOrder(map: MutableMap<String, String>): Observable<BaseResponse<RecyclePlaceOrderResultBean>> {
        return retrofitFactory.create(RecycleApi::class.java).placeRecycleOrder(map)
    }

    fun placeRecycleOrder_V2(map: MutableMap<String, String>): Observable<BaseResponse<RecyclePlaceOrderResultBean>> {
        return retrofitFactory.create(RecycleApi::class.java).placeRecycleOrder_V2(map)
    }

    fun getUrlInfo(): Observable<BaseResponse<RecycleHomeInfoBean>> {
        return retrofitFactory.create(RecycleApi::class.java).getUrlInfo()
    }

    fun searchModel(searchValue: String): Observable<BaseResponse<RecycleSreachInfoBean>> {
        return retrofitFactory.create(RecycleApi::class.java).searchModel(searchValue)
    }

    fun getViewMoreInfo(): Observable<BaseResponse<RecycleMoreTitleBean>> {
        return retrofitFactory.create(RecycleApi::class.java).getViewMoreInfo()
    }

    /**
     * Both strings are passed positionally in the order type, then brandId; swapping them still
     * compiles.
     */
    fun getViewMore(
        type: String,
        brandId: String
    ): Observable<BaseResponse<RecycleMoreViewBean>> {
        return retrofitFactory.create(RecycleApi::class.java).getViewMore(type, brandId)
    }

    /**
     * The payload is a list of store addresses rather than a single bean.
     */
    fun getExperienceStoreList(): Observable<BaseResponse<List<RecycleStoreAddressBean>>> {
        return retrofitFactory.create(RecycleApi::class.java).getExperienceStoreList()
    }


    fun getRecycleOrderDetail(orderNo: String): Observable<BaseResponse<RecycleOrderDetailBean>>{
        return retrofitFactory.create(RecycleApi::class.java).getRecycleOrderDetail(orderNo)
    }

    /**
     * orderNo and f are forwarded as given, with no checks on empty or malformed values.
     */
    fun agreeRecycle(orderNo: String,f:String): Observable<BaseResponse<EmtyBean>>{
        return retrofitFactory.create(RecycleApi::class.java).agreeRecycle(orderNo,f)
    }
    /**
     * All eight parameters are Strings passed positionally, so their order here must match
     * RecycleApi.refuseRecycle exactly; a swapped argument compiles without error and sends the
     * wrong field.
     */
    fun refuseRecycle(orderNo: String ,f:String,refuseType: String,refuseReason: String,province: String,city: String,district: String,addressdetail:String): Observable<BaseResponse<EmtyBean>>{
        return retrofitFactory.create(RecycleApi::class.java).refuseRecycle(orderNo,f,refuseType ,refuseReason,province,city,district,addressdetail)
    }
    /**
     * Like refuseRecycle, the three Strings are positional, so express and expressnum must not be
     * swapped.
     */
    fun setRecycleExpressNum(orderNo: String,express:String,expressnum:String): Observable<BaseResponse<EmtyBean>>{
        return retrofitFactory.create(RecycleApi::class.java).setRecycleExpressNum(orderNo,express,expressnum)
    }

    fun getRecycleOrderReport(orderNo: String): Observable<BaseResponse<RecycleOrderReportBean>>{
        return retrofitFactory.create(RecycleApi::class.java).getRecycleOrderReport(orderNo)
    }

    /**
     * Takes orderId rather than the orderNo used by the other order calls, and sends both ratings
     * as Strings without range checks.
     */
    fun rateRecycleOrder(orderId: String ,ratespeed:String,rateattitude:String,comment:String): Observable<BaseResponse<EmtyBean>>{
        return retrofitFactory.create(RecycleApi::class.java).rateRecycleOrder(orderId,ratespeed,rateattitude,comment)
    }

}
