/*
 * Binds each period bean to the item's text view, styling it from the bean's isSelecter flag.
 * Selected items get the select drawable and white text; all others get the unselect drawable and
 * grey text. SimpleActivity sets these flags and then calls notifyDataSetChanged, so the adapter
 * holds no selection state of its own.
 */
package com.quavetor.customer.usercenter.widght.calendarview.simple

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.base.data.bean.DatePeriodListBean
import com.quavetor.customer.usercenter.R

class SimpleAdapter :
    BaseQuickAdapter<DatePeriodListBean, BaseViewHolder>(R.layout.item_simple) {

    override fun convert(helper: BaseViewHolder?, item: DatePeriodListBean?) {

        val tvPeriod = helper?.getView<TextView>(R.id.tvPeriod)
        tvPeriod?.text = item?.period

        if (item?.isSelecter!!) {
            tvPeriod?.setBackgroundResource(R.drawable.shape_simple_select_tv_bg)
            tvPeriod?.setTextColor(Color.WHITE)
        } else {
            tvPeriod?.setBackgroundResource(R.drawable.shape_simple_unselect_tv_bg)
            tvPeriod?.setTextColor(Color.parseColor("#909399"))
        }
    }

}
