/*
 * Holds a trade-in order's detail as received, split into nested beans for the order, the
 * customer, the courier, the related orders and the mail-in wait. Each nested bean is null until
 * set, so readers must check before going into it. No field is derived or validated here; the
 * class only carries what it is given through plain getters and setters.
 */
package com.quavetor.customer.ui.recycle.bean;

import java.util.List;

/**
 * A trade-in order's detail: the order and its customer, the mail-in courier once given, the
 * related orders, what the mail-in step waits for, and whether it can be rated.
 */
public class RecycleOrderDetailBean {
    private OrderInfoBean orderInfo;
    private UserInfoBean userInfo;
    /**
     * Null until a courier is given, so its company and number can only be read after a null
     * check.
     */
    private ExpressInfoBean expressInfo;
    /**
     * Each entry carries both a numeric orderId and an orderNo string for a related order.
     */
    private List<RelatedOrdersBean> relatedOrders;
    private WaitForExpressBean waitForExpress;
    /**
     * False by default, so rating stays hidden unless it is set to true.
     */
    private boolean rateButtonShow;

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

    public ExpressInfoBean getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(ExpressInfoBean expressInfo) {
        this.expressInfo = expressInfo;
    }

    public List<RelatedOrdersBean> getRelatedOrders() {
        return relatedOrders;
    }

    public void setRelatedOrders(List<RelatedOrdersBean> relatedOrders) {
        this.relatedOrders = relatedOrders;
    }

    public WaitForExpressBean getWaitForExpress() {
        return waitForExpress;
    }

    public void setWaitForExpress(WaitForExpressBean waitForExpress) {
        this.waitForExpress = waitForExpress;
    }

    public boolean isRateButtonShow() {
        return rateButtonShow;
    }

    public void setRateButtonShow(boolean rateButtonShow) {
        this.rateButtonShow = rateButtonShow;
    }

    /**
     * orderTypeStatus: 1 door, 2 mail-in, 3 at a store.
     */
    public static class OrderInfoBean {
        private String orderNo;
        /**
         * A text form of the order type, kept beside the int code orderTypeStatus; nothing here
         * keeps the two consistent.
         */
        private String orderType;
        /**
         * Only 1, 2 and 3 have meanings given above; other values are stored as they are.
         */
        private int orderTypeStatus;
        private String statusText;
        private String device;
        private String modelInfo;
        /**
         * A string, kept as given, like the prices in RecycleCheckRepostBean.
         */
        private String totalPrice;
        /**
         * Only a flag; the report itself is not part of this bean.
         */
        private boolean hasReport;
        /**
         * A List of String, the item type RecycleOrderRemarkAdapter binds one per row; null until
         * set.
         */
        private List<String> remarks;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public int getOrderTypeStatus() {
            return orderTypeStatus;
        }

        public void setOrderTypeStatus(int orderTypeStatus) {
            this.orderTypeStatus = orderTypeStatus;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public String getDevice() {
            return device;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public String getModelInfo() {
            return modelInfo;
        }

        public void setModelInfo(String modelInfo) {
            this.modelInfo = modelInfo;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public boolean isHasReport() {
            return hasReport;
        }

        public void setHasReport(boolean hasReport) {
            this.hasReport = hasReport;
        }

        public List<String> getRemarks() {
            return remarks;
        }

        public void setRemarks(List<String> remarks) {
            this.remarks = remarks;
        }
    }

    /**
     * Carries only the customer's name.
     */
    public static class UserInfoBean {
        private String customerName;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }
    }

    /**
     * The courier's company and tracking number, both plain strings.
     */
    public static class ExpressInfoBean {
        private String expressCompany;
        private String expressNo;

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }
    }

    /**
     * One related order: a numeric id, its order number and the model name.
     */
    public static class RelatedOrdersBean {
        private int orderId;
        private String orderNo;
        private String modelName;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }
    }

    /**
     * status: the order waits for the user to mail the phone, by one of the couriers listed.
     */
    public static class WaitForExpressBean {
        private boolean status;
        /**
         * The courier names as plain strings; null until set, and the list is separate from
         * status.
         */
        private List<String> expressList;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public List<String> getExpressList() {
            return expressList;
        }

        public void setExpressList(List<String> expressList) {
            this.expressList = expressList;
        }
    }
}
