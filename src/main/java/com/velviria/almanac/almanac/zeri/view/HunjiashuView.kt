/*
 * A red card that stacks four centred TextViews: a fixed title, the couple's names, both birthdays
 * and the wedding date. init styles the layout and adds them in that order. setData fills the last
 * three, replacing the earlier text on each call.
 */
package com.velviria.almanac.almanac.zeri.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.velviria.alg.lunar.Lunar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 婚嫁书：新人姓名、生日与婚期（农历），可截图保存或分享
 */
class HunjiashuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val tvTitle = text(24f)
    private val tvCouple = text(18f)
    private val tvBirthday = text(14f)
    private val tvDate = text(18f)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setBackgroundColor(Color.parseColor("#B0230F"))
        val padding = (24 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        tvTitle.text = "婚嫁书"
        listOf(tvTitle, tvCouple, tvBirthday, tvDate).forEach { addView(it) }
    }

    /**
     * Called by the property initialisers above init; it needs only context, which the
     * LinearLayout constructor has already set.
     */
    private fun text(size: Float) = TextView(context).apply {
        textSize = size
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#FFE9B4"))
        setPadding(0, 12, 0, 12)
    }

    fun setData(nameMale: String?, nameFemale: String?, birthdayMale: Long, birthdayFemale: Long, lunar: Lunar?) {
        // Formats in the device time zone with zero-padded month and day; a birthday of 0 prints
        // the epoch instant's local date.
        val format = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
        tvCouple.text = "${nameMale ?: ""} ❤ ${nameFemale ?: ""}"
        tvBirthday.text = "${format.format(Date(birthdayMale))}\n${format.format(Date(birthdayFemale))}"
        tvDate.text = if (lunar == null) "" else
            "婚期：${lunar.solarYear}年${lunar.solarMonth + 1}月${lunar.solarDay}日  农历${Lunar.getLunarMonthString(lunar)}${Lunar.getLunarDayString(lunar)}"
    }
}
