/*
 * Builds the list of saved date-selection entries for display. Inside a background call it reads
 * every stored info from ZeriDatabase, sets each one's isNormal flag from the full almanac data of
 * its solar date and its zeriType name, wraps it in a CollectItem, and reverses the list. On
 * success the list is published to dataList.
 */
package com.velviria.almanac.almanac.zeri.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.velviria.almanac.almanac.zeri.bean.CollectItem
import com.velviria.almanac.almanac.zeri.database.ZeriDatabase
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel

import almanac2.DayFitness

class ZeRiCollectVm : LoadingViewModel() {
    val dataList = MutableLiveData<List<CollectItem>>()
    fun loadData(context: Context) {
        doUILaunch {
            val iResult = doIOResult {
                val instance = ZeriDatabase.getInstance(context)
                val arrayList = ArrayList<CollectItem>()
                for (info in instance.getInfos()) {
                    val item = CollectItem()
                    val fullData = AlmanacDataProvider.getFullData(context, info.getSolarCalendar())
                    info.isNormal = DayFitness.isNormalDay(fullData, info.zeriType.name)
                    item.data = info
                    arrayList.add(item)
                }
                // Reverses the order in which getInfos returned the entries, so the last one
                // returned is shown first.
                arrayList.reverse()
                arrayList
            }
            iResult.onCheckSuccess {
                dataList.value = it
            }
        }
    }
}
