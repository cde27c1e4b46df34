/*
 * Holds one headline item's title and the H5 link it opens.
 */
package com.quavetor.customer.fix.data.bean

data class QuavetorHeadLineListBean (
        //标题
        var title: String,
        //跳转H5页面地址
        var url:String
)
