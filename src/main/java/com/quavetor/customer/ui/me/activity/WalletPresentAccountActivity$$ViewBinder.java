/*
 * Connects the withdrawal-account screen to its layout. bind finds the view with id recyclerView
 * and stores it in mRecyclerView, and unbind sets that field back to null.
 */
package com.quavetor.customer.ui.me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class WalletPresentAccountActivity$$ViewBinder<T extends WalletPresentAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout lacks the recyclerView id.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
