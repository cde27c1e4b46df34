/*
 * Fills SaleLogticalholder's company and tracking-number text views from the source by id, and
 * nulls them again in unbind.
 */
package com.quavetor.customer.ui.sale.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class SaleLogticalholder$$ViewBinder<T extends SaleLogticalholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not the
    // field's type; the quoted text names the field in either error.
    view = finder.findRequiredView(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'");
    target.tvLogisticsCompany = finder.castView(view, R.id.tv_logistics_company, "field 'tvLogisticsCompany'");
    view = finder.findRequiredView(source, R.id.tv_logistics_num, "field 'tvLogisticsNum'");
    target.tvLogisticsNum = finder.castView(view, R.id.tv_logistics_num, "field 'tvLogisticsNum'");
  }

  @Override public void unbind(T target) {
    target.tvLogisticsCompany = null;
    target.tvLogisticsNum = null;
  }
}
