/*
 * Gathers everything about one order into nested parts: order, user, cancel, send-repair,
 * technician and rate sections, four boolean flags, a list of PlansInfoBean entries and an
 * ArrayList of CouponInfo. It has no logic: each accessor reads or assigns one field, and nested
 * objects and lists are shared by reference, not copied. Any section that is never set stays null,
 * so a chained call such as getTechnicianInfo().getAvgRate() throws NullPointerException when that
 * section is missing.
 */
package com.quavetor.customer.ui.fix.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailBean {

    private OrderInfoBean orderInfo;
    private UserInfoBean userInfo;
    private CancelInfo cancelInfo;
    private SendRepairInfo sendRepairInfo;
    private TechnicianInfoBean technicianInfo;
    private MyRateBean myRate;
    /**
     * needRate, needTrackingNum, needToPay and showQrCode each default to false when not set.
     */
    private boolean needRate;
    private boolean needTrackingNum;
    private boolean needToPay;
    private boolean showQrCode;
    /**
     * Elements are PlansInfoBean, whose planprice is a double, unlike the string price in
     * PlanBean.
     */
    private List<PlansInfoBean> plansInfo;
    /**
     * Typed as ArrayList rather than List, so setCouponList accepts only an ArrayList or null.
     */
    private ArrayList<CouponInfo> couponList;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public CancelInfo getCancelInfo() {
        return cancelInfo;
    }

    public void setCancelInfo(CancelInfo cancelInfo) {
        this.cancelInfo = cancelInfo;
    }

    public SendRepairInfo getSendRepairInfo() {
        return sendRepairInfo;
    }

    public void setSendRepairInfo(SendRepairInfo sendRepairInfo) {
        this.sendRepairInfo = sendRepairInfo;
    }

    public TechnicianInfoBean getTechnicianInfo() {
        return technicianInfo;
    }

    public void setTechnicianInfo(TechnicianInfoBean technicianInfo) {
        this.technicianInfo = technicianInfo;
    }

    public MyRateBean getMyRate() {
        return myRate;
    }

    public void setMyRate(MyRateBean myRate) {
        this.myRate = myRate;
    }

    public boolean isNeedRate() {
        return needRate;
    }

    public void setNeedRate(boolean needRate) {
        this.needRate = needRate;
    }

    public boolean isNeedTrackingNum() {
        return needTrackingNum;
    }

    public void setNeedTrackingNum(boolean needTrackingNum) {
        this.needTrackingNum = needTrackingNum;
    }

    public boolean isNeedToPay() {
        return needToPay;
    }

    public void setNeedToPay(boolean needToPay) {
        this.needToPay = needToPay;
    }

    public boolean isShowQrCode() {
        return showQrCode;
    }

    public void setShowQrCode(boolean showQrCode) {
        this.showQrCode = showQrCode;
    }

    public List<PlansInfoBean> getPlansInfo() {
        return plansInfo;
    }

    public void setPlansInfo(List<PlansInfoBean> plansInfo) {
        this.plansInfo = plansInfo;
    }

    public ArrayList<CouponInfo> getCouponList() {
        return couponList;
    }

    public void setCouponList(ArrayList<CouponInfo> couponList) {
        this.couponList = couponList;
    }
}
