/*
 * Connects the activity's view fields and click handlers to the inflated layout. bind looks up
 * each required view by id through the Finder and casts it into the matching target field. For
 * five of the views it also attaches a debouncing click listener that calls an activity method.
 * unbind later sets the same thirteen fields back to null.
 */
package com.quavetor.customer.ui.sale.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.quavetor.customer.R;

public class SaleApplyActivity$$ViewBinder<T extends SaleApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used in the error raised when the id is missing from source. A
    // layout without any of these ids therefore makes bind fail, instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.et_desc, "field 'etDesc'");
    target.etDesc = finder.castView(view, R.id.et_desc, "field 'etDesc'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_detail, "field 'etDetail'");
    target.etDetail = finder.castView(view, R.id.et_detail, "field 'etDetail'");
    // The same view fills tvProvice and also gets a click listener, so tapping the province text
    // starts the province lookup.
    view = finder.findRequiredView(source, R.id.tv_provice, "field 'tvProvice' and method 'onChooseProvice'");
    target.tvProvice = finder.castView(view, R.id.tv_provice, "field 'tvProvice'");
    // The debouncing listener drops extra taps that arrive before the previous click has been
    // handled. A quick double tap therefore starts only one district search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onChooseProvice();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onChooseCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onChooseCity();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onChooseArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onChooseArea();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_fix_project, "field 'llFixProject'");
    target.llFixProject = finder.castView(view, R.id.ll_fix_project, "field 'llFixProject'");
    view = finder.findRequiredView(source, R.id.rg_sale, "field 'rgSale'");
    target.rgSale = finder.castView(view, R.id.rg_sale, "field 'rgSale'");
    view = finder.findRequiredView(source, R.id.rb_door, "field 'rbDoor'");
    target.rbDoor = finder.castView(view, R.id.rb_door, "field 'rbDoor'");
    view = finder.findRequiredView(source, R.id.rb_mail, "field 'rbMail'");
    target.rbMail = finder.castView(view, R.id.rb_mail, "field 'rbMail'");
    view = finder.findRequiredView(source, R.id.add_photos, "field 'mPhotoLayout'");
    target.mPhotoLayout = finder.castView(view, R.id.add_photos, "field 'mPhotoLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    // tv_add and tv_commit_sale only receive listeners and are never stored in a field, which is
    // why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_add, "method 'addSaleProject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.addSaleProject();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit_sale, "method 'commitSale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.commitSale();
      }
    });
  }

  /**
   * Only the field references are cleared here. The click listeners set in bind stay attached to
   * their views.
   */
  @Override
  public void unbind(T target) {
    target.etDesc = null;
    target.etUsername = null;
    target.etPhone = null;
    target.etDetail = null;
    target.tvProvice = null;
    target.tvCity = null;
    target.tvArea = null;
    target.llFixProject = null;
    target.rgSale = null;
    target.rbDoor = null;
    target.rbMail = null;
    target.mPhotoLayout = null;
    target.mRecyclerView = null;
  }
}
