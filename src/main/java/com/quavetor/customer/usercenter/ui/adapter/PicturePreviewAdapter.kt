/*
 * Shows a list of picture strings one per page, each loaded by Glide into a zoomable PhotoView.
 * Every page view is inflated fresh, added to the container and returned as the page key. That is
 * why `isViewFromObject` compares the view with the key and `destroyItem` removes it. `pictures`
 * must be non-null, because `getCount` asserts it.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.usercenter.R

class PicturePreviewAdapter(private val pictures:List<String>?) :PagerAdapter(){

    override fun isViewFromObject(view: View, `object`: Any) = view==`object`

    override fun getCount() = pictures!!.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated with no parent, so it is attached only by the `addView` call below.
        val view = LayoutInflater.from(BaseApplication.context).inflate(R.layout.item_picture_preview,null)
        Glide.with(BaseApplication.context)
                .load(pictures!![position])
                .into(view.findViewById<PhotoView>(R.id.iv_pic))
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
