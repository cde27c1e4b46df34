/*
 * Binds a store row with its name, address and a Glide-loaded image. It registers the contact and
 * locate buttons as child clicks, so the owning screen handles them through the adapter's
 * child-click listener. The adapter starts with an empty list.
 */
package com.quavetor.customer.fix.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.MoreStoreBean

class MoreStoreAdapter : BaseQuickAdapter<MoreStoreBean, BaseViewHolder>(R.layout.item_more_store, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: MoreStoreBean) {
        helper.setText(R.id.mStoreNameTv, item.storeName)
                .setText(R.id.mStoreAddressTv, item.address)
                .addOnClickListener(R.id.mContactStoreTv)
                .addOnClickListener(R.id.mCheckLocatTv)

        Glide.with(mContext).load(item.imageUrl).into(helper.getView<ImageView>(R.id.mStoreIv))

    }
}
