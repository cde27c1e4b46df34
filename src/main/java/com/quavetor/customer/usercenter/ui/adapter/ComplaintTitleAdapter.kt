/*
 * Shows complaint topics in three groups, service, accessories and other, each as a row holding
 * its own nested list. Convert picks a setter from the bean's type, and each setter fills that
 * row's RecyclerView with a fresh ComplaintTitleServiceAdaptr. Tapping a topic opens
 * ComplaintPageActivity with the constructor's order number and type plus the tapped title.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.ComplaintTitleMultiBean
import com.quavetor.customer.usercenter.ui.activity.ComplaintPageActivity
import org.jetbrains.anko.startActivity

class ComplaintTitleAdapter(data: List<ComplaintTitleMultiBean>, private val orderNo: String, private val orderType: String) :
    BaseMultiItemQuickAdapter<ComplaintTitleMultiBean, BaseViewHolder>(data) {

    /**
     * These type numbers must match the values convert switches on, so that the bound layout
     * contains the RecyclerView ID each setter looks up.
     */
    init {
        addItemType(
            0,
            R.layout.item_complaint_title_service
        )
        addItemType(
            1,
            R.layout.item_complaint_title_accessories
        )
        addItemType(
            2,
            R.layout.item_complaint_title_other
        )
    }


    override fun convert(holder: BaseViewHolder?, bean: ComplaintTitleMultiBean?) {
        // A null bean, or a type other than 0, 1 or 2, binds nothing.
        when (bean?.type) {
            0 -> {
                setComplaintTitleService(holder, bean)
            }
            1 -> {
                setComplaintTitleAccessories(holder, bean)
            }
            2 -> {
                setComplaintTitleOther(holder, bean)
            }
            else ->{}
        }
    }

    private fun setComplaintTitleService(holder: BaseViewHolder?, bean: ComplaintTitleMultiBean?) {
        val serviceTitle = holder?.getView<RecyclerView>(R.id.rvTitleService)
        // A new inner adapter and layout manager are created on every bind, replacing whatever a
        // recycled holder had before.
        val adaptr = ComplaintTitleServiceAdaptr()

        serviceTitle?.run {
            // Vertical scrolling is disabled so the nested list does not scroll on its own inside
            // the outer list.
            layoutManager = object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = adaptr
        }
        // The data is set even when the RecyclerView lookup gives null, since only the view setup
        // is null-guarded.
        adaptr.setNewData(bean?.bean?.serviceTitle)
        // adapter.data[position] is the clicked title object, and it is passed as the orderTitle
        // extra.
        adaptr.setOnItemClickListener { adapter, view, position ->
            mContext.startActivity<ComplaintPageActivity>("orderNo" to orderNo, "orderType" to orderType, "orderTitle" to  adapter.data[position])
        }
    }

    private fun setComplaintTitleAccessories(holder: BaseViewHolder?, bean: ComplaintTitleMultiBean?) {
        // This repeats the service setup, using rvTitleAccessories and the accessoriesTitle list.
        val serviceTitle = holder?.getView<RecyclerView>(R.id.rvTitleAccessories)
        val adaptr = ComplaintTitleServiceAdaptr()

        serviceTitle?.run {
            layoutManager = object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = adaptr
        }
        adaptr.setNewData(bean?.bean?.accessoriesTitle)
        adaptr.setOnItemClickListener { adapter, view, position ->
            mContext.startActivity<ComplaintPageActivity>("orderNo" to orderNo, "orderType" to orderType, "orderTitle" to  adapter.data[position])
        }
    }

    private fun setComplaintTitleOther(holder: BaseViewHolder?, bean: ComplaintTitleMultiBean?) {
        // This repeats the setup again, using rvTitleOther and the otherTitle list.
        val serviceTitle = holder?.getView<RecyclerView>(R.id.rvTitleOther)
        val adaptr = ComplaintTitleServiceAdaptr()

        serviceTitle?.run {
            layoutManager = object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = adaptr
        }
        adaptr.setNewData(bean?.bean?.otherTitle)
        adaptr.setOnItemClickListener { adapter, view, position ->
            mContext.startActivity<ComplaintPageActivity>("orderNo" to orderNo, "orderType" to orderType, "orderTitle" to  adapter.data[position])
        }
    }

}
