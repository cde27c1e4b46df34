/*
 * Holds the used coupons as a CouponInfo list; MyFavorActivity starts with an empty one whose list
 * is null.
 */
package com.quavetor.customer.ui.me.bean;

import com.quavetor.customer.ui.fix.bean.CouponInfo;

import java.util.List;

/**
 * The coupons the user has used.
 */
public class UsedBean {
    private List<CouponInfo> list;

    public List<CouponInfo> getList() {
        return list;
    }

    public void setList(List<CouponInfo> list) {
        this.list = list;
    }

}
