/*
 * Pairs a home-page row's integer view type with its FixMainNewPageInfoBean, so that a multi-type
 * adapter can pick a layout through getItemType. The ids run from FIXHOMEHEAD at -1 and HEADBANNER
 * at 0, through ABOUTUSBOTTOM at 8, to FIXHOMEFOOT, which starts at 9. The ids live in the
 * companion object, so setFIXHOMEFOOT changes the footer id for every caller in the process, and
 * the adapter and the items it receives must agree on that value.
 */
package com.quavetor.customer.fix.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class FixNewMultipleItem:MultiItemEntity {
    //头部轮播图
    companion object{
        private  val HEADBANNER=0

        private var FIXHOMEHEAD = -1//头部
        private var TROUBLEPROBLEM=0+1//常见问题
        private var HOTFIX=TROUBLEPROBLEM+1//热门维修
        private var FASTPLACEORDER=HOTFIX+1//快速下单
        private var ACTIVITY=FASTPLACEORDER+1//活动专区
        private var STORE=ACTIVITY+1//门店商家
        private var USEREVALUATE=STORE+1//用户评价
        private var ABOUTUS=USEREVALUATE+1//关于我们
        private var ABOUTUSBOTTOM=ABOUTUS+1//关于我们
        /**
         * Starts one above ABOUTUSBOTTOM, at 9, and is the only id here that a setter can change.
         */
        private var FIXHOMEFOOT = ABOUTUSBOTTOM+1//尾部

        fun getFASTPLACEORDER(): Int {
            return FASTPLACEORDER
        }

        fun getHEADBANNER(): Int {
            return HEADBANNER
        }

        fun getFIXHOMEHEAD(): Int {
            return FIXHOMEHEAD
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
        fun getFIXHOMEFOOT():Int{
            return FIXHOMEFOOT
        }

        /**
         * Any value is accepted, including one equal to another id, which would give two sections
         * the same view type.
         */
        fun setFIXHOMEFOOT(int: Int){
            FIXHOMEFOOT = int
        }
    }
    private val type: Int

    val bean: FixMainNewPageInfoBean

    constructor(type: Int, bean: FixMainNewPageInfoBean) {
        this.type = type
        this.bean = bean

    }

    /**
     * Fixed at construction, so a later setFIXHOMEFOOT call does not change items that already
     * exist.
     */
    override fun getItemType(): Int = type

    fun getType(): Int {
        return type
    }

}
