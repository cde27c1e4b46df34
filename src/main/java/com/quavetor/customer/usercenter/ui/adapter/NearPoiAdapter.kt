/*
 * Lists nearby points of interest from an AMap POI search, one row each with its title, an address
 * joined from city, district and snippet, and a distance.
 */
package com.quavetor.customer.usercenter.ui.adapter

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R

/**
 * 周边搜索的POI适配器
 */

class NearPoiAdapter(data: List<PoiItem>) : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_near_poi, data) {

    override fun convert(helper: BaseViewHolder, item: PoiItem) {
        helper.setText(R.id.text_title, item.title)
                .setText(R.id.text_title_sub, item.cityName + item.adName + item.snippet) // 设置地址
                .setText(R.id.tv_distance, if (item.distance != -1) item.distance.toString() + "m" else "")// 设置距离
    }
}
