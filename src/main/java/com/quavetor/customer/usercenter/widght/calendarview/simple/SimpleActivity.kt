/*
 * Lets the user pick a bookable day and time period from an OrderGeneralDataBean passed in the
 * intent, then posts the choice on RxBus and closes. initView must call setupViews before
 * setupDateRange, because setupDateRange fills the adapter that setupViews creates.
 * selectedDateIndex indexes validateTime and selectedPeriodIndex indexes that day's list. Each
 * bean's isSelecter flag mirrors selectedPeriodIndex so the adapter can highlight it.
 */
package com.quavetor.customer.usercenter.widght.calendarview.simple

import android.annotation.SuppressLint
import android.graphics.Color
import android.support.v7.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.CalendarView
import com.hwangjr.rxbus.RxBus
import com.quavetor.customer.base.data.bean.OrderGeneralDataBean
import com.quavetor.customer.base.data.bean.SelecterDateAndPeriodBean
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.StatusBarUtil
import com.quavetor.customer.base.utils.ToastUtil
import com.quavetor.customer.usercenter.R
import kotlinx.android.synthetic.main.activity_simple.*
import java.text.SimpleDateFormat
import java.util.Calendar

class SimpleActivity : BaseActivity(), CalendarView.OnCalendarSelectListener {

    private var periodAdapter: SimpleAdapter? = null
    private var orderData: OrderGeneralDataBean? = null
    /**
     * Toggled by flShing. It is true while the week strip is shown and the month pager and its
     * header are hidden.
     */
    private var expanded = false
    /**
     * Index into validateTime for the chosen day. It starts at 0, so the first available day's
     * periods are shown first.
     */
    private var selectedDateIndex = 0
    private var selectedPeriodIndex = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_simple
    }

    override fun initView() {
        // Null when the extra is missing, in which case setupDateRange returns early and the
        // calendar keeps its default range.
        orderData = intent.getSerializableExtra("datePeriodList") as OrderGeneralDataBean?
        setupViews()
        setupDateRange()
        initListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        StatusBarUtil.darkMode(this, Color.parseColor("#FD9868"), 1f)
        tvDateMiddle.text = "${calendarView.curYear}年${calendarView.curMonth}月"

        periodAdapter = SimpleAdapter()
        // Vertical scrolling is turned off so the three-column period grid never scrolls on its
        // own.
        val manager = object : GridLayoutManager(this@SimpleActivity, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.apply {
            layoutManager = manager
            adapter = periodAdapter
        }
    }

    private fun setupDateRange() {
        if (orderData == null) return

        // Limit the selectable range to the first and last available dates
        val datePeriodList = orderData!!.validateTime
        val startDateStr = datePeriodList?.get(0)?.date
        // Only the first and last entries bound the calendar range, so the list is treated as
        // ordered by date.
        val endDateStr = datePeriodList?.get(datePeriodList.size - 1)?.date

        val startDate = TimeUtils.string2Date(startDateStr, SimpleDateFormat("yyyy-MM-dd"))
        val endDate = TimeUtils.string2Date(endDateStr, SimpleDateFormat("yyyy-MM-dd"))
        val instance = Calendar.getInstance()

        try {
            instance.time = startDate
            val startYear = instance.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so 1 is added to match the one-based months used by
            // updateMonthLabels and compared in onCalendarSelect.
            val startMonth = instance.get(Calendar.MONTH) + 1
            val startDay = instance.get(Calendar.DATE)

            instance.time = endDate
            val endYear = instance.get(Calendar.YEAR)
            val endMonth = instance.get(Calendar.MONTH) + 1
            val endDay = instance.get(Calendar.DATE)

            calendarView.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay)

            periodAdapter?.setNewData(orderData?.validateTime?.get(selectedDateIndex)?.list)
            periodAdapter?.data?.get(selectedPeriodIndex)?.isSelecter = true
            periodAdapter?.notifyDataSetChanged()
            submitDate.setVisible(true)
            updateMonthLabels(startYear, startMonth)
        } catch (e: Exception) {
            ToastUtil.toast(this@SimpleActivity, "出错啦请重新进入页面~")
            submitDate.setVisible(false)
            finish()
        }

    }

    private fun initListeners() {
        imgBack.setOnClickListener {
            finish()
        }
        flShing.setOnClickListener {
            if (!expanded) {
                calendarView.monthViewPager.setVisible(false)
                calendarView.weekViewPager.setVisible(true)
                clDateHead.setVisible(false)
                imgShink.setImageResource(R.mipmap.icon_simple_expand)
                expanded = true
            } else {
                calendarView.monthViewPager.setVisible(true)
                calendarView.weekViewPager.setVisible(false)
                clDateHead.setVisible(true)
                imgShink.setImageResource(R.mipmap.icon_simple_shrink)
                expanded = false
            }
        }
        // Every flag is cleared before the tapped one is set, so exactly one period is highlighted
        // and selectedPeriodIndex points at it.
        periodAdapter?.setOnItemClickListener { _, _, position ->
            periodAdapter?.data?.forEach { it?.isSelecter = false }
            periodAdapter?.data?.get(position)?.isSelecter = true
            selectedPeriodIndex = position
            periodAdapter?.notifyDataSetChanged()
        }
        submitDate.setOnClickListener {
            // Sends the chosen day's date string and period text to RxBus subscribers as a
            // SelecterDateAndPeriodBean, then closes.
            RxBus.get().post(
                SelecterDateAndPeriodBean(
                    orderData!!.validateTime!![selectedDateIndex]!!.date!!,
                    orderData!!.validateTime!![selectedDateIndex]!!.list!![selectedPeriodIndex].period!!
                )
            )
            finish()
        }
        calendarView.setOnCalendarSelectListener(this)
    }

    override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
        ToastUtils.showShort("日期不可预约喔~请重新选择")
    }

    override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
        if (orderData == null) return

        orderData!!.validateTime?.let {
            // Each available day's date string is parsed and its year, month and day are compared
            // with the picked cell. A match updates selectedDateIndex and refreshes the period
            // grid; no match leaves the previous selection in place.
            it.forEachIndexed { index, validateTimeListBean ->
                val date = TimeUtils.string2Date(validateTimeListBean?.date, SimpleDateFormat("yyyy-MM-dd"))
                val instance = Calendar.getInstance()
                if (date != null) {
                    try {
                        instance.time = date
                        val year = instance.get(Calendar.YEAR)
                        val month = instance.get(Calendar.MONTH) + 1
                        val day = instance.get(Calendar.DATE)
                        if (calendar?.year == year && calendar.month == month && calendar.day == day) {
                            selectedDateIndex = index
                            resetSelectedPeriod()
                        }
                    } catch (e: Exception) {
                    }
                }

            }
        }
    }

    private fun resetSelectedPeriod() {
        // Each day change returns to the first period. All flags are cleared, then the first
        // period, if there is one, is marked before the adapter receives the new list.
        selectedPeriodIndex = 0
        val periodList = orderData?.validateTime?.get(selectedDateIndex)?.list
        periodList?.forEach {
            it.isSelecter = false
        }
        // A day with no periods shows an empty list and hides the submit button.
        periodList?.getOrNull(selectedPeriodIndex)?.isSelecter = true
        periodAdapter?.setNewData(periodList)
        submitDate.setVisible(periodList != null && periodList.isNotEmpty())
    }

    private fun updateMonthLabels(year: Int, month: Int) {
        // Labels the previous, current and next month, wrapping across years. For month 12 of year
        // Y the right label is month 1 of Y+1; for month 1 the left label is month 12 of Y-1.
        when (month) {
            12 -> {
                tvDateLeft.text = "${year}年${month - 1}月"
                tvDateMiddle.text = "${year}年${month}月"
                tvDateRight.text = "${year + 1}年${1}月"
            }
            1 -> {
                tvDateLeft.text = "${year - 1}年${12}月"
                tvDateMiddle.text = "${year}年${month}月"
                tvDateRight.text = "${year}年${month + 1}月"
            }
            else -> {
                tvDateLeft.text = "${year}年${month - 1}月"
                tvDateMiddle.text = "${year}年${month}月"
                tvDateRight.text = "${year}年${month + 1}月"
            }
        }
    }

}
