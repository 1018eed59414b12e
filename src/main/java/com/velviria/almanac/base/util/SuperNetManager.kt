/*
 * Builds and sends this app's HTTP requests with OkGo, in three styles: coroutine wrappers that
 * return Response<T>, coroutine methods that return CoroutineResultBean<T>, and callback methods
 * that hand the result to a GsonCallback or StringCallback. Most endpoints start from
 * addCommonParams, a fresh set of app, language, device and version headers, and then merge in
 * signed headers from PayHttpApi.genDefaultHeads built for the same method and path. The
 * Response<T> path runs getHttpNewModel, postHttpNewModel or putHttpNewModel, which switch to
 * Dispatchers.IO and pass the request to httpNewModel for params, headers, optional caching,
 * conversion and a blocking execute. The CoroutineResultBean methods execute in place and turn
 * failed responses and exceptions into a failed bean instead of throwing.
 */
package com.velviria.almanac.base.util

import android.content.Context
import android.os.Build
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.velviria.almanac.base.R
import com.velviria.almanac.base.bean.FestivalType
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.modelnterface.module.calendar.QuatatorContacts
import com.velviria.almanac.utils.Utils
import app.analytics2.UrlConfig
import app.helper.LanguageHelper
import app.zalromex.config.ZalroMexHost
import com.talvavan.pay.http.GsonCallback
import com.lzy.okgo.callback.StringCallback
import login.config.LoginManager
import push.PushTokenUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.utils.HttpUtils
import app.net.convert.GsonResponseConverter
import app.http.ErrorInfoParser
import com.talvavan.pay.http.PayHttpApi
import oms.mmc.fast.vm.model.Response
import net.elrarix.HttpResult
import oms.mmc.util.AppVersionUtils
import oms.mmc.util.DateFormatUtils
import oms.mmc.util.MmkvStore
import oms.mmc.util.TelephonyUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * A singleton object, so the path fields below are shared process-wide; apart from them, the only
 * state the methods use is the upload flag kept in MmkvStore.
 */
object SuperNetManager {

    /**
     * Each of these two paths is appended to UrlConfig.getBashHost() for the URL and also passed
     * unchanged to the header signer, so the two stay in step; being var, a reassignment changes
     * both for every later request.
     */
    var FESTIVAL_RECOMMEND = "/fees/festival/day/recommend"
    var HOLIDAY_STRATEGY = "/fees/festival/day/strategy"
    var TEST_USER_FILE_ID = "528644160906797057"

    var TEST_DEVICES_ID = "0c3c8efae723cde4"

    /**
     * Issues a GET for the full URL in path. Callers in this object build their own headers,
     * common plus signed, and pass them in; the addCommonParams default applies only when headers
     * is omitted.
     */
    suspend inline fun <reified T> getHttpNewModel(path: String, params: HttpParams? = null, headers: HttpHeaders = addCommonParams(), newHttpUri: Boolean = false)
            : Response<T> {
        // httpNewModel blocks on execute, so this switch keeps the network call off the caller's
        // thread.
        return withContext(Dispatchers.IO) {
            // The last argument reaches httpNewModel as canCacheRequest. Passing true turns on the
            // two-hour cache keyed by path and params; it does not pick a different host.
            httpNewModel(path, OkGo.get<T>(path), params, headers, newHttpUri)
        }
    }

    /**
     * Applies params and headers to an already-created request, picks a converter from the reified
     * type, runs the request synchronously and resumes with a Response. A thrown error comes back
     * as a Response with a null body and that throwable; a completed call carries whatever body
     * and exception OkGo's result holds. Because execute blocks, the callers in this object reach
     * this through the wrappers, which move to Dispatchers.IO first.
     */
    suspend inline fun <reified T> httpNewModel(path: String, request: Request<T, out Request<*, *>>, params: HttpParams? = null,
                                 headers: HttpHeaders? = null, canCacheRequest: Boolean = false): Response<T> =
        suspendCancellableCoroutine { continuation ->
            request.run {
                // The anonymous TypeToken subclass captures the full generic T, e.g. List<Foo>
                // rather than List, which works only because the function is inline with a reified
                // T.
                val type = object : TypeToken<T>() {}.type
                // A null params or headers argument leaves the request as it was built, for
                // example without the common headers when postHttpNewModel is called with its
                // default.
                params?.let { request.params(it) }
                headers?.let { request.headers(it) }
                if (canCacheRequest) {
                    // IF_NONE_CACHE_REQUEST answers from the cache when a stored entry exists and
                    // otherwise goes to the network.
                    cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    // The cache key is the path with its query params, so each set of params has
                    // its own entry.
                    cacheKey(HttpUtils.createUrlFromParams(path, request.params.urlParamsMap))
                    // Entries expire after 2 hours, i.e. 7,200,000 ms, after which the next call
                    // goes to the network again.
                    cacheTime(TimeUnit.HOURS.toMillis(2))
                }
                // For T = String the Type prints as "class java.lang.String", so that case, as
                // used by requestFortuneData, takes the raw-body branch; any other T, such as
                // List<String>, is parsed by GsonResponseConverter.
                val responseConverter: GsonResponseConverter<T> = if (type.toString() != "class java.lang.String")
                    GsonResponseConverter<T>(type)
                else {
                    // 字符串类型直接返回响应正文
                    object : GsonResponseConverter<T>(type) {
                        /**
                         * Reading body().string() consumes the body, and a null body gives a null
                         * T.
                         */
                        override fun convertResponse(response: okhttp3.Response): T? {
                            return response.body()?.string() as T?
                        }
                    }
                }
                // The converter must be set before adapt(), since it decides how execute() turns
                // the HTTP body into T.
                request.converter(responseConverter)
                try {
                    // adapt().execute() runs on the current thread and returns once the response
                    // has been read and converted.
                    val execute = adapt().execute()
                    // On a completed call the body and OkGo's exception are handed over as they
                    // are; the caller checks the Response instead of catching.
                    continuation.resume(Response<T>(execute.body(), execute.exception))
                } catch (e: Throwable) {
                    // Any Throwable, not only Exception, is caught here, so the continuation is
                    // still resumed when execute or the converter throws.
                    e.printStackTrace()
                    continuation.resume(Response<T>(null, e))
                }
            }
        }

