/*
 * Lists AMap POI search results: each row shows the POI title, and below it the city name,
 * district name and snippet joined with no separator.
 */
package com.quavetor.customer.usercenter.ui.adapter

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R

class  SearchPoiAdapter(data:MutableList<PoiItem>):BaseQuickAdapter<PoiItem,BaseViewHolder>(R.layout.item_search_poi,data){
    override fun convert(helper: BaseViewHolder, item: PoiItem) {
        helper.setText(R.id.text_title,item.title).
                setText(R.id.text_title_sub,"${item.cityName}${item.adName}${item.snippet}")
    }

}
