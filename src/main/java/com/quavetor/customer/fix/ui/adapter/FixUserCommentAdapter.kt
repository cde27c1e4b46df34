/*
 * Binds a customer review row with its texts, a nested horizontal star bar built from the score
 * string, an optional photo grid and an optional wrapping tag list. Each nested list that is shown
 * gets a new layout manager and adapter on every bind. The photo grid's original width is read
 * from the layout only while that view has no layout manager yet. It is stored in one field on the
 * adapter that all rows share.
 */
package com.quavetor.customer.fix.ui.adapter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixRataListBean
import com.quavetor.customer.fix.ui.activity.PicPreviewActivity
import org.jetbrains.anko.internals.AnkoInternals

class FixUserCommentAdapter : BaseQuickAdapter<FixRataListBean, BaseViewHolder>(R.layout.item_fix_user_comment) {
    /**
     * Photo grid width as declared in the row layout, captured before any bind resizes the view.
     * It is put back for rows with more than one photo.
     */
    private var imgWidth = 0
    override fun convert(holder: BaseViewHolder?, bean: FixRataListBean?) {
        holder!!
                .setText(R.id.rvRateTime, bean!!.rateTime)
                .setText(R.id.tvCustomerName, bean.customerName)
                .setText(R.id.tvModerName, bean.modelName + "·" + bean.problemName)
                .setText(R.id.tvContent, bean.content)
                .setVisible(R.id.clReply, bean.reply != "")
                .setText(R.id.rvReply, bean.reply)

        val rvRatingBar = holder.getView<RecyclerView>(R.id.rvRatingBar)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvRatingBar.layoutManager = layoutManager
        rvRatingBar.adapter = FixUserCommRatingBarAdapter(bean.rateScore.toStarList())

        val imgKeyList = bean.imgKeyList
        val rvImgKeyList = holder.getView<RecyclerView>(R.id.rvImgKeyList)
        //由于复用会自动修改宽
        if (rvImgKeyList.layoutManager == null) {
            imgWidth = rvImgKeyList.layoutParams.width
        }
        if (imgKeyList.isNotEmpty()) {
            rvImgKeyList.setVisible(true)
            // A single photo gets a 200dp square, one-column grid. Two or more photos get the
            // saved width, a 96dp height and three columns.
            if (imgKeyList.size == 1) {
                val param = rvImgKeyList.layoutParams
                param.width = ConvertUtils.dp2px(200f)
                param.height = ConvertUtils.dp2px(200f)
                rvImgKeyList.layoutParams = param
            } else {
                val param = rvImgKeyList.layoutParams
                param.width = imgWidth
                param.height = ConvertUtils.dp2px(96f)
                rvImgKeyList.layoutParams = param
            }
            val ratingBarAdapter = FixCommentPicAdapter()
            rvImgKeyList.isNestedScrollingEnabled = false
            rvImgKeyList.layoutManager = GridLayoutManager(mContext, if (imgKeyList.size == 1) 1 else 3)
            rvImgKeyList.adapter = ratingBarAdapter
            // Tapping a photo opens the preview screen with the full key list and the tapped
            // index.
            ratingBarAdapter.setOnItemClickListener { adapter, view, position ->
                AnkoInternals.internalStartActivity(mContext, PicPreviewActivity::class.java, arrayOf(
                        "intent_pic_list" to bean.imgKeyList,
                        "intent_pic_position" to position
                ))

            }
            ratingBarAdapter.setNewData(bean.imgKeyList)
        } else {
            rvImgKeyList.setVisible(false)
        }

        val rvRateTagList = holder.getView<RecyclerView>(R.id.rvRateTagList)
        // The tag list shows only when rateTagList is non-null and has at least one entry;
        // otherwise it is hidden.
        if (bean.rateTagList != null && bean.rateTagList!!.size > 0) {
            rvRateTagList.setVisible(true)
            val commentRateTagAdapter = FixUserCommentRateTagAdapter()
            val flexboxLayoutManager = FlexboxLayoutManager(mContext)
            // flex layout options for the tag list
            flexboxLayoutManager.setFlexWrap(1)
            flexboxLayoutManager.setFlexDirection(0)
            flexboxLayoutManager.setJustifyContent(0)
            rvRateTagList.layoutManager = flexboxLayoutManager
            rvRateTagList.adapter = commentRateTagAdapter
            commentRateTagAdapter.setNewData(bean.rateTagList)
        } else {
            rvRateTagList.setVisible(false)
        }

    }

    /**
     * Maps a score string to five star flags, with that many leading true values. For example, "3"
     * gives three filled stars then two empty ones. Any string other than "1" through "5" yields
     * five filled stars.
     */
    private fun String.toStarList(): List<Boolean> =
            when (this) {
                "1" -> {
                    listOf(true, false, false, false, false)
                }
                "2" -> {
                    listOf(true, true, false, false, false)
                }
                "3" -> {
                    listOf(true, true, true, false, false)
                }
                "4" -> {
                    listOf(true, true, true, true, false)
                }
                "5" -> {
                    listOf(true, true, true, true, true)
                }
                else -> {
                    listOf(true, true, true, true, true)
                }
            }
}
