/*
 * Holds the user's fude total and a bottom page block. loadFuDe sends an OkGo GET with headers
 * from PayHttpApi.genDefaultHeads and the logged-in user id, passes its synchronous result into
 * the coroutine, and on success posts the data to userFude; errors go to pullErrorConsumer.
 * loadPageData publishes the last page block flagged "section_torranix".
 */
package com.velviria.almanac.torranix.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.torranix.bean.UserFude
import com.lzy.okgo.OkGo
import app.json.JsonStreamCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import login.config.LoginManager
import oms.mmc.repository.dto.model.AdBlockModel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TorraNixVm : LoadingViewModel() {

    val pageBottomData = MutableLiveData<AdBlockModel>()

    /**
     * Receives it.data from a successful fude response.
     */
    val userFude = MutableLiveData<UserFude?>()

    fun loadFuDe() {
        doUILaunch {
            doIOResult {
                val userId = LoginManager.getMsgHandler().userId
                val path = "/api/v1/user/fude/total"
                // Headers are built from the same base URL, method and path as the request URL
                // below; if genDefaultHeads returns null, the request is sent without them.
                val heads = PayHttpApi.genDefaultHeads(ApiClient.BASE_FUDE_URL, HttpMethod.GET.toString(), path)
                val params = HttpParams()
                params.put("user_id", userId)
                val api = ApiClient.getApi(ApiClient.BASE_FUDE_URL) + path
                val request: Request<BaseBean<UserFude>, *> = OkGo.get(api)
                // 同步执行请求，并把结果交给协程
                suspendCancellableCoroutine<BaseBean<UserFude>> { continuation ->
                    val type = object : TypeToken<BaseBean<UserFude>>() {}.type
                    request.params(params)
                    if (heads != null) {
                        request.headers(heads)
                    }
                    // JsonStreamCallback with the captured TypeToken parses the body into
                    // BaseBean<UserFude>, keeping the generic UserFude type.
                    request.converter(JsonStreamCallback<BaseBean<UserFude>>(type))
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        // A failed or missing response resumes with its exception, or UnknownError
                        // when it has none, so the failure comes out of doIOResult as an error
                        // rather than a null body.
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }.onCheckSuccess {
                // Runs only on the success path, and replaces any earlier total.
                userFude.value = it.data
            }?.onCheckError(pullErrorConsumer())
        }
    }

    fun loadPageData() {
        ApiClient.getPageData("466") {
            it?.let {
                // Same selection rule as in CaiShenViewModel: the last matching block wins, no
                // match republishes the current value, and a null response changes nothing.
                var data: AdBlockModel? = pageBottomData.value
                it.data.forEach { d ->
                    if (d.flag == "section_torranix") {
                        data = d
                    }
                }
                pageBottomData.value = data
            }
        }
    }
}
