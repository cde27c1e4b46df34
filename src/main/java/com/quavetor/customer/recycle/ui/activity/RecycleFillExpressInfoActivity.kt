/*
 * Lets the user choose an express company from a wheel picker and enter a tracking number for a
 * recycle order, then sends both to the presenter. The company list and order number come from the
 * intent, and the picker is built once from that list. The text view that shows the chosen company
 * is also the source of the submitted company name. A successful submit shows a dialog whose
 * button refreshes order details and closes the page.
 */
package com.quavetor.customer.recycle.ui.activity

import android.app.Dialog
import android.support.v4.content.ContextCompat

import cn.addapp.pickers.listeners.OnItemPickListener
import cn.addapp.pickers.picker.SinglePicker

import com.chiu.dialoglibrary.SimpleTipDialog
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.event.RecycleOrderDetailRefreshEvent
import com.quavetor.customer.recycle.injection.component.DaggerRecycleComponent
import com.quavetor.customer.recycle.injection.module.RecycleModule
import com.quavetor.customer.recycle.presenter.RecycleFillExpressInfoPresenter
import com.quavetor.customer.recycle.presenter.view.IRecycleFillExpressInfoView
import kotlinx.android.synthetic.main.activity_recycle_fill_express_info.*

class RecycleFillExpressInfoActivity :
    BaseMvpActivity<IRecycleFillExpressInfoView, RecycleFillExpressInfoPresenter>(),
    IRecycleFillExpressInfoView {

  private var orderNo = ""
  // This list comes straight from the intent extra and is null if the extra is missing.
  private var companyList: MutableList<String>? = null
  // This holds the index of the last picked company, so reopening the picker returns to that
  // choice; it starts at 0.
  private var selectedIndex = 0
  private var companyPicker: SinglePicker<String>? = null

  // This reads the label rather than the list, so before any pick it returns whatever text the
  // view shows first.
  private val expressCompany: String
    get() = mCompanyTv.text.toString()

  override fun getLayoutId() = R.layout.activity_recycle_fill_express_info

  override fun initView() {
    DaggerRecycleComponent.builder().activityComponent(activityComponent)
        .recycleModule(RecycleModule())
        .build()
        .inject(this)
  }

  override fun initListener() {
    orderNo = intent.getStringExtra("orderNo")
    companyList = intent.getStringArrayListExtra("expresscompany")
    initCompanyPicker()

    mCompanyTv.setOnClickListener { showCompanyPicker() }
    mCommitBt.setOnClickListener { submitExpressInfo() }
  }

  private fun initCompanyPicker() {
    companyPicker = SinglePicker<String>(this, companyList)
    companyPicker?.setCanLoop(false)
    companyPicker?.setLineVisible(true)
    companyPicker?.setTextSize(18)
    companyPicker?.setSelectedIndex(selectedIndex)
    companyPicker?.setWheelModeEnable(false)
    companyPicker?.setWeightEnable(true)
    companyPicker?.setItemWidth(200)
    companyPicker?.setWeightWidth(1f)
    companyPicker?.setSelectedTextColor(ContextCompat.getColor(this, R.color.common_text_color))
    companyPicker?.setUnSelectedTextColor(ContextCompat.getColor(this, R.color.common_tip_color))
    companyPicker?.setOnItemPickListener(object : OnItemPickListener<String> {
      override fun onItemPicked(index: Int, item: String) {
        selectedIndex = index
        // Choosing an item writes its name into the label and switches the label from the tip
        // colour to the normal text colour.
        mCompanyTv.text = item
        mCompanyTv.setTextColor(ContextCompat.getColor(this@RecycleFillExpressInfoActivity,
            R.color.common_text_color))
      }
    })
  }

  private fun showCompanyPicker() {
    companyPicker?.setSelectedIndex(selectedIndex)
    companyPicker?.show()
  }

  private fun submitExpressInfo() {
    // The tracking number is sent as typed, without trimming.
    presenter.submitExpressInfo(orderNo, expressCompany, mExpressNumTv.text.toString())
  }

  override fun setExpressInfoLoading(loading: Boolean) {
    val tipDialog = SimpleTipDialog(this).apply {
      setTitle(getString(R.string.commit_success))
      setContent(getString(R.string.wait_for_express))
      // Because the dialog cannot be cancelled, its button is the only way to close it, and that
      // button also posts the refresh event and finishes the page.
      setCancelable(false)
      setPosButton(getString(R.string.ok), object : SimpleTipDialog.onButtonClickListener {
        override fun onButtonClick(alert: Dialog) {
          alert.dismiss()
          RxBus.get().post(RecycleOrderDetailRefreshEvent())
          finish()
        }
      })
    }
    // A dialog shown on a finishing activity can fail with a bad window token, so it is only shown
    // while the page is still alive.
    if (!isFinishing) {
      tipDialog.show()
    }
  }
}