    /**
     * Unlike get and put, headers default to null, so no common headers are sent unless the caller
     * passes them. The last argument turns on the two-hour cache.
     */
    suspend inline fun <reified T> postHttpNewModel(path: String, params: HttpParams? = null, headers: HttpHeaders? = null, jsonStr: String? = null,
                                     mCacheMode: Boolean = false)
            : Response<T> {
        return withContext(Dispatchers.IO) {
            // upJson sets a JSON body only when jsonStr is non-null; with null the request is sent
            // with params alone.
            httpNewModel(path, OkGo.post<T>(path).apply { jsonStr?.let { upJson(it) } }, params, headers, mCacheMode)
        }
    }

    /**
     * Same as the GET wrapper but with PUT; requestUnlockUserFile and requestUserEdit pass their
     * own signed headers and false, so caching stays off.
     */
    suspend inline fun <reified T> putHttpNewModel(path: String, params: HttpParams? = null, headers: HttpHeaders = addCommonParams(), newHttpUri: Boolean = false)
            : Response<T> {
        return withContext(Dispatchers.IO) {
            httpNewModel(path, OkGo.put<T>(path), params, headers, newHttpUri)
        }
    }


    /**
     * 己方加入的公共参数
     */
    fun addCommonParams(): HttpHeaders {
        // A new HttpHeaders is built on every call, so callers can put signed headers into the
        // returned object without affecting other requests.
        val httpHeaders = HttpHeaders()
        httpHeaders.put("mmc-channel", "gm_wannianli")
        httpHeaders.put("mmc-appid", "YOUR_APP_ID")
        // The initial "zh_cn" is always overwritten by the if below.
        var language = "zh_cn"
        var localeLocal: Locale = LanguageHelper.getResLocal(Utils.getApp())
        // The key is language_country from the app's resource locale, e.g. "zh_TW" for Traditional
        // Chinese in Taiwan.
        var locale = localeLocal.language + "_" + localeLocal.country
        // Locale.SIMPLIFIED_CHINESE prints as "zh_CN", so only that locale is sent lowercased as
        // "zh_cn"; any other, such as "zh_TW" or "en_US", is sent exactly as built, keeping the
        // upper-case country.
        if (Locale.SIMPLIFIED_CHINESE.toString() == locale) {
            language = "zh_cn"
        } else {
            language = locale
        }
        httpHeaders.put("mmc-lang", language)
        httpHeaders.put("mmc-platform", "Android")
        httpHeaders.put("mmc-devicesn", DateFormatUtils.getUUID(Utils.getApp()))
        // The code-tag and operate-tag headers both carry the same version name.
        httpHeaders.put("mmc-code-tag", AppVersionUtils.getVersionName(Utils.getApp()))
        httpHeaders.put("mmc-operate-tag", AppVersionUtils.getVersionName(Utils.getApp()))
        httpHeaders.put("mmc-package", Utils.getApp().packageName)
        httpHeaders.put("mmc-market-id", "2")
        httpHeaders.put("mmc-v3-id", "YOUR_APP_ID")
        return httpHeaders
    }

