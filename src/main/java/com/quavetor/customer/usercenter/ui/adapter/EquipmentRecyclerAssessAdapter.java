/*
 * Shows each RecycleOrderDetailItemInfoBean as a row with its title in tvTitle and its name in
 * tvName. It also turns on flLayout only for the row at the end of the adapter's data.
 */
package com.quavetor.customer.usercenter.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.customer.usercenter.R;
import com.quavetor.customer.usercenter.data.bean.RecycleOrderDetailItemInfoBean;

import org.jetbrains.annotations.Nullable;

public final class EquipmentRecyclerAssessAdapter extends BaseQuickAdapter<RecycleOrderDetailItemInfoBean, BaseViewHolder> {
    public EquipmentRecyclerAssessAdapter() {
        super(R.layout.item_equipment_recycler_assess);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable RecycleOrderDetailItemInfoBean item) {
        if (helper == null) {
            return;
        }

        // A null item does not skip the row; both text views are then given null text.
        BaseViewHolder baseViewHolder = helper.setText(R.id.tvTitle, item == null ? null : item.getTitle());
        baseViewHolder = baseViewHolder == null ? null : baseViewHolder.setText(R.id.tvName, item == null ? null : item.getName());
        // The holder's adapter position is compared with the last index of getData(), so with
        // three items only position 2, which equals 3 - 1, shows flLayout, and every other row
        // hides it.
        baseViewHolder = baseViewHolder == null ? null : baseViewHolder.setVisible(R.id.flLayout, helper.getAdapterPosition() == getData().size() - 1);
    }
}
