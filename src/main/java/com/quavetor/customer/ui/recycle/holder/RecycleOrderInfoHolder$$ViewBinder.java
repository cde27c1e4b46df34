/*
 * Wires the views of an inflated order-info layout into a RecycleOrderInfoHolder's fields and
 * releases them again. bind looks up each required view by id in source, casts it to the field's
 * type and stores it on the target. The receipt-type view also gets a debouncing click listener
 * that calls go2WalletInfoUI. unbind nulls the same seven fields so the holder stops referencing
 * the views.
 */
package com.quavetor.customer.ui.recycle.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class RecycleOrderInfoHolder$$ViewBinder<T extends RecycleOrderInfoHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from source, so
    // every one of these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'tvOrderSn'");
    target.tvOrderSn = finder.castView(view, R.id.tv_order_sn, "field 'tvOrderSn'");
    view = finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'");
    target.tvOrderType = finder.castView(view, R.id.tv_order_type, "field 'tvOrderType'");
    view = finder.findRequiredView(source, R.id.tv_model, "field 'tvModel'");
    target.tvModel = finder.castView(view, R.id.tv_model, "field 'tvModel'");
    view = finder.findRequiredView(source, R.id.tv_consult_desc, "field 'tvConsultDesc'");
    target.tvConsultDesc = finder.castView(view, R.id.tv_consult_desc, "field 'tvConsultDesc'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_receipt_type, "field 'tvReceiptType' and method 'go2WalletInfoUI'");
    target.tvReceiptType = finder.castView(view, R.id.tv_receipt_type, "field 'tvReceiptType'");
    // The listener goes on the same view whose field was just set; debouncing ignores further taps
    // until the listener re-enables, so a burst of taps does not open several wallet screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.go2WalletInfoUI();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_except_receiver, "field 'tvExceptReceiver'");
    target.tvExceptReceiver = finder.castView(view, R.id.tv_except_receiver, "field 'tvExceptReceiver'");
  }

  @Override public void unbind(T target) {
    target.tvOrderSn = null;
    target.tvOrderType = null;
    target.tvModel = null;
    target.tvConsultDesc = null;
    target.tvUsername = null;
    target.tvReceiptType = null;
    target.tvExceptReceiver = null;
  }
}
