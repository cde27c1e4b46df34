/*
 * Attaches FreeBackActivity's views and close button to the activity. bind finds each required
 * view in the source by resource id, casts it to the field's type and stores it, and gives the
 * close icon a debounced click listener that calls onClose. unbind clears only the five view
 * fields, so the listener stays on the close icon's view. The activity may use these fields only
 * after bind has run.
 */
package com.quavetor.customer.ui.me.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class FreeBackActivity$$ViewBinder<T extends com.quavetor.customer.ui.me.activity.FreeBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_feedback_title, "field 'tvFeedbackTitle'");
    target.tvFeedbackTitle = finder.castView(view, R.id.tv_feedback_title, "field 'tvFeedbackTitle'");
    view = finder.findRequiredView(source, R.id.et_feedback, "field 'etFeedback'");
    target.etFeedback = finder.castView(view, R.id.et_feedback, "field 'etFeedback'");
    view = finder.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback'");
    target.llFeedback = finder.castView(view, R.id.ll_feedback, "field 'llFeedback'");
    view = finder.findRequiredView(source, R.id.tv_feedback_tip, "field 'tvFeedbackTip'");
    target.tvFeedbackTip = finder.castView(view, R.id.tv_feedback_tip, "field 'tvFeedbackTip'");
    view = finder.findRequiredView(source, R.id.rvc_feedback, "field 'rvcFeedback'");
    target.rvcFeedback = finder.castView(view, R.id.rvc_feedback, "field 'rvcFeedback'");
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onClose'");
    // The debouncing listener drops taps that arrive before the previous one is handled, so a
    // quick double tap calls onClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvFeedbackTitle = null;
    target.etFeedback = null;
    target.llFeedback = null;
    target.tvFeedbackTip = null;
    target.rvcFeedback = null;
  }
}
