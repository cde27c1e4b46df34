/*
 * Shows a placeholder for empty or failed content: an image, a tip text and an optional action
 * button, all from layout_no_data inflated into this RelativeLayout. The look is chosen by an
 * integer type, read once from the noDataType XML attribute during construction or set later
 * through setNotaImage. Types 3, 4 and 5, plus 6 in setNotaImage, also reveal the button and give
 * it a label. Button clicks go to the one ClickCallback stored by setOnClickCallback. setTitle and
 * setBtText override the texts afterwards.
 */
package com.quavetor.customer.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.quavetor.customer.base.R
import com.quavetor.customer.base.ext.setVisible

/**
 * 无网络或无数据统一展示
 */
class NotDataView(mContext: Context, private val attrs: AttributeSet?) : RelativeLayout(mContext, attrs) {

    /**
     * Read only inside the click listeners, at click time, so the callback may be set before or
     * after the type is applied. The isInitialized checks turn taps before any setOnClickCallback
     * call into no-ops.
     */
    private lateinit var callback: ClickCallback

    /**
     * Inflation must come first, because applyAttrs looks up the icon, tip and button views by id
     * in the inflated layout.
     */
    init {
        View.inflate(mContext, R.layout.layout_no_data, this)
        applyAttrs()
    }

    private fun applyAttrs() {
        // When the view is built in code without attributes, nothing is applied and the layout's
        // own defaults stay.
        if (null != attrs) {
            // The typed array is recycled at the end of this block, so every read from it has to
            // happen before that.
            val attributeSet = context.obtainStyledAttributes(attrs, R.styleable.NotDataView)
            val tipText = attributeSet.getString(R.styleable.NotDataView_tipsText)
            // A missing noDataType falls back to 0. Values with no branch, including 6 here, leave
            // the layout's default image and button state.
            when (attributeSet.getInt(R.styleable.NotDataView_noDataType, 0)) {
                0 -> findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_new_order)
                1 -> findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_suggest)
                2 -> findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_redpacket)
                3 -> {
                    // Branches 3, 4 and 5 share one shape: show the button, set its label, set the
                    // image and route clicks to callback.onClick2. Only the label and the image
                    // differ.
                    findViewById<TextView>(R.id.tv_add_operation).setVisible(true)
                    findViewById<TextView>(R.id.tv_add_operation).text = context.getString(R.string.add_new_address)
                    findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_new_address)
                    findViewById<TextView>(R.id.tv_add_operation).setOnClickListener { view ->
                        if (this::callback.isInitialized) {
                            callback.onClick2()
                        }
                    }
                }
                4 -> {
                    findViewById<TextView>(R.id.tv_add_operation).setVisible(true)
                    findViewById<TextView>(R.id.tv_add_operation).text = context.getString(R.string.add_new_bank_alipay)
                    findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_bank)
                    findViewById<TextView>(R.id.tv_add_operation).setOnClickListener { view ->
                        if (this::callback.isInitialized) {
                            callback.onClick2()
                        }
                    }
                }
                5 -> {
                    findViewById<TextView>(R.id.tv_add_operation).setVisible(true)
                    findViewById<TextView>(R.id.tv_add_operation).text = context.getString(R.string.do_refresh)
                    findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_new_unnetwork)
                    findViewById<TextView>(R.id.tv_add_operation).setOnClickListener { view ->
                        if (this::callback.isInitialized) {
                            callback.onClick2()
                        }
                    }
                }
                7 -> findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_gold)
                8 -> findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_red_envelope)
                9 -> findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_no_message)
            }
            // An absent or empty tipsText keeps the tip text that comes from the layout.
            if (!tipText.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_tips).text = tipText
            }
            attributeSet.recycle()
        }
    }

    /**
     * Changes only the label. The button's visibility is left untouched.
     */
    fun setBtText(text: String) {
        findViewById<TextView>(R.id.tv_add_operation).text = text
    }

    /**
     * Mirrors the branches of applyAttrs and adds type 6. Types without a button branch change
     * only the image, so a button shown by an earlier call keeps its visibility, label and
     * listener.
     */
    fun setNotaImage(noDataType: Int) {
        when (noDataType) {
            0 -> findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_new_order)
            1 -> findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_suggest)
            2 -> findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_redpacket)
            3 -> {
                findViewById<TextView>(R.id.tv_add_operation).setVisible(true)
                findViewById<TextView>(R.id.tv_add_operation).text = context.getString(R.string.add_new_address)
                findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_new_address)
                // Each call installs a new listener that replaces the previous one, so repeated
                // calls do not stack clicks.
                findViewById<TextView>(R.id.tv_add_operation).setOnClickListener { view ->
                    if (this::callback.isInitialized) {
                        callback.onClick2()
                    }
                }
            }
            4 -> {
                findViewById<TextView>(R.id.tv_add_operation).setVisible(true)
                findViewById<TextView>(R.id.tv_add_operation).text = context.getString(R.string.add_new_bank_alipay)
                findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_bank)
                findViewById<TextView>(R.id.tv_add_operation).setOnClickListener { view ->
                    if (this::callback.isInitialized) {
                        callback.onClick2()
                    }
                }
            }
            5 -> {
                findViewById<TextView>(R.id.tv_add_operation).setVisible(true)
                findViewById<TextView>(R.id.tv_add_operation).text = context.getString(R.string.do_refresh)
                findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_new_unnetwork)
                findViewById<TextView>(R.id.tv_add_operation).setOnClickListener { view ->
                    if (this::callback.isInitialized) {
                        callback.onClick2()
                    }
                }
            }
            6 -> {
                findViewById<TextView>(R.id.tv_add_operation).setVisible(true)
                findViewById<TextView>(R.id.tv_add_operation).text = context.getString(R.string.apply_open)
                findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_nodata_new_store)
                findViewById<TextView>(R.id.tv_add_operation).setOnClickListener { view ->
                    if (this::callback.isInitialized) {
                        callback.onClick2()
                    }
                }
            }
            7 -> findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_gold)
            8 -> findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_red_envelope)
            9 -> findViewById<ImageView>(R.id.iv_nodata_icon).setImageResource(R.mipmap.icon_no_data_no_message)
        }
    }

    fun setTitle(tips: String) {
        // Replaces any text that was set through tipsText in XML.
        findViewById<TextView>(R.id.tv_tips).text = tips
    }

    fun setOnClickCallback(callback: ClickCallback) {
        this.callback = callback
    }

    /**
     * Every button-bearing type reports through this one method, and the type that produced the
     * click is not passed along.
     */
    interface ClickCallback {
        fun onClick2()
    }

    companion object
}
