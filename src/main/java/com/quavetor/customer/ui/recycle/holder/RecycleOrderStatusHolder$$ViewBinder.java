/*
 * Wires the status section's views into a RecycleOrderStatusHolder and releases them again. bind
 * finds each required view by id in source, casts it to its field's type and assigns it. The
 * check-report and rate-order texts also get debouncing click listeners that call go2CheckReportUI
 * and go2EvaluteOrderUI. unbind nulls all six fields.
 */
package com.quavetor.customer.ui.recycle.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class RecycleOrderStatusHolder$$ViewBinder<T extends RecycleOrderStatusHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'tvOrderSn'");
    target.tvOrderSn = finder.castView(view, R.id.tv_order_sn, "field 'tvOrderSn'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_check_report, "field 'tvCheckReport' and method 'go2CheckReportUI'");
    target.tvCheckReport = finder.castView(view, R.id.tv_check_report, "field 'tvCheckReport'");
    // The listener holds target directly, and go2CheckReportUI reads only the holder's context,
    // not the fields that unbind clears.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.go2CheckReportUI();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_evalute_order, "field 'tvEvaluteOrder' and method 'go2EvaluteOrderUI'");
    target.tvEvaluteOrder = finder.castView(view, R.id.tv_evalute_order, "field 'tvEvaluteOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.go2EvaluteOrderUI();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_order_operate, "field 'llOrderOperate'");
    target.llOrderOperate = finder.castView(view, R.id.ll_order_operate, "field 'llOrderOperate'");
    // buttom_space must be a Space widget in the layout, because castView casts it to the field's
    // Space type.
    view = finder.findRequiredView(source, R.id.buttom_space, "field 'buttomSpace'");
    target.buttomSpace = finder.castView(view, R.id.buttom_space, "field 'buttomSpace'");
  }

  @Override public void unbind(T target) {
    target.tvOrderSn = null;
    target.mRecyclerView = null;
    target.tvCheckReport = null;
    target.tvEvaluteOrder = null;
    target.llOrderOperate = null;
    target.buttomSpace = null;
  }
}
