/*
 * Holds one entry: gan, zhi, jiXiong text, its Calendar, and a current flag.
 */
package com.velviria.almanac.almanac.bean

import java.util.Calendar

data class ShiChenJiXiong(
        val isCurrent: Boolean,//是否是当前时辰
        val gan: String,//干
        val zhi: String,//支
        val jiXiong: String,
        val date: Calendar
)
