/*
 * A new SimpleDateFormat is made on every call, so the method can be used from any thread. Parsing
 * is lenient and uses the default time zone, so a month of 13 rolls into January of the next year
 * at local midnight.
 */
package com.quavetor.customer.base.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Dates as the API writes them.
 */
object DateUtil {

    /** The moment (epoch millis) a "yyyy-MM-dd" date begins; 0 for text that is no such date. */
    fun getLongYYMMDD(date: String): Long =
            try {
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date)?.time ?: 0L
            } catch (e: Exception) {
                0L
            }
}
