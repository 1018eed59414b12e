/*
 * Loads the garratix list from the v3 API and exposes it in two forms: the whole response in
 * garraTixData, and a flat list of every entry across its lao groups in garraTixOldData. loadData
 * runs the request inside doIOResult. checkResult then passes the body to the success branch,
 * which fills garraTixData first and derives the flat list from it. Both LiveData are assigned
 * inside the doUILaunch block, not inside doIOResult.
 */
package com.velviria.almanac.feature.garratix.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.other.checkResult
import com.velviria.almanac.feature.garratix.bean.GarraTixData
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX
import com.velviria.almanac.mvvm.LoadingViewModel
import com.lzy.okgo.OkGo
import app.json.JsonStreamCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GarraTixMainViewModel : LoadingViewModel() {

    /**
     * Holds the last successful response; postOldListChange reads its lao groups from here.
     */
    val garraTixData = MutableLiveData<GarraTixData>()
    val garraTixOldData = MutableLiveData<List<GarraTixDetailX>>()

    /**
     * Flattens every lao group into one list and sets each entry's parentType to its group's name.
     * Entries are the same objects held in garraTixData, so they are changed in place.
     */
    private fun postOldListChange() {
        // A new list is built on each call, so the old flat list is replaced rather than appended
        // to; if the data, lao or a group's list is null, that part adds nothing and an empty list
        // may be posted.
        val oldGarraTixList = ArrayList<GarraTixDetailX>()

        garraTixData.value?.let {
            it.lao?.let { laoList ->
                for (detail in laoList) {
                    detail.list?.let { garraTixDetails ->
                        for (garraTixDetail in garraTixDetails) {
                            garraTixDetail.parentType = detail.name
                            // Entries keep group order, so group A with 2 entries followed by
                            // group B with 1 gives a 3-item list: A's two entries, then B's.
                            oldGarraTixList.add(garraTixDetail)
                        }
                    }
                }
            }
        }
        garraTixOldData.value = oldGarraTixList
    }

    fun loadData() {
        doUILaunch {
            val res = doIOResult {
                val params = HttpParams()
                params.put("version", "v2")
                val request = OkGo.get<BaseBean<GarraTixData>>(ApiClient.appV3Api + "/garratix/list")
                // Runs the request synchronously and resumes with its body or its failure
                suspendCancellableCoroutine<BaseBean<GarraTixData>> { continuation ->
                    val type = object : TypeToken<BaseBean<GarraTixData>>() {}.type
                    request.params(params)
                    request.converter(JsonStreamCallback<BaseBean<GarraTixData>>(type))
                    // execute blocks the calling thread, which is why the call sits inside
                    // doIOResult.
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        // A null response or a failed status resumes with the response's
                        // exception, or with UnknownError when there is none.
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }
            res.checkResult(
                success = dataConsumer {
                    // Must be set before postOldListChange, which reads garraTixData.value.
                    garraTixData.value = it
                    postOldListChange()

                    // Runs only after both LiveData hold the new data.
                    loadingSuccess()
                },
                error = pullErrorConsumer()
            )
        }
    }

}
