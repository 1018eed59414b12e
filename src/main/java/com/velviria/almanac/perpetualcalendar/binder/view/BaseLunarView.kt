/*
 * Base layout for calendar-card views that turn an AlmanacData day into display models. Subclasses
 * receive each item through setData. getShiChenList builds one ShiChen per double-hour from the
 * day's cyclical names, good/bad flags and star strings, and marks the present hour when the day
 * is today. The companion holds two colour tables and a helper that either shows a value on a
 * SuperTextView or paints it as a grey locked placeholder.
 */
package com.velviria.almanac.perpetualcalendar.binder.view

import android.content.Context
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherDaliy
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.binder.LunarDayBinder
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.utils.getDp
import com.textutils.textview.view.SuperTextView
import almanac.calendar.DateUtils
import java.util.ArrayList
import java.util.Calendar

abstract class BaseLunarView(context: Context) : ConstraintLayout(context) {

    lateinit var almanacData: AlmanacData
    /**
     * Default returns null, so no weather is supplied unless a caller replaces this function.
     */
    var getWeatherData: (AlmanacData) -> WeatherDaliy? = { null }

    abstract fun setData(data: LunarDayBinder.CalendarItem)

    fun getShiChenList(data: AlmanacData): List<ShiChen> {
        val shichenList =
            AlmanacDataFactory.getCyclicalTimesArray(data.solarYear, data.solarMonth, data.solarDay).toMutableList().apply {
                // The last name is dropped, so the result has one entry fewer than the factory
                // array.
                removeAt(size - 1)
            }
        val chenList = ArrayList<ShiChen>()
        val calendar = Calendar.getInstance()
        // Index of the double-hour that holds the current clock hour, compared with i below.
        val currentTime = Lunar.getLunarTime(calendar.get(Calendar.HOUR_OF_DAY))
        for (i in shichenList.indices) {
            val chen = ShiChen()
            chen.name = shichenList[i]
            // Keeps only the first two characters of the star string; a null lookup leaves
            // xingshen null.
            chen.xingshen = AlmanacStringUtils.getZhiShiXingShen(context, data.cyclicalDay, i)?.substring(0, 2)
            chen.jixiong = ToastUtils.getResString(
                if (data.shichenxiongji[i] == 1) {
                    R.string.alc_hl_home_shichen_good
                } else {
                    R.string.alc_hl_home_shichen_xiong
                }
            )
            // isCurrentHour is set only when the shown day is today, so on other days no entry is
            // marked.
            if (DateUtils.isSameDay(calendar, data.solar)) {
                chen.isCurrentHour = currentTime == i
            }
            val date = Calendar.getInstance()
            date.timeInMillis = data.solar.timeInMillis
            // Each entry starts at an even hour: i = 3 gives 06:00 on the shown day.
            date.set(Calendar.HOUR_OF_DAY, 2 * i)
            date[Calendar.MINUTE] = 0
            date[Calendar.SECOND] = 0
            chen.date = date
            chenList.add(chen)
        }
        return chenList
    }

    companion object {
        val feiXingColor = intArrayOf(
            Color.WHITE,
            Color.BLACK,
            Color.parseColor("#65E04C"),
            Color.parseColor("#01832B"),
            Color.parseColor("#E0C04C"),
            Color.WHITE,
            Color.parseColor("#E04F4C"),
            Color.WHITE,
            Color.parseColor("#984CE0")
        )

        /**
         * Same nine-entry length as feiXingColor, so one index selects a pair.
         */
        val feiXingTextColor = intArrayOf(
            Color.BLACK,
            Color.WHITE,
            Color.WHITE,
            Color.WHITE,
            Color.WHITE,
            Color.BLACK,
            Color.WHITE,
            Color.BLACK,
            Color.WHITE
        )

        /**
         * When isUnlock is false the real text is discarded: the view gets 4dp corners, a grey
         * fill, grey text and the label 解锁. The unlocked branch clears the fill but leaves the
         * corner as it was.
         */
        fun setTextData(textView: SuperTextView, text: CharSequence, isUnlock: Boolean, textColor: Int = Color.BLACK) {
            if (isUnlock) {
                textView.setSolidColor(Color.TRANSPARENT)
                textView.setTextColor(textColor)
                textView.setText(text)
            } else {
                textView.setSuperCorner(4.getDp())
                textView.setTextColor(Color.parseColor("#E0E0E0"))
                textView.setSolidColor(Color.parseColor("#E0E0E0"))
                textView.setText("解锁")
            }
        }

        /**
         * The distinct JVM name avoids a signature clash with the static setTextData, which takes
         * the same parameters.
         */
        @JvmName("setTextDataOn") fun SuperTextView.setTextData(text: CharSequence, isUnlock: Boolean, textColor: Int = Color.BLACK) =
            setTextData(this, text, isUnlock, textColor)
    }

}
