/*
 * A vertical layout with a row of three equal-width tabs over one ListView, backed by one list of
 * City per level in levels. The caller loads a level with setProvinces, setCitys or setAreas,
 * which also opens it. A tap on a row names the shown tab after the city and reports it with
 * shownLevel, so the next level comes from the caller. A tap on another tab only notifies
 * onTabSelectedListener; the list moves only through showProvinces, showCities or showAreas.
 */
package com.quavetor.customer.base.widgets.addressselector

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.quavetor.customer.base.R

/**
 * Picks a province, then a city, then an area: a row of three tabs over one list. A tapped item
 * is reported with its level (0 province, 1 city, 2 area); a tapped tab is reported with its index.
 */
class AddressSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(addressSelector: AddressSelector, city: City, status: Int)
    }

    interface OnTabSelectedListener {
        fun onTabSelected(addressSelector: AddressSelector, tab: Tab)
        fun onTabUnselected(addressSelector: AddressSelector, tab: Tab)
    }

    inner class Tab(val index: Int, val textView: TextView)

    /**
     * Index 0 holds provinces, 1 cities and 2 areas; the list always shows levels[shownLevel].
     */
    private val levels = arrayOf(ArrayList<City>(), ArrayList<City>(), ArrayList<City>())
    private val tabs: List<Tab>
    private val listView = ListView(context)
    /**
     * The level whose names the list shows; row positions are read against it.
     */
    private var shownLevel = 0
    private var onItemClickListener: OnItemClickListener? = null
    private var onTabSelectedListener: OnTabSelectedListener? = null

    init {
        orientation = VERTICAL
        val tabRow = LinearLayout(context)
        tabs = (0..2).map { index ->
            val tab = Tab(index, TextView(context).apply {
                gravity = Gravity.CENTER
                // Raw pixels, not dp.
                setPadding(0, 24, 0, 24)
                setOnClickListener { selectTab(index) }
            })
            // Width 0 with weight 1 shares the row equally among the visible tabs; a GONE tab
            // takes no share.
            tabRow.addView(tab.textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            tab
        }
        addView(tabRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(listView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        listView.setOnItemClickListener { _, _, position, _ ->
            val city = levels[shownLevel][position]
            tabs[shownLevel].textView.text = city.cityName
            onItemClickListener?.onItemClick(this, city, shownLevel)
        }
        // At start only the province tab is visible.
        setCityStatus(View.VISIBLE, View.GONE, View.GONE)
        tabs[0].textView.setText(R.string.please_choose)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        onTabSelectedListener = listener
    }

    /**
     * Which of the three tabs show.
     */
    fun setCityStatus(province: Int, city: Int, area: Int) {
        tabs[0].textView.visibility = province
        tabs[1].textView.visibility = city
        tabs[2].textView.visibility = area
    }

    fun setProvinces(provinces: List<City>) = setLevel(0, provinces)

    fun setCitys(cities: List<City>) = setLevel(1, cities)

    fun setAreas(areas: List<City>) = setLevel(2, areas)

    fun showProvinces() = show(0)

    fun showCities() = show(1)

    fun showAreas() = show(2)

    private fun setLevel(level: Int, cities: List<City>) {
        levels[level].clear()
        levels[level].addAll(cities)
        // Tabs before the level keep their chosen names. The level's own tab asks again, and later
        // tabs are cleared and hidden. For example, setCitys sets tab 1 to please_choose, makes
        // tab 2 blank and gone, and leaves tab 0 with the province.
        for (index in level until tabs.size) {
            tabs[index].textView.text = if (index == level) context.getString(R.string.please_choose) else ""
            tabs[index].textView.visibility = if (index <= level) View.VISIBLE else View.GONE
        }
        show(level)
    }

    private fun show(level: Int) {
        shownLevel = level
        // The shown tab is red and the others dark grey.
        tabs.forEach { it.textView.setTextColor(if (it.index == level) Color.RED else Color.DKGRAY) }
        // The adapter gets a copy of the names, so a change to levels shows only after the next
        // show or setLevel.
        listView.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, levels[level].map { it.cityName })
    }

    private fun selectTab(index: Int) {
        // A tap on the tab already shown does nothing.
        if (index == shownLevel) return
        // The tab being left is reported before the new one; shownLevel is not changed here.
        onTabSelectedListener?.onTabUnselected(this, tabs[shownLevel])
        onTabSelectedListener?.onTabSelected(this, tabs[index])
    }
}
