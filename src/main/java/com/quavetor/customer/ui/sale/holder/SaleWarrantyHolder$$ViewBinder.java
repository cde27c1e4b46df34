/*
 * Looks up the warranty holder's description text, item list and photo grid in the source view by
 * resource id, casts each to its field's type and stores it on the target. unbind clears all three
 * fields. No click listeners are attached.
 */
package com.quavetor.customer.ui.sale.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.quavetor.customer.R;

public class SaleWarrantyHolder$$ViewBinder<T extends SaleWarrantyHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_problem_desc, "field 'tvProblemDesc'");
    target.tvProblemDesc = finder.castView(view, R.id.tv_problem_desc, "field 'tvProblemDesc'");
    // The id recyclerView fills the field mRecyclerView; the quoted description is what an error
    // for a missing view would name.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.photoLayout, "field 'mPhotoLayout'");
    target.mPhotoLayout = finder.castView(view, R.id.photoLayout, "field 'mPhotoLayout'");
  }

  @Override public void unbind(T target) {
    target.tvProblemDesc = null;
    target.mRecyclerView = null;
    target.mPhotoLayout = null;
  }
}
