/*
 * Builds a device-detection screen that stacks four DetectionItemView sections into
 * layout_detection_content: basic info, memory, battery and transmission. initView registers the
 * battery receiver and starts a chain in which each init method calls the next (initBaseData,
 * initMemory, initBatteryInfo, initTransmission), so the sections appear in that order. Camera and
 * GPS rows come from runtime-permission callbacks, which append to their section's list and call
 * setData again. The battery section gets its rows only from the receiver, which reuses the list,
 * view and capacity string set up in initBatteryInfo.
 */
package com.quavetor.customer.detection.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.customer.base.ui.activity.BaseActivity
import com.quavetor.customer.base.utils.DetectionUtils
import com.quavetor.customer.detection.R
import com.quavetor.customer.detection.bean.DetectionModel
import com.quavetor.customer.detection.weight.DetectionItemView
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.fragment_detection.*

@Route(path = "/detectionModule/detection")
class DetectionActivity : BaseActivity() {

    // Assigned in initView before initBaseData runs, so the safe calls on it in both permission
    // requests go through.
    private var rxPermissions: RxPermissions? = null
    // These three fields are assigned only in initBatteryInfo, and batteryReceiver reads all of
    // them. If they are read before that assignment, onReceive throws
    // UninitializedPropertyAccessException.
    lateinit var batteryDatalist: MutableList<DetectionModel>
    lateinit var batteryItemView: DetectionItemView
    lateinit var powerCapacity: String

    override fun getLayoutId() = R.layout.fragment_detection

    @SuppressLint("SetTextI18n")
    override fun initView() {
        rxPermissions = RxPermissions(this)
        // Registered before the battery fields exist. This relies on onReceive being delivered
        // later on the main thread, after initView has run the whole init chain.
        registerReceiver(batteryReceiver, IntentFilter("android.intent.action.BATTERY_CHANGED"))
        mBackIv.setOnClickListener {
            finish()
        }
        // Starts the chain that adds every section; initBaseData triggers the other three in turn.
        initBaseData()
    }

    //初始化基本信息
    private fun initBaseData() {
        val mBaseDatalist: MutableList<DetectionModel> = ArrayList()
        //手机型号
        val phoneModel: String = Build.MODEL
        mBaseDatalist.add(DetectionModel("手机型号", phoneModel))
        //系统版本
        val androidVersion = "Android-${DetectionUtils.getSystemVersion()}"
        mBaseDatalist.add(DetectionModel("系统版本", androidVersion))
        //CPU型号
        val cpuModel = DetectionUtils.getCpuInfo().get(0)
        mBaseDatalist.add(DetectionModel("CPU型号", cpuModel))
        //分辨率
        val devicePx = DetectionUtils.getWeithAndHeight(this@DetectionActivity)
        mBaseDatalist.add(DetectionModel("分辨率", devicePx))
        // The view is created up front so the permission callback below can refill it with the
        // same list.
        val baseItemView = DetectionItemView(BaseApplication.context)
        //前摄像头
        rxPermissions?.request(Manifest.permission.CAMERA)?.subscribe { allowed ->
            if (allowed) {
                val hasFrontCamera: Int = DetectionUtils.HasFrontCamera()
                mBaseDatalist.add(
                        DetectionModel(
                                "前摄像头",
                                DetectionUtils.getCameraPixels(hasFrontCamera)
                        )
                )
                //后摄像头
                val hasBackCamera: Int = DetectionUtils.HasBackCamera()
                mBaseDatalist.add(
                        DetectionModel(
                                "后摄像头",
                                DetectionUtils.getCameraPixels(hasBackCamera)
                        )
                )
                // Re-renders the view so the two camera rows appended to the shared list appear.
                baseItemView.setData("基本信息", mBaseDatalist)
            }
        }
        // Shows the four rows known right away, before the permission result arrives.
        baseItemView.setData("基本信息", mBaseDatalist)
        layout_detection_content.addView(baseItemView)

        // Continues the chain; the memory section is added after basic info.
        initMemory()

    }

    private fun initBatteryInfo() {
        batteryDatalist = ArrayList()
        // Read once here and reused by every battery broadcast, since the receiver copies it into
        // each refreshed list.
        powerCapacity = DetectionUtils.getPowerCapacity(this@DetectionActivity)
        batteryItemView = DetectionItemView(this@DetectionActivity)
        // The view is added empty; its rows come only from batteryReceiver.
        layout_detection_content.addView(batteryItemView)
        initTransmission()
    }

