/*
 * Order hub in the "my" section. It keeps no state and only supplies the title-bar labels, the
 * layout and two click handlers. The binder attaches those handlers to the cards, and each one
 * opens FixOrderListActivity or RecycleOrderListActivity through Utils.go2Activity.
 */
package com.quavetor.customer.ui.me.activity;

import butterknife.OnClick;

import com.quavetor.customer.R;
import com.quavetor.customer.base.activity.BaseTitleBarActivity;
import com.quavetor.customer.ui.fix.activity.FixOrderListActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleOrderListActivity;
import com.quavetor.customer.util.Utils;

public class MyOrderActivity extends BaseTitleBarActivity {

    @Override
    public int leftText() {
        return R.string.my;
    }

    @Override
    public int titleText() {
        return R.string.me_order;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }


    /**
     * Passes this activity as the context for starting the next screen.
     */
    @OnClick(R.id.cv_fix_order)
    public void go2FixOrder(){
        Utils.go2Activity(this,FixOrderListActivity.class);
    }

    @OnClick(R.id.cv_recycle_order)
    public void go2RecycleOrder(){
        Utils.go2Activity(this,RecycleOrderListActivity.class);
    }
}
