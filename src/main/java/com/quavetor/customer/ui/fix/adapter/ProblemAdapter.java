/*
 * Shows each ProblemBean as a short text label plus an image that Glide loads from the bean's app
 * picture URL.
 */
package com.quavetor.customer.ui.fix.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.fix.bean.ProblemBean;

import java.util.List;

public class ProblemAdapter extends BaseQuickAdapter<ProblemBean,BaseViewHolder> {
    public ProblemAdapter(@LayoutRes int layoutResId, @Nullable List<ProblemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProblemBean problemBean) {
        // A name longer than six characters is cut to its first six and followed by "..", so a
        // nine-character name shows its first six characters and two dots. Names of six characters
        // or fewer show in full. getProblemname must not be null here.
        if (problemBean.getProblemname().length()>6) {
            holder.setText(R.id.textView, problemBean.getProblemname().substring(0, 6) + "..");
        } else {
            holder.setText(R.id.textView, problemBean.getProblemname());
        }
        // Glide is bound to the adapter's context, so the image request follows that context's
        // lifecycle.
        Glide.with(mContext).load(problemBean.getAppproblempicurl()).into((ImageView)holder.getView(R.id.imageView));
    }
}