    private fun initMemory() {
        //运行内存
        val yxMemory = "${DetectionUtils.getAvailMemory(
                BaseApplication.context
        )} / ${DetectionUtils.getTotalMemory()}"
        //手机存储
        val handleMemory = "${DetectionUtils.getAvailableInternalMemorySize(
                BaseApplication.context
        )} / ${DetectionUtils.getTotalInternalMemorySize(BaseApplication.context)}"

        val mMemoryDatalist: MutableList<DetectionModel> = ArrayList()
        mMemoryDatalist.add(DetectionModel("运行内存", yxMemory))
        mMemoryDatalist.add(DetectionModel("手机存储", handleMemory))
        val memoryItemView = DetectionItemView(BaseApplication.context)
        memoryItemView.setData("内存信息", mMemoryDatalist)
        layout_detection_content.addView(memoryItemView)
        initBatteryInfo()
    }

    //初始化传输信息
    private fun initTransmission() {
        val mTransmissionDatalist: MutableList<DetectionModel> = ArrayList()
        //nfc
        val hasNfc = DetectionUtils.getNfc(this@DetectionActivity)
        // The !! means a null result from getNfc throws instead of showing a row.
        mTransmissionDatalist.add(DetectionModel("NFC", if (hasNfc!!) "支持" else "不支持"))
        //wifi
        val wifiName = DetectionUtils.getWifiName(this@DetectionActivity)
        // Null and empty names both become the not-connected text.
        val wifi = if (wifiName.isNullOrEmpty()) "未连接WIFI" else wifiName
        mTransmissionDatalist.add(DetectionModel("WIFI", wifi))
        //蓝牙
        val bluetooth = BluetoothAdapter.getDefaultAdapter()
        // getDefaultAdapter returns null on devices without Bluetooth, which leaves the name
        // empty.
        mTransmissionDatalist.add(DetectionModel("蓝牙", bluetooth?.name.orEmpty()))
        val transmissionItemView = DetectionItemView(BaseApplication.context)
        //GPS
        rxPermissions?.request(Manifest.permission.ACCESS_COARSE_LOCATION)?.subscribe { allowed ->
            mTransmissionDatalist.add(DetectionModel("GPS", if (allowed) "支持" else "不支持"))
            transmissionItemView.setData(getString(R.string.transmission_info), mTransmissionDatalist)
        }
        // Renders NFC, WIFI and Bluetooth immediately; GPS joins once the permission result
        // arrives.
        transmissionItemView.setData(getString(R.string.transmission_info), mTransmissionDatalist)
        layout_detection_content.addView(transmissionItemView)
    }

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
                //电池电量
                val battery: String = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0).toString() + "%"
                //电池温度
                val temperatureStr: Double =
                        intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0
                val temperature = "$temperatureStr℃"
                //充电状态
                val batteryStatus: Int =
                        intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
                var status = ""
                // Any status value not listed here, such as a missing extra mapped to UNKNOWN and
                // matched, or an unlisted code, leaves status as "" (the unmatched case only).
                when (batteryStatus) {
                    BatteryManager.BATTERY_STATUS_UNKNOWN -> status = getString(R.string.unaware_state)
                    BatteryManager.BATTERY_STATUS_CHARGING -> status = getString(R.string.charging)
                    BatteryManager.BATTERY_STATUS_DISCHARGING -> status =
                            getString(R.string.discharging)
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> status =
                            getString(R.string.uncharged)
                    BatteryManager.BATTERY_STATUS_FULL -> status = getString(R.string.charged)
                }
                //电池健康度
                val batteryHealth: Int =
                        intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)
                var health = ""
                // Health codes not listed here, such as cold or unspecified failure, leave health
                // as "".
                when (batteryHealth) {
                    BatteryManager.BATTERY_HEALTH_UNKNOWN -> health = getString(R.string.unaware_error)
                    BatteryManager.BATTERY_HEALTH_GOOD -> health = getString(R.string.good_state)
                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> health =
                            getString(R.string.battery_overheating)
                    BatteryManager.BATTERY_HEALTH_DEAD -> health =
                            getString(R.string.battery_no_electricity)
                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> health =
                            getString(R.string.battery_voltage_high)
                }
                // The list is emptied before refilling, so each broadcast replaces the five rows
                // instead of appending to them.
                if (batteryDatalist.size > 0) {
                    batteryDatalist.clear()
                }
                batteryDatalist.add(DetectionModel(getString(R.string.battery_status), status))
                batteryDatalist.add(DetectionModel(getString(R.string.battery_power), battery))
                batteryDatalist.add(DetectionModel(getString(R.string.health_status), health))
                batteryDatalist.add(DetectionModel(getString(R.string.battery_temperature), temperature))
                batteryDatalist.add(DetectionModel(getString(R.string.battery_capacity), powerCapacity))
                // Re-renders the shared view with the fresh rows each time the battery state
                // changes.
                batteryItemView.setData(getString(R.string.battery_info), batteryDatalist)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver in initView, so the receiver stops touching this
        // activity's views after it is destroyed.
        unregisterReceiver(batteryReceiver)
    }
}
