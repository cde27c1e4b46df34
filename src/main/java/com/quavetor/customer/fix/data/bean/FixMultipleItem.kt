/*
 * Gives each home-page list row an integer view type plus its FixMainPageInfoBean, so that a
 * multi-type adapter from the chad adapter library can choose a layout through getItemType. The
 * companion ids run from HEADBANER at 0 up to ABOUTUSBOTTOM at 8, each one more than the last.
 * They are private, so other code reads them only through the getters.
 */
package com.quavetor.customer.fix.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class FixMultipleItem: MultiItemEntity {
    //头部轮播图
   companion object{
       private  val HEADBANER=0
       private var TROUBLEPROBLEM=0+1//常见问题
       /**
        * The ids are chained so they stay consecutive: TROUBLEPROBLEM 1 gives HOTFIX 2, then
        * FASTPLACEORDER 3 and so on up to 8.
        */
       private var HOTFIX=TROUBLEPROBLEM+1//热门维修
       private var FASTPLACEORDER=HOTFIX+1//快速下单
       private var ACTIVITY=FASTPLACEORDER+1//活动专区
       private var STORE=ACTIVITY+1//门店商家
       private var USEREVALUATE=STORE+1//用户评价
       private var ABOUTUS=USEREVALUATE+1//关于我们
       private var ABOUTUSBOTTOM=ABOUTUS+1//关于我们
       fun getFASTPLACEORDER(): Int {
           return FASTPLACEORDER
       }

       fun getHEADBANER(): Int {
           return HEADBANER
       }

       fun getHOTFIX(): Int {
           return HOTFIX
       }

       fun getSTORE(): Int {
           return STORE
       }

       fun getTROUBLEPROBLEM(): Int {
           return TROUBLEPROBLEM
       }

       fun getUSEREVALUATE(): Int {
           return USEREVALUATE
       }

       fun getACTIVITY(): Int {
           return ACTIVITY
       }

       fun getABOUTUS(): Int {
           return ABOUTUS
       }

       fun getABOUTUSBOTTOM(): Int {
           return ABOUTUSBOTTOM
       }
   }
    private val type: Int

    val mainPageInfoBean: FixMainPageInfoBean

    constructor(type: Int, mainPageInfoBean: FixMainPageInfoBean) {
        this.type = type
        this.mainPageInfoBean = mainPageInfoBean
    }

    /**
     * The adapter reads this to pick the row layout; getType returns the same constructor value.
     */
    override fun getItemType(): Int = type

    fun getType(): Int {
        return type
    }
}
