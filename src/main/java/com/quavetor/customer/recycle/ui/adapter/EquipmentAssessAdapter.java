/*
 * Binds each EquipmentAssessBean to the item_equipment_assess row, putting its title and name into
 * two text views. It also shows the flLayout view only on the last row. Each setText returns the
 * holder, so the next call chains on the previous result.
 */
package com.quavetor.customer.recycle.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.recycle.R;
import com.quavetor.customer.recycle.data.bean.EquipmentAssessBean;

import org.jetbrains.annotations.Nullable;

public final class EquipmentAssessAdapter extends BaseQuickAdapter<EquipmentAssessBean, BaseViewHolder> {
    public EquipmentAssessAdapter() {
        super(R.layout.item_equipment_assess);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable EquipmentAssessBean item) {
        if (helper != null) {
            BaseViewHolder mTitle = helper.setText(R.id.tvTitle, item != null ? item.getTitle() : null);
            if (mTitle != null) {
                BaseViewHolder mName = mTitle.setText(R.id.tvName, item != null ? item.getName() : null);
                if (mName != null){
                    // The row counts as last when its position equals size minus one; with 3 items
                    // only position 2 shows flLayout, and earlier rows hide it.
                    mName.setVisible(R.id.flLayout,helper.getAdapterPosition() == getData().size()-1);
                }
            }
        }
    }
}