    /**
     * 订阅/取消订阅节日
     * type	 节日类型
     * festival	 节日key
     * day 	 时间戳(秒)
     * map_id 	 地址id
     */
    suspend inline fun <reified T> festivalSubscribe(
        isSubscribe: Boolean,
        type: FestivalType,
        festivalKey: String,
        festivalTimeStamp: String,
        mapId: String): CoroutineResultBean<T> {
        // isSubscribe chooses between the subscribe and cancel paths; the chosen path is used for
        // both the URL and the signature.
        val path = if (isSubscribe) UrlConfig.FESTIVAL_SUBSCRIBE else UrlConfig.FESTIVAL_SUBSCRIBE_CANCEL
        // The signature is computed for UrlConfig.getAppHost() and POST, while the URL below is
        // built on UrlConfig.getBashHost().
        val pHeaders = PayHttpApi.genDefaultHeads(UrlConfig.getAppHost(), HttpMethod.POST.toString(), path);
        val headers = addCommonParams()
        // Signed headers are merged into the common set, so the request carries both.
        headers.put(pHeaders)
        val params = HttpParams()
        StringBuilder().append("节日类型：").append(type.status)
        params.put("type", type.status)
        params.put("festival", festivalKey)
        // festivalTimeStamp is read as milliseconds and sent as whole seconds, e.g. "86400500"
        // becomes 86400; a negative value becomes 0, and a string that is not a Long throws
        // NumberFormatException here, before the try block, so it reaches the caller.
        params.put("day", (festivalTimeStamp.toLong() / 1000).coerceAtLeast(0))
        params.put("map_id", mapId)
        // The request object is built before suspending; nothing is sent until execute below.
        val request = OkGo.post<T>(UrlConfig.getBashHost() + path)
        // suspendCoroutine runs its block immediately on the calling thread and does not change
        // dispatcher, so the blocking execute runs wherever the caller is; callers need to be on a
        // background dispatcher.
        return suspendCoroutine { continuation ->
            val type = object : TypeToken<T>() {}.type
            request
                .params(params)
                .headers(headers)
                .converter(JsonResponseConverter<T>(type))
            // The result is resolved in three ways: success with a non-null body, a response
            // parsed by ErrorInfoParser for message and code, or a null response mapped to the
            // generic status error with code -1.
            try {
                val result = request
                    .adapt()
                    .execute()
                    ?.let {
                        // A successful response whose body is null is treated as a failure, not as
                        // an empty success.
                        if (it.isSuccessful && it.body() != null) {
                            CoroutineResultBean<T>(it.body(), true)
                        } else {
                            var errorInfo = ErrorInfoParser.getErrorInfo(it)
                            // The msg and code that ErrorInfoParser reads from the response become
                            // the bean's message and code.
                            CoroutineResultBean<T>(null, false, errorInfo.msg, errorInfo.code)
                        }
                    }
                    ?: CoroutineResultBean<T>(null, false, getStringForResExt(R.string.alc_base_status_error), -1)
                continuation.resume(result)
            } catch (e: Exception) {
                // Exceptions from adapt, execute or the converter end in the same failed bean as a
                // null response, so callers only check the bean and never need to catch.
                e.printStackTrace()
                continuation.resume(
                    CoroutineResultBean<T>(null, false, getStringForResExt(R.string.alc_base_status_error), -1)
                )
            }
        }
    }

    /**
     * Returns only "zh_cn" or "zh_tw": any locale other than simplified Chinese in China, English
     * included, is sent as "zh_tw", unlike the mmc-lang header, which passes other locales
     * through.
     */
    fun getLanguage(): String {
        var localeLocal: Locale = LanguageHelper.getResLocal(Utils.getApp())
        return if (Locale.SIMPLIFIED_CHINESE.toString() == localeLocal.language + "_" + localeLocal.country) "zh_cn" else "zh_tw"
    }


    /**
     * 添加用户档案
     */
    fun <T> requestAddUserFile(
        name: String,
        birthday: String,
        isSolar: Int,
        gender: Int,
        clearHour: Int,
        context: Context?,
        callback: GsonCallback<T>
    ) {
        val devices = TelephonyUtils.getDeviceUtdid(context)

        // Asynchronous: execute(callback) returns at once and the callback gets the parsed result.
        // This request sends no common or signed headers, only the params below.
        OkGo.post<T>(ZalroMexHost.HOST_ZALROMEX_PATH+"/api/app/archives")
            .params(
                "user_id",
                if (LoginManager.getMsgHandler().userInFo != null) LoginManager.getMsgHandler().userInFo.userId else null
            )
            .params("mmc_devicesn", devices)
            .params("username", name)
            .params("gender", gender)
            .params("is_solar", isSolar)
            .params("birthday", birthday)
            .params("clear_hour", clearHour)
            .execute(callback)

    }

    /**
     * 订阅/取消订阅服务
     *  type	 服务类型
     *  status	 状态
     */
    fun <T> requestCancelOrOpenSubscription(type: Int, status: Int, callback: GsonCallback<T>) {
        // type and status are sent as given; this endpoint carries only the signed headers,
        // without addCommonParams.
        val params = HttpParams()
        params.put("type", type)
        params.put("status", status)
        val pHeaders1 = PayHttpApi.genDefaultHeads(
            UrlConfig.getAppHost(),
            HttpMethod.POST.toString(),
            "/fees/festival/cancel"
        )
        // The URL host is getBashHost() while the signature uses getAppHost(), as elsewhere in
        // this object.
        OkGo.post<T>(UrlConfig.getBashHost() + "/fees/festival/cancel")
            .params(params)
            .headers(pHeaders1)
            .execute(callback)
    }


    /**
     * 请求运势数据
     */
    suspend fun requestFortuneData(
        userName: String,
        birthDay: String,
        sex: Int,
        nowTime: String,
        isOpenall: Boolean
    ): Response<String> {
        // Builds GET params for the fortune endpoint; homePlace is fixed, and optionalList maps
        // isOpenall true to 1 and false to 0.
        val params = HttpParams()
        params.put("name", userName)
        params.put("birthday", birthDay)
        params.put("gender", sex)
        params.put("processTime", nowTime)
        params.put("homePlace", "北京市-北京市-北京市")
        params.put("optionalList", if (isOpenall) 1 else 0)
        // mmc_lang comes from getLanguage, so it is only ever "zh_cn" or "zh_tw".
        params.put("mmc_lang", getLanguage())
        val headers = SuperNetManager.addCommonParams()
        // The signature uses PayHttpApi's host, lowercase "get" and the bare path, while the
        // request URL comes from PayHttpApi.genUrl for the same path.
        val pHeaders1 = PayHttpApi.genDefaultHeads(
            PayHttpApi.getAppHost(),
            "get",
            "/algorithm/v1/newyunshi"
        )
        val pHeaders = pHeaders1
        headers.put(pHeaders)
        val newPath = PayHttpApi.genUrl("/algorithm/v1/newyunshi")
        // T is String, so httpNewModel takes the raw-body converter and the Response holds the
        // unparsed text; false leaves caching off.
        return getHttpNewModel<String>(newPath, params, headers, false)
    }

