/*
 * Declares the RxJava calls for login and verification codes, warranty applications, fix orders,
 * WeChat binding, technician location, and growth, corn and rights data. Each returns an
 * Observable of a typed bean, a list, a Boolean or EmtyBean, and @NotNull declares that no
 * argument or result is null. Warranty calls are all keyed by productReceiveOrderNo and most
 * fix-order calls by orderNo. doTask, getTaskGrowthValue, remindOrder and getDuiBaMallUrl also
 * appear in UserCenterService with the same result types.
 */
package com.quavetor.customer.usercenter.service;

import com.quavetor.customer.base.data.bean.DuiBaUrlBean;
import com.quavetor.customer.base.data.bean.EmtyBean;
import com.quavetor.customer.base.data.bean.OrderGeneralDataBean;
import com.quavetor.customer.base.data.bean.QiNiuTokenBean;
import com.quavetor.customer.fix.data.bean.BindPhoneBean;
import com.quavetor.customer.usercenter.data.OrderAfterSaleBean;
import com.quavetor.customer.usercenter.data.bean.ApplyAfterSaleCauseSucessBean;
import com.quavetor.customer.usercenter.data.bean.ApplyWarrantyPageBean;
import com.quavetor.customer.usercenter.data.bean.BindWeChatCodeBean;
import com.quavetor.customer.usercenter.data.bean.OrderAfterSaleTrackBean;
import com.quavetor.customer.usercenter.data.bean.OrderTrackInfoBean;
import com.quavetor.customer.usercenter.data.bean.UpToDoorTechnicianLocationBean;
import com.quavetor.customer.usercenter.data.bean.UserLoginResultBean;
import com.quavetor.customer.usercenter.data.bean.UserOrderAfterSaleDetailBean;
import com.quavetor.customer.usercenter.data.bean.UserOrderDetailBean;
import com.quavetor.customer.usercenter.data.bean.UserOrderListBean;
import com.quavetor.customer.usercenter.data.bean.UserOrderModifyBean;
import com.quavetor.customer.usercenter.data.bean.UserVersionBean;
import com.quavetor.customer.usercenter.data.bean.vip.CornDetailBean;
import com.quavetor.customer.usercenter.data.bean.vip.GrowthDetailBean;
import com.quavetor.customer.usercenter.data.bean.vip.GrowthValueBean;
import com.quavetor.customer.usercenter.data.bean.vip.MyCorntitleBean;
import com.quavetor.customer.usercenter.data.bean.vip.VipEquityDetailBean;
import com.quavetor.customer.usercenter.data.bean.vip.WeChatBindSucessInfo;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AuthService {

    /**
     * Has the same parameter and EmtyBean result as UserCenterService.doTask.
     */
    @NotNull
    Observable<EmtyBean> doTask(@NotNull String taskId);

    /**
     * Takes a task type, not doTask's task id; UserCenterService names this parameter typeName.
     */
    @NotNull
    Observable<EmtyBean> getTaskGrowthValue(@NotNull String taskType);

    /**
     * Emits the same UserLoginResultBean as pwdLogin, so both login paths can end in
     * ISmsMessageLoginView.showLoginResult.
     */
    @NotNull
    Observable<UserLoginResultBean> codeLogin(@NotNull String mobile, @NotNull String validCode);

    @NotNull
    Observable<UserLoginResultBean> pwdLogin(@NotNull String mobile, @NotNull String pass);

    /**
     * Emits a Boolean, not the code, so the code never comes back through this call.
     */
    @NotNull
    Observable<Boolean> getCodeAuthVCode(@NotNull String mobile);

    @NotNull
    Observable<UserVersionBean> latestVersion();

    /**
     * Emits a QiNiuTokenBean, not a bare String, despite the Str in the name.
     */
    @NotNull
    Observable<QiNiuTokenBean> getQiNiuTokenStr();

    @NotNull
    Observable<OrderGeneralDataBean> getGeneralData();


    /**
     * Takes sixteen strings in a fixed order, so the compiler cannot catch two swapped ones such
     * as addressId and addressIdDz. editWarrantyOrderInfo drops pictures, videoUrl and remark, and
     * puts its date after description, whereas buyDate here comes before it.
     */
    @NotNull
    Observable<ApplyAfterSaleCauseSucessBean> applyWarranty(
            @NotNull String productReceiveOrderNo,
            @NotNull String userName,
            @NotNull String phone,
            @NotNull String address,
            @NotNull String addressId,
            @NotNull String addressIdDz,
            @NotNull String addressIdCity,
            @NotNull String addressDetail,
            @NotNull String productName,
            @NotNull String productPhoto,
            @NotNull String serialNum,
            @NotNull String buyDate,
            @NotNull String description,
            @NotNull String pictures,
            @NotNull String videoUrl,
            @NotNull String remark
    );

    /**
     * Keyed by the same productReceiveOrderNo that applyWarranty takes first.
     */
    @NotNull
    Observable<ApplyWarrantyPageBean> applyWarrantyPage(@NotNull String productReceiveOrderNo);

    /**
     * The company number comes before the express order number here and in setRecycleExpressNum,
     * but after it in setFixExpressNum.
     */
    @NotNull
    Observable<Boolean> setExpressInfo(@NotNull String productReceiveOrderNo, @NotNull String expressCompanyNo, @NotNull String expressOrderNo);

    @NotNull
    Observable<EmtyBean> cancelWarrantyDetail(@NotNull String productReceiveOrderNo);

    /**
     * Takes thirteen strings whose first eleven match applyWarranty's first eleven in the same
     * order.
     */
    @NotNull
    Observable<EmtyBean> editWarrantyOrderInfo(
            @NotNull String productReceiveOrderNo,
            @NotNull String userName,
            @NotNull String phone,
            @NotNull String address,
            @NotNull String addressId,
            @NotNull String addressIdDz,
            @NotNull String addressIdCity,
            @NotNull String addressDetail,
            @NotNull String productName,
            @NotNull String productPhoto,
            @NotNull String serialNum,
            @NotNull String description,
            @NotNull String purchaseTime
    );

    @NotNull
    Observable<OrderAfterSaleTrackBean> getUserWarrantyOrderTracking(@NotNull String productReceiveOrderNo);

    /**
     * Emits UserOrderModifyBean, the same type getFixOrderBasicInfo emits for fix orders.
     */
    @NotNull
    Observable<UserOrderModifyBean> getWarrantyDetailBasicInfo(@NotNull String productReceiveOrderNo);

    @NotNull
    Observable<UserOrderAfterSaleDetailBean> getWarrantyApplicationDetail(@NotNull String productReceiveOrderNo);

    @NotNull
    Observable<OrderAfterSaleBean> getWarrantyApplicationList(@NotNull String page, @NotNull String pageNo);

    @NotNull
    Observable<BindPhoneBean> bindPrivateCall(@NotNull String orderNo, @NotNull String orderType);

    /**
     * Takes the express number before the company number, the reverse of setRecycleExpressNum.
     */
    @NotNull
    Observable<Boolean> setFixExpressNum(@NotNull String orderNo, @NotNull String expressNo, @NotNull String expressCompanyNo);

    @NotNull
    Observable<Boolean> setRecycleExpressNum(@NotNull String orderNo, @NotNull String expressCompanyNo, @NotNull String expressNo);

    @NotNull
    Observable<UserOrderListBean> getFixOrderList(@NotNull String page, @NotNull String pageNo);

    @NotNull
    Observable<UserOrderDetailBean> getFixOrderDetail(@NotNull String orderNo);

    @NotNull
    Observable<OrderTrackInfoBean> getFixOrderTrack(@NotNull String orderNo);

    /**
     * Has the same signature and EmtyBean result as UserCenterService.remindOrder.
     */
    @NotNull
    Observable<EmtyBean> remindOrder(@NotNull String orderNo);

    @NotNull
    Observable<UserOrderModifyBean> getFixOrderBasicInfo(@NotNull String orderNo);

    /**
     * Emits a BindWeChatCodeBean, whereas getBindWeChatVCode emits only a Boolean for the same
     * mobile argument.
     */
    @NotNull
    Observable<BindWeChatCodeBean> appBindWeChatVCode(@NotNull String mobile);

    @NotNull
    Observable<WeChatBindSucessInfo> appBindWeChat(@NotNull String mobile, @NotNull String code, @NotNull String openId);

    @NotNull
    Observable<UpToDoorTechnicianLocationBean> upToDoorTechnicianLocation(@NotNull String orderNo);

    /**
     * Passes reason and reasonDetails as separate strings; the result is an EmtyBean.
     */
    @NotNull
    Observable<EmtyBean> userApplyCancelOrder(@NotNull String orderNo, @NotNull String reason, @NotNull String reasonDetails);

    /**
     * Takes thirteen strings keyed by productReceiveOrderNo, unlike the orderNo of the other
     * fix-order calls. The address goes as province, city, area and fullShippingAddress, and
     * pictures go as one pictureUrl string.
     */
    @NotNull
    Observable<EmtyBean> editFixOrderBasicInfo(
            @NotNull String productReceiveOrderNo,
            @NotNull String userName,
            @NotNull String addressPhone,
            @NotNull String province,
            @NotNull String city,
            @NotNull String area,
            @NotNull String fullShippingAddress,
            @NotNull String productBrand,
            @NotNull String productType,
            @NotNull String productSerialNum,
            @NotNull String description,
            @NotNull String pictureUrl,
            @NotNull String remark);

    @NotNull
    Observable<Boolean> getBindWeChatVCode(@NotNull String mobile);

    /*兑吧商城接口*/
    @NotNull
    Observable<DuiBaUrlBean> getDuiBaMallUrl();

    @NotNull
    Observable<GrowthValueBean> userMemberGrowthValue();

    /**
     * Takes an int type, as getCornDetailList and receiveRights also take an int, where other
     * calls take strings.
     */
    @NotNull
    Observable<GrowthDetailBean> getGrowthDetail(int type);

    /**
     * Emits the list itself rather than a wrapper bean, which is the type
     * MyCornView.showCornDetailList takes.
     */
    @NotNull
    Observable<List<CornDetailBean>> getCornDetailList(int type);

    /**
     * Emits the MyCorntitleBean that MyCornView.showCornTitle takes.
     */
    @NotNull
    Observable<MyCorntitleBean> creditsIndex();

    @NotNull
    Observable<VipEquityDetailBean> rightsDetail();

    /**
     * Only an EmtyBean comes back, matching the argument-free
     * RightsDetailView.onReceiveRightsSuccess.
     */
    @NotNull
    Observable<EmtyBean> receiveRights(int id);
}
