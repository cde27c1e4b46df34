/*
 * Shows a complaint form for an order whose number, type and title come from the intent. The title
 * is shown as the heading and later sent in the cause argument. The user types feedback with a
 * live character count and may attach up to three photos. Empty text is refused with a toast.
 * Otherwise the presenter submits with or without photos, depending on whether the grid returns
 * any paths. On success, the dialog callback posts UserComplaintSucessEvent on RxBus and then
 * closes the screen.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserComplaintSuggestionBean
import com.quavetor.customer.usercenter.event.UserComplaintSucessEvent
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.ComplaintPresenter
import com.quavetor.customer.usercenter.presenter.view.IComplaintView
import kotlinx.android.synthetic.main.activity_complaint_page.*

@Suppress("DEPRECATION")
class ComplaintPageActivity:BaseMvpActivity<IComplaintView,ComplaintPresenter>(),IComplaintView{

    override fun getLayoutId(): Int =R.layout.activity_complaint_page


    // These start empty and are replaced from the intent extras in setupHeader, before any click
    // can read them.
    private var orderNo = ""
    private var orderType = ""
    private var orderTitle = ""


    override fun initView() {
        DaggerUserCenterComponent.builder().activityComponent(activityComponent).userCenterModule(UserCenterModule()).build().inject(this)
    }

    override fun initListener() {
        // setupHeader fills the order fields and views. initInjection only wires the clicks,
        // because injection happens in initView.
        setupHeader()
        initInjection()

    }

    private fun setupHeader() {
        StatusBarUtil.immersive(this@ComplaintPageActivity)
        StatusBarUtil.darkMode(this@ComplaintPageActivity)
        StatusBarUtil.setMargin(this, clHead)

        orderNo = intent.getStringExtra("orderNo")
        orderType = intent.getStringExtra("orderType")
        orderTitle = intent.getStringExtra("orderTitle")
        tvSelectCancel.text = orderTitle
        // Caps photo selection at three.
        mPictureChooseGridView.setMaxSelectCount(3)
        mPictureChooseGridView.setAllTextHint()

        etFeedback.addTextChangedListener(object : TextWatcher{
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // For example, 42 typed characters show "42/100". This is only a display, and the
                // length is not enforced here.
                tvEdTextNum.text = "${s?.length.toString()}/100"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }




    private fun initInjection() {

        submitCancelCause.setOnClickListener {
            val content = etFeedback.text.toString()
            val pathList = mPictureChooseGridView.getPicturePaths()
            when {
                // Only an exactly empty string is blocked. A single space passes and gets
                // submitted.
                content == "" -> ToastUtils.showShort("投诉内容不能为空~")
                // orderTitle fills the argument position where ComplaintActivity passes the
                // selected cause.
                !pathList.isNullOrEmpty() && pathList.size > 0 -> presenter.submitComplaintWithPhotos(orderNo, orderType, orderTitle, content, pathList)
                else -> presenter.submitComplaint(orderNo, orderType, orderTitle, content)
            }
        }
        imgBack.setOnClickListener {
            finish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Photos returned by the picture picker
        if (resultCode == Activity.RESULT_OK && requestCode == 233) {
            data?.let {
                val photos = it.getStringArrayListExtra("SELECTED_PHOTOS")
                mPictureChooseGridView.showPicturePaths(photos)
            }
        }
    }
    override fun showComplaintResult(result: UserComplaintSuggestionBean) {
        DialogUtil.showSuccessDialog(this@ComplaintPageActivity,
                getString(R.string.operation_success),
                getString(R.string.complain_commit_success),
                getString(R.string.ok)) {
            // Posted from the dialog callback, so subscribers hear of the success just before this
            // screen finishes.
            RxBus.get().post(UserComplaintSucessEvent())
            finish()
        }
    }

}
