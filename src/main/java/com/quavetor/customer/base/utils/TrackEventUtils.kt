/*
 * Sends an analytics event through Sensors Data, turning the optional property map into a JSON
 * object and logging it under a tag that includes the event name.
 */
package com.quavetor.customer.base.utils

import android.util.Log

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import org.json.JSONObject

class TrackEventUtils {

    /**
     * 上传埋点信息
     */
    fun tarckEvent(eventName: String, map: Map<String, Any>?) {
        val jsonObject = JSONObject()
        // A null map leaves the JSON object empty, so the event is still sent without properties.
        map?.forEach {
            jsonObject.put(it.key, it.value)
        }
        SensorsDataAPI.sharedInstance().trackChannelEvent(eventName, jsonObject)
        Log.d("====埋点上传记录（$eventName）=======", jsonObject.toString())
    }


    companion object {

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first accesses receive the same
         * instance.
         */
        val instance: TrackEventUtils by lazy {
            TrackEventUtils()
        }

    }

}
