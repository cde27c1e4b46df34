/*
 * Connects the mail-in repair layout to FixOrderMailfixInfoHolder. The express-number EditText and
 * the company TextView are found and cast into fields. The company view also forwards debounced
 * taps to showCompany, and the commit view forwards taps to commitExpress. unbind clears both
 * fields.
 */
package com.quavetor.customer.ui.fix.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class FixOrderMailfixInfoHolder$$ViewBinder<T extends FixOrderMailfixInfoHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_express_sn, "field 'etExpressSn'");
    target.etExpressSn = finder.castView(view, R.id.et_express_sn, "field 'etExpressSn'");
    // The company view is both a field and a click target, so one lookup serves the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.tv_express_company, "field 'tvExpressCompany' and method 'showCompany'");
    target.tvExpressCompany = finder.castView(view, R.id.tv_express_company, "field 'tvExpressCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.showCompany();
      }
    });
    // The commit view is not stored; it is looked up only to attach its listener.
    view = finder.findRequiredView(source, R.id.tv_commit_express, "method 'commitExpress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.commitExpress();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the two field references are cleared, and the click listeners stay on their views.
    target.etExpressSn = null;
    target.tvExpressCompany = null;
  }
}
