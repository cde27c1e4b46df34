/*
 * Shows a list of image locations from the launch intent as swipeable, zoomable pages, starting at
 * the requested index. The adapter builds one PhotoView per page, loads it with Glide, and closes
 * the screen when the image is tapped.
 */
package com.quavetor.customer.fix.ui.activity

import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bm.library.PhotoView
import com.bumptech.glide.Glide
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.fix.R
import kotlinx.android.synthetic.main.activity_pic_preview.*

/**
 * Description：图片预览activity
 */
class PicPreviewActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_pic_preview

    // Set in initView before the adapter is attached, because getCount and instantiateItem read
    // it.
    private lateinit var picList: ArrayList<String>

    override fun initView() {
        picList = intent.getStringArrayListExtra("intent_pic_list")
        val position = intent.getIntExtra("intent_pic_position", 0)
        mViewpager.adapter = PicPageAdapter()
        // ViewPager clamps the position to the range 0 to count minus 1, so an index that is too
        // large opens the last picture.
        mViewpager.currentItem = position
    }

    inner class PicPageAdapter : PagerAdapter() {

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Each page's key object is the PhotoView itself, so the match is by identity.
            return view == obj
        }

        override fun getCount(): Int {
            return picList.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(this@PicPreviewActivity)
            photoView.enable()
            photoView.setOnClickListener { finish() }
            photoView.scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(this@PicPreviewActivity).load(picList[position]).into(photoView)
            container.addView(photoView)
            return photoView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
