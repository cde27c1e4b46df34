/*
 * Groups the technician info, a flag for whether the order still needs a rating, and the existing
 * rating, all in public mutable fields.
 */
package com.quavetor.customer.ui.recycle.bean;

import com.quavetor.customer.ui.fix.bean.MyRateBean;
import com.quavetor.customer.ui.fix.bean.TechnicianInfoBean;

public class RecycleOrderRateBean {

    public TechnicianInfoBean technician;
    public boolean needRate;
    public MyRateBean rateInfo;
}
