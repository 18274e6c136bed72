/*
 * Converts between millisecond timestamps and formatted strings with SimpleDateFormat in
 * Locale.US, and compares two timestamps by calendar day. No exception escapes: parsing returns 0,
 * formatting returns "", and isSameDay returns false. Each call builds its own SimpleDateFormat,
 * so no formatter instance is shared between threads.
 */
package com.tools.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期时间操作工具类
 */
object DateUtils {
    /**
     * For example, MILLIS_PER_DAY = 1000 × 60 × 60 × 24 = 86,400,000.
     */
    const val MILLIS_PER_SECOND = 1000L
    const val MILLIS_PER_MINUTE = MILLIS_PER_SECOND * 60
    const val MILLIS_PER_HOUR = MILLIS_PER_MINUTE * 60
    const val MILLIS_PER_DAY = MILLIS_PER_HOUR * 24

    /**
     * 将指定格式的日期时间字符串解析为毫秒值
     */
    fun parseToMillis(time: String, type: String): Long {
        try {
            // Unparseable text and an invalid pattern both give 0.
            return SimpleDateFormat(type, Locale.US).parse(time).time
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * 判断两个时间是否同一天
     */
    @JvmStatic
    fun isSameDay(time: Long, now: Long = System.currentTimeMillis()): Boolean {
        return try {
            // Days are compared in the formatter's default time zone, so 23:59 and 00:01 of the
            // next day give different strings.
            val timeDay = formatTime(time, "yyyy-MM-dd")
            val nowDay = formatTime(now, "yyyy-MM-dd")
            // Two failed formats would both be "" and match; the emptiness checks stop that case
            // from returning true.
            val isSameDay = timeDay.isNotEmpty() && nowDay.isNotEmpty() && timeDay == nowDay
            isSameDay
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 将毫秒值格式化为指定格式
     */
    fun formatTime(millis: Long, type: String): String {
        return try {
            SimpleDateFormat(type, Locale.US).format(Date(millis))
        } catch (e: Exception) {
            ""
        }
    }
}