    /**
     * 请求运势数据
     */
    fun requestFortuneNewData(
        userName: String?,
        birthDay: String?,
        nowTime: String?,
        sex: Int,
        isOpenall: Boolean,
        callback: StringCallback
    ) {
        // Callback version of the same fortune request; the request object is created first so
        // that its method can feed the signature.
        val get = OkGo.get<String>(PayHttpApi.genUrl("/algorithm/v1/newyunshi"))

        // get.method.toString() gives the method name of this GET request, so the signature
        // matches the verb actually sent.
        val pHeaders = PayHttpApi.genDefaultHeads(
            PayHttpApi.getAppHost(), get.method.toString(), "/algorithm/v1/newyunshi"
        )
        // headers() returns the same request, so headers here is the request itself and later
        // params calls keep adding to it.
        val headers = get.headers(pHeaders)
        // No mmc_lang param and no addCommonParams headers are added here, unlike
        // requestFortuneData.
        headers
            .params("name", userName)
            .params("birthday", birthDay)
            //配置默认北京
            .params("homePlace", "北京市-北京市-北京市")
            //筛选 全部数据
        if (isOpenall) {
            headers.params("optionalList", 1)
        } else {
            headers.params("optionalList", 0)
        }
        headers
            .params("gender", sex)
            .params("processTime", nowTime)
            .cacheTime(2)
            .cacheMode(CacheMode.VALID_FOR_TODAY)
            .execute(callback)

    }

    /**
     * 获取节假日攻略列表
     */
    suspend inline fun <reified T> requestHolidayList(): CoroutineResultBean<T> {
        // Same execute-and-wrap flow as festivalSubscribe: a success bean for a successful
        // response with a body, ErrorInfoParser's message and code otherwise, and code -1 with the
        // status-error string for a null response or an exception.
        val params = HttpParams()
        // region comes from LanguageHelper.getUploadRegion for LanguageHelper.REGION.
        params.put("region", LanguageHelper.getUploadRegion(LanguageHelper.REGION))
        val pHeaders =
            PayHttpApi.genDefaultHeads(
                UrlConfig.getAppHost(),
                HttpMethod.GET.toString(),
                HOLIDAY_STRATEGY
            );
        val headers = addCommonParams()
        headers.put(pHeaders)
        // HOLIDAY_STRATEGY is used for both the URL and the signature, so changing the field keeps
        // them matching.
        val request = OkGo.get<T>(UrlConfig.getBashHost() + HOLIDAY_STRATEGY)
        // This runs on the caller's dispatcher; there is no withContext here.
        return suspendCoroutine { continuation ->
            val type = object : TypeToken<T>() {}.type
            request
                .params(params)
                .headers(headers)
                .converter(JsonResponseConverter<T>(type))
            try {
                val result = request
                    .adapt()
                    .execute()
                    ?.let {
                        // As in festivalSubscribe, a null body counts as a failure.
                        if (it.isSuccessful && it.body() != null) {
                            CoroutineResultBean<T>(it.body(), true)
                        } else {
                            var errorInfo = ErrorInfoParser.getErrorInfo(it)
                            CoroutineResultBean<T>(null, false, errorInfo.msg, errorInfo.code)
                        }
                    }
                    ?: CoroutineResultBean<T>(
                        null, false, getStringForResExt(R.string.alc_base_status_error),
                        -1
                    )
                continuation.resume(result)
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(
                    CoroutineResultBean<T>(null, false, getStringForResExt(R.string.alc_base_status_error), -1)
                )
            }
        }
    }

    /**
     * 获取我的节日订阅列表
     */
    suspend inline fun <reified T> requestMySubscribedFestivalList(): CoroutineResultBean<T> {
        // Sends an empty HttpParams; the endpoint is identified by URL_SUBSCRITION and the headers
        // alone.
        val params = HttpParams()
        val pHeaders =
            PayHttpApi.genDefaultHeads(
                UrlConfig.getAppHost(),
                HttpMethod.GET.toString(),
                UrlConfig.URL_SUBSCRITION
            )
        val headers = addCommonParams()
        headers.put(pHeaders)
        // URL_SUBSCRITION is used for both the URL and the signature.
        val request = OkGo.get<T>(UrlConfig.getBashHost() + UrlConfig.URL_SUBSCRITION)
        return suspendCoroutine { continuation ->
            val type = object : TypeToken<T>() {}.type
            request
                .params(params)
                .headers(headers)
                .converter(JsonResponseConverter<T>(type))
            // Same three-way result mapping as the other CoroutineResultBean methods.
            try {
                val result = request
                    .adapt()
                    .execute()
                    ?.let {
                        if (it.isSuccessful && it.body() != null) {
                            CoroutineResultBean<T>(it.body(), true)
                        } else {
                            var errorInfo = ErrorInfoParser.getErrorInfo(it)
                            CoroutineResultBean<T>(null, false, errorInfo.msg, errorInfo.code)
                        }
                    }
                    ?: CoroutineResultBean<T>(
                        null, false, getStringForResExt(R.string.alc_base_status_error),
                        -1
                    )
                continuation.resume(result)
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(
                    CoroutineResultBean<T>(null, false, getStringForResExt(R.string.alc_base_status_error), -1)
                )
            }
        }
    }

