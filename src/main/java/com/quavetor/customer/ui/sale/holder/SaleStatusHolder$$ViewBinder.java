/*
 * Binds SaleStatusHolder's five summary text views by id, in the order status, order type,
 * application number, apply time and brand, and sets each back to null in unbind so the holder
 * stops referencing them.
 */
package com.quavetor.customer.ui.sale.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class SaleStatusHolder$$ViewBinder<T extends SaleStatusHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view that is not the field's type makes bind throw with the quoted field
    // name; lookups after the failing one are not reached.
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'");
    target.tvOrderType = finder.castView(view, R.id.tv_order_type, "field 'tvOrderType'");
    view = finder.findRequiredView(source, R.id.tv_sale_num, "field 'tvSaleNum'");
    target.tvSaleNum = finder.castView(view, R.id.tv_sale_num, "field 'tvSaleNum'");
    view = finder.findRequiredView(source, R.id.tv_apply_time, "field 'tvApplyTime'");
    target.tvApplyTime = finder.castView(view, R.id.tv_apply_time, "field 'tvApplyTime'");
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand'");
    target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
  }

  @Override public void unbind(T target) {
    target.tvStatus = null;
    target.tvOrderType = null;
    target.tvSaleNum = null;
    target.tvApplyTime = null;
    target.tvBrand = null;
  }
}
