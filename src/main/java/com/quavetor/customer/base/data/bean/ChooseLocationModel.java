/*
 * Serializable so it can travel in an Intent or Bundle; each field starts non-null and stays so
 * unless a setter is given null.
 */
package com.quavetor.customer.base.data.bean;

import java.io.Serializable;

/**
 * The region (province, city, district) a screen hands to the map address picker, so the map
 * opens there.
 */
public class ChooseLocationModel implements Serializable {

    private String province = "";
    private String city = "";
    private String district = "";

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
