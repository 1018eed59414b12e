/*
 * Builds a hundred-entry table of ages, solar years, cyclical year strings and animal names, then
 * publishes it through LiveData. loadData runs getBaisui inside doIOResult and assigns baiSuiList
 * only in the onCheckSuccess block. The Calendar passed in is changed in place rather than copied.
 */
package com.velviria.almanac.almanac.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.BaisuiBean
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.AlmanacStringUtils
import java.util.Calendar

class BaiSuiVm : LoadingViewModel() {
    val baiSuiList = MutableLiveData<List<BaisuiBean>>()

    // Builds 100 entries, stepping the calendar back one year each time (month fixed to May).
    private suspend fun getBaisui(context: Context, calendar: Calendar): List<BaisuiBean> {
        val result = mutableListOf<BaisuiBean>()

        var idx = 0
        for (i in 0 until 100) {
            calendar.set(Calendar.MONTH, 4)
            val data = AlmanacDataProvider.getFullData(context, calendar)
            // Age counts from 1 for the starting year, so the year before it gets age 2.
            val age = ++idx
            val year = data.solar.get(Calendar.YEAR)
            val cyclical = AlmanacStringUtils.optString(data.cyclicalYearStr)
            val lunarReleation =
                context.resources.getStringArray(R.array.oms_mmc_animals)[data.lunar.animal]
            result.add(BaisuiBean(
                age,
                year,
                cyclical,
                lunarReleation
            ))

            // The step back comes after each add, so entry 100 is 99 years before the start. The
            // caller's calendar ends 100 years back.
            calendar.add(Calendar.YEAR, -1)
        }
        return result
    }

    fun loadData(context: Context, calendar: Calendar) {
        doUILaunch {
            doIOResult {
                getBaisui(context, calendar)
            }.onCheckSuccess {
                baiSuiList.value = it
            }
        }
    }
}
