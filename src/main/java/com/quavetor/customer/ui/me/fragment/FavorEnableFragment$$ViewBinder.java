/*
 * Copies the three views behind the enable fragment's bound fields out of the inflated source into
 * those fields on bind, and sets them back to null on unbind so the fragment keeps no views once
 * its view is gone.
 */
package com.quavetor.customer.ui.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class FavorEnableFragment$$ViewBinder<T extends FavorEnableFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, and the quoted field name is the description ButterKnife uses in
    // its failure message when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.ly_default, "field 'lyDefault'");
    target.lyDefault = finder.castView(view, R.id.ly_default, "field 'lyDefault'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.tvTip = null;
    target.lyDefault = null;
    target.mRecyclerView = null;
  }
}
