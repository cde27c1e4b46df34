/*
 * Holds one row of a recycle order list. The fields are the order number, status text, a numeric
 * order id, the total price, the device, the order time, the order type and a model picture value,
 * each with a plain getter and setter. It extends BaseListBean, so a row can be used wherever that
 * base type is expected. Nothing here checks or converts values, so the strings stay null and the
 * ints stay 0 until they are set.
 */
package com.quavetor.customer.ui.recycle.bean;

import com.quavetor.customer.base.bean.BaseListBean;

public class RecycleOrderListBean extends BaseListBean {

    private String recycleOrderNo;
    private String statusText;
    /**
     * A numeric id kept apart from the string recycleOrderNo; one can be set without the other.
     */
    private int orderId;
    /**
     * Held as an int, so the price has no fractional part.
     */
    private int totalPrice;
    private String device;
    private String placeOrderTime;
    private String orderType;
    private String modelPic;

    public String getRecycleOrderNo() {
        return recycleOrderNo;
    }

    public void setRecycleOrderNo(String recycleOrderNo) {
        this.recycleOrderNo = recycleOrderNo;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getPlaceOrderTime() {
        return placeOrderTime;
    }

    public void setPlaceOrderTime(String placeOrderTime) {
        this.placeOrderTime = placeOrderTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getModelPic() {
        return modelPic;
    }

    public void setModelPic(String modelPic) {
        this.modelPic = modelPic;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
