/*
 * Links a RecycleNoRateHolder to its layout. It stores the two rating bars, their two caption text
 * views and the comment field, and routes taps on the commit view to commit. unbind clears the
 * five stored fields; the commit view is only used to attach its click handler.
 */
package com.quavetor.customer.ui.recycle.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hedgehog.ratingbar.RatingBar;
import com.quavetor.customer.R;

public class RecycleNoRateHolder$$ViewBinder<T extends RecycleNoRateHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rb_speed, "field 'rbSpeed'");
        target.rbSpeed = (RatingBar) finder.castView(view, R.id.rb_speed, "field 'rbSpeed'");
        // Each caption sits next to its rating bar and is filled by the holder's rating listeners.
        view = (View) finder.findRequiredView(source, R.id.tv_speed_evate, "field 'tvSpeedEvate'");
        target.tvSpeedEvate = (TextView) finder.castView(view, R.id.tv_speed_evate, "field 'tvSpeedEvate'");
        view = (View) finder.findRequiredView(source, R.id.rb_attitude, "field 'rbAttitude'");
        target.rbAttitude = (RatingBar) finder.castView(view, R.id.rb_attitude, "field 'rbAttitude'");
        view = (View) finder.findRequiredView(source, R.id.tv_attitude_evate, "field 'tvAttitudeEvate'");
        target.tvAttitudeEvate = (TextView) finder.castView(view, R.id.tv_attitude_evate, "field 'tvAttitudeEvate'");
        view = (View) finder.findRequiredView(source, R.id.et_evalute, "field 'etEvalute'");
        target.etEvalute = (EditText) finder.castView(view, R.id.et_evalute, "field 'etEvalute'");
        // The commit view is found only to attach a debounced click handler, so rapid repeat taps
        // do not send the rating twice.
        view = (View) finder.findRequiredView(source, R.id.tv_commit, "method 'commit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.rbSpeed = null;
        target.tvSpeedEvate = null;
        target.rbAttitude = null;
        target.tvAttitudeEvate = null;
        target.etEvalute = null;
    }
}
