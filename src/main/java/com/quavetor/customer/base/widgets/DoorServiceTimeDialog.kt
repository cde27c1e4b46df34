/*
 * Lets the user pick an appointment date and a time slot from a SelectTimeBean in a
 * bottom-anchored dialog, and reports the choice through SelectTimeCallback. The constructor sets
 * the layout and window, then initViews wires the date list, the slot list and the confirm button
 * before filling them. Selection is kept in each item's check flag rather than in a separate
 * index. Tapping a date swaps the slot list for that date's entry in timeList, and confirm reads
 * whichever items are checked.
 */
package com.quavetor.customer.base.widgets

import android.app.Dialog
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.quavetor.customer.base.R
import com.quavetor.customer.base.data.bean.DateBean
import com.quavetor.customer.base.data.bean.SelectTimeBean
import com.quavetor.customer.base.data.bean.TimeItemBean
import com.quavetor.customer.fix.ui.adapter.ChooseDoorDateAdapter
import com.quavetor.customer.fix.ui.adapter.ChooseDoorTimeAdapter

class DoorServiceTimeDialog(context: Context,data:SelectTimeBean) : Dialog(context,R.style.FullDialog){

    lateinit var dateAdapter: ChooseDoorDateAdapter
    lateinit var timeAdapter: ChooseDoorTimeAdapter
    private val selectTimeBean=data
    /**
     * Optional; if it is never set, confirm only dismisses.
     */
    private var selectTimeCallback:SelectTimeCallback?=null
    /**
     * Index into timeList of the date whose slots are shown; it starts at 0 to match the first
     * date being checked at the start.
     */
    var selectedDateIndex=0
    /**
     * Holds one slot list per date, in the same order as the date adapter's items, so a date
     * position picks its slots directly.
     */
    lateinit var timeList:MutableList<List<TimeItemBean>>

    init {
        setContentView(R.layout.dialog_door_service_time)
        window.decorView.setPadding(0,0,0,0)
        val layoutParam = window.attributes
        layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParam.windowAnimations = R.style.BottomInAndOutStyle
        layoutParam.gravity = Gravity.BOTTOM
        initViews()
    }

    fun setSelectTimeCallback(callback:SelectTimeCallback){
        selectTimeCallback=callback
    }

    private fun initViews(){
        dateAdapter= ChooseDoorDateAdapter()
        timeAdapter=ChooseDoorTimeAdapter()
        findViewById<TextView>(R.id.tv_remark).text=selectTimeBean.appointmentRemarks
        val mChooseDateRcv= findViewById<RecyclerView>(R.id.mChooseDateRcv)
        mChooseDateRcv.setHasFixedSize(true)
        val itemAnimator=mChooseDateRcv.itemAnimator
//        解决局部刷新时的闪动
        itemAnimator.changeDuration=0
        mChooseDateRcv.layoutManager=LinearLayoutManager(mChooseDateRcv.context)
        mChooseDateRcv.adapter=dateAdapter
        dateAdapter.setOnItemClickListener { _, _, position ->
            dateAdapter.data.forEach { it.check=false }
            for (index in 0 until timeList.size) {
                if(index==selectedDateIndex){
                    break
                }
                timeList[index].forEach {  it.check=false}
            }
            selectedDateIndex=position
            // Only the tapped date stays checked, because every date was cleared just above.
            dateAdapter.data[position].check=true
            dateAdapter.notifyDataSetChanged()
            timeAdapter.setNewData(timeList[position])
        }


        val mChooseTimeRcv= findViewById<RecyclerView>(R.id.mChooseTimeRcv)
        mChooseTimeRcv.layoutManager=LinearLayoutManager(mChooseTimeRcv.context)
        mChooseTimeRcv.adapter=timeAdapter
        timeAdapter.setOnItemClickListener { _, _, position ->
            timeAdapter.data.forEach { it.check=false }
            // Gives single selection within the slot list that is shown now.
            timeAdapter.data[position].check=true
            timeAdapter.notifyDataSetChanged()
        }
        val mConfirmTv= findViewById<TextView>(R.id.mConfirmTv)
        mConfirmTv.setOnClickListener {
            if(selectTimeCallback!=null){
                var time=""
                var date=""
                var showText=""
                // If several dates are checked, the last one wins; if none is checked, date and
                // showText stay empty. showText joins two fields, so subDate A and weekStr B give
                // A(B).
                dateAdapter.data.forEach {
                    if(it.check){
                        date=it.date
                        showText="${it.subDate}(${it.weekStr})"}
                }
                // Only the slots of the date shown now are searched, so the period always comes
                // from that date's list.
                timeAdapter.data.forEach {
                    if(it.check){
                        time=it.period
                    }
                }
                selectTimeCallback!!.onSelectTime(date,time,showText)
            }
            dismiss()
        }

        val dayList= mutableListOf<DateBean>()
        timeList= mutableListOf()
        for(i in 0 until selectTimeBean.appointmentTimeList.size){
            // Only the first date starts checked, and the inner loop checks just its first slot.
            // For two dates with 3 and 2 slots, only slot 0 of date 0 is true. These flags are
            // written onto the bean's own slot objects.
            dayList.add(DateBean(selectTimeBean.appointmentTimeList[i].date,selectTimeBean.appointmentTimeList[i].weekStr,selectTimeBean.appointmentTimeList[i].subDate,if(i==0)true else false))
            for(j in 0 until selectTimeBean.appointmentTimeList[i].list.size){
                selectTimeBean.appointmentTimeList[i].list[j].check=i==0&&j==0
            }
            timeList.add(selectTimeBean.appointmentTimeList[i].list)
        }
        dateAdapter.setNewData(dayList)
        // An empty appointmentTimeList leaves the time list empty.
        timeAdapter.setNewData(timeList.firstOrNull())
    }

    interface SelectTimeCallback{
        fun onSelectTime(date:String,period:String,dateText:String)
    }
}
