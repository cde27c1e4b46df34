/*
 * Lets the user rate a finished repair order. The presenter loads the order's technician and tag
 * list, and this screen shows them, then collects two star ratings, one tag and a free-text
 * comment. The rating bar and tag callbacks only record values into fields, and nothing is sent
 * until the commit button hands every field plus rateType to the presenter. The presenter answers
 * through showOrderDetail and setEvaluateEnabled, and the latter posts FixOrderDetailRefreshEvent
 * on RxBus before closing, so listeners can reload the order detail. When rateType is 2, both the
 * back arrow and the system back key ask before the evaluation is abandoned.
 */
package com.quavetor.customer.fix.ui.activity

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chiu.dialoglibrary.SimpleTipDialog
import com.hedgehog.ratingbar.RatingBar
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.event.FixOrderDetailRefreshEvent
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.data.bean.FixOrderDetailBean
import com.quavetor.customer.fix.injection.component.DaggerFixComponent
import com.quavetor.customer.fix.injection.module.FixModule
import com.quavetor.customer.fix.presenter.FixEvaluateServicePresenter
import com.quavetor.customer.fix.presenter.view.IFixEvaluateServiceView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.activity_fix_evaluate_service.*

/**
 * 头部：维修头像，维修名字，维修工号，评价百分比
 * 评价标签展示，比如：服务非常好，修好非常快，价格非常实惠
 */
class FixEvaluateServiceActivity : BaseMvpActivity<IFixEvaluateServiceView, FixEvaluateServicePresenter>(), IFixEvaluateServiceView {

    // Assigned in showOrderDetail before the adapter is set, and read by position in the tag click
    // listener, so it is always filled before a tag can be tapped.
    private lateinit var mTagList: List<String>
    private lateinit var mOrderNo: String

    // The scores and the tag are kept as strings and start empty, so a rating bar the user never
    // touches, or no tapped tag, is submitted as an empty string.
    private var selectedTag = ""
    private var speedScore = ""
    private var serviceScore = ""
    // 为 2 时返回前需确认放弃评价
    private var rateType = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_fix_evaluate_service
    }

    // Reads the order number and rate type from the intent, then asks the presenter for the order
    // detail; the rating listeners store the float as text, so four stars becomes "4.0".
    override fun initListener() {
        mOrderNo = intent.getStringExtra("orderNo")
        rateType = intent.getIntExtra("intent_rate_type", 0)
        presenter.loadOrderDetail(mOrderNo, true)
        mSpeedRb.setOnRatingChangeListener(object : RatingBar.OnRatingChangeListener {
            override fun onRatingChange(ratingCount: Float) {
                speedScore = ratingCount.toString()
            }
        })
        mServiceRb.setOnRatingChangeListener(object : RatingBar.OnRatingChangeListener {
            override fun onRatingChange(ratingCount: Float) {
                serviceScore = ratingCount.toString()
            }
        })
        // initInjection is what submits the evaluation, using the values collected so far.
        mCommitBt.setOnClickListener {
            initInjection()
        }
        mBackIv.setOnClickListener {
           // The continue button gets no listener, so nothing on that path finishes the activity;
           // only the give-up button calls finish().
           if (rateType == 2) {
               val tipDialog = SimpleTipDialog(this@FixEvaluateServiceActivity)
               tipDialog.setTitle(getString(R.string.tips))
               tipDialog.setContent(getString(R.string.ensure_giveup_evaluate))
               tipDialog.setPosButton(getString(R.string.continue_input), null)
               tipDialog.setNavButton(getString(R.string.giveup_input)) {
                   dialog -> finish()
               }
               // The dialog is skipped once the activity is already finishing, so it is not shown
               // over a closing window.
               if (!this.isFinishing) {
                   tipDialog.show()
               }
           } else {
               finish()
           }
        }
    }

    // Builds the fix component and injects this activity; the presenter calls in initListener and
    // on submit rely on this injection having happened first.
    override fun initView() {
        DaggerFixComponent.builder()
                .activityComponent(activityComponent)
                .fixModule(FixModule())
                .build()
                .inject(this)
    }

    // isSuccess is never checked, so any call shows the success dialog, and confirming it posts
    // the refresh event and closes this screen.
    override fun setEvaluateEnabled(isSuccess: Boolean) {
        DialogUtil.showSuccessDialog(this, getString(R.string.evaluate_success), getString(R.string.thank_your_evaluate), getString(R.string.ok)) {
            RxBus.get().post(FixOrderDetailRefreshEvent())
            this@FixEvaluateServiceActivity.finish()
        }
    }

    private fun initInjection() {
        presenter.submitEvaluate(mOrderNo, speedScore, serviceScore, selectedTag, mCommentEt.text.toString().trim(), rateType)
    }

    // Mirrors the back arrow; super.onBackPressed() is not called, so each path ends either in
    // finish() or in the confirmation dialog.
    override fun onBackPressed() {
        if (rateType == 2) {
            val tipDialog = SimpleTipDialog(this@FixEvaluateServiceActivity)
            tipDialog.setTitle(getString(R.string.tips))
            tipDialog.setContent(getString(R.string.ensure_giveup_evaluate))
            tipDialog.setPosButton(getString(R.string.continue_input), null)
            tipDialog.setNavButton(getString(R.string.giveup_input)) {
                dialog ->
                finish()
            }
            if (!this.isFinishing) {
                tipDialog.show()
            }
        } else {
            finish()
        }
    }

    // Fills the header from technicianInfo and loads the portrait with Glide into mWorkIconTv,
    // then binds tagList to the flow layout with one inflated TextView per tag.
    override fun showOrderDetail(result: FixOrderDetailBean) {
        mWorkNameTv.text = result.technicianInfo.technicianname
        mOrderNumTv.text = result.technicianInfo.technicianno
        mRateTv.text = result.technicianInfo.likesRatio
        Glide.with(this)
                .load(result.technicianInfo.portraiturl)
                .into(mWorkIconTv)
        mTagList = result.tagList
        mTagFlowLayout.setAdapter(object : TagAdapter<String>(mTagList) {
            override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                val tvItem = View.inflate(this@FixEvaluateServiceActivity, R.layout.item_fix_evalaute_service_label, null) as TextView
                tvItem.text = s
                return tvItem
            }
        })
        // Each tap overwrites selectedTag with the tapped tag, so only the last tapped tag is
        // submitted.
        mTagFlowLayout.setOnTagClickListener { view, position, parent ->
            selectedTag = mTagList[position]
            true
        }
    }
}
