/*
 * Stores a subscribed festival as strings, either filled from a NewFeast or left empty. It
 * converts the stored seconds back into milliseconds and a Calendar. The id, device and timestamp
 * fields can only be set inside the class.
 */
package com.velviria.almanac.base.bean

import almanac.calendar.DateUtils

import java.util.Calendar

class SubscribedFestivalBean() {
    constructor(fest: NewFeast) : this() {
        this.festival = fest.name
        // Stores whole seconds; for example, 1700000000123 ms becomes "1700000000", dropping the
        // milliseconds.
        this.day = (fest.calendar.timeInMillis / 1000).toString()
        this.diff =
            DateUtils.absOffsetDays(Calendar.getInstance(), fest.calendar)
                .toString()
        this.map_id = fest.id.toString()
        this.type = fest.type.status
    }

    var created_at: String? = null
        private set
    var device: String? = null
        private set

    var id: String? = null
        private set

    var festival: String? = null
    var day: String? = null
    var diff: String? = null
    var map_id: String? = null
    var type: String? = null

    // 用户中心字段
    var updated_at: String? = null
        private set
    var user_center_id: String? = null
        private set
    fun getCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return calendar
    }

    /**
     * A null day gives 0. A non-numeric day makes toLong throw NumberFormatException.
     */
    val timestamp: Long
        get() = (day?.toLong() ?: 0L) * 1000

    fun mapIdIsError(): Boolean {
        // Null, empty and "0" all count as invalid map ids.
        return map_id.isNullOrEmpty() || map_id == "0"
    }
}
