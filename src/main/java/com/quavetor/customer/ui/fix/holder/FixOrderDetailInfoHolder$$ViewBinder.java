/*
 * Binds the single method recycler view of FixOrderDetailInfoHolder by id and clears it on unbind.
 * A missing id fails with the quoted field name.
 */
package com.quavetor.customer.ui.fix.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class FixOrderDetailInfoHolder$$ViewBinder<T extends FixOrderDetailInfoHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_method, "field 'rcvMethod'");
    target.rcvMethod = finder.castView(view, R.id.rcv_method, "field 'rcvMethod'");
  }

  @Override
  public void unbind(T target) {
    target.rcvMethod = null;
  }
}
