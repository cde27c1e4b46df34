/*
 * BaseQuickAdapter inflates item_detection_model for each row and calls convert to fill it.
 */
package com.quavetor.customer.detection.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.detection.R
import com.quavetor.customer.detection.bean.DetectionModel

/**
 * One row of the device specs: the item's name and its value.
 */
class DetectionItemAdapter : BaseQuickAdapter<DetectionModel, BaseViewHolder>(R.layout.item_detection_model) {

    override fun convert(helper: BaseViewHolder, item: DetectionModel) {
        // setText returns the holder, so both views are filled in one chain.
        helper.setText(R.id.mNameTv, item.detectionName)
                .setText(R.id.mContentTv, item.detectionContent)
    }
}
