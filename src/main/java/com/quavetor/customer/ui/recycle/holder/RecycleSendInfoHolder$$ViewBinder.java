/*
 * Binds the courier-name and tracking-number views from source into a RecycleSendInfoHolder's
 * tvDelivery and tvDeliveryNum fields, fails when either required id is missing, and sets both
 * fields back to null in unbind.
 */
package com.quavetor.customer.ui.recycle.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class RecycleSendInfoHolder$$ViewBinder<T extends RecycleSendInfoHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery'");
    target.tvDelivery = finder.castView(view, R.id.tv_delivery, "field 'tvDelivery'");
    view = finder.findRequiredView(source, R.id.tv_delivery_num, "field 'tvDeliveryNum'");
    target.tvDeliveryNum = finder.castView(view, R.id.tv_delivery_num, "field 'tvDeliveryNum'");
  }

  @Override public void unbind(T target) {
    target.tvDelivery = null;
    target.tvDeliveryNum = null;
  }
}
