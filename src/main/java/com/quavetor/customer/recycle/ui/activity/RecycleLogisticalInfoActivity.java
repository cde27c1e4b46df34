/*
 * A screen that adds nothing to BaseActivity except an override of getLayoutId that returns the
 * activity_recycle_logistical_info layout.
 */
package com.quavetor.customer.recycle.ui.activity;

import com.quavetor.customer.base.ui.activity.BaseActivity;
import com.quavetor.customer.recycle.R;

public final class RecycleLogisticalInfoActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycle_logistical_info;
    }

}
