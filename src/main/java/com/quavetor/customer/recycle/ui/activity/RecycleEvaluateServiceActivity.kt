/*
 * Collects two star ratings and a comment for a recycle order and sends them to the presenter when
 * commit is tapped. The rating listeners keep the latest scores as strings, and submitEvaluate
 * combines them with the trimmed comment and the order id read from the intent.
 */
package com.quavetor.customer.recycle.ui.activity

import com.hedgehog.ratingbar.RatingBar
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.base.utils.DialogUtil
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.event.RecycleOrderDetailRefreshEvent
import com.quavetor.customer.recycle.injection.component.DaggerRecycleComponent
import com.quavetor.customer.recycle.injection.module.RecycleModule
import com.quavetor.customer.recycle.presenter.RecycleEvaluateServicePresenter
import com.quavetor.customer.recycle.presenter.view.IRecycleEvaluateServiceView
import kotlinx.android.synthetic.main.activity_recycle_evaluate_service.*

class RecycleEvaluateServiceActivity :
    BaseMvpActivity<IRecycleEvaluateServiceView, RecycleEvaluateServicePresenter>(),
    IRecycleEvaluateServiceView {

  // These stay empty until the matching bar is moved, so an untouched rating is submitted as an
  // empty string; a moved bar stores Float.toString, so 4.0f becomes "4.0".
  private var speedScore = ""
  private var serviceScore = ""
  private lateinit var orderId: String

  override fun getLayoutId() = R.layout.activity_recycle_evaluate_service

  override fun initView() {
    DaggerRecycleComponent.builder().activityComponent(activityComponent)
        .recycleModule(RecycleModule())
        .build()
        .inject(this)
  }

  override fun initListener() {
    orderId = intent.getStringExtra("orderId")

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

    mCommitBt.setOnClickListener { submitEvaluate() }
  }

  private fun submitEvaluate() {
    // The comment is trimmed before sending, so a comment made only of spaces arrives as an empty
    // string.
    presenter.submitEvaluate(orderId, speedScore, serviceScore, mCommentEt.text.toString().trim())
  }

  override fun setEvaluateLoading(loading: Boolean) {
    // The loading flag is not read; each call shows the success dialog, whose confirm action posts
    // the order detail refresh event and then finishes this page.
    DialogUtil.showSuccessDialog(this, getString(R.string.evaluate_success),
        getString(R.string.thank_your_evaluate), getString(R.string.ok)) {
      RxBus.get().post(RecycleOrderDetailRefreshEvent())
      finish()
    }
  }
}
