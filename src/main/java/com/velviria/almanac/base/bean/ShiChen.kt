/*
 * Holds one shichen of a date and its almanac attributes, all mutable and mostly nullable. It can
 * classify its xingshen as auspicious by matching the translateSC result against a fixed list of
 * six names.
 */
package com.velviria.almanac.base.bean

import com.velviria.almanac.base.ext.translateSC

import java.util.Calendar

class ShiChen {
    var name: String? = null
    var direction: String? = null//方位
    var time: String? = null//时辰 H:mm-H'm'
    var organ: String? = null//身体器官
    var xingshen: String? = null//神当日天神
    /**
     * Defaults to the moment the object is created, so set it for any other date.
     */
    var date: Calendar = Calendar.getInstance()
    var yi: String? = null//宜
    var ji: String? = null//忌
    var jixiong: String? = null//吉凶
    var jixiongIndex = 0;//吉凶
    var wuxing: String? = null//五行
    var animal: String? = null//生肖
    var isCurrentHour = false//当前所处的时辰，例如 当前是7:21，获取到的就是辰时
    val jiXingArray = arrayOf("青龙", "明堂", "金匮", "天德", "玉堂", "司命")

    /**
     * Returns false when xingshen is null, because the array holds no null.
     */
    fun isJiXing(): Boolean {
        return jiXingArray.contains(
            xingshen?.translateSC()
        )
    }
}
