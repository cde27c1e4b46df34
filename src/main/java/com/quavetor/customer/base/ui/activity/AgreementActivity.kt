/*
 * A web view page whose title comes from the webview_title_text intent extra, or is blank when
 * that extra is absent.
 */
package com.quavetor.customer.base.ui.activity

class AgreementActivity : BaseWebViewActivity() {

    override fun initData() {
    }

    override fun getPageTitle() = if(intent.hasExtra("webview_title_text")) intent.getStringExtra("webview_title_text") else ""
}