    /**
     * 获取推荐节日列表
     */
    suspend inline fun <reified T> requestRecommendFestivalList(): CoroutineResultBean<T> {
        // Same as requestHolidayList but for FESTIVAL_RECOMMEND, also sending region.
        val params = HttpParams()
        params.put("region", LanguageHelper.getUploadRegion(LanguageHelper.REGION))
        val pHeaders =
            PayHttpApi.genDefaultHeads(
                UrlConfig.getAppHost(),
                HttpMethod.GET.toString(),
                FESTIVAL_RECOMMEND
            )
        val headers = addCommonParams()
        headers.put(pHeaders)
        val request = OkGo.get<T>(UrlConfig.getBashHost() + FESTIVAL_RECOMMEND)
        return suspendCoroutine { continuation ->
            val type = object : TypeToken<T>() {}.type
            request
                .params(params)
                .headers(headers)
                .converter(JsonResponseConverter<T>(type))
            try {
                val result = request
                    .adapt()
                    .execute()
                    ?.let {
                        if (it.isSuccessful && it.body() != null) {
                            CoroutineResultBean<T>(it.body(), true)
                        } else {
                            var errorInfo = ErrorInfoParser.getErrorInfo(it)
                            CoroutineResultBean<T>(null, false, errorInfo.msg, errorInfo.code)
                        }
                    }
                    ?: CoroutineResultBean<T>(
                        null, false, getStringForResExt(R.string.alc_base_status_error),
                        -1
                    )
                continuation.resume(result)
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(
                    CoroutineResultBean<T>(null, false, getStringForResExt(R.string.alc_base_status_error), -1)
                )
            }
        }
    }

    /**
     * 获取今日图片
     */
    suspend inline fun <reified T> requestTodayPic(): CoroutineResultBean<T> {
        // POST with no params; the result mapping matches the other CoroutineResultBean methods.
        val params = HttpParams()
        val pHeaders =
            PayHttpApi.genDefaultHeads(
                UrlConfig.getAppHost(),
                HttpMethod.POST.toString(),
                UrlConfig.URL_LUCK_PIC
            )
        val headers = addCommonParams()
        headers.put(pHeaders)
        // The signature above was generated with POST to match this request.
        val request = OkGo.post<T>(UrlConfig.getBashHost() + UrlConfig.URL_LUCK_PIC)
        return suspendCoroutine { continuation ->
            val type = object : TypeToken<T>() {}.type
            request
                .params(params)
                .headers(headers)
                .converter(JsonResponseConverter<T>(type))
            try {
                val result = request
                    .adapt()
                    .execute()
                    ?.let {
                        if (it.isSuccessful && it.body() != null) {
                            CoroutineResultBean<T>(it.body(), true)
                        } else {
                            var errorInfo = ErrorInfoParser.getErrorInfo(it)
                            CoroutineResultBean<T>(null, false, errorInfo.msg, errorInfo.code)
                        }
                    }
                    ?: CoroutineResultBean<T>(
                        null, false, getStringForResExt(R.string.alc_base_status_error),
                        -1
                    )
                continuation.resume(result)
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(
                    CoroutineResultBean<T>(null, false, getStringForResExt(R.string.alc_base_status_error), -1)
                )
            }
        }
    }

    /**
     * 获取今日图片列表
     */
    suspend inline fun <reified T> requestTodayPicList(): CoroutineResultBean<T> {
        // GET counterpart that lists pictures, signed with GET for URL_LUCK_PIC_LIST.
        val params = HttpParams()
        val pHeaders =
            PayHttpApi.genDefaultHeads(
                UrlConfig.getAppHost(),
                HttpMethod.GET.toString(),
                UrlConfig.URL_LUCK_PIC_LIST
            )
        val headers = addCommonParams()
        headers.put(pHeaders)
        val request = OkGo.get<T>(UrlConfig.getBashHost() + UrlConfig.URL_LUCK_PIC_LIST)
        return suspendCoroutine { continuation ->
            val type = object : TypeToken<T>() {}.type
            request
                .params(params)
                .headers(headers)
                .converter(JsonResponseConverter<T>(type))
            try {
                val result = request
                    .adapt()
                    .execute()
                    ?.let {
                        if (it.isSuccessful && it.body() != null) {
                            CoroutineResultBean<T>(it.body(), true)
                        } else {
                            var errorInfo = ErrorInfoParser.getErrorInfo(it)
                            CoroutineResultBean<T>(null, false, errorInfo.msg, errorInfo.code)
                        }
                    }
                    ?: CoroutineResultBean<T>(
                        null, false, getStringForResExt(R.string.alc_base_status_error),
                        -1
                    )
                continuation.resume(result)
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(
                    CoroutineResultBean<T>(null, false, getStringForResExt(R.string.alc_base_status_error), -1)
                )
            }
        }
    }

    /**
     * 算法详情 /api/app/algorithm/show
     */
    suspend inline fun <reified T> requestZalroMex(productId: String, fileUserId: String): Response<T> {
        // The ZalroMex calls here send mmc_lang from getLanguage and go through getHttpNewModel,
        // so they run on Dispatchers.IO and return Response<T> rather than CoroutineResultBean.
        val params = HttpParams()
        params.put("product_id", productId)
        params.put("file_user_id", fileUserId)
        params.put("mmc_lang", getLanguage())
        val headers = addCommonParams()
        // The signed headers use HOST_ZALROMEX while the URL is built from HOST_ZALROMEX_PATH.
        headers.put(PayHttpApi.genDefaultHeads(ZalroMexHost.HOST_ZALROMEX, "get", "/api/app/algorithm/show"))
        val newPath = ZalroMexHost.HOST_ZALROMEX_PATH + "/api/app/algorithm/show"
        // false leaves cacheMode unset here, unlike the daily and monthly calls below.
        return getHttpNewModel<T>(newPath, params, headers, false)
    }

