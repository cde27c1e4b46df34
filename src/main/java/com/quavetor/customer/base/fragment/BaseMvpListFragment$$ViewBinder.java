/*
 * Wires the four @Bind fields of BaseMvpListFragment: bind finds each view by its id in source,
 * casts it to the field's type and assigns it, and unbind clears the same four fields.
 */
package com.quavetor.customer.base.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavetor.customer.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

// Generated code from Butter Knife. Do not modify!
public class BaseMvpListFragment$$ViewBinder<T extends com.quavetor.customer.base.fragment.BaseMvpListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, naming the quoted field, so the bound layout
    // must contain all four ids.
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.ly_default, "field 'lyDefault'");
    target.lyDefault = finder.castView(view, R.id.ly_default, "field 'lyDefault'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  /**
   * Nulling the fields drops the fragment's references to the views once unbinding happens.
   */
  @Override public void unbind(T target) {
    target.tvStatus = null;
    target.lyDefault = null;
    target.ivIcon = null;
    target.mRecyclerView = null;
  }
}
