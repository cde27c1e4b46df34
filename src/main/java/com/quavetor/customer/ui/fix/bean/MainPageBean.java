/*
 * Holds page-level values: several URL strings, a consumerHotLine string, a service_process
 * string, a banner list of BannerBean items and a terms_agreement list of strings. Each field has
 * a matching getter and setter that only reads or assigns it, and every field starts null.
 */
package com.quavetor.customer.ui.fix.bean;

import com.quavetor.customer.base.data.bean.BannerBean;

import java.util.List;

public class MainPageBean {

    private String aboutUsUrl;
    private String storeUrl;
    private String consumerHotLine;
    private String service_process;
    private String recycleIndexUrl;
    /**
     * The list passed to setBanner is kept as is, not copied, so later changes to that list show
     * through getBanner.
     */
    private List<BannerBean> banner;
    /**
     * Shared by reference in the same way as banner; an empty list and null are separate states
     * here.
     */
    private List<String> terms_agreement;

    public String getRecycleIndexUrl() {
        return recycleIndexUrl;
    }

    public void setRecycleIndexUrl(String recycleIndexUrl) {
        this.recycleIndexUrl = recycleIndexUrl;
    }

    public List<String> getTerms_agreement() {
        return terms_agreement;
    }

    public void setTerms_agreement(List<String> terms_agreement) {
        this.terms_agreement = terms_agreement;
    }

    public String getService_process() {
        return service_process;
    }

    public void setService_process(String service_process) {
        this.service_process = service_process;
    }

    public String getConsumerHotLine() {
        return consumerHotLine;
    }

    public void setConsumerHotLine(String consumerHotLine) {
        this.consumerHotLine = consumerHotLine;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public String getAboutUsUrl() {
        return aboutUsUrl;
    }

    public void setAboutUsUrl(String aboutUsUrl) {
        this.aboutUsUrl = aboutUsUrl;
    }

}
