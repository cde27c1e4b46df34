/*
 * Binds each order-tracking message into one row and styles the row by where it sits in the
 * adapter's whole list, so that a run of rows reads as one card. The list size and the holder
 * position choose one of four background drawables and the bottom margin of the time text. A
 * single row gets the default drawable and a 12 bottom margin. In a longer list, the first row
 * gets the "on_radiu" drawable, the last row gets "below_radiu", and middle rows get "no_radiu".
 * The margins are changed in place on the time view's layout params, which are then set back on
 * the view before the texts and the bottom line are bound.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.support.constraint.ConstraintLayout
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dking.kuangsky.utils.ResourcesUtils
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.OrderTrackDetailMsgListBean

/**
 * A single row layout serves every item. Only the background and the margins vary per row.
 */
class OrderTrackContentAdapter
    : BaseQuickAdapter<OrderTrackDetailMsgListBean, BaseViewHolder>(
    R.layout.item_order_track_content_detail) {

    // Rows are recycled, so every branch sets both the background and all four margins. This keeps
    // a reused view from keeping the styling of its previous position.
    override fun convert(helper: BaseViewHolder?, bean: OrderTrackDetailMsgListBean?) {
        val clContentText = helper?.getView<ConstraintLayout>(R.id.clContentText)
        val tvTrackTime = helper?.getView<TextView>(R.id.tvTrackTime)
        var tvTrackTimeLayoutParams = tvTrackTime?.layoutParams
        // `data.size` is the size of the whole list, not of this item. For example, three messages
        // give positions 0, 1 and 2 the on, no and below drawables.
        if (data.size == 1) {
            clContentText?.setBackgroundResource(R.drawable.shape_order_track_content_detail_default)
            setMargins(tvTrackTimeLayoutParams as ViewGroup.MarginLayoutParams,
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_6),
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                    ResourcesUtils.getDimen(mContext, R.dimen.dp_12))
        } else if (data.size == 2) {
            // With exactly two rows, position 0 is the top piece and position 1 is the bottom
            // piece. The top piece has bottom margin 0 so it meets the piece below it.
            if (helper != null && helper.position == 0) {
                clContentText?.setBackgroundResource(R.drawable.shape_order_track_content_detail_on_radiu)
                setMargins(tvTrackTimeLayoutParams as ViewGroup.MarginLayoutParams,
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_6),
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_0))
            } else if (helper != null && helper.position == 1) {
                clContentText?.setBackgroundResource(R.drawable.shape_order_track_content_detail_below_radiu)
                setMargins(tvTrackTimeLayoutParams as ViewGroup.MarginLayoutParams,
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_6),
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_12))
            }
        } else {
            // With three or more rows, the first and last positions are checked before falling
            // through to the middle case.
            if (helper != null && helper.position == 0) {
                clContentText?.setBackgroundResource(R.drawable.shape_order_track_content_detail_on_radiu)
                setMargins(tvTrackTimeLayoutParams as ViewGroup.MarginLayoutParams,
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_6),
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_0))
            } else if (helper != null && helper.position == data.size - 1) {
                // The last index is size - 1. With 5 messages, position 4 takes the below drawable
                // and a 12 bottom margin that closes the card.
                clContentText?.setBackgroundResource(R.drawable.shape_order_track_content_detail_below_radiu)
                setMargins(tvTrackTimeLayoutParams as ViewGroup.MarginLayoutParams,
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_6),
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_12))
            } else {
                // Middle rows use bottom margin 0 so the rows above and below sit flush against
                // them.
                clContentText?.setBackgroundResource(R.drawable.shape_order_track_content_detail_no_radiu)
                setMargins(tvTrackTimeLayoutParams as ViewGroup.MarginLayoutParams,
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_6),
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_12),
                        ResourcesUtils.getDimen(mContext, R.dimen.dp_0))
            }
        }

        // Setting the mutated params back on the view makes the margin change take effect on
        // layout.
        tvTrackTime?.layoutParams = tvTrackTimeLayoutParams
        // The bottom line is hidden when `isShowLastViewLine` is true. The `!!` requires both
        // `bean` and that flag to be non-null.
        helper?.setText(R.id.tvTrackMsg, bean?.orderDescription)
                ?.setText(R.id.tvTrackTime, bean?.time)
                ?.setVisible(R.id.viewBottomLine, !bean?.isShowLastViewLine!!)
    }

    // Applies the margins to the track time view's layout params
    private fun setMargins(params: ViewGroup.MarginLayoutParams, left: Int, top: Int, right: Int, bottom: Int) {
        if (params is ViewGroup.MarginLayoutParams) {
            params.setMargins(left, top, right, bottom)
        }
    }
}
