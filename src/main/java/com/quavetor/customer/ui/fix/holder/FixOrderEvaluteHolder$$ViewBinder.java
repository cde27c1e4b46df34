/*
 * Binds the speed and attitude rating bars of FixOrderEvaluteHolder by id, casting each to the
 * hedgehog RatingBar type, and nulls them on unbind.
 */
package com.quavetor.customer.ui.fix.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.hedgehog.ratingbar.RatingBar;
import com.quavetor.customer.R;

public class FixOrderEvaluteHolder$$ViewBinder<T extends FixOrderEvaluteHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_speed, "field 'rbSpeed'");
    target.rbSpeed = finder.castView(view, R.id.rb_speed, "field 'rbSpeed'");
    view = finder.findRequiredView(source, R.id.rb_attitude, "field 'rbAttitude'");
    target.rbAttitude = finder.castView(view, R.id.rb_attitude, "field 'rbAttitude'");
  }

  @Override
  public void unbind(T target) {
    target.rbSpeed = null;
    target.rbAttitude = null;
  }
}
