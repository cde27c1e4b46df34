/*
 * Shows a titled list of detection entries. init inflates the layout and wires the RecyclerView to
 * a DetectionItemAdapter, then setData fills in the title and replaces the adapter's data.
 */
package com.quavetor.customer.detection.weight

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.quavetor.customer.detection.R
import com.quavetor.customer.detection.bean.DetectionModel
import com.quavetor.customer.detection.ui.adapter.DetectionItemAdapter
import kotlinx.android.synthetic.main.item_detection.view.*

/**
 * 一个item
 * 有标题  搞详细item
 */
class DetectionItemView constructor(private val mContext: Context, attrs: AttributeSet? = null) : RelativeLayout(mContext, attrs) {

    // Assigned in initRecyclerView during init, so it is ready before setData can run.
    private lateinit var mDetectionAdapter: DetectionItemAdapter

    init {
        inflate(mContext, R.layout.item_detection, this)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mDetectionAdapter = DetectionItemAdapter()
        recyclerView.adapter = mDetectionAdapter
        recyclerView.run {
            // Tells the RecyclerView that data changes do not change its own size.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(mContext)
        }
    }

    fun setData(title: String, detectionItem: List<DetectionModel>) {
        tv_title.text = title
        mDetectionAdapter.setNewData(detectionItem)
    }

}
