/*
 * Binds the technician layout to FixOrderWorkInfoHolder. The avatar CircleImageView, the name and
 * number TextViews and the RatingBar go into fields. The contact view forwards debounced taps to
 * onNeedHelp without being stored. unbind clears the four fields.
 */
package com.quavetor.customer.ui.fix.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hedgehog.ratingbar.RatingBar;
import com.quavetor.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FixOrderWorkInfoHolder$$ViewBinder<T extends FixOrderWorkInfoHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_work, "field 'ivWork'");
    // The cast requires iv_work in the layout to be a CircleImageView from the de.hdodenhof
    // library.
    target.ivWork = finder.castView(view, R.id.iv_work, "field 'ivWork'");
    view = finder.findRequiredView(source, R.id.tv_work_name, "field 'tvWorkName'");
    target.tvWorkName = finder.castView(view, R.id.tv_work_name, "field 'tvWorkName'");
    view = finder.findRequiredView(source, R.id.tv_work_phone, "field 'tvWorkPhone'");
    target.tvWorkPhone = finder.castView(view, R.id.tv_work_phone, "field 'tvWorkPhone'");
    view = finder.findRequiredView(source, R.id.rb_work, "field 'rbWork'");
    // The cast requires rb_work to be the hedgehog RatingBar, because a framework RatingBar would
    // not fit the field.
    target.rbWork = finder.castView(view, R.id.rb_work, "field 'rbWork'");
    // The contact view is not stored, so unbind leaves it and its listener alone.
    view = finder.findRequiredView(source, R.id.tv_contact, "method 'onNeedHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onNeedHelp();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivWork = null;
    target.tvWorkName = null;
    target.tvWorkPhone = null;
    target.rbWork = null;
  }
}
