/*
 * Loads the handbook list from the server and keeps it in LiveData, together with the chosen
 * entry. loadData wraps OkGo's blocking call in a suspend result and then publishes the list. It
 * also reconciles the selection. onPicker and isPicker change and test that selection.
 */
package com.velviria.almanac.feature.handbook.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.feature.handbook.bean.Handbook
import com.velviria.almanac.feature.handbook.bean.HandbookData
import com.velviria.almanac.mvvm.LoadingViewModel

import com.lzy.okgo.OkGo

import app.json.JsonStreamCallback

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import oms.mmc.seltetor.manager.SelteTorManager

class HandbookMainVm : LoadingViewModel() {
    val itemListData = MutableLiveData<List<Handbook>>()
    val handbookData = MutableLiveData<Handbook>()

    fun isPicker(data: Handbook): Boolean {
        // Uses Handbook's equals. After a reload, handbookData holds an instance from the new
        // list, so items from itemListData are compared against it.
        return handbookData.value == data
    }

    fun loadData(isPull: Boolean) {
        doUILaunch {
            loading()
            val result = doIOResult {
                val headers = ApiClient.tokenHeader
                // These heads are built from the same GET method and path as the URL below, so
                // keep both in step when editing either one.
                headers.put(PayHttpApi.genDefaultHeads(PayHttpApi.getAppHost(),
                    HttpMethod.GET.toString(), "/fees/lhl/manual/list"))
                headers.put(SuperNetManager.addCommonParams())
                val params = HttpParams()
                val request = OkGo.get<BaseBean<HandbookData>>(
                    ApiClient.getApi(ApiClient.getFxzHost()) + "/fees/lhl/manual/list")
                // execute is synchronous, so the continuation resumes before this block ends. A
                // null or unsuccessful response resumes with its exception, or with UnknownError
                // if it has none.
                suspendCancellableCoroutine<BaseBean<HandbookData>> { continuation ->
                    val response = request
                        .params(params)
                        .headers(headers)
                        .cacheMode(CacheMode.VALID_FOR_TODAY)
                        .cacheTime(2)
                        .converter(JsonStreamCallback(HandbookDataToken().type))
                        .adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }
            onCheckSuccess(result, dataConsumer {
                this@HandbookMainVm.loadingSuccess()
                itemListData.value = it.result ?: arrayListOf()
                // Keeps the earlier choice across reloads. If the previous selection had cate_sign
                // x and the new list is [a(y), b(x)], b becomes selected and the lambda returns.
                it.result?.forEach { data ->
                    if (handbookData.value?.cate_sign == data.cate_sign) {
                        handbookData.value = data
                        return@dataConsumer
                    }
                }
                // Reached only when no cate_sign matched, so the first item is chosen; an empty or
                // null result leaves the old selection unchanged.
                if (!it.result.isNullOrEmpty()) {
                    handbookData.value = it.result[0]
                }
            })?.onCheckError(pullErrorConsumer(true, isPull))
        }
    }

    fun onPicker(data: Handbook) {
        handbookData.value = data
    }

    fun showDialog(activity: FragmentActivity?) {
        // With no activity, no dialog is shown.
        if (activity == null) {
            return
        }
        SelteTorManager.showDialog(
            activity,
            getDefaultDialogConfig(activity, "handbook_main")
        )
    }
}
