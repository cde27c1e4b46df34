/*
 * Shows a centred, non-cancellable after-sale agreement dialog with three-part coloured body text,
 * a tappable agreement link and two buttons. onCreate sets the layout and then calls setupWindow,
 * which sizes the window and then wires the text, the buttons and a three-second timer. Every one
 * of those steps looks views up in the inflated layout, so they must run after setContentView.
 * show() starts the timer, which keeps the agree button disabled and counting down until it
 * finishes. Opening the agreement page and agreeing both dismiss the dialog, but only agreeing
 * saves the afterSaleAgreement flag.
 */
package com.quavetor.customer.base.widgets

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.quavetor.customer.base.R
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.purchase.util.SPUtils

import org.jetbrains.anko.startActivity

class AfterSaleAgreementDialog(context: Context): Dialog(context,R.style.FullDialog) {

    /**
     * Built in createCountDownTimer during onCreate; Dialog.show() runs onCreate on first show
     * before returning, so the timer is set by the time show() starts it.
     */
    private var countDownTimer:CountDownTimer?=null

    private fun setupContentText(){
        val s1=context?.resources?.getString(R.string.after_sale_content1)
        val s2=context?.resources?.getString(R.string.after_sale_content2)
        val s3=context?.resources?.getString(R.string.after_sale_content3)
        val message=SpannableStringBuilder()
        message.append("$s1$s2$s3")
        val grayColor= ForegroundColorSpan(Color.parseColor("#545557"))
        val blackColor= ForegroundColorSpan(Color.parseColor("#303133"))
        val graySecondColor= ForegroundColorSpan(Color.parseColor("#545557"))
        // Span bounds come from the running lengths of the three parts: with s1, s2 and s3 of 4, 6
        // and 3 characters, the spans cover 0 to 4, 4 to 10 and 10 to 13.
        message.setSpan(grayColor,0,s1!!.length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        message.setSpan(blackColor,s1.length,"$s1$s2".length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        message.setSpan(graySecondColor,"$s1$s2".length,"$s1$s2$s3".length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        findViewById<TextView>(R.id.tvContent).text=message


        val agreementSpannableStringBuilder=SpannableStringBuilder()
        agreementSpannableStringBuilder.append("查看完整版《维修服务协议》")
        val agreementBlackColor= ForegroundColorSpan(Color.parseColor("#303133"))
        val agreementGrayColor= ForegroundColorSpan(Color.parseColor("#19D3C5"))
        agreementSpannableStringBuilder.setSpan(agreementBlackColor,0,"查看完整版".length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        agreementSpannableStringBuilder.setSpan(agreementGrayColor,"查看完整版".length,"查看完整版《维修服务协议》".length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // The clickable span covers the same range as the second colour span, which is the text
        // after the 查看完整版 prefix; overriding updateDrawState turns off the default underline.
        agreementSpannableStringBuilder.setSpan(object :ClickableSpan(){
            override fun updateDrawState(ds: TextPaint?) {
                ds?.isUnderlineText=false
            }
            override fun onClick(widget: View?) {
                context?.startActivity<AgreementActivity>("url" to BaseConstants.phoneNumber,"hearder_type" to 1)
            }
        },"查看完整版".length,"查看完整版《维修服务协议》".length,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        findViewById<TextView>(R.id.tvAgreement).text=agreementSpannableStringBuilder
        // LinkMovementMethod routes taps to the ClickableSpan; without it the link text does not
        // respond.
        findViewById<TextView>(R.id.tvAgreement).movementMethod=LinkMovementMethod.getInstance()
    }

    private fun setupButtons(){
        findViewById<TextView>(R.id.tvBrowseAgreement).setOnClickListener {
            context?.startActivity<AgreementActivity>("url" to BaseConstants.phoneNumber,"hearder_type" to 1)
            dismiss()
        }
        findViewById<TextView>(R.id.tvAgreeAgreement).setOnClickListener {
            // Stores 1 under afterSaleAgreement through SPUtils; the browse button dismisses
            // without writing it.
            SPUtils.put(context,"afterSaleAgreement",1)
            dismiss()
        }
    }

    private fun createCountDownTimer(){
        countDownTimer=object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                findViewById<TextView>(R.id.tvAgreeAgreement).text="同意"
                findViewById<TextView>(R.id.tvAgreeAgreement).isEnabled=true
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division gives whole seconds left, so 2400 ms shows 同意(2); the button is
                // disabled on every tick and enabled again only in onFinish.
                findViewById<TextView>(R.id.tvAgreeAgreement).text="同意(${millisUntilFinished/1000})"
                findViewById<TextView>(R.id.tvAgreeAgreement).isEnabled=false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelling off, back presses and outside taps do not close the dialog, so the two
        // buttons are the only way out.
        setCancelable(false)
        setContentView(R.layout.dialog_after_sale_agreement)
        setupWindow()
    }

    @SuppressLint("SetTextI18n")
    private fun setupWindow(){
        val layoutParams=window!!.attributes
        layoutParams.width=ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity=Gravity.CENTER
        window!!.decorView.setPadding(0,0,0,0)
        window!!.attributes=layoutParams
        setupContentText()
        setupButtons()
        createCountDownTimer()
    }

    override fun show() {
        super.show()
        // The countdown begins only once the dialog is being shown, so the three seconds run while
        // the user can see it.
        countDownTimer?.start()
    }
}
