/*
 * Binds the three shipping-status TextViews of the send-repair layout into FixSendRepairHolder
 * fields. No click handlers are attached. unbind nulls all three fields.
 */
package com.quavetor.customer.ui.fix.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class FixSendRepairHolder$$ViewBinder<T extends FixSendRepairHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if its id is absent, and each cast fails if the view is not a TextView.
    view = finder.findRequiredView(source, R.id.tv_logital_num, "field 'tvLogitalNum'");
    target.tvLogitalNum = finder.castView(view, R.id.tv_logital_num, "field 'tvLogitalNum'");
    view = finder.findRequiredView(source, R.id.tv_logital_back_num, "field 'tvLogitalBackNum'");
    target.tvLogitalBackNum = finder.castView(view, R.id.tv_logital_back_num, "field 'tvLogitalBackNum'");
    view = finder.findRequiredView(source, R.id.tv_back_status, "field 'tvBackStatus'");
    target.tvBackStatus = finder.castView(view, R.id.tv_back_status, "field 'tvBackStatus'");
  }

  @Override
  public void unbind(T target) {
    // After these fields are cleared, any later refreshView call would hit null fields.
    target.tvLogitalNum = null;
    target.tvLogitalBackNum = null;
    target.tvBackStatus = null;
  }
}
