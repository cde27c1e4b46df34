/*
 * Shows image addresses as an auto-advancing carousel with its own row of dot indicators. setData
 * first rebuilds one dot per item in mDotGroup, then links page changes to the matching dot, then
 * hands the list to the banner, whose holders load each item with Glide.
 */
package com.quavetor.customer.recycle.widget

import android.content.Context
import android.content.res.Resources
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.ext.dpToPx
import com.quavetor.customer.recycle.R
import com.zhouwei.mzbanner.MZBannerView
import com.zhouwei.mzbanner.holder.MZViewHolder
import kotlinx.android.synthetic.main.layout_banner.view.*

class BannerView(private val mContext: Context, attr: AttributeSet?) : RelativeLayout(mContext, attr) {
    init {
        View.inflate(mContext,R.layout.layout_banner,this)
        Resources.getSystem().displayMetrics
    }

    // bannerList must be non-empty, since the first dot is fetched and cast right after the loop.
    fun setData(bannerList: List<String>) {
        // Clearing first keeps one dot per item across repeat calls.
        if (mDotGroup.childCount > 0) {
            mDotGroup.removeAllViews()
        }
        // one indicator dot per page
        for (i in 0 until bannerList.size) {
            val radioButton = RadioButton(mContext)
            val layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.width = dpToPx(7)
            layoutParams.height = dpToPx(7)
            radioButton.buttonDrawable = null
            // Dots are 7dp squares 10dp apart, so three items put their left edges at 0, 17 and
            // 34dp.
            if (i != 0) {
                layoutParams.leftMargin = dpToPx(10)
            }
            radioButton.setBackgroundResource(R.drawable.selector_fix_method_dot)
            mDotGroup.addView(radioButton, layoutParams)
        }
        val radioButton = mDotGroup.getChildAt(0)
        (radioButton as RadioButton).isChecked = true
        // Checking a RadioButton inside a RadioGroup unchecks the previous one, so one dot stays
        // lit; position doubles as the dot index.
        banner.addPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val radioButton = mDotGroup.getChildAt(position)
                (radioButton as RadioButton).isChecked = true
            }
        })
        val bannerView = findViewById<MZBannerView<String>>(R.id.banner)
        bannerView.setPages(bannerList) { BannerViewHolder() }
        // mDotGroup replaces the library's indicator; pages advance every 5000 ms after start.
        bannerView.setIndicatorVisible(false)
        bannerView.setDelayedTime(5000)
        bannerView.start()
    }

    class BannerViewHolder : MZViewHolder<String> {
        private var imageView: RoundedImageView? = null

        override fun createView(context: Context?): View {
            val imageView = RoundedImageView(BaseApplication.instance)
            this.imageView = imageView
            this.imageView!!.scaleType = ImageView.ScaleType.FIT_XY
            imageView.setCornerRadius(20F)
            return imageView
        }

        /**
         * Loads into the imageView stored by createView, so createView must run first for this
         * holder.
         */
        override fun onBind(context: Context?, position: Int, item: String?) {
            Glide.with(BaseApplication.instance).load(item).into(imageView)
        }
    }
}
