/*
 * Binds the five customer-info TextViews of the user-info layout into FixOrderUserInfoHolder
 * fields by id. No click handlers are attached. unbind nulls the same five fields.
 */
package com.quavetor.customer.ui.fix.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class FixOrderUserInfoHolder$$ViewBinder<T extends FixOrderUserInfoHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if the id is absent from the source. Each cast fails if the view is not a
    // TextView.
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_mark, "field 'tvMark'");
    target.tvMark = finder.castView(view, R.id.tv_mark, "field 'tvMark'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references means refreshView must not run after unbind, or it would
    // dereference null fields.
    target.tvUsername = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvMark = null;
  }
}
