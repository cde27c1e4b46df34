/*
 * Shows a fixed menu of complaint reasons for the order named by the "orderNo" and "orderType"
 * extras. initView fills a ComplaintTitleAdapter with three rows of types 0, 1 and 2, and each row
 * carries the same three groups of reason strings. The screen closes on the back arrow or when a
 * UserComplaintSucessEvent arrives through the RxBus subscriber.
 */
package com.quavetor.customer.usercenter.ui.activity

import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hwangjr.rxbus.annotation.Subscribe
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.usercenter.R
import com.quavetor.customer.usercenter.data.bean.ComplaintTitleBean
import com.quavetor.customer.usercenter.data.bean.ComplaintTitleMultiBean
import com.quavetor.customer.usercenter.event.UserComplaintSucessEvent
import com.quavetor.customer.usercenter.ui.adapter.ComplaintTitleAdapter
import kotlinx.android.synthetic.main.activity_complaint_title.*

@Route(path = "/userCenterModule/complaint")
class ComplaintTitleActivity : BaseActivity() {

    private var orderNo = ""
    private var orderType = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_complaint_title
    }

    override fun initView() {
        StatusBarUtil.immersive(this)
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setMargin(this, clHead)
        // Both extras must be read before the adapter is built, because it takes them as
        // constructor arguments.
        orderNo = intent.getStringExtra("orderNo")
        orderType = intent.getStringExtra("orderType")
        val list = mutableListOf<ComplaintTitleMultiBean>()
        // Built over an empty list; setNewData later replaces that list with the three rows.
        val adapter = ComplaintTitleAdapter(list, orderNo, orderType)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        val list1 = ArrayList<String>()
        list1.apply {
            add("服务态度差")
            add("未按预定时间上门")
            add("未穿着工服丶佩戴工牌")
            add("未明确说明故障")
            add("未进行维修录像")
        }
        val list2 = ArrayList<String>()
        list2.apply {
            add("配件质量差")
            add("未使用示例品牌官方配件")
            add("配件已使用")
        }
        val list3 = ArrayList<String>()
        list3.apply {
            add("工程师私下交易")
            add("其他")
        }
        val list4 = mutableListOf<ComplaintTitleMultiBean>()
        // The three entries differ only in their type number and share the same three list
        // objects, so a change to one of those lists shows up in every row.
        list4.add(ComplaintTitleMultiBean(0, ComplaintTitleBean(list1, list2, list3)))
        list4.add(ComplaintTitleMultiBean(1, ComplaintTitleBean(list1, list2, list3)))
        list4.add(ComplaintTitleMultiBean(2, ComplaintTitleBean(list1, list2, list3)))
        adapter.setNewData(list4)
        imgBack.setOnClickListener {
            finish()
        }
    }

    @Subscribe
    fun complaintSucessEvent(event: UserComplaintSucessEvent) {
        // A successful complaint, posted elsewhere, closes this menu too.
        finish()
    }

    fun isImmersiveStatusBar(): Boolean {
        return true
    }
}
