/*
 * Lists series, and each series holds a non-scrolling three-column grid of its modelList drawn by
 * RepairModelAdapter. Tapping a model posts a FixModelV2BeanType on RxBus with the current type
 * and the tapped model. Nothing is posted until setType has supplied a non-empty type.
 */
package com.quavetor.customer.fix.ui.adapter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.BrandModelBean
import com.quavetor.customer.fix.data.bean.FixModelV2BeanType

class RepairProblemDetailAdapter : BaseQuickAdapter<BrandModelBean, BaseViewHolder>(R.layout.item_repair_problem_detail) {
    /**
     * Starts empty, and while it stays empty the click posts in convert are suppressed.
     */
    private var type: String? = ""

    fun setType(type: String) {
        this.type = type
    }

    override fun convert(holder: BaseViewHolder?, bean: BrandModelBean?) {
        holder?.setText(R.id.tvModelName, bean?.seriesName)
        val recyclerView = holder?.getView<RecyclerView>(R.id.recyclerView)
        val adapter = RepairModelAdapter()
        recyclerView?.adapter = adapter
        // Vertical scrolling is turned off so the outer list handles all scrolling of the nested
        // grid.
        recyclerView?.layoutManager = object : GridLayoutManager(mContext, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapter.setNewData(bean?.modelList)
        adapter.setOnItemClickListener { _, _, position ->
            if (type != "") {
                RxBus.get().post(FixModelV2BeanType(type!!, adapter.data[position]))
            }
        }
    }
}
