/*
 * Styles each entry of a stage's nested list so the entries read as one card. The background
 * drawable and the bottom margin of the time text depend on the number of entries and the entry's
 * position. Left, top and right margins are always dp_12, dp_6 and dp_12. A single entry gets the
 * default drawable. In a longer list the first entry gets the on_radiu drawable, the last gets
 * below_radiu, and any in between get no_radiu. Only the last or only entry gets a dp_12 bottom
 * margin; the rest get dp_0. The bottom line is drawn unless the parent adapter has set
 * isShowLastViewLine on that entry.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.support.constraint.ConstraintLayout
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dking.kuangsky.utils.ResourcesUtils
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.OrderAfterSaleTrackTempListBean

class OrderAfterSaleTrackContentAdapter : BaseQuickAdapter<OrderAfterSaleTrackTempListBean, BaseViewHolder>(R.layout.item_order_track_content_detail) {
    override fun convert(helper: BaseViewHolder?, item: OrderAfterSaleTrackTempListBean?) {

        val contentLayout = helper?.getView<ConstraintLayout>(R.id.clContentText)
        val tvTrackTime = helper?.getView<TextView>(R.id.tvTrackTime)

        val layoutParam = tvTrackTime?.layoutParams

        // Example: a stage with one entry takes only this branch, whatever the holder position.
        if (data.size == 1) { //只有一个
            contentLayout?.setBackgroundResource(R.drawable.shape_order_track_content_detail_default)
            // The cast throws if the time view's params are null or are not margin params.
            val layoutParams = layoutParam as ViewGroup.MarginLayoutParams
            setMargins(layoutParams,
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_6),
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_12)
            )
        } else if (data.size == 2) {
            // With two entries, position 1 is styled like the last entry of a longer list and
            // position 0 like the first.
            when {
                helper != null && helper.position == 1 -> {
                    contentLayout?.setBackgroundResource(R.drawable.shape_order_track_content_detail_below_radiu)
                    val layoutParams = layoutParam as ViewGroup.MarginLayoutParams
                    setMargins(layoutParams,
                            ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                            ResourcesUtils.getDimen(mContext, R.dimen.dp_6),
                            ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                            ResourcesUtils.getDimen(mContext, R.dimen.dp_12)
                    )
                }
                helper != null && helper.position == 0 -> {
                    contentLayout?.setBackgroundResource(R.drawable.shape_order_track_content_detail_on_radiu)
                    val layoutParams = layoutParam as ViewGroup.MarginLayoutParams
                    setMargins(layoutParams,
                            ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                            ResourcesUtils.getDimen(mContext, R.dimen.dp_6),
                            ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                            ResourcesUtils.getDimen(mContext, R.dimen.dp_0)
                    )

                }
            }
        } else if (helper != null && helper.position == 0) {
            contentLayout?.setBackgroundResource(R.drawable.shape_order_track_content_detail_on_radiu)
            val layoutParams = layoutParam as ViewGroup.MarginLayoutParams
            setMargins(layoutParams,
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_6),
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_0)
            )
        } else if (helper != null && helper.position == data.size - 1) {
            contentLayout?.setBackgroundResource(R.drawable.shape_order_track_content_detail_below_radiu)
            val layoutParams = layoutParam as ViewGroup.MarginLayoutParams
            setMargins(layoutParams,
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_6),
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_12)
            )

        } else {
            contentLayout?.setBackgroundResource(R.drawable.shape_order_track_content_detail_no_radiu)
            val layoutParams = layoutParam as ViewGroup.MarginLayoutParams
            setMargins(layoutParams,
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_6),
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_0)
            )
        }

        // Assigning the changed params back makes the time view lay out again with the new
        // margins.
        tvTrackTime?.layoutParams = layoutParam

        // The `!!` throws if the item is null. When isShowLastViewLine is true, viewBottomLine is
        // not shown. This is how the outer adapters hide the line under the final entry of the
        // last stage.
        helper?.setText(R.id.tvTrackMsg, item?.orderDescription)?.setText(R.id.tvTrackTime, item?.time)?.setVisible(R.id.viewBottomLine, !item?.isShowLastViewLine!!)

    }

    /**
     * Writes the four margins into the given params only; the caller must assign the params back
     * to the view.
     */
    private fun setMargins(params: ViewGroup.MarginLayoutParams, left: Int, top: Int, right: Int, bottom: Int) {
        if (params is ViewGroup.MarginLayoutParams) {
            params.setMargins(left, top, right, bottom)
        }
    }
}
