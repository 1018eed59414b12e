/*
 * Drives a countdown string for a prop's sale window. startCount turns the start and end dates
 * into stamps, then posts the remaining time to mCountTimeStr once a second while the current time
 * lies inside that window, and posts an empty string otherwise.
 */
package mmc.fortunetelling.pray.elraro.viewmodel

import androidx.lifecycle.MutableLiveData

import com.velviria.almanac.base.basemvp.BaseSuperXViewModel
import com.velviria.almanac.util.DateFormatUtil

import kotlinx.coroutines.delay

import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData

class BuddhaPropShopDetailVM : BaseSuperXViewModel() {

    val mCountTimeStr = MutableLiveData<String>("")

    fun startCount(propData: BuddhaPropData?) {
        doUILaunchX {
            val startTime = DateFormatUtil.dateToStamp(propData?.start_date,"yyyy-MM-dd HH:mm:ss")
            val endTime = DateFormatUtil.dateToStamp(propData?.end_date,"yyyy-MM-dd HH:mm:ss")
            for (time in 0..10000) {
                val nowTime = System.currentTimeMillis()
                // A start stamp of 0, a time before the start or a time after the end blanks the
                // text, and those passes skip the delay.
                if (startTime == 0L || nowTime < startTime || nowTime > endTime) {
                    mCountTimeStr.value = ""
                } else {
                    mCountTimeStr.value = DateFormatUtil.getEndTimeForNow(endTime)
                    delay(1000)
                }
            }
        }
    }
}