    /**
     * 每日运势 /api/app/quatator/meiRi
     */
    suspend inline fun <reified T> requestZalromexDay(name: String, birthday: String, gender: String, time: String): Response<T> {
        // Daily reading for one person; name, birthday, gender and time all go into the query, so
        // the cache key differs per person and per time.
        val params = HttpParams()
        params.put("name", name)
        params.put("birthday", birthday)
        params.put("gender", gender)
        params.put("time", time)
        params.put("mmc_lang", getLanguage())
        val headers = addCommonParams()
        // Signed against HOST_ZALROMEX with lowercase "get", like the other ZalroMex GET calls.
        headers.put(PayHttpApi.genDefaultHeads(ZalroMexHost.HOST_ZALROMEX, "get", "/api/app/quatator/meiRi"))
        val newPath = ZalroMexHost.HOST_ZALROMEX_PATH + "/api/app/quatator/meiRi"
        // true turns on the two-hour cache keyed by this path and its params; see httpNewModel.
        return getHttpNewModel<T>(newPath, params, headers, true)
    }

    /**
     * 流月运势 /api/app/quatator/liuYue
     */
    suspend inline fun <reified T> requestZalromexMonth(name: String, birthday: String, gender: String, time: String, date: String): Response<T> {
        // Monthly reading; adds date to the daily params, so each month's request gets its own
        // cache entry.
        val params = HttpParams()
        params.put("name", name)
        params.put("birthday", birthday)
        params.put("gender", gender)
        params.put("time", time)
        params.put("date", date)
        params.put("mmc_lang", getLanguage())
        val headers = addCommonParams()
        headers.put(PayHttpApi.genDefaultHeads(ZalroMexHost.HOST_ZALROMEX, "get", "/api/app/quatator/liuYue"))
        val newPath = ZalroMexHost.HOST_ZALROMEX_PATH + "/api/app/quatator/liuYue"
        // Cached for two hours, like the daily call.
        return getHttpNewModel<T>(newPath, params, headers, true)
    }

    /**
     * 流月问题详情 /api/app/qu/liuYue
     */
    suspend inline fun <reified T> requestZalromexMonthDesc(name: String, birthday: String, gender: String, time: String, questionId: Int): Response<T> {
        // questionId joins the params, so each question is a separate cache entry.
        val params = HttpParams()
        params.put("name", name)
        params.put("birthday", birthday)
        params.put("gender", gender)
        params.put("time", time)
        params.put("questionId", questionId)
        params.put("mmc_lang", getLanguage())
        val headers = addCommonParams()
        headers.put(PayHttpApi.genDefaultHeads(ZalroMexHost.HOST_ZALROMEX, "get", "/api/app/qu/liuYue"))
        val newPath = ZalroMexHost.HOST_ZALROMEX_PATH + "/api/app/qu/liuYue"
        return getHttpNewModel<T>(newPath, params, headers, true)
    }

    /**
     * 每日问题 /api/app/qu/meiRi
     * gender 0 为女，其他为男
     */
    suspend inline fun <reified T> requestTenQuestion(birthday: String, gender: Int, name: String, time: String, questionId: Int): Response<T> {
        // gender is converted to text: 0 gives "female", and any other value, such as 1 or 2,
        // gives "male".
        val params = HttpParams()
        params.put("birthday", birthday)
        params.put("gender", if (gender == 0) "female" else "male")
        params.put("name", name)
        params.put("time", time)
        params.put("questionId", questionId)
        params.put("mmc_lang", getLanguage())
        val headers = addCommonParams()
        headers.put(PayHttpApi.genDefaultHeads(ZalroMexHost.HOST_ZALROMEX, "get", "/api/app/qu/meiRi"))
        val newPath = ZalroMexHost.HOST_ZALROMEX_PATH + "/api/app/qu/meiRi"
        // Cached for two hours, keyed by the path plus all five params and mmc_lang.
        return getHttpNewModel<T>(newPath, params, headers, true)
    }

    /**
     *  用户-切换档案    对应接口：/api/app/archives/file/{userFileId}    userFileId为要切换用户的id
     */
    suspend inline fun <reified T> requestUserChange(userFileId: String): Response<T> {
        // Empty params; the file id travels in the path.
        val params = HttpParams()
        val headers = addCommonParams()
        // The signature covers "/api/app/archives/file" without the id, while the URL below
        // appends it.
        val pHeaders1 = PayHttpApi.genDefaultHeads(
            ZalroMexHost.HOST_ZALROMEX,
            "get",
            "/api/app/archives/file"
        )
        val pHeaders = pHeaders1
        headers.put(pHeaders)
        //请求档案详情
        val newPath =
            ZalroMexHost.HOST_ZALROMEX_PATH + "/api/app/archives/file/" + userFileId
        // Cached for two hours; because the id is in the path, each file id gets its own cache
        // entry.
        return getHttpNewModel<T>(newPath, params, headers, true)
    }

