/*
 * Binds FixFragment's title bar, recycler view and swipe-refresh layout from the source view by
 * id, and clears all three fields again on unbind.
 */
package com.quavetor.customer.ui.fix.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.quavetor.customer.R;
import com.quavetor.customer.view.TitleBar;

public class FixFragment$$ViewBinder<T extends FixFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView finds the view by id, and the quoted field name goes into the error raised
    // if the layout lacks that id. castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the views once they are unbound.
    target.titleBar = null;
    target.mRecyclerView = null;
    target.swipeRefresh = null;
  }
}
