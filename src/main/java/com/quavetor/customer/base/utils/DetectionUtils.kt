/*
 * Gathers device facts as display strings: camera indices and resolution, free memory and storage,
 * build fields, CPU and RAM figures read from /proc, battery capacity, screen size, NFC support
 * and Wi-Fi name. Each method stands alone and reads a system service, a static build field or a
 * file when called, so nothing is cached between calls. The camera methods work as a chain:
 * HasBackCamera or HasFrontCamera yields a camera index or the sentinel 2, and getCameraPixels
 * takes that value to open the camera or to answer "无". getCpuInfo, getTotalMemory and
 * getPowerCapacity catch read failures and return blanks or zero instead.
 */
package com.quavetor.customer.base.utils

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.format.Formatter
import android.view.WindowManager
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

/**
 * Deprecation is suppressed for the whole object because it relies on the old Camera API and on
 * Display width and height.
 */
@Suppress("DEPRECATION")
object DetectionUtils {
    /**
     * These match the facing values that Camera.CameraInfo reports, 0 for back and 1 for front,
     * and are compared directly against info.facing.
     */
    val CAMERA_FACING_BACK = 0
    var CAMERA_FACING_FRONT = 1
        private set

    /**
     * 用来判断设备是否存在后置摄像头，如果有则返回该camera在相机组中的下标值，若没有返回2
     */
    fun HasBackCamera(): Int {
        val numberOfCameras = Camera.getNumberOfCameras()
        // One CameraInfo is reused, and getCameraInfo fills it in place for each index in turn.
        val info = Camera.CameraInfo()
        for (i in 0..numberOfCameras - 1) {
            Camera.getCameraInfo(i, info)
            if (info.facing == CAMERA_FACING_BACK) {
                return i
            }
        }
        // The first matching index wins, and 2 is the not-found sentinel that getCameraPixels
        // checks for.
        return 2
    }

    /**
     * 用来判断设备是否存在前置摄像头，如果有则返回该camera在相机组中的下标值，若没有返回2
     */
    fun HasFrontCamera(): Int {
        val numberOfCameras = Camera.getNumberOfCameras()
        val info = Camera.CameraInfo()
        for (i in 0..numberOfCameras - 1) {
            Camera.getCameraInfo(i, info)
            if (info.facing == CAMERA_FACING_FRONT) {
                return i
            }
        }
        return 2
    }

    /**
     * 获取手机当前可用内存
     */
    fun getAvailMemory(context: Context?): String {
        val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        // getMemoryInfo fills mi in place, and availMem is a byte count that formatFileSize turns
        // into a readable size.
        am.getMemoryInfo(mi)
        return Formatter.formatFileSize(context, mi.availMem)
    }

    /**
     * 获取内部存储可用空间
     */
    fun getAvailableInternalMemorySize(context: Context?): String {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        // Free space is block size times available blocks of the data partition, for example 4096
        // × 1,000,000 bytes, which is about 4.1 GB.
        return Formatter.formatFileSize(context, blockSize * availableBlocks)
    }

    /**
     * 获取手机品牌
     */
    fun getBrand(): String {
        return Build.BRAND
    }

    /**
     * 获取相机像素
     * @param cameraId 相机下标，2 表示没有该相机
     */
    fun getCameraPixels(cameraId: Int): String {
        // The value 2 comes from HasBackCamera or HasFrontCamera when no matching camera exists.
        if (cameraId == 2) {
            return "无"
        }
        // Camera.open takes hold of the camera so its parameters can be read, and release hands it
        // back after the sizes are collected.
        val camera = Camera.open(cameraId)
        val cameraParams = camera.parameters
        cameraParams.set("camera-id", 1)
        // 读取支持的拍照分辨率
        val supportedPictureSizes = cameraParams.supportedPictureSizes
        if (supportedPictureSizes != null) {
            val HeightInts = IntArray(supportedPictureSizes.size)
            val WidthInts = IntArray(supportedPictureSizes.size)
            for (i in supportedPictureSizes.indices) {
                val size = supportedPictureSizes[i]
                HeightInts[i] = size.height
                WidthInts[i] = size.width
            }
            //若有许多尺寸可以支持，那么就选择一个最大的
            val pixels = getMaxNumber(HeightInts) * getMaxNumber(WidthInts)
            camera.release()
            // Integer division counts in units of 万 (ten thousand), so 12,000,000 becomes "1200
            // 万".
            return (pixels / 10000).toString() + " 万"
        }
        return "无"
    }

    /**
     * 获取系统构建ID
     */
    fun getCodeName(): String {
        return Build.ID
    }

