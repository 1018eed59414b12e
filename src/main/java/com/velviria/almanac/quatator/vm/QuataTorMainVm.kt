/*
 * Holds today's data and the selected day's data as LiveData. postDataChange routes each loaded
 * day to one or both of them by comparing its date with the real current date and with the
 * calendar last passed to setSelectCalendar.
 */
package com.velviria.almanac.quatator.vm

import androidx.lifecycle.MutableLiveData
import almanac.calendar.DateUtils
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.almanac.mvvm.LoadingViewModel
import java.util.Calendar

class QuataTorMainVm : LoadingViewModel() {
    val todayData = MutableLiveData<QuatatorToday?>()
    val selectData = MutableLiveData<QuatatorToday?>()

    // 选中的日期, 即当前内容显示的日期
    private var currentCalendar: Calendar = Calendar.getInstance()

    fun postDataChange(targetCalendar: Calendar, data: QuatatorToday?) {
        val dayDiff = DateUtils.offsetDays(Calendar.getInstance(), targetCalendar)
        // Null data never replaces todayData, while selectData may be posted null.
        if (dayDiff == 0 && data != null) {
            todayData.postValue(data)
        }

        if (DateUtils.offsetDays(currentCalendar, targetCalendar) == 0) {
            selectData.postValue(data)
        }
    }

    fun setSelectCalendar(calendar: Calendar) {
        currentCalendar = calendar
    }
}
