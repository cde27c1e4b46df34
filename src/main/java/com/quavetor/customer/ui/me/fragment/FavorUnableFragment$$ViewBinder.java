/*
 * Fills the unusable-coupon fragment's list, tip text and empty-state layout fields from its view
 * through required lookups, and nulls all three on unbind.
 */
package com.quavetor.customer.ui.me.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class FavorUnableFragment$$ViewBinder<T extends FavorUnableFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id stops binding at that lookup, with the quoted field name in the failure
    // message.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.ly_default, "field 'lyDefault'");
    target.lyDefault = finder.castView(view, R.id.ly_default, "field 'lyDefault'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the old view hierarchy be released after the fragment's view is
    // destroyed.
    target.mRecyclerView = null;
    target.tvTip = null;
    target.lyDefault = null;
  }
}
