/*
 * Looks up each of the nine views the user-info holder needs in the source view by resource id,
 * casts it to the field's declared type and stores it on the target holder. It also wires the
 * add-logistics text view to call the holder's addLogitical. bind has to run before the holder's
 * refreshView reads any of these fields. With ButterKnife, findRequiredView reports an error
 * naming the quoted field when an id is missing from the layout. unbind clears the same nine
 * fields so the holder drops its view references.
 */
package com.quavetor.customer.ui.sale.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class SaleUserInfoHolder$$ViewBinder<T extends SaleUserInfoHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logical_one_bg, "field 'ivLogicalOneBg'");
    target.ivLogicalOneBg = finder.castView(view, R.id.iv_logical_one_bg, "field 'ivLogicalOneBg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The description names both the field and the method because this one view backs both, so a
    // missing id reports both.
    view = finder.findRequiredView(source, R.id.tv_add_logtical, "field 'tvAddLogtical' and method 'addLogitical'");
    target.tvAddLogtical = finder.castView(view, R.id.tv_add_logtical, "field 'tvAddLogtical'");
    // A debouncing listener ignores repeated taps that arrive before the first is handled, so a
    // fast double tap starts the logistics screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.addLogitical();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name_des, "field 'tvNameDes'");
    target.tvNameDes = finder.castView(view, R.id.tv_name_des, "field 'tvNameDes'");
    view = finder.findRequiredView(source, R.id.tv_contact_desc, "field 'tvContactDesc'");
    target.tvContactDesc = finder.castView(view, R.id.tv_contact_desc, "field 'tvContactDesc'");
    view = finder.findRequiredView(source, R.id.tv_address_desc, "field 'tvAddressDesc'");
    target.tvAddressDesc = finder.castView(view, R.id.tv_address_desc, "field 'tvAddressDesc'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Only the fields are nulled; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.ivLogicalOneBg = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvAddLogtical = null;
    target.tvNameDes = null;
    target.tvContactDesc = null;
    target.tvAddressDesc = null;
    target.tvTitle = null;
  }
}
