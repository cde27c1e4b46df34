/*
 * Builds a complaint for one order from the order number and type in the intent, one cause chosen
 * from tags, typed text and optional photos, then hands them to the presenter. The submit call
 * takes the photo variant only when the picture grid returns at least one path. Dagger injection
 * in initView supplies the presenter that the commit handler calls. The order fields can be
 * replaced later by a UserComplainOrderEvent received through RxBus. A successful result shows a
 * dialog whose callback closes the activity.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.ext.pinViewAboveKeyboardWithHeight
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.UserComplaintSuggestionBean
import com.quavetor.customer.usercenter.event.UserComplainOrderEvent
import com.quavetor.customer.usercenter.injection.component.DaggerUserCenterComponent
import com.quavetor.customer.usercenter.injection.module.UserCenterModule
import com.quavetor.customer.usercenter.presenter.ComplaintPresenter
import com.quavetor.customer.usercenter.presenter.view.IComplaintView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.activity_complaint.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class ComplaintActivity : BaseMvpActivity<IComplaintView, ComplaintPresenter>(), IComplaintView {

    /**
     * Cause labels from the complaint_condition array. Tag positions index into this list, and it
     * can only be set from inside the class.
     */
    var conditions: List<String>? = null
        private set
    /**
     * Holds the last tapped label, so only one cause is kept. It stays an empty string if no tag
     * is tapped, and that value is submitted.
     */
    private var selectedCause: String = ""
    /**
     * Set in initListener and overwritten by setOrderInfo. Reading them before initListener runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mOrderNo: String
    lateinit var mOrderType: String

    override fun getLayoutId(): Int {
        return R.layout.activity_complaint
    }

    override fun initView() {
        /** 注入式依赖 */
        DaggerUserCenterComponent.builder().activityComponent(activityComponent).userCenterModule(UserCenterModule()).build().inject(this)
    }

    @Suppress("DEPRECATION")
    override fun initListener() {
        // Both extras must be present, because the properties are non-null Strings.
        mOrderNo = intent.getStringExtra("orderNo")
        mOrderType = intent.getStringExtra("orderType")

        mOrderNoTv.text = mOrderNo

        mContentRl.pinViewAboveKeyboardWithHeight(mCommitBt)

        // With no order number, the row opens ComplainOrderActivity to choose one. Otherwise the
        // row takes no clicks.
        if(mOrderNo.isEmpty()){
            mRelatedOrderSdl.setOnClickListener { startActivity<ComplainOrderActivity>() }
        }else{
            // Order already given: hide the arrow and align the number to the right
            mRightIv.visibility = View.GONE
            // The cast needs the parent to be a RelativeLayout. Assigning the params back makes
            // the new rule and the 16dp right margin take effect.
            val lpr = mOrderNoTv.layoutParams as RelativeLayout.LayoutParams
            lpr.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            lpr.setMargins(0, 0, dip(16), 0)
            mOrderNoTv.layoutParams = lpr
        }

        conditions = resources.getStringArray(R.array.complaint_condition).toList()
        mTagFlowLayout.adapter = object : TagAdapter<String>(conditions) {
            override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                val itemView = View.inflate(this@ComplaintActivity, R.layout.item_complaint_label, null) as TextView
                itemView.text = s
                return itemView
            }
        }

        // Returning true consumes the tap. For example, position 2 stores the third label and
        // replaces any earlier choice.
        mTagFlowLayout.setOnTagClickListener { _, position, _ ->
            //返回true表示执行
            val selectedCause = conditions?.get(position)
            selectedCause?.let { setSelectedCause(it) }
            true
        }

        mCommitBt.setOnClickListener {
            handleCommitClick()
        }
    }

    private fun setSelectedCause(selectedCause: String) {
        this.selectedCause = selectedCause
    }


    /**
     * For example, no photos calls submitComplaint with four arguments, while two photos add the
     * two-path list.
     */
    private fun handleCommitClick() {
        val content = mContentEt.text.toString()
        val pathList = mPictureChooseGridView.getPicturePaths()
        if (pathList.isNullOrEmpty() || pathList.size <= 0) {
            presenter.submitComplaint(mOrderNo, mOrderType, selectedCause, content)
        } else {
            presenter.submitComplaintWithPhotos(mOrderNo, mOrderType, selectedCause, content, pathList)
        }
    }

    override fun showComplaintResult(result: UserComplaintSuggestionBean) {
        Log.d("1111", result.toString())
        DialogUtil.showSuccessDialog(this@ComplaintActivity,
                getString(R.string.operation_success),
                getString(R.string.complain_commit_success),
                getString(R.string.ok)) { finish() }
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

    override fun isRxBusEnabled() = true

    /**
     * Only the number, the type and the text change. The arrow and alignment set in initListener
     * stay as they were.
     */
    @Subscribe
    fun setOrderInfo(event: UserComplainOrderEvent) {
        mOrderNo = event.orderNo
        mOrderType = event.orderType
        mOrderNoTv.text = mOrderNo
    }
}
