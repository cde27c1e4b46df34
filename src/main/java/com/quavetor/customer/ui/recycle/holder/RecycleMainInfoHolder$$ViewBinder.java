/*
 * Links a RecycleMainInfoHolder to its layout. It stores the express company label and the
 * tracking number field, and routes taps on the company label to showCompany and taps on the
 * confirm-delivery view to commit. Only the two stored fields are cleared by unbind.
 */
package com.quavetor.customer.ui.recycle.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavetor.customer.R;

public class RecycleMainInfoHolder$$ViewBinder<T extends RecycleMainInfoHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_express_company, "field 'tvExpressCompany' and method 'showCompany'");
        target.tvExpressCompany = (TextView) finder.castView(view, R.id.tv_express_company, "field 'tvExpressCompany'");
        // DebouncingOnClickListener ignores extra clicks until it re-enables itself, so a quick
        // double tap does not open two company dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showCompany();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_express_sn, "field 'etExpressSn'");
        target.etExpressSn = (EditText) finder.castView(view, R.id.et_express_sn, "field 'etExpressSn'");
        // The confirm view is looked up only to attach its click handler. It is never stored,
        // which is why unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.tv_confirm_delivery, "method 'commit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvExpressCompany = null;
        target.etExpressSn = null;
    }
}
