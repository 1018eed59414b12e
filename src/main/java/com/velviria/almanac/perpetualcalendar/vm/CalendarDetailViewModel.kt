/*
 * ViewModel for a calendar detail screen: it builds the seven weekday header labels from a stored
 * first-day-of-week setting, shows one reusable date picker window, and loads eleven consecutive
 * weeks of almanac data in the background. getWeekData fills weekData and, in the same block, sets
 * currentWeek to the zero-based week-of-month of the date it started from. dateObserver and
 * currentAlmanac are exposed for the screen to set and observe; nothing in this class writes them.
 */
package com.velviria.almanac.perpetualcalendar.vm

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.almanac.model.AlmanacList
import almanac.popup.DatePickerWindow
import com.velviria.almanac.almanac.R
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.widget.monthview.WeekLabelLayout
import java.util.Calendar

class CalendarDetailViewModel : LoadingViewModel() {

    /**
     * 星期数据
     */
    val weekData = MutableLiveData<List<AlmanacList>>()

    /**
     * Zero-based week of the month for today; getWeekData replaces it with the week of the date it
     * loaded.
     */
    var currentWeek = Calendar.getInstance().get(Calendar.WEEK_OF_MONTH) - 1

    /**
     * 日期观察
     */
    val dateObserver = MutableLiveData(Calendar.getInstance())

    /**
     * 当前的黄历
     */
    val currentAlmanac = MutableLiveData<AlmanacData>()

    fun getWeekItems(context: Context): Array<WeekLabelLayout.WeekLabel> {
        val weekHead = AlmanacPreferences.getWeekHead(context)
        val items = context.resources.getStringArray(R.array.alc_week_short)
        val data = Array(7) { WeekLabelLayout.WeekLabel() }
        // weekHead is treated as 1-based, so weekHead 2 gives index 1 and the labels run items[1]
        // through items[6] and then items[0].
        var index = weekHead - 1
        for (i in 0 until 7) {
            data[i].label = items[index]
            // 颜色资源 id，周末标红
            data[i].textColor = when (index) {
                0, 6 -> R.color.alc_base_red
                else -> R.color.alc_base_black
            }
            index = (index + 1) % 7
        }
        return data
    }

    private var mDatePickerDialog: DatePickerWindow? = null

    private var mDatePickerContext: Context? = null

    private var mOnDatePicker: ((Calendar) -> Unit)? = null

    fun showDatePickerDialog(
        context: Context,
        calendar: Calendar,
        bottomLayout: android.view.View,
        onDatePicker: (Calendar) -> Unit
    ) {
        // The window is reused while the context stays the same; the latest onDatePicker is
        // always the one called.
        mOnDatePicker = onDatePicker
        // The window is rebuilt when there is none yet or when a different Context object is
        // passed in, compared by identity.
        if (mDatePickerDialog == null || mDatePickerContext !== context) {
            mDatePickerContext = context
            mDatePickerDialog =
                DatePickerWindow(context, 1048320L) { v, y, m, d, hour, minute, second, dateText ->
                    val solarCalendar = DateFormatUtils.getSolarCalendar(y, m, d, hour, minute, second, dateText)
                    // The callback runs only when getSolarCalendar returns a non-null calendar.
                    solarCalendar?.let {
                        mOnDatePicker?.invoke(solarCalendar)
                    }
                }
        }
        mDatePickerDialog!!.show(bottomLayout, 0, calendar)
    }

    fun getWeekData(context: Context, almanacData: AlmanacData?) {
        doUILaunch {
            doIOResult {
                val items = arrayListOf<AlmanacList>()
                val calendar = Calendar.getInstance()
                // The current time is used when either almanacData or its solar date is null.
                calendar.timeInMillis = almanacData?.solar?.timeInMillis ?: System.currentTimeMillis()
                val current = calendar.get(Calendar.WEEK_OF_MONTH) - 1
                // Rewinds to the first week of the month; for a date in the third week, current is
                // 2 and the calendar moves back two weeks.
                calendar.add(Calendar.WEEK_OF_MONTH, -current)
                for (i in 0 until 11) {
                    val c = Calendar.getInstance()
                    c.time = calendar.time
                    // Each pass copies the start date before adding i weeks, so the base calendar
                    // is never shifted and the list covers weeks 0 to 10.
                    c.add(Calendar.WEEK_OF_YEAR, i)
                    val weekDatas = AlmanacDataProvider.getWeekDatas(context, c)
                    // The !! throws if the provider returns null for any of the weeks.
                    items.add(AlmanacList(weekDatas!!))
                }
                // currentWeek is assigned before the list is posted.
                currentWeek = current
                weekData.postValue(items)
            }

        }
    }
}
