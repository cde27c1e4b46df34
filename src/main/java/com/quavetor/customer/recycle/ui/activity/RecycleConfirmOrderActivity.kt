/*
 * Confirms a recycle order before it is submitted. The phones come from one item passed as JSON in
 * the intent or, when that extra is missing or empty, from the cart JSON stored under "recyclecar"
 * in SPUtils. They fill the estimate holder, and their summed countedPrice becomes the way
 * holder's price. Store addresses loaded by the presenter feed the way holder, and a
 * RecycleWayInfoBean arriving over RxBus sets selectedWay and the info panel. On a successful
 * submit, the token and phone number are saved, the cart is cleared if it was used, completion
 * events are posted and the success screen opens.
 */
package com.quavetor.customer.recycle.ui.activity

import com.dd.ShadowLayout
import com.devspark.robototextview.widget.RobotoTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.event.UserCenterRefreshEvent
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseMvpActivity
import com.quavetor.customer.recycle.R
import com.quavetor.customer.recycle.data.bean.RecyclePhoneInfoBean
import com.quavetor.customer.recycle.data.bean.RecyclePlaceOrderResultBean
import com.quavetor.customer.recycle.data.bean.RecycleStoreAddressBean
import com.quavetor.customer.recycle.event.RecyclePlaceOrderCompleteEvent
import com.quavetor.customer.recycle.event.RecycleWayInfoBean
import com.quavetor.customer.recycle.injection.component.DaggerRecycleComponent
import com.quavetor.customer.recycle.injection.module.RecycleModule
import com.quavetor.customer.recycle.presenter.RecycleConfirmOrderPresenter
import com.quavetor.customer.recycle.presenter.view.IRecycleConfirmOrderView
import com.quavetor.customer.recycle.ui.holder.RecycleEstimatInfoHolder
import com.quavetor.customer.recycle.ui.holder.RecycleWayHolder
import com.quavetor.purchase.util.SPUtils
import kotlinx.android.synthetic.main.activity_recycle_order_confirm.*
import org.jetbrains.anko.startActivity

class RecycleConfirmOrderActivity : BaseMvpActivity<IRecycleConfirmOrderView, RecycleConfirmOrderPresenter>(), IRecycleConfirmOrderView {

