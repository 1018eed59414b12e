package com.talvavan.elrevan.lib.system.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Dates of the pay server ("yyyy-MM-dd HH:mm:ss").
 */
object DateUtils {
    private const val SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * The time (ms) of a server date; 0 when it is missing or unreadable.
     */
    @JvmStatic
    fun parseDate(date: String?): Long {
        if (date.isNullOrEmpty()) {
            return 0L
        }
        return try {
            SimpleDateFormat(SERVER_FORMAT, Locale.CHINA).parse(date)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }
}
