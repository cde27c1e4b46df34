/*
 * Inflates the evaluation layout and sets two rating bars from a MyRateBean's speed and attitude
 * ratings.
 */
package com.quavetor.customer.ui.fix.holder;

import android.content.Context;
import android.view.View;

import butterknife.Bind;

import com.hedgehog.ratingbar.RatingBar;
import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.fix.bean.MyRateBean;

public class FixOrderEvaluteHolder extends BaseHolder<MyRateBean> {


    @Bind(R.id.rb_speed)
    RatingBar rbSpeed;
    @Bind(R.id.rb_attitude)
    RatingBar rbAttitude;


    public FixOrderEvaluteHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        return View.inflate(mContext, R.layout.layout_my_evalute, null);
    }

    @Override
    public void refreshView(MyRateBean bean) {
        // A null bean leaves both bars at whatever star count they already show.
        if (bean != null) {
            rbSpeed.setStar(bean.getRatespeed());
            rbAttitude.setStar(bean.getRateattitude());
        }
    }
}
