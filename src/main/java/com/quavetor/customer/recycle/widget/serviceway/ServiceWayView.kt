/*
 * A compound view that inflates its layout into itself and keeps a title and content pair in step
 * with a radio group. Before any change, the text is set to the same pair as the mIndoorRt branch.
 * Each later check change swaps in the pair for the chosen button and then reports the change to
 * Sensors analytics.
 */
package com.quavetor.customer.recycle.widget.serviceway

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.recycle.R

class ServiceWayView(mContext: Context, attrs: AttributeSet?) : RelativeLayout(mContext, attrs) {

    init {
        // This must run before setupContent, because the children it looks up only exist after
        // inflation.
        View.inflate(mContext, R.layout.view_service_way, this)
        setupContent()
    }

    private fun setupContent() {
        // Sets the starting text to the mIndoorRt pair, so the display has content before the
        // listener first fires.
        findViewById<TextView>(R.id.mTitleTv).text = BaseApplication.context.getString(R.string.come_recycle)
        findViewById<TextView>(R.id.mContentTv).text = BaseApplication.context.getString(R.string.tips_go_door_recycle)

        // RadioGroup passes -1 when the check is cleared. No branch matches that value, so the
        // text stays as it was, and the change is still tracked.
        findViewById<RadioGroup>(R.id.mRadioGroup).setOnCheckedChangeListener { group, checkedId ->
            if(checkedId == R.id.mIndoorRt){
                findViewById<TextView>(R.id.mTitleTv).text = BaseApplication.context.getString(R.string.come_recycle)
                findViewById<TextView>(R.id.mContentTv).text = BaseApplication.context.getString(R.string.tips_go_door_recycle)
            }else if(checkedId == R.id.mComeRecycleRt){
                findViewById<TextView>(R.id.mTitleTv).text = BaseApplication.context.getString(R.string.come_door_recycle)
                findViewById<TextView>(R.id.mContentTv).text = BaseApplication.context.getString(R.string.tips_come_recycle)
            }else if(checkedId == R.id.mSendRecycleRt){
                findViewById<TextView>(R.id.mTitleTv).text = BaseApplication.context.getString(R.string.send_recycle)
                findViewById<TextView>(R.id.mContentTv).text = BaseApplication.context.getString(R.string.tips_send_recycle)
            }
            // Runs after the text update on every change, including ids that match no branch.
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }

    }

}
