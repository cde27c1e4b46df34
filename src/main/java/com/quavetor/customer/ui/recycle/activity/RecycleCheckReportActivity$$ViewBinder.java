/*
 * Butter Knife binding for RecycleCheckReportActivity. bind finds each view by id in the source,
 * casts it into the matching activity field, and attaches click listeners that call onAgreeRecycle
 * and go2DisagreeRecycleUI. findRequiredView fails when an id is absent, so the layout must
 * contain all five ids. unbind nulls the four fields but leaves the click listeners attached.
 */
package com.quavetor.customer.ui.recycle.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

// Generated code from Butter Knife. Do not modify!
public class RecycleCheckReportActivity$$ViewBinder<T extends com.quavetor.customer.ui.recycle.activity.RecycleCheckReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_buttom, "field 'llButtom'");
    target.llButtom = finder.castView(view, R.id.ll_buttom, "field 'llButtom'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.bt_agree_recycle, "field 'btAgreeRecycle' and method 'onAgreeRecycle'");
    target.btAgreeRecycle = finder.castView(view, R.id.bt_agree_recycle, "field 'btAgreeRecycle'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open two confirmation dialogs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAgreeRecycle();
        }
      });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    // The disagree button gets only a listener and no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.bt_disagree_recycle, "method 'go2DisagreeRecycleUI'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.go2DisagreeRecycleUI();
        }
      });
  }

  @Override public void unbind(T target) {
    target.llButtom = null;
    target.tvTip = null;
    target.btAgreeRecycle = null;
    target.mRecyclerView = null;
  }
}
