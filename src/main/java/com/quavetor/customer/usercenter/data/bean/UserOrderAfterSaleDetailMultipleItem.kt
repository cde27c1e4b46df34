/*
 * Wraps the after-sale detail bean with a view type, so a multi-type list adapter can choose a row
 * layout for each item.
 */
package com.quavetor.customer.usercenter.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class UserOrderAfterSaleDetailMultipleItem(val type: Int,val bean:UserOrderAfterSaleDetailBean) : MultiItemEntity{

    companion object {
        val ORDER_DETAILP_PROGRESS = 0//售后处理进度 and 收活地址等状态
        val ORDER_DETAILP_USER_INFO = 1 //售后订单的客户信息
        val ORDER_DETAILP_REPAIR_INFO = 2 //商品返修时的快递信息
        val ORDER_DETAILP_MESSAGE = 3//消息记录
    }

    /**
     * Returns the constructor's type unchanged, with every row sharing the same bean.
     */
    override fun getItemType(): Int {
        return type
    }
}
