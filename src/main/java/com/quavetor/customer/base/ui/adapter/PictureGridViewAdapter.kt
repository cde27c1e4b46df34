/*
 * Shows a grid of pictures in which each PictureGridBean's type chooses the cell. TYPE_PICTURE
 * cells load the bean's path with Glide and carry a delete button, and any other type shows an add
 * button. Deleting edits the caller's pictures list in place, restores an add cell when the list
 * drops below pictureLimit, redraws every cell and then tells the listener.
 */
package com.quavetor.customer.base.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.quavetor.customer.base.R
import com.quavetor.customer.base.data.bean.PictureGridBean

class PictureGridViewAdapter(private val context: Context, val pictures: MutableList<PictureGridBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private var pictureLimit = 4
    var listener: OnHandSalePictureListener? = null

    /**
     * The limit is read only when a picture is deleted; the adapter itself never blocks adding
     * beyond it.
     */
    fun setPictureLimit(limit: Int) {
        pictureLimit = limit
    }

    override fun getItemCount(): Int {
        return pictures.size
    }

    override fun getItemViewType(position: Int): Int = pictures[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_PICTURE) {
            holder as SalePictureHolder
            Glide.with(context).load(pictures[position].path)
                    .into(holder.itemView.findViewById<RoundedImageView>(R.id.mSalePictureIv))
            holder.itemView.findViewById<ImageView>(R.id.mDeleteIcon).setOnClickListener {
                // The position captured at bind time stays valid because notifyDataSetChanged
                // rebinds every cell after each removal.
                pictures.removeAt(position)
                // below the limit again: bring back the add slot
                if (pictures.size < pictureLimit && (pictures.isEmpty() || pictures[pictures.size - 1].type == TYPE_PICTURE)) {
                    pictures.add(PictureGridBean(TYPE_ADD))
                }
                notifyDataSetChanged()
                listener?.onPictureDeleted(pictures.size, position)
            }
        } else {
            holder as SaleAddPictureHolder
            holder.itemView.findViewById<ImageView>(R.id.mSaleAddPictureIv).setOnClickListener {
                // Reports the size minus one, which equals the picture count when the add cell is
                // the single last item, e.g. [P,P,A] gives 2.
                listener?.onAddClicked(pictures.size - 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_PICTURE) {
            SalePictureHolder(LayoutInflater.from(context).inflate(R.layout.item_choose_picture, parent, false))
        } else {
            SaleAddPictureHolder(LayoutInflater.from(context).inflate(R.layout.item_add_picture, parent, false))
        }
    }

    class SalePictureHolder(view: View?) : RecyclerView.ViewHolder(view)

    class SaleAddPictureHolder(view: View?) : RecyclerView.ViewHolder(view)

    companion object {
        val TYPE_PICTURE = 0
        var TYPE_ADD = 1
    }

    interface OnHandSalePictureListener {
        fun onAddClicked(pictureSize: Int)
        fun onPictureDeleted(pictureSize: Int, position: Int)
    }

}
