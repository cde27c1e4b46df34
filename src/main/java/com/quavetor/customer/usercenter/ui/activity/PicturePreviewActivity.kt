/*
 * Shows a list of pictures in a swipeable ViewPager, starting at a given position.
 */
package com.quavetor.customer.usercenter.ui.activity

import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.ui.adapter.PicturePreviewAdapter
import kotlinx.android.synthetic.main.activity_picture_preview.*

/**
 * 图片预览
 */
class PicturePreviewActivity : BaseActivity(){
    override fun getLayoutId(): Int = R.layout.activity_picture_preview


    override fun initView() {
       // The list of pictures comes from the "picturepreview" extra and is passed as-is to the
       // adapter.
       val picturepreview = intent.getStringArrayListExtra("picturepreview")

        val previewposition = intent.getIntExtra("previewposition", 0)

        mViewPager.adapter=PicturePreviewAdapter(picturepreview)

        // The starting page comes from "previewposition"; it defaults to 0 when the extra is
        // absent.
        mViewPager.currentItem=previewposition
    }

}
