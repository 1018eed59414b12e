/*
 * Backs an animals screen with three server calls and one payment launch. Each load method builds
 * default headers and query params, runs a blocking OkGo request inside doIOResult, and converts
 * the JSON body with JsonStreamCallback. On success it publishes the result to LiveData: the
 * animal list goes to animalList and a page of records goes to recordBean. asyncRecords posts the
 * user and device ids to a sync endpoint and keeps nothing from the reply. payAnimal makes no
 * request itself; it builds PayParams from the chosen animal and price and hands them to
 * BraraTraManager2.
 */
package com.velviria.almanac.torranix.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.BuddhaOfferStore
import com.talvavan.pay.googleiap.BraraTraManager2
import com.talvavan.pay.googleiap.PayResultListener
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.torranix.bean.AnimalConfig
import com.velviria.almanac.torranix.bean.AnimalPay
import com.velviria.almanac.torranix.bean.FangSheng
import com.velviria.almanac.torranix.bean.FangShengRecords
import com.velviria.almanac.utils.Utils
import com.lzy.okgo.OkGo
import app.json.JsonStreamCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import login.config.LoginManager
import oms.mmc.util.DateFormatUtils

class FangShengViewModel : LoadingViewModel() {
    /**
     * Sent as the app_id query parameter by the animal and record loads.
     */
    private val appId = "YOUR_APP_ID"

    /**
     * Used both to generate headers and to build the base URL, so both always refer to the same
     * host.
     */
    private val apiHost = "api.example"

    /**
     * Holds only the latest page returned by loadRecords; each call replaces it rather than
     * appending.
     */
    val recordBean = MutableLiveData<FangShengRecords>()

