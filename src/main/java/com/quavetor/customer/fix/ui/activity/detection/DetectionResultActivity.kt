/*
 * Shows the outcome of a detection run: it reads a serializable list of DetectionBean items and a
 * detection type string from the launching Intent, counts the items whose type is 2, and picks the
 * header icon and summary text from that count. The list is then bound to a DetectionResultAdapter
 * in a vertical RecyclerView. The detection type is kept only so the retry button can hand it back
 * to DetectionTotalActivity, which replaces this screen.
 */
package com.quavetor.customer.fix.ui.activity.detection

import android.annotation.SuppressLint
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.quavetor.customer.base.ext.setVisible
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.fix.R
import com.quavetor.customer.fix.ui.activity.detection.adapter.DetectionResultAdapter
import com.quavetor.customer.fix.ui.activity.detection.bean.DetectionBean
import kotlinx.android.synthetic.main.activity_detection_result.*
import org.jetbrains.anko.startActivity

class DetectionResultActivity : BaseActivity() {

    private var adapter: DetectionResultAdapter? = null
    /**
     * Stays empty if the Intent carries no "list" extra, so the screen then shows the
     * healthy-device summary over an empty list.
     */
    private var detectionList = ArrayList<DetectionBean>()
    private var abnormalCount: Int = 0
    private var detectionType: String = ""

    private fun initListeners() {
        mBackIv.setOnClickListener { finish() }
        againDetection.setOnClickListener {
            // Passes the same type back under the "detectionType" key, then finish() drops this
            // screen so only the new run remains.
            startActivity<DetectionTotalActivity>("detectionType" to detectionType)
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // type 2 marks an abnormal detection result
        detectionList.forEach {
            if (it.type == 2) {
                abnormalCount++
            }
        }
        // For example, three beans of type 2 give "3" followed by the abnormal-items text, while
        // zero hides imgAbNormal and shows the healthy icon.
        if (abnormalCount > 0) {
            mIvNormol.setImageResource(R.mipmap.icon_detection_abnormol)
            tvAbNormal.text = abnormalCount.toString() + "项异常问题"

        } else {
            imgAbNormal.setVisible(false)
            mIvNormol.setImageResource(R.mipmap.icon_detection_normol)
            tvAbNormal.text = "未发现功能异常问题,设备很健康"
        }
        adapter = DetectionResultAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        adapter?.setNewData(detectionList)
    }

    override fun initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, com.quavetor.customer.base.R.color.activity_detection_color), 0)
        detectionType = intent.getStringExtra("detectionType")
        (intent.getSerializableExtra("list") as ArrayList<DetectionBean>?)?.let {
            detectionList = it
        }
        // initViews counts and binds detectionList, so the extras must be loaded before it runs.
        initViews()
        initListeners()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_detection_result
    }

}
