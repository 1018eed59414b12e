/*
 * Lets the user create a record from a name, sex and birthday, and pick that birthday in a lunar
 * date popup. An accepted pick, meaning one not after today, is written into birthdayCalendar and
 * shown in the given TextView. addRecord turns birthday millis into a temporary record and sends
 * it through ApiClient on an IO coroutine. It reports the parsed result through its callback and
 * through the addResult LiveData.
 */
package com.velviria.almanac.main.vm

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.main.R
import com.velviria.almanac.mvvm.LoadingViewModel
import java.util.Calendar
import oms.mmc.widget.LunarDatePickerPopup

class QuataTorUserViewModel : LoadingViewModel() {
    /**
     * Stays null until a picked date passes the future-date check in the popup; each accepted pick
     * replaces it.
     */
    var birthdayCalendar: Calendar? = null
    val addResult = MutableLiveData<Boolean>()

    /**
     * On success the callback runs before addResult is set to true; on failure a toast is shown,
     * addResult becomes false and the callback is not called.
     */
    fun addRecord(name: String, sex: String, birthday: Long, onSuccess: (RecordModel) -> Unit) {
        val cal = Calendar.getInstance()
        cal.timeInMillis = birthday
        val profile = RecordManager.getTempRecordModel(name, sex, cal, false)
        doUILaunch {
            doIOResult { ApiClient.addUserProfile(profile) }.onCheckSuccess {
                val mRecordModel: RecordModel = RecordManager.parseRecordAttrs(it)
                onSuccess(mRecordModel)
                addResult.value = true
            }.onCheckError {
                ToastUtils.showToast("创建档案失败")
                addResult.value = false
            }
        }
    }

    private var timePickerDialog: LunarDatePickerPopup? = null
    private var timePickerActivity: Activity? = null
    private var timePickerTextView: TextView? = null

    fun showDatePicker(context: Activity, tv: TextView) {
        // The popup is built on the first call and rebuilt when the activity or TextView changes.
        // Otherwise later calls reuse it.
        if (timePickerDialog == null || timePickerActivity !== context || timePickerTextView !== tv) {
            timePickerActivity = context
            timePickerTextView = tv
            timePickerDialog = LunarDatePickerPopup(context, 1985) { _, _, year, month, day, hour, _, dateStr, _ ->
                if (timeNotOk(year, month, day)) return@LunarDatePickerPopup
                val cal = Calendar.getInstance()
                cal[Calendar.YEAR] = year
                // The picker's month is 1-based while Calendar.MONTH is 0-based, so a picked month
                // 3 is stored as 2.
                cal[Calendar.MONTH] = month - 1
                cal[Calendar.DAY_OF_MONTH] = day
                cal[Calendar.HOUR_OF_DAY] = hour
                // Minute, second and millisecond are zeroed so the stored birthday lands on a
                // whole hour.
                cal[Calendar.MINUTE] = 0
                cal[Calendar.SECOND] = 0
                cal[Calendar.MILLISECOND] = 0
                birthdayCalendar = cal
                tv.setText(dateStr)
            }
        }
        timePickerDialog!!.showAtLocation(context.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Returns true and shows a tip toast when the picked date is later than today, checking year,
     * then month, then day; with today as day 10 of month 5, picking day 11 of month 5 in the
     * current year is rejected, while day 11 of month 4 passes.
     */
    private fun timeNotOk(year: Int, month: Int, day: Int): Boolean {
        val nowDate = Calendar.getInstance()
        val nowYear: Int = nowDate[Calendar.YEAR]
        val nowMonth: Int = nowDate[Calendar.MONTH] + 1
        val nowDay: Int = nowDate[Calendar.DAY_OF_MONTH]
        if (year > nowYear) {
            ToastUtils.showToast(R.string.main_birthday_tips)
            return true
        }
        if (month > nowMonth && year == nowYear) {
            ToastUtils.showToast(R.string.main_birthday_tips)
            return true
        }
        if (day > nowDay && month == nowMonth && year == nowYear) {
            ToastUtils.showToast(R.string.main_birthday_tips)
            return true
        }
        return false
    }
}
