/*
 * Wires SaleAddLogisticActivity's views. bind looks up the spinner and the tracking-number field
 * by id and assigns them to the target, then routes clicks on the commit button to
 * commitLogitical; unbind clears the two fields.
 */
package com.quavetor.customer.ui.sale.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.quavetor.customer.R;

public class SaleAddLogisticActivity$$ViewBinder<T extends SaleAddLogisticActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the
    // member in that error message.
    view = finder.findRequiredView(source, R.id.spinner, "field 'mSpinner'");
    target.mSpinner = finder.castView(view, R.id.spinner, "field 'mSpinner'");
    view = finder.findRequiredView(source, R.id.et_logitical_num, "field 'etLogiticalNum'");
    target.etLogiticalNum = finder.castView(view, R.id.et_logitical_num, "field 'etLogiticalNum'");
    view = finder.findRequiredView(source, R.id.bt_commit_info, "method 'commitLogitical'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.commitLogitical();
      }
    });
  }

  /**
   * Only the two view fields are cleared; the listener set on the commit button is left in place.
   */
  @Override public void unbind(T target) {
    target.mSpinner = null;
    target.etLogiticalNum = null;
  }
}
