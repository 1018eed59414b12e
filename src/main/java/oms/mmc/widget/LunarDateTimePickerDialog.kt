/*
 * Lets the user pick a Gregorian year, month, day and hour in a full-width popup with a confirm
 * text on top. Changing the year or month resizes the day picker to the length of that month.
 * Confirming closes the popup, then passes the picked values and a formatted text to the listener
 * lambda. The calendar type is fixed to 0 and isSolar to true, since every picker counts Gregorian
 * dates.
 */
package oms.mmc.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.PopupWindow
import android.widget.TextView
import java.util.Calendar

/**
 * Birth date and hour picker shown from the bottom of the screen. The listener gets the picker
 * view, the calendar type (0: solar), year, month (1 to 12), day, hour (0 to 23), the text to show
 * and whether the date is solar.
 */
class LunarDateTimePickerDialog(
    context: Context,
    defaultYear: Int,
    private val listener: (view: View, type: Int, year: Int, month: Int, day: Int, hour: Int, text: String, isSolar: Boolean) -> Unit
) : PopupWindow(context) {

    /**
     * The year starts at defaultYear, clamped by picker into 1901..2099; for example, 2150 becomes
     * 2099.
     */
    private val yearPicker = picker(context, 1901, 2099, defaultYear)
    private val monthPicker = picker(context, 1, 12, 1)
    private val dayPicker = picker(context, 1, 31, 1)
    private val hourPicker = picker(context, 0, 23, 0)
    private val root = LinearLayout(context)

    init {
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        val confirm = TextView(context).apply {
            text = "确定"
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
            setOnClickListener { onConfirm() }
        }
        val pickers = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            for (p in listOf(yearPicker, monthPicker, dayPicker, hourPicker)) {
                addView(p, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        root.addView(confirm, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(pickers, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        contentView = root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only year and month changes resize the days; hour and day changes have no effect on
        // them.
        val onDateChange = NumberPicker.OnValueChangeListener { _, _, _ -> updateDays() }
        yearPicker.setOnValueChangedListener(onDateChange)
        monthPicker.setOnValueChangedListener(onDateChange)
    }

    private fun picker(context: Context, min: Int, max: Int, value: Int) = NumberPicker(context).apply {
        minValue = min
        maxValue = max
        // Clamped because NumberPicker needs its value inside min..max.
        this.value = value.coerceIn(min, max)
    }

    /** The day picker follows the length of the chosen month. */
    private fun updateDays() {
        // Calendar months are 0-based, so the picked month is reduced by one. Day 1 is set so the
        // month cannot roll over: February 2023 gives 28 and February 2024 gives 29. If day 31 was
        // picked and the month becomes April, lowering maxValue to 30 makes the NumberPicker pull
        // the day down to 30.
        val c = Calendar.getInstance()
        c.clear()
        c.set(yearPicker.value, monthPicker.value - 1, 1)
        dayPicker.maxValue = c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun onConfirm() {
        val year = yearPicker.value
        val month = monthPicker.value
        val day = dayPicker.value
        val hour = hourPicker.value
        // For example, 2024, 2, 9 and hour 8 give "2024年02月09日 08时".
        val text = String.format("%d年%02d月%02d日 %02d时", year, month, day, hour)
        // The popup is dismissed first, so the listener runs after it has closed. The listener
        // receives the root layout as its view.
        dismiss()
        listener(root, 0, year, month, day, hour, text, true)
    }
}