    /**
     * Stays null until a way event arrives, and initInjection refuses to submit while it is null.
     */
    var selectedWay: RecycleWayInfoBean? = null
    /**
     * The holders are built lazily, on first use inside initListener, once the activity has a
     * context.
     */
    private val mRecycleWayHolder by lazy { RecycleWayHolder(this) }
    private val mRecycleEstimatInfoHolder by lazy { RecycleEstimatInfoHolder(this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_recycle_order_confirm
    }

    /**
     * An empty value means the cart flow. Otherwise it holds the JSON of the single phone.
     */
    private var recycleItemData: String = ""
    override fun initListener() {
        mRecycleWayFl.addView(mRecycleWayHolder.view)
        mEstimateAccountInfoFl.addView(mRecycleEstimatInfoHolder.view)
        recycleItemData = intent.getStringExtra("recycleitemdata") ?: ""
        if (recycleItemData.isNullOrEmpty()) {
            val json = SPUtils.getString(this, "recyclecar", "") as String
            // The TypeToken lets Gson keep the list's element type when parsing.
            val phoneInfos = Gson().fromJson<List<RecyclePhoneInfoBean>>(json, object : TypeToken<List<RecyclePhoneInfoBean>>() {}.type)
            mRecycleEstimatInfoHolder.setData(phoneInfos)
            // For example, cart prices of 100 and 250.5 give the way holder a price of 350.5.
            var totalPrice = 0.0
            for (phoneinfo in phoneInfos) {
                totalPrice += phoneinfo.countedPrice.toDouble()
            }
            mRecycleWayHolder.price = totalPrice
        } else {
            val phoneInfos = ArrayList<RecyclePhoneInfoBean>()
            val item = Gson().fromJson<RecyclePhoneInfoBean>(recycleItemData, RecyclePhoneInfoBean::class.java)
            phoneInfos.add(item)
            mRecycleEstimatInfoHolder.setData(phoneInfos)
            // In the single-item flow, the price is just that item's countedPrice.
            mRecycleWayHolder.price = item.countedPrice.toDouble()
        }

        mCommitBt.setOnClickListener {
            // Pressing the commit button submits the order through initInjection.
            initInjection()
        }
        presenter.loadExperienceStores()
    }

    override fun initView() {
        DaggerRecycleComponent.builder().activityComponent(activityComponent)
                .recycleModule(RecycleModule())
                .build()
                .inject(this)
    }

    /**
     * The recycle way chosen so far, so that the way screen shows it again.
     */
    fun getRecycleItemData() = selectedWay

    /**
     * Shows a tip when no way has been chosen. Otherwise it submits with the stored cart JSON, or
     * wraps the single item in a one-element list, so the presenter gets a JSON list in both
     * flows.
     */
    fun initInjection() {
        if (selectedWay == null) {
            showTip(getString(R.string.please_input_recycle_info))
        } else {
            if (recycleItemData.isNullOrEmpty()) {
                val json = SPUtils.getString(this, "recyclecar", "") as String
                presenter.submitOrder(selectedWay!!, json)
            } else {
                val phoneInfos = ArrayList<RecyclePhoneInfoBean>()
                val item = Gson().fromJson<RecyclePhoneInfoBean>(recycleItemData, RecyclePhoneInfoBean::class.java)
                phoneInfos.add(item)
                val json = Gson().toJson(phoneInfos)
                presenter.submitOrder(selectedWay!!, json)
            }

        }
    }

    @Subscribe
    fun close(event: RecyclePlaceOrderCompleteEvent) {
        finish()
    }

    override fun isRxBusEnabled(): Boolean {
        return true
    }

    override fun showPlaceOrderResult(result: RecyclePlaceOrderResultBean) {
        // The phone number is saved only when a way has been chosen.
        selectedWay?.let {
            SPUtils.putString(this, "phone", it.customernum)
        }
        SPUtils.putString(this, "token", result.token)

        // Only the cart flow empties the stored cart. A single-item order leaves the cart as it
        // was.
        if (recycleItemData.isNullOrEmpty()) {
            SPUtils.putString(this, "recyclecar", "")
        }

        RxBus.get().post(UserCenterRefreshEvent())
        // Screens subscribed to this event close on it, including this one and the phone info
        // page.
        RxBus.get().post(RecyclePlaceOrderCompleteEvent())
        startActivity<RecyclePlaceOrderSuccessActivity>("RecyclePlaceOrderResult" to result)
        finish()
    }

    override fun showStoreAddresses(result: List<RecycleStoreAddressBean>) {
        mRecycleWayHolder.setData(result)
    }

    @Subscribe
    fun setRecycleInfo(recycleWayInfoBean: RecycleWayInfoBean) {
        selectedWay = recycleWayInfoBean
        mRecycleWayHolder.setWayInfo(recycleWayInfoBean)
        // Way 1 hides the info panel, 2 shows the mail info text, and 3 shows the chosen store's
        // address. Any other value, or null, changes only the way holder.
        when (selectedWay?.way?.toInt()) {
        //预约上门 1
            1 -> findViewById<ShadowLayout>(R.id.mMailSDl).setVisible(false)

        //邮寄 2
            2 -> {
                findViewById<ShadowLayout>(R.id.mMailSDl).setVisible(true)
                findViewById<RobotoTextView>(R.id.tv_info_title).text = getString(R.string.main_info)
                findViewById<RobotoTextView>(R.id.tv_info_content).text = getString(R.string.main_info_tip)
            }
        //到店  3
            3 -> {
                findViewById<ShadowLayout>(R.id.mMailSDl).setVisible(true)
                findViewById<RobotoTextView>(R.id.tv_info_title).text = getString(R.string.store_info)
                val storelist = mRecycleWayHolder.mData
                // The loop has no break, so if several stores match, the last one's address is
                // shown. If none matches, the content text keeps its earlier value.
                for (i in storelist.indices)
                    if (storelist[i].store_id == selectedWay?.store?.toInt()) {
                        val store = storelist[i]
                        // The address is made by joining province, city, district and address with
                        // no separators.
                        findViewById<RobotoTextView>(R.id.tv_info_content).text = store.province + store.city + store.district + store.address
                    }
            }
        }
    }

}
