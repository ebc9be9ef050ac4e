package com.first.goalday.basemodule.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Times are stored as UTC text, e.g. "2024-05-13T02:30:00Z"; its first ten characters are the UTC
 * day "yyyy-MM-dd" that the schedule queries compare and LIKE-match.
 */
object TimeUtils {

    private const val UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX"

    private val weekDays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    fun getCurrentUtc(): String = getCurrentUtc(Date())

    // Formats the date in UTC, with any pattern, so a day's prefix matches the stored times
    fun getCurrentUtc(date: Date, pattern: String = UTC_PATTERN): String {
        return SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
    }

    // Milliseconds of the text, or null when it does not parse; a text without a zone is read in
    // local time, so "2024-05-13" gives that calendar day
    fun convertToTime(text: String?, pattern: String = UTC_PATTERN): Long? {
        if (text == null) return null
        return try {
            SimpleDateFormat(pattern, Locale.US).parse(text)?.time
        } catch (e: Exception) {
            null
        }
    }

    // A stored UTC time shown in local time with the pattern, or null when it does not parse
    fun convertUtcToLocal(utc: String?, pattern: String): String? {
        val time = convertToTime(utc) ?: return null
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }

    // Calendar.DAY_OF_WEEK (SUNDAY = 1 .. SATURDAY = 7) as 周日..周六
    fun getDayOfWeekStr(dayOfWeek: Int): String = weekDays[dayOfWeek - Calendar.SUNDAY]
}
