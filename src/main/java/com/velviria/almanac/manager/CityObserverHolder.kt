/*
 * Holds one app-wide LiveData that carries the current CityInfo to observers.
 */
package com.velviria.almanac.manager

import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.modelnterface.module.weather.bean.CityInfo

object CityObserverHolder {
    val cityObserver = MutableLiveData<CityInfo>()
}
