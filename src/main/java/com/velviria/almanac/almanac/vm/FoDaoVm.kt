/*
 * Builds a month's list of Buddhist or Daoist festival days for display. A caller passes a type
 * and a date to loadData, which starts the loading state and picks getFoData or getDaoData. That
 * method checks each day of the date's month on an IO coroutine and keeps the days whose festival
 * text is non-empty. Back on the UI coroutine, it publishes a "header" marker plus the items to
 * contentList and ends loading. generateMonthList separately returns the first day of each month
 * of a year.
 */
package com.velviria.almanac.almanac.vm

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.almanac.binder.FoDaoItemBinder.FoDaoItem
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.helper.DaoFestivalUtil
import com.velviria.almanac.base.helper.FoDayHelper
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import java.util.Calendar

/**
 * **描述:** 佛道节日.
 *
 */
class FoDaoVm : LoadingViewModel() {

    /**
     * Holds the "header" string followed by FoDaoItem entries, or an empty list when the month has
     * no festival.
     */
    val contentList = MutableLiveData<List<Any>>()
    /**
     * Returns the first day of each month of year, each keeping the current time of day; Jan 1
     * through Dec 1 are all before Dec 31, so it returns 12 entries.
     */
    fun generateMonthList(year: Int): List<Calendar> {

        val dates = mutableListOf<Calendar>()

        val startDate = Calendar.getInstance()
        startDate.set(Calendar.YEAR, year)
        startDate.set(Calendar.MONTH, 0)
        startDate.set(Calendar.DAY_OF_MONTH, 1)

        val endDate = Calendar.getInstance()
        endDate.set(Calendar.YEAR, year)
        endDate.set(Calendar.MONTH, 11)
        endDate.set(Calendar.DAY_OF_MONTH, 31)

        val date = Calendar.getInstance()
        date.timeInMillis = startDate.timeInMillis
        while (date.before(endDate)) {
            // A copy is stored because date itself keeps being moved forward by add.
            val copy = Calendar.getInstance()
            copy.timeInMillis = date.timeInMillis
            dates.add(copy)
            //向后推一个月
            date.add(Calendar.MONTH, 1)
        }
        return dates
    }

    /**
     * 子线程工作
     * */
    fun getDaoData(date: Calendar) {
        // Taken from the passed date's month, e.g. 29 for February of a leap year, so that every
        // day of that month is checked.
        val dayCount = date.getActualMaximum(Calendar.DAY_OF_MONTH)
        doUILaunch {
            val contentResult = doIOAsync {
                val foData = mutableListOf<FoDaoItem>()
                for (index in 1..dayCount) {
                    // Each day gets a fresh Calendar with the current time of day and the year and
                    // month of the passed date.
                    val currentDate = Calendar.getInstance()
                    currentDate.set(Calendar.YEAR, date.get(Calendar.YEAR))
                    currentDate.set(Calendar.MONTH, date.get(Calendar.MONTH))
                    currentDate.set(Calendar.DAY_OF_MONTH, index)
                    val daoFestival = DaoFestivalUtil.getDaoFestivalStr(
                        Utils.getApp(),
                        AlmanacDataProvider.getPartData(Utils.getApp(), currentDate)
                    )
                    // Days whose festival text is empty are left out.
                    if (daoFestival.isNotEmpty()) {
                        val foDaoItem = FoDaoItem(currentDate, daoFestival)
                        foData.add(foDaoItem)
                    }
                }
                foData
            }.await()
            // 会主线程继续
            val lists = mutableListOf<Any>()
            // An empty result still publishes an empty list and still calls loadingSuccess.
            if (contentResult.isNotEmpty()) {
                // 是有数据的
                // 首先添加一个头
                lists.add("header")
                lists.addAll(contentResult)
            }
            contentList.value = lists
            loadingSuccess()
        }
    }

    /**
     * Same flow as getDaoData, but the festival text comes from FoDayHelper instead of
     * DaoFestivalUtil.
     */
    fun getFoData(date: Calendar) {
        val dayCount = date.getActualMaximum(Calendar.DAY_OF_MONTH)
        doUILaunch {
            val contentResult = doIOAsync {
                val foData = mutableListOf<FoDaoItem>()
                for (index in 1..dayCount) {
                    val currentDate = Calendar.getInstance()
                    currentDate.set(Calendar.YEAR, date.get(Calendar.YEAR))
                    currentDate.set(Calendar.MONTH, date.get(Calendar.MONTH))
                    currentDate.set(Calendar.DAY_OF_MONTH, index)
                    val foFestival = FoDayHelper.getFoFestivalStr(
                        Utils.getApp(),
                        AlmanacDataProvider.getPartData(Utils.getApp(), currentDate)
                    )
                    if (foFestival.isNotEmpty()) {
                        val foDaoItem = FoDaoItem(currentDate, foFestival)
                        foData.add(foDaoItem)
                    }
                }
                foData
            }.await()
            // 会主线程继续
            val lists = mutableListOf<Any>()
            if (contentResult.isNotEmpty()) {
                // 是有数据的
                // 首先添加一个头
                lists.add("header")
                lists.addAll(contentResult)
            }
            contentList.value = lists
            loadingSuccess()
        }
    }

    fun loadData(type: Int, date: Calendar) {
        loading()
        // Only 0 selects Buddhist festivals; every other value takes the Daoist branch.
        if (type == 0) {
            // 如果是佛节
            getFoData(date)
        } else {
            // 如果是道节
            getDaoData(date)
        }
    }
}
