/*
 * Mutable holder of nullable text fields, a current-hour flag and a date, all set after
 * construction.
 */
package app.almanac.model

import java.util.Calendar

class DayFortune {

    /**
     * 星座
     */
     var star:String?=null
    /**
     * 吉凶
     */
     var jixiong:String?=null
     var ganZhi:String?=null

    //是否当前时辰
    var isCurrentHour = false

    /**
     * Defaults to the moment of construction.
     */
    var date:Calendar = Calendar.getInstance()

}
