/*
 * Holds the valuation a trade-in order is placed with, as received. The price is a string that
 * must be parsed for any arithmetic. The store list carries a check flag per store, so the picked
 * store is marked on the item itself. The cities are OpenCityBean objects from the base data
 * package.
 */
package com.quavetor.customer.ui.recycle.bean;

import com.quavetor.customer.base.data.bean.OpenCityBean;

import java.util.List;

/**
 * The valuation a trade-in order is placed with (the evaluation page's JSON): the model, the
 * counted price, the chosen conditions (name), the stores that take the phone and the cities
 * served at the door.
 */
public class RecyclePhoneInfoBean {
    /**
     * Spelled with a lower-case n; the accessors keep that spelling.
     */
    private String modelname;
    /**
     * A string kept as given; parse it before doing any arithmetic.
     */
    private String countedPrice;
    /**
     * A list, despite the singular name, with one entry per chosen condition.
     */
    private List<String> name;
    private List<StoreBean> store;
    private List<OpenCityBean> openCity;

    public String getModelname() {
        return modelname;
    }

    public void setModelname(String modelname) {
        this.modelname = modelname;
    }

    public String getCountedPrice() {
        return countedPrice;
    }

    public void setCountedPrice(String countedPrice) {
        this.countedPrice = countedPrice;
    }

    public List<String> getName() {
        return name;
    }

    public void setName(List<String> name) {
        this.name = name;
    }

    public List<StoreBean> getStore() {
        return store;
    }

    public void setStore(List<StoreBean> store) {
        this.store = store;
    }

    public List<OpenCityBean> getOpenCity() {
        return openCity;
    }

    public void setOpenCity(List<OpenCityBean> openCity) {
        this.openCity = openCity;
    }

    /**
     * A store that takes trade-ins; check marks the one picked.
     */
    public static class StoreBean {
        /**
         * Written with an underscore, and its accessors keep that spelling.
         */
        private int store_id;
        private String storename;
        private String address;
        /**
         * Longitude and latitude arrive as strings and must be parsed before any map or distance
         * use.
         */
        private String lng;
        private String lat;
        /**
         * Service hours and service line are kept as display strings.
         */
        private String servicetime;
        private String serviceline;
        /**
         * False by default, so no store starts picked unless one is set.
         */
        private boolean check;

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getServicetime() {
            return servicetime;
        }

        public void setServicetime(String servicetime) {
            this.servicetime = servicetime;
        }

        public String getServiceline() {
            return serviceline;
        }

        public void setServiceline(String serviceline) {
            this.serviceline = serviceline;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
