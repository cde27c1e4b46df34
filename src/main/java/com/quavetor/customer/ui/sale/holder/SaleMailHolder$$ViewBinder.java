/*
 * Stores SaleMailHolder's two return-shipment text views, found by id in the source, in its
 * fields; unbind sets both back to null, and refreshView would then throw if called.
 */
package com.quavetor.customer.ui.sale.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class SaleMailHolder$$ViewBinder<T extends SaleMailHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws here, before any field is set, if tv_express_company is missing.
    view = finder.findRequiredView(source, R.id.tv_express_company, "field 'tvExpressCompany'");
    target.tvExpressCompany = finder.castView(view, R.id.tv_express_company, "field 'tvExpressCompany'");
    view = finder.findRequiredView(source, R.id.tv_express_num, "field 'tvExpressNum'");
    target.tvExpressNum = finder.castView(view, R.id.tv_express_num, "field 'tvExpressNum'");
  }

  @Override public void unbind(T target) {
    target.tvExpressCompany = null;
    target.tvExpressNum = null;
  }
}
