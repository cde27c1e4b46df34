/*
 * Renders a two-level check result list in which head rows show a pass or error icon, a title and
 * an icon, and description rows show one line of text. A click on a head row expands or collapses
 * the rows beneath it. This happens only after setFinish(true) has been called, and until then
 * clicks do nothing.
 */
package com.quavetor.customer.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quavetor.customer.R;
import com.quavetor.customer.ui.me.bean.CheckResultHead;
import com.quavetor.customer.ui.me.bean.CheckResultItem;

import java.util.List;

/**
 * Each item's view type must be one of these two constants. convert casts a type 0 item to
 * CheckResultHead and a type 1 item to CheckResultItem, so a mismatch throws ClassCastException.
 */
public class CheckAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * The flag is read when a click happens, not at bind time, so setFinish changes how already
     * bound head rows react without rebinding them.
     */
    boolean isFinish;

    public CheckAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_check_head);
        addItemType(TYPE_LEVEL_1, R.layout.item_check_desc);
    }

    public void setFinish(boolean isFinsh) {
        this.isFinish = isFinsh;
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final CheckResultHead checkResultHead = (CheckResultHead) item;
                ((ImageView) holder.getView(R.id.iv_check)).setImageResource(checkResultHead.isOpen() ? R.drawable.icon_check : R.drawable.icon_error);
                holder.setText(R.id.tv_title, checkResultHead.getTitle());
                holder.setImageResource(R.id.iv_icon, checkResultHead.getIcon());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is taken at click time because expanding or collapsing an
                        // earlier head shifts later rows. A position captured at bind time could
                        // then point at the wrong row.
                        int pos = holder.getAdapterPosition();
                        // Expanding and collapsing is only allowed once the check has finished
                        if (isFinish) {
                            if (checkResultHead.isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                CheckResultItem checkResultItem = (CheckResultItem) item;
                holder.setText(R.id.tv_description, checkResultItem.getTitle());
                break;
        }
    }
}
