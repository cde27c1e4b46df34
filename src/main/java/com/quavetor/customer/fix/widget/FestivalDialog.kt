/*
 * A cancelable, centered dialog that uses Glide to show an image loaded from a URL. Tapping the
 * image area passes the URL given to setUrl to the listener given to setListener, without closing
 * the dialog. The close icon dismisses it. Both setters must be called before the image area is
 * tapped, or the lateinit fields throw.
 */
package com.quavetor.customer.fix.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.quavetor.customer.fix.R
import kotlinx.android.synthetic.main.dialog_festival.*

class FestivalDialog(context: Context) :
    Dialog(context, R.style.FullDialog), View.OnClickListener {

    lateinit var mUrl: String
    lateinit var mListen: (String) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setContentView(R.layout.dialog_festival)
        setupViews()
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        val attr = this.window!!.attributes
        attr.width = ViewGroup.LayoutParams.WRAP_CONTENT
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attr.gravity = Gravity.CENTER
        this.window!!.decorView.setPadding(0, 0, 0, 0)
        this.window!!.attributes = attr

        mContentLayout.setOnClickListener(this)
        mCloseIv.setOnClickListener(this)
    }

    fun showImage(imgUrl: String) {
        super.show()
        // The image is loaded after show so that mContentIv exists. imgUrl only picks the image
        // and is separate from mUrl, which goes to the listener.
        Glide.with(context).load(imgUrl).into(mContentIv)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mContentLayout -> mListen.invoke(mUrl)
            R.id.mCloseIv -> dismiss()
        }

    }

    fun setListener(listener: (String) -> Unit) {
        this.mListen = listener
    }

    fun setUrl(url: String){
        this.mUrl = url
    }



}
