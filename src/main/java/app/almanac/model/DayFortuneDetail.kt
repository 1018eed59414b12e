/*
 * Mutable holder shaped like DayFortune with one extra isJiXing flag; strings start null and flags
 * false.
 */
package app.almanac.model

import java.util.Calendar

class DayFortuneDetail {

    /**
     * 星座
     */
     var star:String?=null
    /**
     * 吉凶
     */
     var jixiong:String?=null
     var ganZhi:String?=null

    var isJiXing = false

    //是否当前时辰
    var isCurrentHour = false

    var date:Calendar = Calendar.getInstance()

}
