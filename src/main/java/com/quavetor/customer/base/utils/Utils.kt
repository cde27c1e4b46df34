/*
 * Gathers the app's version, channel and settings page, and builds the headers the API checks.
 * getHeaders and getRecycleHeaders each take one value from timestamp() and hash it with a salt
 * through md5. getHeaders also signs the action and the form text made by getSortResultByParam.
 * The login token is read from SPUtils under the key "token" through BaseApplication.context.
 */
package com.quavetor.customer.base.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import com.quavetor.customer.base.common.BaseApplication
import com.quavetor.purchase.util.SPUtils
import java.security.MessageDigest

/**
 * App information, the system settings page, and the signed headers of the API.
 */
object Utils {

    /**
     * Mixed into every sign getHeaders makes and into the type 1 sign of getRecycleHeaders.
     */
    private const val SIGN_SALT = "SIGN_SALT_PLACEHOLDER"
    /**
     * Mixed into both halves of the getRecycleHeaders sign for any type other than 1.
     */
    private const val RECYCLE_SIGN_SALT = "RECYCLE_SIGN_SALT_PLACEHOLDER"

    fun getVersionName(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName

    /**
     * Opens this app's page of the system settings (notifications, permissions).
     */
    fun goSystemSetting() {
        val context = BaseApplication.context
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        // BaseApplication.context is not an Activity, so the settings page must start in a new
        // task; without this flag startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * The channel the app was published in: the manifest's meta-data "CHANNEL".
     */
    fun getAppMetaData(context: Context): String? =
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                    .metaData?.getString("CHANNEL")

    /**
     * The form's fields as key=value pairs joined by '&', sorted by key: the text that is signed.
     */
    fun getSortResultByParam(params: Map<String, String>): String =
            params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }

    /**
     * Headers of a request to the action: timestamp, app version, the login token and a sign over
     * the action, the sorted form and the timestamp.
     */
    fun getHeaders(action: String, sortResult: String): Map<String, String> {
        // Read once, so the timestamp header and both digests carry the same value.
        val timestamp = timestamp()
        // The sign is the last 16 of md5's 32 hex digits, then "_", then a full digest: 49
        // characters. The action is lower-cased first, so "Login" and "login" sign alike.
        // sortResult is getSortResultByParam's text, where {b=2, a=1} gives "a=1&b=2". The token
        // is "" when none is stored.
        return mapOf(
                "timestamp" to timestamp,
                "version-android" to getVersionName(BaseApplication.context),
                "token" to SPUtils.get(BaseApplication.context, "token", "") as String,
                "sign" to md5(SIGN_SALT + action.toLowerCase() + sortResult + timestamp).substring(16) +
                        "_" + md5(action.toLowerCase() + timestamp + SIGN_SALT))
    }

    /**
     * Headers of a web page: headerType 1 for the app's own pages, 0 for trade-in pages. A page
     * that needs the login (needToken not empty) gets the token too.
     */
    fun getRecycleHeaders(headerType: Int, needToken: String): Map<String, String> {
        val timestamp = timestamp()
        val headers = HashMap<String, String>()
        headers["timestamp"] = timestamp
        // Any headerType other than 1, not only 0, takes the trade-in branch.
        if (headerType == 1) {
            headers["version-android"] = getVersionName(BaseApplication.context)
            headers["sign"] = md5(SIGN_SALT + timestamp).substring(16) + "_" + md5(timestamp + SIGN_SALT)
        } else {
            headers["type"] = "android"
            // substring(14) keeps 18 of the 32 hex digits and substring(16) keeps 16, so this sign
            // is 18 + 1 + 16 = 35 characters.
            headers["sign"] = md5(RECYCLE_SIGN_SALT + timestamp).substring(14) + "_" + md5(timestamp + RECYCLE_SIGN_SALT).substring(16)
        }
        // Only whether needToken is empty counts; its text is never used.
        if (needToken.isNotEmpty()) {
            headers["token"] = SPUtils.get(BaseApplication.context, "token", "") as String
        }
        return headers
    }

    /**
     * Whole seconds as text, taken from the first 10 digits of the millisecond clock:
     * 1234567890123 gives "1234567890".
     */
    private fun timestamp() = System.currentTimeMillis().toString().substring(0, 10)

    /**
     * Hashes the text's UTF-8 bytes and writes each of the 16 digest bytes as two lowercase hex
     * digits, 32 in all.
     */
    private fun md5(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
