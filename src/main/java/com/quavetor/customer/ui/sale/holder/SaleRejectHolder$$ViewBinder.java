/*
 * Binds SaleRejectHolder's three rejection text views by id and releases them in unbind. The field
 * tvNoPassReason comes from the id no_pass_reason, not from an id matching its name.
 */
package com.quavetor.customer.ui.sale.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class SaleRejectHolder$$ViewBinder<T extends SaleRejectHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_nopass_type, "field 'tvNopassType'");
    target.tvNopassType = finder.castView(view, R.id.tv_nopass_type, "field 'tvNopassType'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    // If this lookup or cast fails, bind throws with tvNopassType and tvReason already assigned.
    view = finder.findRequiredView(source, R.id.no_pass_reason, "field 'tvNoPassReason'");
    target.tvNoPassReason = finder.castView(view, R.id.no_pass_reason, "field 'tvNoPassReason'");
  }

  @Override public void unbind(T target) {
    target.tvNopassType = null;
    target.tvReason = null;
    target.tvNoPassReason = null;
  }
}
