/*
 * Looks up the two views SaleCancleHolder shows by id in the source and stores them in the
 * holder's fields; unbind nulls both. A missing id or a view of the wrong type makes bind fail
 * with a message naming the field.
 */
package com.quavetor.customer.ui.sale.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class SaleCancleHolder$$ViewBinder<T extends SaleCancleHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancle_type, "field 'tvCancleType'");
    target.tvCancleType = finder.castView(view, R.id.tv_cancle_type, "field 'tvCancleType'");
    view = finder.findRequiredView(source, R.id.tv_cancle_reason, "field 'tvCancleReason'");
    target.tvCancleReason = finder.castView(view, R.id.tv_cancle_reason, "field 'tvCancleReason'");
  }

  @Override public void unbind(T target) {
    target.tvCancleType = null;
    target.tvCancleReason = null;
  }
}