    /**
     * 用户-启用解锁   /api/app/archives/update/{userFileId}  userFileId为要启用用户的id
     */
    suspend inline fun <reified T> requestUnlockUserFile(userFileId: String): Response<T> {
        // The suspend overload; the callback overload with the same name at the end of this object
        // sends a bare PUT.
        val params = HttpParams()
        val headers = addCommonParams()
        // The signature covers "/api/app/archives/update" without the id, which goes only into the
        // URL.
        val pHeaders1 = PayHttpApi.genDefaultHeads(
            ZalroMexHost.HOST_ZALROMEX,
            "get",
            "/api/app/archives/update"
        )
        val pHeaders = pHeaders1
        headers.put(pHeaders)
        //启用解锁请求
        val newPath =
            ZalroMexHost.HOST_ZALROMEX_PATH + "/api/app/archives/update/" + userFileId
        // Sent as PUT through putHttpNewModel with caching off.
        return putHttpNewModel<T>(newPath, params, headers, false)
    }


    /**
     * 对应接口： /api/app/archives/update/user
     * method：POST    user_id	登录用户id
     */
    fun <T> requestUpdateUserFileList(context: Context?, callback: GsonCallback<T>) {
        val devices =
            TelephonyUtils.getDeviceUtdid(context)

        // Callback request with no headers; user_id is null when userInFo is null and otherwise
        // comes from the login handler.
        OkGo.post<T>(ZalroMexHost.HOST_ZALROMEX_PATH+"/api/app/archives/update/user")
            .params(
                "user_id",
                if (LoginManager.getMsgHandler().userInFo != null) LoginManager.getMsgHandler().userId else null
            )
            .params("mmc_devicesn", devices)
            .execute(callback)

    }


    /**
     * 用户-档案列表  对应接口： /api/app/archives
     * GET    user_id	登录用户id
     */
    fun <T> requestUserFileList(context: Context?, callback: GsonCallback<T>) {
        val devices =
            TelephonyUtils.getDeviceUtdid(context)
        // GET of the archive list, with user_id null when there is no user info; the device id is
        // sent in both cases.
        OkGo.get<T>(ZalroMexHost.HOST_ZALROMEX_PATH+"/api/app/archives")
            .params(
                "user_id",
                if (LoginManager.getMsgHandler().userInFo != null) LoginManager.getMsgHandler().userInFo.userId  else null
            )
            .params("mmc_devicesn", devices)
            .execute(callback)

    }

    /**
     * 旧版运势接口
     */
    fun <T> requestOldQuatator(contacts: QuatatorContacts, date: Long, listener: GsonCallback<T>) {
        // The boolean flags become "1" or "0"; bir and date are sent through toString, so date is
        // the raw Long value as text.
        val params = HttpParams()
        params.put("name", contacts.name)
        params.put("bir", contacts.birth.toString())
        params.put("date", date.toString())
        params.put("sex", if (contacts.sex) "1" else "0")
        params.put("islunar", if (contacts.islunar) "1" else "0")
        // A fixed absolute URL, so this call does not depend on UrlConfig or ZalroMexHost, and it
        // sends no headers.
        OkGo.get<T>("https://api.almanac.example/api/v3/haul.json")
            .params(params)
            .cacheMode(CacheMode.VALID_FOR_TODAY)
            .cacheTime(2)
            .execute(listener)
    }

    /**
     * 祈福-供奉物品
     */
    fun <T> requestQifuAddTribut(
        type: String,
        id: String,
        pay_id: String,
        name: String,
        image: String,
        end_time: String,
        callback: GsonCallback<T>
    ) {
        // The two headers() calls merge: common headers first, then signed ones for PayHttpApi's
        // host and POST.
        OkGo.post<T>(UrlConfig.getBashHost() + "/fees/pray/worship/goods")
            .headers(addCommonParams())
            .headers(
                PayHttpApi.genDefaultHeads(
                    PayHttpApi.getAppHost(),
                    HttpMethod.POST.toString(),
                    "/fees/pray/worship/goods"
                )
            )
            .params("type", type)
            .params("name", name)
            .params("image", image)
            .params("id", id)
            .params("pay_id", pay_id)
            .params("end_time", end_time)
            .execute(callback)
    }

    /**
     * 祈福-许愿
     */
    fun <T> requestQifuAddWish(content: String, callback: GsonCallback<T>) {
        // Signed with UrlConfig.getAppHost(), where requestQifuAddTribut and requestQifuGod use
        // PayHttpApi.getAppHost().
        OkGo.post<T>(UrlConfig.getBashHost() + "/fees/pray/user/wish")
            .headers(addCommonParams())
            .headers(
                PayHttpApi.genDefaultHeads(
                    UrlConfig.getAppHost(),
                    HttpMethod.POST.toString(),
                    "/fees/pray/user/wish"
                )
            )
            .params("content", content)
            .execute(callback)
    }

    /**
     * 祈福-获取神明
     */
    fun <T> requestQifuGod(callback: GsonCallback<T>) {
        // GET with no params; only the headers go with it.
        OkGo.get<T>(UrlConfig.getBashHost() + "/fees/pray/get/god")
            .headers(addCommonParams())
            .headers(
                PayHttpApi.genDefaultHeads(
                    PayHttpApi.getAppHost(),
                    HttpMethod.GET.toString(),
                    "/fees/pray/get/god"
                )
            )
            .execute(callback)
    }

    /**
     * 祈福-上香
     */
    fun <T> requestQifuIncense(callback: GsonCallback<T>) {
        // requestQifuIncenseState sends a GET to this same path, so the two calls differ only in
        // HTTP method, which is also what is passed to the signer.
        OkGo.post<T>(UrlConfig.getBashHost() + "/fees/pray/lit/incense")
            .headers(addCommonParams())
            .headers(
                PayHttpApi.genDefaultHeads(
                    UrlConfig.getAppHost(),
                    HttpMethod.POST.toString(),
                    "/fees/pray/lit/incense"
                )
            )
            .execute(callback)
    }

