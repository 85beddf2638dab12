/*
 * Formats and parses dates with a fresh China-locale SimpleDateFormat per call, using the default
 * pattern yyyy-MM-dd.
 */
package com.Lorlelix.util

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    @SuppressLint("SimpleDateFormat")
    fun formatDate(time: Long, format: String = "yyyy-MM-dd"): String {
        return SimpleDateFormat(format,Locale.CHINA).format(Date(time))
    }

    @SuppressLint("SimpleDateFormat")
    fun parseDate(time: String?, format: String = "yyyy-MM-dd"): Date? {
        return try {
            // Null or unparseable input throws inside the try, so the result is null.
            SimpleDateFormat(format,Locale.CHINA).parse(time ?: "")
        } catch (e: Exception) {
            null
        }
    }
}
