/*
 * Shows a rating that was already given. initView inflates the has-rate layout. refreshView copies
 * the speed score and the attitude score from a MyRateBean onto the two rating bars.
 */
package com.quavetor.customer.ui.recycle.holder;

import android.content.Context;
import android.view.View;

import butterknife.Bind;

import com.hedgehog.ratingbar.RatingBar;
import com.quavetor.customer.R;
import com.quavetor.customer.base.holder.BaseHolder;
import com.quavetor.customer.ui.fix.bean.MyRateBean;

public class RecycleHasRateHolder extends BaseHolder<MyRateBean> {
    @Bind(R.id.rb_speed)
    RatingBar rbSpeed;
    @Bind(R.id.rb_attitude)
    RatingBar rbAttitude;

    public RecycleHasRateHolder(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        return View.inflate(mContext, R.layout.layout_recycle_has_rate, null);
    }

    @Override
    public void refreshView(MyRateBean myRateBean) {
        // A null bean leaves the bars showing whatever they showed before, with no reset to zero.
        if (myRateBean != null) {
            rbSpeed.setStar(myRateBean.getRatespeed());
            rbAttitude.setStar(myRateBean.getRateattitude());
        }
    }
}