    /**
     * 加载放生池动物配置列表
     */
    fun loadAnimalData() {
        doUILaunch {
            doIOResult {
                // The method and path given here must match the request built below; changing one
                // without the other makes the headers describe a different call.
                val headers = PayHttpApi.genDefaultHeads(apiHost, HttpMethod.GET.toString(), "/api/v3/animals")
                val paramsMap = HttpParams()
                paramsMap.put("app_id", appId)
                val url = ApiClient.getApi(apiHost) + "/api/v3/animals"
                val request: Request<FangSheng, *> = OkGo.get<FangSheng>(url)
                // Wraps a synchronous call as a suspending result: the body on success, otherwise
                // the response's exception, or UnknownError when there is no response or no
                // exception attached.
                suspendCancellableCoroutine<FangSheng> { cont ->
                    val type = object : TypeToken<FangSheng>() {}.type
                    request.params(paramsMap)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonStreamCallback<FangSheng>(type))
                    // execute() blocks the current thread until the server replies.
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        cont.resumeWith(Result.success(response.body()))
                    } else {
                        cont.resumeWith(Result.failure(response?.exception ?: UnknownError()))
                    }
                }
            }.onCheckSuccess {
                // Only the list field of the response is kept; the rest of the body is dropped.
                animalList.value = it.list
            }?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * 加载缘生记录列表
     */
    fun loadRecords(page: Int) {
        // The device id is read before launching; the !! below throws a NullPointerException
        // inside the doIOResult block if getUUID returned null.
        val deviceId = DateFormatUtils.getUUID(Utils.getApp())
        doUILaunch {
            doIOResult {
                val uuid = deviceId!!
                val userId = LoginManager.getMsgHandler().getUserId()
                val headers = PayHttpApi.genDefaultHeads(apiHost, HttpMethod.GET.toString(), "/api/v3/animals/log")
                val paramsMap = HttpParams().apply {
                    put("app_id", appId)
                    // Page size is fixed at 10, and the caller's page number is sent unchanged
                    // with no range check.
                    put("per_page", 10)
                    put("current_page", page)
                    put("user_id", userId)
                    put("device_id", uuid)
                }
                val url = ApiClient.getApi(apiHost) + "/api/v3/animals/log"
                val request: Request<FangShengRecords, *> = OkGo.get<FangShengRecords>(url)
                suspendCancellableCoroutine<FangShengRecords> { cont ->
                    val type = object : TypeToken<FangShengRecords>() {}.type
                    request.params(paramsMap)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonStreamCallback<FangShengRecords>(type))
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        cont.resumeWith(Result.success(response.body()))
                    } else {
                        cont.resumeWith(Result.failure(response?.exception ?: UnknownError()))
                    }
                }
            }.onCheckSuccess {
                recordBean.value = it
                // Runs only after recordBean is set, so observers see the data first.
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * 同步缘生记录列表
     */
    fun asyncRecords() {
        // Without a login there is no user id to sync, so the method returns before any request.
        if (!LoginManager.getMsgHandler().isLogin()) return
        val deviceId = DateFormatUtils.getUUID(Utils.getApp())
        doUILaunch {
            doIOResult {
                val uuid = deviceId!!
                val userId = LoginManager.getMsgHandler().getUserId()
                // POST here must match the OkGo.post call, since the headers are generated per
                // method and path.
                val headers = PayHttpApi.genDefaultHeads(apiHost, HttpMethod.POST.toString(), "/api/v1/log/sync")
                val paramsMap = HttpParams().apply {
                    put("user_id", userId)
                    put("device_id", uuid)
                }
                val url = ApiClient.getApi(apiHost) + "/api/v1/log/sync"
                // The reply is parsed as Any and ignored; only failures have an effect, through
                // pullErrorConsumer.
                val request: Request<Any, *> = OkGo.post<Any>(url)
                suspendCancellableCoroutine<Any> { cont ->
                    val type = object : TypeToken<Any>() {}.type
                    request.params(paramsMap)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonStreamCallback<Any>(type))
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        cont.resumeWith(Result.success(response.body()))
                    } else {
                        cont.resumeWith(Result.failure(response?.exception ?: UnknownError()))
                    }
                }
            }.onCheckSuccess {

            }?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * 发起放生支付
     */
    fun payAnimal(activity: Activity, config: AnimalConfig?, pay: AnimalPay?, callback: PayResultListener) {
        val products = PayParams.Products()
        val defaultParams = JsonObject()
        // Null when pay is null, which leaves the product id unset.
        val productId = pay?.pay_id

        products.id = productId
        // Order id is "FS" plus getNeedTime of a time 10 to just under 100 seconds ahead; for
        // example, Math.random() of 0.5 gives (0.5*9+1)*10000 = 55000 ms added.
        val listId = "FS" + BuddhaOfferStore.getNeedTime((System.currentTimeMillis() + ((Math.random() * 9 + 1) * 10000L).toLong()))
        defaultParams.addProperty("list_id", listId)
        // If config is null, the safe call yields null and toString() sends the text "null".
        defaultParams.addProperty("animal_id", config?.id.toString())
        // Falls back to 1 when pay or its animal_num is null.
        defaultParams.addProperty("animal_num", pay?.animal_num ?: 1)
        products.parameters = defaultParams
        val recordModel = RecordModel()
        // Reuses listId so the payment record and the list_id parameter carry the same order id.
        recordModel.id = listId
        val params = PayParams.genPayParams(activity, "YOUR_PAY_APP_ID", "fangshengchi", "unique", recordModel, listOf(products))
        // userId is set only when user info exists; otherwise params keeps whatever genPayParams
        // put there.
        if (LoginManager.getMsgHandler().getUserInFo() != null) {
            params.userId = LoginManager.getMsgHandler().getUserInFo().userId
        }
        // The outcome goes only to the caller's callback; this ViewModel stores nothing about the
        // payment.
        BraraTraManager2.getInstance().startPay(activity, params, callback)
    }

    /**
     * Filled by loadAnimalData. Being declared after the methods is harmless, because it is
     * initialized during construction, before any method can run.
     */
    val animalList = MutableLiveData<List<AnimalConfig>>()
}
