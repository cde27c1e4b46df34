/*
 * Shows the detail of one work order and lets the user reply to it or close it. initListener reads
 * the order number from the "feedBack" extra and asks the presenter for the detail, and the
 * presenter answers through showSuggestionDetail. The reply button leads to setSuggestionLoading
 * and the finish button leads to setSuggestionReplying, and each of these asks for the detail
 * again. mWorkOrderNo is the key that every presenter call uses, and the presenter comes from the
 * Dagger injection in initView.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavetor.customer.base.ext.pinViewAboveKeyboardWithHeight
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserComplaintSuggestionDetailBean
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.ComplaintSuggestionDetailPresenter
import com.quavetor.customer.usercenter.presenter.view.IComplaintSuggestionDetailView
import com.quavetor.customer.usercenter.ui.adapter.ComplaintDetailAdapter
import kotlinx.android.synthetic.main.activity_complaint_detail.*

@Route(path = "/userCenterModule/userComplaint")
class ComplaintSuggestionDetailActivity : BaseMvpActivity<IComplaintSuggestionDetailView, ComplaintSuggestionDetailPresenter>(), IComplaintSuggestionDetailView {
    // Assigned in initListener from the intent extra; as a lateinit it throws if any presenter
    // call reads it before that assignment.
    private lateinit var mWorkOrderNo: String
    private lateinit var mAdapter: ComplaintDetailAdapter

    private fun showCloseWorkOrderAlertDialog() {

        // closeWorkOrder runs only from the confirm callback of this warning dialog.
        DialogUtil.showWaringDialog(this, getString(R.string.attention),
                getString(R.string.confirm_close_work_order),
                getString(R.string.confirm)) {
            presenter.closeWorkOrder(mWorkOrderNo)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complaint_detail
    }

    override fun initListener() {
        mReplyBt.setOnClickListener {
            // The trimmed text goes to the presenter unchecked, so an empty reply is passed on as
            // well.
            val content = mContentEt.text.toString().trim()
            presenter.replyToWorkOrder(mWorkOrderNo, content)

        }
        mFinishBt.setOnClickListener {
            showCloseWorkOrderAlertDialog()
        }

        mContentRl.pinViewAboveKeyboardWithHeight(mBottomLL)

        // Starts with an empty list; showSuggestionDetail swaps in the real items through
        // setNewData.
        mAdapter = ComplaintDetailAdapter(arrayListOf())

        mRecyclerView.setHasFixedSize(true)

        // The list itself does not scroll vertically
        mRecyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mRecyclerView.adapter = mAdapter
        // Read before the first load, because loadWorkOrderDetail below needs it.
        mWorkOrderNo = intent.getStringExtra("feedBack")
        presenter.loadWorkOrderDetail(mWorkOrderNo)
    }

    override fun initView() {
        DaggerUserCenterComponent
                .builder()
                .activityComponent(activityComponent)
                .userCenterModule(UserCenterModule())
                .build()
                .inject(this)
    }

    // The loading flag is not read: this confirms a reply, clears the input, and reloads so the
    // new reply shows in the list.
    override fun setSuggestionLoading(loading: Boolean) {
        ToastUtil.toast(this, getString(R.string.reply_success))
        mContentEt.setText("")
        presenter.loadWorkOrderDetail(mWorkOrderNo)
    }

    // Called after a close; the detail is reloaded only when the user taps OK in the success
    // dialog.
    override fun setSuggestionReplying(loading: Boolean) {

        DialogUtil.showSuccessDialog(this, getString(R.string.tips), getString(R.string.close_success), getString(R.string.ok)){
            presenter.loadWorkOrderDetail(mWorkOrderNo)
        }
    }

    override fun showSuggestionDetail(result: UserComplaintSuggestionDetailBean) {
        // Each label is the prefix string followed by typeText, so the title and the finish button
        // name the same order type.
        mTypeTextTv.text = (getString(R.string.my))+result.workOrder.typeText
        mFinishBt.text = (getString(R.string.finish))+result.workOrder.typeText
        mCreateTimeTv.text = result.workOrder.createtime
        mAdapter.setNewData(result.workOrderItem)
        // When canReply is false, both the bottom bar and the input field are hidden.
        mBottomLL.setVisible(result.workOrder.canReply)
        mContentEt.setVisible(result.workOrder.canReply)
    }
}
