/*
 * Wires the refuse-to-sell screen's views and click handlers to the activity. bind finds each
 * required view by id, casts it and stores it in one of eight fields. It attaches debounced click
 * listeners that call the province, city and area pickers and commit. unbind nulls the eight
 * fields but leaves the listeners attached to the views.
 */
package com.quavetor.customer.ui.recycle.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class RecycleRefuseActivity$$ViewBinder<T extends RecycleRefuseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'tvOrderSn'");
    target.tvOrderSn = finder.castView(view, R.id.tv_order_sn, "field 'tvOrderSn'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    // One view serves as both a field and a click target, so the description names both. It
    // appears in the error when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_provice, "field 'tvProvice' and method 'onChooseProvice'");
    target.tvProvice = finder.castView(view, R.id.tv_provice, "field 'tvProvice'");
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a double tap starts
    // only one district search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onChooseProvice();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onChooseCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onChooseCity();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onChooseArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onChooseArea();
      }
    });
    view = finder.findRequiredView(source, R.id.et_detail, "field 'etDetail'");
    target.etDetail = finder.castView(view, R.id.et_detail, "field 'etDetail'");
    view = finder.findRequiredView(source, R.id.ll_mail, "field 'llMail'");
    target.llMail = finder.castView(view, R.id.ll_mail, "field 'llMail'");
    // The commit button is bound only for its click. No field stores it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.commit();
      }
    });
  }

  /**
   * Only the eight fields are cleared; click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvOrderSn = null;
    target.recyclerView = null;
    target.etRemark = null;
    target.tvProvice = null;
    target.tvCity = null;
    target.tvArea = null;
    target.etDetail = null;
    target.llMail = null;
  }
}