    /**
     * 读取 /proc/cpuinfo 的前两行
     */
    fun getCpuInfo(): Array<String> {
        val str1 = "/proc/cpuinfo"
        var str2: String
        // Slot 0 holds the model and slot 1 the frequency, and both stay "" if the file cannot be
        // opened.
        var cpuInfo = arrayOf("", "")
        // 1-cpu型号  //2-cpu频率
        try {
            var localFileReader = FileReader(str1)
            var localBufferedReader = BufferedReader(localFileReader, 8192)
            str2 = localBufferedReader.readLine()
            // The first line is split on whitespace, and the tokens from index 2 onward are joined
            // with a trailing space, so "Processor : ARMv7 rev 1" gives "ARMv7 rev 1 ".
            var arrayOfString = str2.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in 2..arrayOfString.size - 1) {
                cpuInfo[0] = cpuInfo[0] + arrayOfString[i] + " "
            }
            str2 = localBufferedReader.readLine()
            arrayOfString = str2.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Only the third token of the second line is kept.
            cpuInfo[1] += arrayOfString[2];
            localBufferedReader.close();
        } catch (e: IOException) {
        }

        return cpuInfo;
    }

    /**
     * 获取最大数组值
     */
    fun getMaxNumber(paramArray: IntArray): Int {
        // 找出最大值
        var paramInt1 = paramArray[0]
        // The maximum is seeded with the first element, so the array needs at least one value. The
        // loop then keeps the largest, so [3, 9, 4] gives 9.
        for (i in paramArray.indices) {
            if (paramInt1 < paramArray[i]) {
                paramInt1 = paramArray[i]
            }
        }
        return paramInt1
    }

    /**
     * 判断手机是否支持NFC
     */
    fun getNfc(context: Context?): Boolean? {
        // The result is null when the context or its packageManager is null; otherwise it is the
        // NFC feature flag.
        return context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_NFC)
    }

    /**
     * 获取电池容量
     */
    @Suppress("UNCHECKED_CAST")
    fun getPowerCapacity(context: Context?): String {
        var result = ""
        try {
            val powerProfileClass: Class<*>?
            powerProfileClass = Class.forName("com.android.internal.os.PowerProfile")
            // PowerProfile is reached by reflection and built with the given context.
            val powerProfile = powerProfileClass
                    .getConstructor(Context::class.java)
                    .newInstance(context)
            // The sPowerMap field is made accessible so that its map of power entries can be read.
            val method = powerProfileClass.getDeclaredField("sPowerMap")
            method.isAccessible = true
            var powerMap: Any? = method.get(powerProfile)
            for (power in (powerMap as HashMap<String, Any>).entries) {
                val key = power.key
                val value = power.value
                // Array values are skipped, because only scalar entries are checked against the
                // capacity key.
                if (value is Array<*>)
                    continue
                if (key == "battery.capacity") {
                    // Only the text before the first '.' is kept, so 3000.0 becomes "3000mAh".
                    result = value.toString().substring(0, value.toString().indexOf(".")) + "mAh"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The result stays "" when the class, the field or the "battery.capacity" key is not
        // found.
        return result
    }

    /**
     * 获取手机屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val display = wm.defaultDisplay

        // The width is given in pixels of the default display.
        return display.width
    }

    /**
     * 获取系统版本号
     */
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * 获取内部存储总空间
     */
    fun getTotalInternalMemorySize(context: Context?): String {
        val path = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.blockCountLong
        // Despite its name, availableBlocks holds the total block count here, so the product is
        // the full size of the partition.
        return Formatter.formatFileSize(context, blockSize * availableBlocks)
    }

    fun getTotalMemory(): String {
        var str1 = "/proc/meminfo";// 系统内存信息文件
        var str2: String
        var str3: String? = null
        var arrayOfString: Array<String>
        var initial_memory = 0
        try {
            var localFileReader = FileReader(str1)
            var localBufferedReader = BufferedReader(localFileReader, 8192)
            str2 = localBufferedReader.readLine()// 读取meminfo第一行，系统总内存大小
            // The first meminfo line is split on whitespace, and token 1 is the total memory
            // figure in kB.
            arrayOfString = str2.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            //获得系统总内存，单位是KB
            str3 = arrayOfString[1]

            localBufferedReader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (str3 != null) {
            // Dividing kB by 1,048,576 gives GB, which is rounded up, so 3,887,568 kB gives 3.71
            // and then "4G". If the read failed, str3 stays null and the result is "0G".
            initial_memory = Math.ceil((java.lang.Float.valueOf(str3)!! / (1024 * 1024)).toDouble()).toInt()
        }
        return "" + initial_memory + "G"
    }

    /**
     * 获取手机宽高
     */
    fun getWeithAndHeight(context: Context?): String {
        // The default display's width and height are joined with "*", for example "1080*2340".
        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        //得到宽度
        val width = wm.defaultDisplay.width.toString()
        //得到高度
        return width + "*" + wm.defaultDisplay.height
    }

    /**
     * 获取wifi名称
     */
    @SuppressLint("WifiManagerPotentialLeak", "MissingPermission")
    fun getWifiName(context: Context?): String? {
        val mWifiManager = context?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val mWifiInfo = mWifiManager.getConnectionInfo()
        // This returns the SSID of the current connection as WifiManager reports it.
        return mWifiInfo.getSSID()
    }
}
