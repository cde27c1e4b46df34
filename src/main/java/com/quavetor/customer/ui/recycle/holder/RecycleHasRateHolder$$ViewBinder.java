/*
 * Links a RecycleHasRateHolder to its inflated layout. bind finds the two rating bar views by id
 * and stores them in the holder's fields; unbind sets them back to null. findRequiredView throws
 * when an id is absent from the source view. castView throws when the view found is not a
 * RatingBar. The quoted field names appear in those error messages.
 */
package com.quavetor.customer.ui.recycle.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.hedgehog.ratingbar.RatingBar;
import com.quavetor.customer.R;

public class RecycleHasRateHolder$$ViewBinder<T extends RecycleHasRateHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rb_speed, "field 'rbSpeed'");
        target.rbSpeed = (RatingBar) finder.castView(view, R.id.rb_speed, "field 'rbSpeed'");
        view = (View) finder.findRequiredView(source, R.id.rb_attitude, "field 'rbAttitude'");
        target.rbAttitude = (RatingBar) finder.castView(view, R.id.rb_attitude, "field 'rbAttitude'");
    }

    @Override
    public void unbind(T target) {
        // Clearing both references lets the holder drop its views after unbinding. Using a field
        // after this point gives null.
        target.rbSpeed = null;
        target.rbAttitude = null;
    }
}
