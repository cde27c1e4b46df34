/*
 * Looks up the view with id recyclerView in the given source, casts it and stores it in the target
 * activity's mRecyclerView field; unbind clears that field so the activity no longer holds the
 * view.
 */
package com.quavetor.customer.ui.fix.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class FixStoreAddressActivity$$ViewBinder<T extends FixStoreAddressActivity> implements ButterKnife.ViewBinder<T> {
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
