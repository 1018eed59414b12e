/*
 * Lets the user pick a calendar type (Gregorian or lunar), year, month, day and hour, and can
 * offer an "unknown hour" entry. Changing the type, year or month resizes the day picker, using
 * LunarConverter for lunar months and Calendar for Gregorian ones. confirm builds a display text
 * from the current values and passes the values and the text to listener, if one is set. The popup
 * sets the listener and default year before it shows this view.
 */
package oms.mmc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.velviria.alg.lunar.LunarConverter
import java.util.Calendar

/**
 * 生日选择：历法（公历/农历）、年、月、日、时辰。时辰可选“不详”（setAccurateHour(false) 时才有这一项）
 */
class LunarDateTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * type 为 0 公历、1 农历；accurateTime 为 false 表示时辰不详
     */
    fun interface OnDateSetListener {
        fun onDateSet(
            view: LunarDateTimeView?, type: Int, year: Int, monthOfYear: Int, dayOfMonth: Int,
            hour: Int, min: Int, date: String, accurateTime: Boolean
        )
    }

    /**
     * Value 0 is Gregorian and 1 is lunar, matching the type given to the listener.
     */
    private val typePicker = picker(0, 1, 0).apply { displayedValues = arrayOf("公曆", "農曆") }
    /**
     * The year starts at the current year and is not clamped here; setDefaultYear clamps it.
     */
    private val yearPicker = picker(1901, 2099, Calendar.getInstance().get(Calendar.YEAR))
    private val monthPicker = picker(1, 12, 1)
    private val dayPicker = picker(1, 31, 1)
    private val hourPicker = picker(0, 23, 0)

    /** 为 true 时时辰必选，为 false 时时辰列最后多一项“不详” */
    private var accurateHour = true

    var listener: OnDateSetListener? = null

    init {
        orientation = HORIZONTAL
        for (p in listOf(typePicker, yearPicker, monthPicker, dayPicker, hourPicker)) {
            addView(p, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        val onChange = NumberPicker.OnValueChangeListener { _, _, _ -> updateDays() }
        yearPicker.setOnValueChangedListener(onChange)
        monthPicker.setOnValueChangedListener(onChange)
        // The type is watched too, because the same year and month can have a different length in
        // the lunar calendar.
        typePicker.setOnValueChangedListener(onChange)
    }

    private fun picker(min: Int, max: Int, value: Int) = NumberPicker(context).apply {
        minValue = min
        maxValue = max
        this.value = value
    }

    fun setDefaultYear(year: Int) {
        yearPicker.value = year.coerceIn(yearPicker.minValue, yearPicker.maxValue)
        updateDays()
    }

    fun setAccurateHour(accurate: Boolean) {
        accurateHour = accurate
        // Value 24 exists only when the hour is not exact, and it stands for an unknown hour. If
        // 24 was picked and the hour becomes exact again, lowering maxValue makes the picker pull
        // the value down to 23.
        hourPicker.maxValue = if (accurate) 23 else 24
        // The labels are cleared first, so exact mode shows plain numbers. In the other mode the
        // 25 labels line up with values 0..24, and index 24 shows "不詳".
        hourPicker.displayedValues = null
        if (!accurate) {
            hourPicker.displayedValues = Array(25) { if (it == 24) "不詳" else "$it" }
        }
    }

    private fun updateDays() {
        val days = if (typePicker.value == 1) {
            LunarConverter.getLunarMonthDays(yearPicker.value, monthPicker.value)
        } else {
            Calendar.getInstance().apply {
                clear()
                set(yearPicker.value, monthPicker.value - 1, 1)
            }.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        dayPicker.maxValue = days
    }

    /**
     * 把当前所选交给 listener
     */
    fun confirm() {
        // When the hour is unknown, hour is sent as 0 and accurateTime as false; min is always 0.
        // Example texts: "農曆 2024年3月5日 14時" and "公曆 1990年1月1日 時辰不詳".
        val accurate = hourPicker.value != 24
        val hour = if (accurate) hourPicker.value else 0
        val type = typePicker.value
        val prefix = if (type == 1) "農曆" else "公曆"
        val date = "$prefix ${yearPicker.value}年${monthPicker.value}月${dayPicker.value}日" +
                if (accurate) " ${hour}時" else " 時辰不詳"
        listener?.onDateSet(this, type, yearPicker.value, monthPicker.value, dayPicker.value, hour, 0, date, accurate)
    }
}
