/*
 * Aggregates one after-sale application detail: warranty, customer, application, technician, two
 * shipment records, cancel info, reject info, term images, a shipment-needed flag and a list of
 * express strings. It only stores and returns references; no method checks or derives anything, so
 * any part can be null. The lists are handed out as the same objects that were passed in. Several
 * part types come from other packages, so changing one of them changes what this holder carries.
 */
package com.quavetor.customer.ui.sale.bean;

import com.quavetor.customer.ui.fix.bean.TechnicianInfoBean;
import com.quavetor.customer.fix.data.bean.SaleCancelInfoBean;
import com.quavetor.customer.fix.data.bean.SaleClientInfoBean;
import com.quavetor.customer.fix.data.bean.SaleWarrantyInfoBean;

import java.util.ArrayList;

public class SaleApplyDetailBean {

    private SaleWarrantyInfoBean warrantyInfo;
    private SaleClientInfoBean customerInfo;
    private ApplicationInfoBean applicationInfo;
    private TechnicianInfoBean technicianInfo;
    private ExpressBackInfo expressBackInfo;
    private ExpressInfo expressInfo;
    /**
     * The field is cancelInfo but its type is SaleCancelInfoBean; the getter and setter follow the field
     * name.
     */
    private SaleCancelInfoBean cancelInfo;

    //申请驳回原因
    private RejectInfo rejectInfo;

    /**
     * Image entries held as strings. Typed as ArrayList rather than List, so the setter accepts
     * only that concrete type.
     */
    private ArrayList<String> termsImgList;

    public ArrayList<String> getTermsImgList() {
        return termsImgList;
    }

    public void setTermsImgList(ArrayList<String> termsImgList) {
        this.termsImgList = termsImgList;
    }

    public SaleCancelInfoBean getCancelInfo() {
        return cancelInfo;
    }

    public void setCancelInfo(SaleCancelInfoBean cancelInfo) {
        this.cancelInfo = cancelInfo;
    }

    public ExpressInfo getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(ExpressInfo expressInfo) {
        this.expressInfo = expressInfo;
    }

    public ExpressBackInfo getExpressBackInfo() {
        return expressBackInfo;
    }

    public void setExpressBackInfo(ExpressBackInfo expressBackInfo) {
        this.expressBackInfo = expressBackInfo;
    }

    public SaleClientInfoBean getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(SaleClientInfoBean customerInfo) {
        this.customerInfo = customerInfo;
    }

    public ApplicationInfoBean getApplicationInfo() {
        return applicationInfo;
    }

    public void setApplicationInfo(ApplicationInfoBean applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public SaleWarrantyInfoBean getWarrantyInfo() {
        return warrantyInfo;
    }

    public void setWarrantyInfo(SaleWarrantyInfoBean warrantyInfo) {
        this.warrantyInfo = warrantyInfo;
    }

    public TechnicianInfoBean getTechnicianInfo() {
        return technicianInfo;
    }

    public void setTechnicianInfo(TechnicianInfoBean technicianInfo) {
        this.technicianInfo = technicianInfo;
    }

    public boolean isNeedExpressInfo() {
        return needExpressInfo;
    }

    public void setNeedExpressInfo(boolean needExpressInfo) {
        this.needExpressInfo = needExpressInfo;
    }

    /**
     * Primitive, so it reads false when never set.
     */
    private boolean needExpressInfo;//是否需要填写物流信息

    public RejectInfo getRejectInfo() {
        return rejectInfo;
    }

    public void setRejectInfo(RejectInfo rejectInfo) {
        this.rejectInfo = rejectInfo;
    }


    public ArrayList<String> getExpressList() {
        return expressList;
    }

    public void setExpressList(ArrayList<String> expressList) {
        this.expressList = expressList;
    }

    /**
     * Returned as the same list object that was set, so edits made by a caller show up here.
     */
    private ArrayList<String> expressList; // 物流列表


}