    /**
     * 祈福-上香状态
     */
    fun <T> requestQifuIncenseState(callback: GsonCallback<T>) {
        // GET sibling of requestQifuIncense, signed with GET for the shared path.
        OkGo.get<T>(UrlConfig.getBashHost() + "/fees/pray/lit/incense")
            .headers(addCommonParams())
            .headers(
                PayHttpApi.genDefaultHeads(
                    UrlConfig.getAppHost(),
                    HttpMethod.GET.toString(),
                    "/fees/pray/lit/incense"
                )
            )
            .execute(callback)
    }

    /**
     * 祈福-还愿
     */
    fun <T> requestQifuVotive(wishid: String, callback: GsonCallback<T>) {
        // wishid is sent as given to the votive endpoint.
        OkGo.post<T>(UrlConfig.getBashHost() + "/fees/pray/user/votive")
            .headers(addCommonParams())
            .headers(
                PayHttpApi.genDefaultHeads(
                    UrlConfig.getAppHost(),
                    HttpMethod.POST.toString(),
                    "/fees/pray/user/votive"
                )
            )
            .params("wishid", wishid)
            .execute(callback)
    }

    /**
     * 祈福-获取愿望内容
     */
    fun <T> requestQifuWishContent(callback: GsonCallback<T>) {
        // GET on the same path that requestQifuAddWish posts to.
        OkGo.get<T>(UrlConfig.getBashHost() + "/fees/pray/user/wish")
            .headers(addCommonParams())
            .headers(
                PayHttpApi.genDefaultHeads(
                    UrlConfig.getAppHost(),
                    HttpMethod.GET.toString(),
                    "/fees/pray/user/wish"
                )
            )
            .execute(callback)
    }


    /**
     * 修改用户信息的接口
     * userFileId 用户id
     * map 参数集合
     */
    suspend inline fun <reified T> requestUserEdit(userFileId: String, map: HashMap<String, String>): Response<T> {
        // Every map entry becomes a param; an empty map sends none.
        val params = HttpParams()
        params.put(map)
        //公共头部参数
        val headers = addCommonParams()
        //鉴权头部参数
        val pHeaders = PayHttpApi.genDefaultHeads(
            ZalroMexHost.HOST_ZALROMEX,
            "put",
            "/api/app/archives"
        )
        headers.put(pHeaders)
        val newPath =
            ZalroMexHost.HOST_ZALROMEX_PATH + "/api/app/archives/" + userFileId
        // PUT through putHttpNewModel; false leaves caching off.
        return putHttpNewModel<T>(
            newPath, params, headers, false
        )
    }

    /**
     * 上报 Firebase 推送 token
     */
    fun uploadTokenV2(firebaseToken: String, callback: GsonCallback<String>) {
        // The host comes from UrlConfig.getUploadTokenHost(), which is separate from the other
        // hosts used here.
        val request = OkGo.post<String>(UrlConfig.getUploadTokenHost() + "/firebase_report")
        request.headers(addCommonParams())
        // The login handler's token is added as an access_token header on top of the common
        // headers.
        request.headers("access_token", LoginManager.getMsgHandler().token)
        request.params("token", firebaseToken)
        // device_name is Build.MODEL, the device's model string.
        request.params("device_name", Build.MODEL)
        request.params("region", LanguageHelper.getRegion(LanguageHelper.REGION))
        request.cacheMode(CacheMode.VALID_FOR_TODAY)
        // The cache time is 48 hours, given in milliseconds: 172,800,000.
        request.cacheTime(TimeUnit.HOURS.toMillis(48))
        request.execute(callback)
    }

    /**
     * 上传用户信息，已上传过则不再上传
     */
    fun uploadUserInfo(context: Context?, marketChannel: String?) {


        // When no flag is stored the default false is returned and the upload proceeds.
        val hasUploaded = MmkvStore.get(
            Utils.getApp(),
            "upload_user_info", false
        ) as Boolean
        // Once the flag is true this returns before any request is built, so nothing is sent again
        // after a successful upload.
        if (hasUploaded) {
            return
        }

        val params = HttpParams()
        params.put("market_channel", marketChannel)
        // push_token comes from PushTokenUtils for the given context.
        params.put("push_token", PushTokenUtils.getDeviceToken(context))

        OkGo.post<String>(UrlConfig.getBashHost() + UrlConfig.API_UPLOAD_USER)
            .params(params)
            .headers(addCommonParams())
            .headers(PayHttpApi.genDefaultHeads(
                PayHttpApi.getAppHost(),
                "POST",
                UrlConfig.API_UPLOAD_USER)
            )
            .execute(object : StringCallback() {
                override fun onSuccess(t: HttpResult<String>) {
                    // The flag is written only on success, so a failed upload is tried again on
                    // the next call.
                    MmkvStore.put(context, "upload_user_info", true)
                }

                // Errors are ignored and no flag is written.
                override fun onError(t: HttpResult<String>) {
                }
            })
    }

    /**
     * 启用解锁用户档案
     * userFileId 用户id
     */
    fun requestUnlockUserFile(userFileId: String, callback: StringCallback) {
        // Sends the PUT with no params, common headers or signature, and hands the raw string
        // result to the callback.
        var put = OkGo
            .put<String>(ZalroMexHost.HOST_ZALROMEX_PATH + "/api/app/archives/update/" + userFileId)
        put.execute(callback)
    }


}
