/*
 * One object over the share_data SharedPreferences file in private mode. put chooses the typed
 * setter from the value's runtime type and writes with apply. get chooses the typed getter from
 * the default's type, so the default decides what comes back. All the other named methods land in
 * these two.
 */
package com.quavetor.purchase.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings in one SharedPreferences file. A value is read back with the type of its
 * default (String, Int, Long, Float or Boolean).
 */
object SPUtils {

    private const val FILE_NAME = "share_data"

    /**
     * The file is fetched on each call, not cached, so any Context that reaches the app's files
     * will do.
     */
    private fun prefs(context: Context): SharedPreferences =
            context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun put(context: Context, key: String, value: Any) {
        val editor = prefs(context).edit()
        // Any other type is stored as its toString text. A Double 1.5 is saved as "1.5" and comes
        // back as that String.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply returns at once and writes to disk later. A get made right after already sees the
        // new value.
        editor.apply()
    }

    operator fun get(context: Context, key: String, defaultValue: Any): Any {
        val sp = prefs(context)
        // The default must match how the key was stored. A key saved as Int but read with a Long
        // default throws ClassCastException from SharedPreferences. A default of any other type
        // returns the stored string, or the default if the key is missing.
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue) ?: defaultValue
            is Int -> sp.getInt(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            else -> sp.getString(key, null) ?: defaultValue
        }
    }

    /**
     * Together with the operator get, this allows SPUtils[context, key] = value for writes and
     * SPUtils[context, key, default] for reads.
     */
    operator fun set(context: Context, key: String, value: Any) = put(context, key, value)

    fun getParam(context: Context, key: String, defaultValue: Any) = get(context, key, defaultValue)

    fun setParam(context: Context, key: String, value: Any) = put(context, key, value)

    fun putParam(context: Context, key: String, value: Any) = put(context, key, value)

    /**
     * Returns Any, not String, because it goes through get, so callers must cast.
     */
    fun getString(context: Context, key: String, defaultValue: String) = get(context, key, defaultValue)

    fun putString(context: Context, key: String, value: String) = put(context, key, value)

    fun putPrefString(context: Context, key: String, value: String) = put(context, key, value)

    /**
     * putApply, putPrefString and putString all write exactly as put does, through apply.
     */
    fun putApply(context: Context, key: String, value: String) = put(context, key, value)

    /**
     * The same as get: the result's type follows the default.
     */
    fun getObject(context: Context, key: String, defaultValue: Any) = get(context, key, defaultValue)
}
