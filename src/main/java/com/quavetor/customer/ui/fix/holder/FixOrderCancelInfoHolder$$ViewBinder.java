/*
 * Binds the three cancel-info text views of FixOrderCancelInfoHolder by id, casting each to its
 * field type, and resets them to null on unbind.
 */
package com.quavetor.customer.ui.fix.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class FixOrderCancelInfoHolder$$ViewBinder<T extends FixOrderCancelInfoHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name appears in the error raised if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.tv_cancle_time, "field 'tvCancleTime'");
    target.tvCancleTime = finder.castView(view, R.id.tv_cancle_time, "field 'tvCancleTime'");
    view = finder.findRequiredView(source, R.id.tv_cancle_reason, "field 'tvCancleReason'");
    target.tvCancleReason = finder.castView(view, R.id.tv_cancle_reason, "field 'tvCancleReason'");
    view = finder.findRequiredView(source, R.id.tv_cancle_man, "field 'tvCancleMan'");
    target.tvCancleMan = finder.castView(view, R.id.tv_cancle_man, "field 'tvCancleMan'");
  }

  @Override
  public void unbind(T target) {
    target.tvCancleTime = null;
    target.tvCancleReason = null;
    target.tvCancleMan = null;
  }
}
