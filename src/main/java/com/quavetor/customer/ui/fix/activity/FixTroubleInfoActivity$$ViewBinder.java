/*
 * Binds the view with id recyclerView from the source into the activity's mRecyclerView field,
 * raising an error that names that field if the view is absent; unbind sets the field back to
 * null.
 */
package com.quavetor.customer.ui.fix.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class FixTroubleInfoActivity$$ViewBinder<T extends FixTroubleInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
