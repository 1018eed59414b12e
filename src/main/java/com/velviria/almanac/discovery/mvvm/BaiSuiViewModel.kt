/*
 * Builds almanac data for March of the calendar's year and of each of the 99 years before it, then
 * posts the 100 entries to data.
 */
package com.velviria.almanac.discovery.mvvm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.BaseViewModel
import java.util.Calendar

class BaiSuiViewModel : BaseViewModel() {

    val data = MutableLiveData<List<AlmanacData>>()

    fun loadData(context: Context,calendar: Calendar){
        val listData = mutableListOf<AlmanacData>()

        // MONTH is zero-based, so 2 is March; the caller's Calendar is changed in place, and for a
        // start year Y it ends at March of Y-100.
        calendar.set(Calendar.MONTH,2)

        for (i in 0 until 100) {
            listData.add(AlmanacDataProvider.getFullData(context,calendar))
            calendar.add(Calendar.YEAR,-1)
        }

        data.postValue(listData)
    }

}
