/*
 * Declares the recycle feature's operations as RxJava Observables: loading home and "view more"
 * listings, fetching order details and inspection reports, placing orders from a string map,
 * requesting a verification code by phone, agreeing to or refusing a recycle, reporting express
 * shipment numbers, rating an order, searching models by name, and listing time slots and
 * experience stores. Every parameter and every returned Observable is marked @NotNull, so callers
 * pass non-null strings and maps and never receive a null stream. Agree, refuse, express and
 * rating calls answer with Observable<Boolean>, while queries emit their own bean types.
 */
package com.quavetor.customer.recycle.service;

import com.quavetor.customer.base.data.bean.SelectTimeBean;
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

/**
 * The interface holds no state, so it enforces no call order; a sequence such as placing an order
 * before reporting its express number is left to the caller.
 */
public interface RecycleService {

    /**
     * 获取回收首页数据
     */
    @NotNull
    Observable<RecycleNewHomeInfoBean> getRecycleHomeData();

    /**
     * Emits a RecycleHomeInfoBean and takes no arguments. This is a different type from the
     * RecycleNewHomeInfoBean that getRecycleHomeData emits.
     */
    @NotNull
    Observable<RecycleHomeInfoBean> getUrlInfo();

    /**
     * 获取更多
     */
    @NotNull
    Observable<RecycleMoreViewBean> getViewMore(@NotNull String type, @NotNull String brandId);

    /**
     * 获取更多标题
     */
    @NotNull
    Observable<RecycleMoreTitleBean> getViewMoreInfo();

    /**
     * 获取回收订单详情
     */
    @NotNull
    Observable<RecycleOrderDetailBean> getRecycleOrderDetail(@NotNull String orderNo);

    /**
     * 下单
     */
    @NotNull
    Observable<RecyclePlaceOrderResultBean> placeOrder(@NotNull Map<String, String> map);

    /**
     * 获取验证码
     */
    @NotNull
    Observable<Boolean> getVerificationCode(@NotNull String phone);

    /**
     * 获取检测报告
     */
    @NotNull
    Observable<RecycleOrderReportBean> getRecycleOrderReport(@NotNull String orderNo);

    /**
     * 同意回收
     */
    @NotNull
    Observable<Boolean> agreeRecycle(@NotNull String orderNo, @NotNull String f);

    /**
     * 拒绝回收
     */
    @NotNull
    Observable<Boolean> refuseRecycle(@NotNull String orderNo, @NotNull String f,
                                      @NotNull String refuseType, @NotNull String refuseReason, @NotNull String province,
                                      @NotNull String city, @NotNull String district, @NotNull String addressdetail);

    /**
     * 上报快递信息
     */
    @NotNull
    Observable<Boolean> setRecycleExpressNum(@NotNull String orderNo, @NotNull String expressName,
                                             @NotNull String expressNo);

    /**
     * 订单评价
     */
    @NotNull
    Observable<Boolean> rateRecycleOrder(@NotNull String orderNo, @NotNull String speedScore,
                                         @NotNull String serviceScore, @NotNull String contents);

    /**
     * 搜索机型列表
     */
    @NotNull
    Observable<RecycleSreachInfoBean> searchModel(@NotNull String name);

    /**
     * 获取时间列表
     */
    @NotNull
    Observable<SelectTimeBean> getSelectTime();

    /**
     * 获取体验店列表
     */
    @NotNull
    Observable<List<RecycleStoreAddressBean>> getExperienceStoreList();

    /**
     * 新下单
     */
    @NotNull
    Observable<RecyclePlaceOrderResultBean> placeOrderNew(@NotNull Map<String, String> map);
}
