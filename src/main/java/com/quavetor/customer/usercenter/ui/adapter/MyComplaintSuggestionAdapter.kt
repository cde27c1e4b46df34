/*
 * Lists the user's complaints and suggestions, showing the type text with the creation time, then
 * the title, content and status. Tapping the check-reply text opens the detail screen for that
 * row.
 */
package com.quavetor.customer.usercenter.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserComplaintSuggestionBean
import com.quavetor.customer.usercenter.ui.activity.ComplaintSuggestionDetailActivity
import org.jetbrains.anko.startActivity

class MyComplaintSuggestionAdapter(list:MutableList<UserComplaintSuggestionBean>?)
    :BaseQuickAdapter<UserComplaintSuggestionBean,BaseViewHolder>(R.layout.item_my_complaint_suggestion,list){
    override fun convert(helper: BaseViewHolder, item: UserComplaintSuggestionBean) {
        helper
                .setText(R.id.mTimeTv,"我的${item.typeText} ${item.createTime}")
                .setText(R.id.mTitleTv,item.workOrderTitle)
                .setText(R.id.mContentTv,item.content)
                .setText(R.id.mStatusTv,item.statusText)
        helper.addOnClickListener(R.id.mCheckReplyTv)
        helper.getView<TextView>(R.id.mCheckReplyTv).setOnClickListener{
            // The work order number is passed under the key "feedBack", and the detail screen must
            // read it under that same key.
            mContext.startActivity<ComplaintSuggestionDetailActivity>("feedBack" to item.workOrderNo)
        }

    }
}
