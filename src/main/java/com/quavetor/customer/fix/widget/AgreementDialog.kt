/*
 * Shows a non-cancelable, full-width consent dialog. Its body text has two tappable spans, and
 * each opens AgreementActivity. Agreeing stores the had_show_agreement_dialog preference flag as
 * true and closes the dialog. Declining swaps in AgreementNextDialog, whose button reopens a new
 * AgreementDialog, so the two alternate until the user agrees. onCreate sets the content view
 * before initViews and initClickListeners, because both read views from that layout.
 */
package com.quavetor.customer.fix.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.quavetor.customer.base.common.BaseConstants
import com.quavetor.customer.base.ui.activity.AgreementActivity
import com.quavetor.customer.fix.R
import com.quavetor.purchase.util.SPUtils
import kotlinx.android.synthetic.main.dialog_agreement.*
import org.jetbrains.anko.startActivity

class AgreementDialog(context: Context):Dialog(context,R.style.FullDialog){


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps are ignored, so the two buttons are the only way out.
        setCancelable(false)
        setContentView(R.layout.dialog_agreement)
        initViews()
        initClickListeners()

    }

    private fun initClickListeners() {

        mDisAgreeTv.setOnClickListener {
            AgreementNextDialog(context).show()
            dismiss()
        }

        mAgreeTv.setOnClickListener {
            // Nothing is written on decline, so this flag is only ever stored as true here.
            SPUtils.put(context,"had_show_agreement_dialog",true)
            dismiss()
        }
    }

    private fun initViews() {
        val lp = window!!.attributes
        lp.width=WindowManager.LayoutParams.MATCH_PARENT
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity=Gravity.CENTER
        window!!.decorView.setPadding(0,0,0,0)
        window!!.attributes=lp
        val content="      欢迎使用乐帮家App！在您使用时，需要连接数据网络或者WLAN网络，产生的流量费用请咨询当地运营商。乐帮家非常重视您的隐私保护和个人信息保护。在您使用乐帮家App服务前，请认真阅读《服务协议》、《隐私政策》全部条款，请您同意并接受条款后再开始使用我们的服务。"

        // The span bounds below are fixed character offsets into content, counting its leading
        // spaces. Editing the text before or inside the linked titles shifts them, and the links
        // no longer cover the titles.
        val mSpannableString=SpannableString(content)
        // 《服务协议》、
        mSpannableString.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {
                context.startActivity<AgreementActivity>("url" to BaseConstants.accountId,"hearder_type" to 1)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Each span recolors its text and drops the default underline whenever the span is
                // drawn.
                ds.color=context.resources.getColor(R.color.common_blue_stroke_color)
                ds.isUnderlineText=false
            }
        },96,103,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // 《隐私政策》
        mSpannableString.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {
                context.startActivity<AgreementActivity>("url" to BaseConstants.phoneNumber,"hearder_type" to 1)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color=context.resources.getColor(R.color.common_blue_stroke_color)
                ds.isUnderlineText=false
            }
        },103,109,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod routes taps to the ClickableSpan onClick methods; without it the
        // spans only draw.
        mContentTv.movementMethod= LinkMovementMethod.getInstance()
        mContentTv.text=mSpannableString

    }

}
