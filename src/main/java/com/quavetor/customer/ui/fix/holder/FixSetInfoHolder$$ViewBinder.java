/*
 * Binds the holder's four TextView fields to views found under the source by resource id, and
 * clears them again on unbind.
 */
package com.quavetor.customer.ui.fix.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavetor.customer.R;

public class FixSetInfoHolder$$ViewBinder<T extends FixSetInfoHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required lookup fails with the quoted field description if its id is missing, so the
     * layout must contain all four views before the holder is used.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_model, "field 'tvModel'");
        target.tvModel = finder.castView(view, R.id.tv_model, "field 'tvModel'");
        view = finder.findRequiredView(source, R.id.tv_power, "field 'tvPower'");
        target.tvPower = finder.castView(view, R.id.tv_power, "field 'tvPower'");
        view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
        target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
        view = finder.findRequiredView(source, R.id.tv_volume, "field 'tvVolume'");
        target.tvVolume = finder.castView(view, R.id.tv_volume, "field 'tvVolume'");
    }

    /**
     * Setting the fields to null drops the holder's references to the bound views.
     */
    @Override public void unbind(T target) {
        target.tvModel = null;
        target.tvPower = null;
        target.tvVersion = null;
        target.tvVolume = null;
    }
}
