/*
 * Singleton that sends the app's contact and paid-order HTTP requests through OkGo. Each contact
 * request goes to HOST_URL plus a contact path and carries the caller's params followed by
 * userParams. Each one is tagged, so cancel(tag) can abort it. Results come back in three ways:
 * search through a RequestCallback, add as an unexecuted PostRequest that the caller runs, and
 * delete as an Observable. Paid orders go through PayHttpApi instead and are limited to status
 * paid.
 */
package com.talvavan.elrevan.lib.system.repository.network

import android.content.Context
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.PostRequest
import com.talvavan.elrevan.lib.system.v3pay.bean.ZwPayOrderModel
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.ResultModel
import io.reactivex.Observable
import login.config.LoginManager
import net.elrarix.HttpResult
import oms.mmc.fortunetelling.independent.elrevan.bean.Contacts
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact
import oms.mmc.fortunetelling.independent.elrevan.data.ElreVanCoreRequestUrl
import oms.mmc.util.DateFormatUtils
import q2.RequestCallback
import q2.RequestError

/**
 * The elrevan requests: the contacts of the device/user (search, add, delete) and the paid
 * orders. Each request is tagged, so cancel(tag) drops those still running.
 */
class NetworkRepository private constructor() {

    /**
     * Finds the contacts of the device/user (params: app_id, channel, platform) and hands the
     * parsed Contacts to callback.
     */
    fun requestSearchContacts(tag: Any, params: HttpParams, callback: RequestCallback<Contacts>) {
        OkGo.get<String>(ElreVanCoreRequestUrl.HOST_URL + URL_CONTACTS)
            .tag(tag)
            .params(params)
            .params(userParams())
            .execute(object : StringCallback() {
                override fun onSuccess(response: HttpResult<String>) {
                    // A body that fails to parse is reported as an error carrying the HTTP code.
                    try {
                        // An exception thrown inside callback.onSuccess is also caught here and
                        // reported through callback.onError.
                        callback.onSuccess(Gson().fromJson(response.body(), Contacts::class.java))
                    } catch (e: Exception) {
                        callback.onError(RequestError(response.code(), e.message))
                    }
                    // Both the success and error paths end with onComplete, so callers can clear
                    // their loading state there.
                    callback.onComplete()
                }

                override fun onError(response: HttpResult<String>) {
                    super.onError(response)
                    callback.onError(RequestError(response.code(), response.message()))
                    callback.onComplete()
                }
            })
    }

    /**
     * The request that adds the contact of params (ContactHttpParams); its answer is the stored
     * contact with its id.
     */
    fun getAddContactResponse(tag: Any?, params: HttpParams): PostRequest<ElrevanContact> {
        // The request is returned unexecuted, so the caller supplies the callback and the
        // conversion of the answer into ElrevanContact.
        return OkGo.post<ElrevanContact>(ElreVanCoreRequestUrl.HOST_URL + URL_CONTACTS)
            .tag(tag)
            .params(params)
            .params(userParams())
    }

    /**
     * Deletes the contact of params (contact_digest); emits the answer ({"deleted": n}).
     */
    fun requestDeleteContacts(tag: Any, params: HttpParams): Observable<String> {
        // Observable.create defers the POST until subscription, and each subscription sends its
        // own request.
        return Observable.create { emitter ->
            OkGo.post<String>(ElreVanCoreRequestUrl.HOST_URL + URL_CONTACTS_DELETE)
                .tag(tag)
                .params(params)
                .params(userParams())
                .execute(object : StringCallback() {
                    override fun onSuccess(response: HttpResult<String>) {
                        // A null body is emitted as an empty string, because RxJava 2 rejects null
                        // items.
                        emitter.onNext(response.body() ?: "")
                        emitter.onComplete()
                    }

                    override fun onError(response: HttpResult<String>) {
                        super.onError(response)
                        // When OkGo supplies no exception, a RuntimeException built from the
                        // response message is emitted instead.
                        emitter.onError(response.exception ?: RuntimeException(response.message()))
                    }
                })
        }
    }

    /**
     * A null tag is ignored, so callers can pass a tag that was never set.
     */
    fun cancel(tag: Any?) {
        if (tag != null) {
            OkGo.getInstance().cancelTag(tag)
        }
    }

    /**
     * The params are built fresh on each call, so a login or logout between requests changes the
     * user_id that is sent.
     */
    private fun userParams(): HttpParams {
        val params = HttpParams()
        val context: Context? = OkGo.getInstance().context
        if (context != null) {
            // device_id is left out when OkGo holds no context.
            params.put("device_id", DateFormatUtils.getUUID(context))
        }
        val user = LoginManager.getMsgHandler().userInFo
        // An empty user center id counts as logged out, and user_id is then omitted.
        if (user != null && !user.userCenterId.isNullOrEmpty()) {
            params.put("user_id", user.userCenterId)
        }
        return params
    }

    companion object {
        const val URL_CONTACTS = "/elrevan/contacts"
        const val URL_CONTACTS_DELETE = "/elrevan/contacts/delete"

        /**
         * Created on the first getInstance call; Kotlin's default lazy mode synchronizes that
         * creation.
         */
        private val sInstance by lazy { NetworkRepository() }

        @JvmStatic
        fun getInstance(): NetworkRepository = sInstance

        /**
         * The paid orders of the device/user, page by page (module: the module of the orders, or
         * "" for all).
         */
        @JvmStatic
        fun requestV3Order(context: Context?, module: String, page: Int, perPage: Int,
                           callback: AbsCallback<ResultModel<ZwPayOrderModel>>) {
            // Passes the fixed name requestV3Order, the device id, the user's center id (null when
            // logged out), the single status paid, and the caller's page and perPage.
            val user = LoginManager.getMsgHandler().userInFo
            PayHttpApi.getOrdersReq<ResultModel<ZwPayOrderModel>>(context, "requestV3Order",
                DateFormatUtils.getUUID(context), user?.userCenterId, module, arrayOf("paid"), null,
                page, perPage).execute(callback)
        }
    }
}
