/*
 * Shows a non-cancelable dialog that offers to share an image to WeChat Moments through ShareSDK.
 * Back presses and outside taps do nothing, so the close icon is the only way out. It runs
 * closeListener before dismissing, which means that listener must be assigned first. The share
 * button leaves the dialog open.
 */
package com.quavetor.customer.fix.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.moments.WechatMoments
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.fix.R
import kotlinx.android.synthetic.main.dialog_share_wechat.*

class ShowWechatDialog(context: Context) : Dialog(context) {

    lateinit var closeListener: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)

        setContentView(R.layout.dialog_share_wechat)

        setClickListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun setClickListeners() {
        mCloseIv.setOnClickListener {
            closeListener.invoke()
            dismiss()
        }
        mShareWechatTv.setOnClickListener {
            shareToWechatMoments()
        }

    }

    private fun shareToWechatMoments() {
        // Builds an image-type share whose image URL is the value of BaseConstants.deviceImei,
        // then sends it through the WechatMoments platform.
        val sp = Platform.ShareParams()
        sp.shareType = Platform.SHARE_IMAGE
        sp.imageUrl = BaseConstants.deviceImei
        ShareSDK.getPlatform(WechatMoments.NAME).share(sp)
    }

}
