/*
 * Binds FixGridHolder's other-model row and grid view from the source by id, with the quoted field
 * name in the error for a missing view, and nulls both on unbind.
 */
package com.quavetor.customer.ui.fix.holder;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class FixGridHolder$$ViewBinder<T extends FixGridHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_other_model, "field 'rlOtherModel'");
    target.rlOtherModel = finder.castView(view, R.id.rl_other_model, "field 'rlOtherModel'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
  }

  @Override
  public void unbind(T target) {
    target.rlOtherModel = null;
    target.gridView = null;
  }
}
