/*
 * bind finds the required recyclerView id in the source and casts it into the target's
 * recyclerView field; unbind sets that field back to null.
 */
package com.quavetor.customer.ui.fix.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class FixServiceAddressActivity$$ViewBinder<T extends FixServiceAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
