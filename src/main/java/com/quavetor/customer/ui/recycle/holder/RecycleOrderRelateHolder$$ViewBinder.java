/*
 * Binds the single required recyclerView view from source into a RecycleOrderRelateHolder's
 * mRecyclerView field, fails if that id is absent, and clears the field again in unbind.
 */
package com.quavetor.customer.ui.recycle.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class RecycleOrderRelateHolder$$ViewBinder<T extends RecycleOrderRelateHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
