/*
 * Loads special-day data on a background task and publishes it through three LiveData fields, one
 * per public method. Two methods parse the bundled special_days.json asset with Gson; the third
 * asks AlmanacDataProvider for almanac entries. Each method launches its own coroutine and runs
 * its work inside doIOResult. On success it sets its own field in onCheckSuccess, so the calls
 * share no state and can run in any order.
 */
package com.velviria.almanac.almanac.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.almanac.bean.SpecialDay
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.AssetTextReader

class SpecialDayVm : LoadingViewModel() {
    val specialDays = MutableLiveData<List<SpecialDay>>()
    val specialDayList = MutableLiveData<List<AlmanacData>>()
    val specialDayDetail = MutableLiveData<SpecialDay>()

    fun getSpecialDetail(context: Context, type: Int) {

        doUILaunch {
            doIOResult {

                val json = AssetTextReader.getFileText(context, "special_days.json")
                var result: List<SpecialDay>? = null
                if (!json.isNullOrEmpty()) {
                    try {
                        // This local type shadows the Int parameter only inside the try block, so
                        // the id match below still compares against the parameter.
                        val type = object : TypeToken<List<SpecialDay>?>() {}.type
                        result = Gson().fromJson<List<SpecialDay>>(json, type)
                    } catch (e: Exception) {
                    }
                }

                // A missing, empty or unparsable asset gives an empty list, so the success branch
                // still runs.
                result ?: ArrayList()
            }.onCheckSuccess {
                // With no matching id, for example an empty list, the detail is set to null.
                specialDayDetail.value = it.firstOrNull {
                    it.id == type
                }

            }.onCheckError {
                pullErrorConsumer()
            }
        }

    }

    fun getSpecialDayList(context: Context, type: Int) {

        doUILaunch {
            doIOResult {
                // The provider's list is posted unchanged.
                AlmanacDataProvider.getSpecialDays(context, 365, type)
            }.onCheckSuccess {
                specialDayList.value = it
            }.onCheckError {
                pullErrorConsumer()
            }
        }

    }

    fun getSpecialDays(context: Context) {

        doUILaunch {
            doIOResult {

                val json = AssetTextReader.getFileText(context, "special_days.json")
                var result: List<SpecialDay>? = null
                if (!json.isNullOrEmpty()) {
                    try {
                        val type = object : TypeToken<List<SpecialDay>?>() {}.type
                        result = Gson().fromJson<List<SpecialDay>>(json, type)
                    } catch (e: Exception) {
                    }
                }

                // This parses the same way as getSpecialDetail, so a bad asset posts an empty list
                // rather than an error.
                result ?: ArrayList()
            }.onCheckSuccess {
                specialDays.value = it

            }.onCheckError {
                // Errors are ignored for this list
            }
        }

    }
}
