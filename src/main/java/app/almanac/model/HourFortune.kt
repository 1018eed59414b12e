/*
 * Mutable holder of nullable text, a feiXing index starting at 0, a current-hour flag, an Int list
 * and a Calendar set to the creation time.
 */
package app.almanac.model

import java.util.Calendar

class HourFortune {

    /**
     * 吉凶
     */
     var jixiong:String?=null
     var ganZhi:String?=null

    //飞星下标
    var feiXing = 0

    //是否当前时辰
    var isCurrentHour = false
    /**
     * 时辰数据
     */
    var hourData: List<Int> = mutableListOf()

    /**
     * 当前时辰的日期
     */
    var date:Calendar = Calendar.getInstance()

}
