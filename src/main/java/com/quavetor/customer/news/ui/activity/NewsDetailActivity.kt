/*
 * Loads a fixed article address into the custom web view and fades the title bar from transparent
 * to white as the page scrolls. Every scroll event recomputes one alpha value, and that value sets
 * the shadow, title visibility, back icon and bar background together, so the four always change
 * in step.
 */
package com.quavetor.customer.news.ui.activity

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.webkit.WebViewClient
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.news.R
import kotlinx.android.synthetic.main.activity_news_detail.*

class NewsDetailActivity: BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_news_detail

    override fun initView() {
        mBackIv.setOnClickListener { finish() }
        mWebView.loadUrl("http://www.ceconline.com/internet_etrade/ma/8800058964/01/")
        mWebView.run {
            webViewClient = WebViewClient()
        }

        // Fade in the title bar as the page scrolls through the first fifth of the screen height
        mWebView.setScrollListener {
            // The height is divided as an integer first. At 1920 px the threshold is 384, so
            // scrollY 192 gives 127.5, which is still under 128 and keeps the title hidden.
            var alpha = it * 1.0f / (resources.displayMetrics.heightPixels / 5) * 255
            if (alpha >= 255) {
                alpha = 255f
                mShadowLayout.setShadowColor(ContextCompat.getColor(this, R.color.title_bottom_shadow_color))
            } else {
                mShadowLayout.setShadowColor(ContextCompat.getColor(this, android.R.color.transparent))
            }
            if (alpha < 128) {
                mTitleTv.setVisible(false)
                mBackIv.setImageResource(R.mipmap.icon_back)

            } else {
                mTitleTv.setVisible(true)
                mBackIv.setImageResource(R.drawable.icon_blue_back)
            }
            mTitleRl.setBackgroundColor(Color.argb(alpha.toInt(), 255, 255, 255))
        }

    }
}
