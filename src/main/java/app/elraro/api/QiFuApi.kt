/*
 * Builds and sends the OkGo HTTP requests for the broadcast, statistics, offering, gift, merit and
 * score features, in two styles. The suspend helpers attach headers and a JsonResponseConverter
 * built from the reified type, run the call synchronously inside suspendCoroutine, and turn each
 * outcome into a CoroutineResultBean whose isSuccess says whether value is set. The callback
 * methods fill form params, most with the ak/ar/as trio, the user id and the device id, then post
 * and hand the raw string reply to a StringCallback. addCommonParams builds the header set most
 * calls share, and accessToken feeds addTokenParams and the page config's token lambda.
 */
package app.elraro.api

import android.os.LocaleList
import android.text.TextUtils
import com.talvavan.pay.http.GsonCallback
import com.lzy.okgo.callback.StringCallback
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.request.PostRequest
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.R
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import com.velviria.almanac.base.ext.getStringForResExt
import app.binding.AppConstants
import app.http.ErrorInfoParser
import com.lzy.okgo.OkGo
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import listener.PageClickListener
import login.config.LoginManager
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.util.AppVersionUtils
import oms.mmc.util.DateFormatUtils
import oms.mmc.util.LogUtil

/**
 * Every request here sends the headers from addCommonParams. The suspend helpers are public inline
 * functions, and Kotlin only lets a public inline body call public declarations, so
 * addCommonParams and OkGo must stay public while those helpers use them.
 */
object QiFuApi {

    /*
     * 广播公告
     */
    suspend inline fun <reified T : Any> requestQFNotify(): CoroutineResultBean<T?> {
        // HttpParams on a GET become query parameters; type "votive" is the only query value this
        // call sends.
        val params = HttpParams()
        params.put("type", "votive")
        // The header set is rebuilt on every call, so a locale or version change shows up at the
        // next request without any reset; the return type is non-null, so the let below always
        // attaches it.
        val headers = addCommonParams()
        val request: GetRequest<T> =
            OkGo.get(AppConstants.QIFU_BASE_URL + "/api/v4/broadcast/show")

        request.params(params)
        headers?.let {
            request.headers(it)
        }
        // Because T is reified and this body is inlined, the anonymous TypeToken subclass is
        // generated at each call site with the caller's real type, so a nested type such as a list
        // of beans keeps its element type for the converter.
        val type = object : TypeToken<T>() {}.type
        request.converter(JsonResponseConverter(type))
        // The block runs at once on the thread that runs this coroutine, and execute() below is
        // synchronous, so the network work happens on that thread and resume is called once, on
        // whichever branch is taken, before the block returns.
        return suspendCoroutine {
            try {
                // adapt() wraps the configured request in a call object; execute() returns the
                // response whose body has already been passed through the JsonResponseConverter
                // set above.
                val adapt = request.adapt()
                val response = adapt.execute()
                // Success needs all three checks: a non-null response, a successful HTTP status
                // and a converted body that is not null; a 200 reply whose body converts to null
                // falls through to the error branch.
                if (response != null && response.isSuccessful && response.body() != null) {
                    it.resume(
                        CoroutineResultBean(
                            value = response.body(),
                            isSuccess = true
                        )
                    )
                } else {
                    // A response exists but failed or had no body, so the server's own message and
                    // code are taken from it rather than the generic text.
                    if (response != null) {
                        // ErrorInfoParser reads msg and code out of the failed response; anything
                        // it throws is caught by the outer catch and becomes the generic -1
                        // result.
                        val errorInfo = ErrorInfoParser.getErrorInfo<T>(response)
                        it.resume(
                            CoroutineResultBean(
                                value = null,
                                isSuccess = false,
                                msg = errorInfo.msg,
                                code = errorInfo.code
                            )
                        )
                    } else {
                        // With no response object at all, the result carries code -1 and the
                        // localized status error string, the same pair the catch block uses.
                        it.resume(
                            CoroutineResultBean(
                                value = null,
                                isSuccess = false,
                                msg = R.string.alc_base_status_error.getStringForResExt(),
                                code = -1
                            )
                        )
                    }

                }
            } catch (e: Exception) {
                // Any exception, from the network or from the converter, is printed and mapped to
                // code -1, so callers cannot tell a thrown error from a missing response by code
                // alone.
                e.printStackTrace()
                it.resume(
                    CoroutineResultBean(
                        value = null,
                        isSuccess = false,
                        msg = R.string.alc_base_status_error.getStringForResExt(),
                        code = -1
                    )
                )
            }
        }
    }

    /*
     * 公告-祈福总人数
     */
    suspend inline fun <reified T : Any> requestQFNumber(): CoroutineResultBean<T?> {
        // Same flow as requestQFNotify, but against the statistics endpoint with type "pray".
        val params = HttpParams()
        params.put("type", "pray")
        val headers = addCommonParams()
        val request: GetRequest<T> =
            OkGo.get(AppConstants.QIFU_BASE_URL + "/api/v4/statistics/show")

        // Params must be attached before adapt(), since adapt() wraps the request as it is
        // configured at that moment.
        request.params(params)
        headers?.let {
            request.headers(it)
        }
        val type = object : TypeToken<T>() {}.type
        // The converter decides what body() returns; without it the success branch would not get a
        // T.
        request.converter(JsonResponseConverter(type))
        // Every branch below resumes exactly once; adding a branch that returns without calling
        // resume would leave the caller suspended forever.
        return suspendCoroutine {
            try {
                val adapt = request.adapt()
                val response = adapt.execute()
                if (response != null && response.isSuccessful && response.body() != null) {
                    it.resume(
                        CoroutineResultBean(
                            value = response.body(),
                            isSuccess = true
                        )
                    )
                } else {
                    if (response != null) {
                        // The type argument lets the parser read the failed response that was
                        // built for T.
                        val errorInfo = ErrorInfoParser.getErrorInfo<T>(response)
                        it.resume(
                            CoroutineResultBean(
                                value = null,
                                isSuccess = false,
                                msg = errorInfo.msg,
                                code = errorInfo.code
                            )
                        )
                    } else {
                        it.resume(
                            CoroutineResultBean(
                                value = null,
                                isSuccess = false,
                                msg = R.string.alc_base_status_error.getStringForResExt(),
                                code = -1
                            )
                        )
                    }

                }
            } catch (e: Exception) {
                // Prints the trace, then falls back to the same -1 result as a missing response.
                e.printStackTrace()
                it.resume(
                    CoroutineResultBean(
                        value = null,
                        isSuccess = false,
                        msg = R.string.alc_base_status_error.getStringForResExt(),
                        code = -1
                    )
                )
            }
        }
    }

    //获取功德列表数据
    fun requestQFTPropData(integer: Int? = null, stringCallback: StringCallback) {
        // A fresh HttpParams per call, so params from one request never leak into the next.
        val params = HttpParams()
        params.put("ak", "YOUR_APP_KEY")
        params.put("ar", "YOUR_APP_ACCOUNT")
        params.put("as", "YOUR_APP_SECRET")
        // type is added only when integer is non-null; with null the request carries no type at
        // all.
        integer?.apply { params.put("type", integer) }
        params.put("flag", "v8")
        params.put("app_type", "1")
        // Headers come from addCommonParams only; no access-token header is added here.
        val headers = addCommonParams()

        val request: PostRequest<String> =
            OkGo.post(AppConstants.QIFU_GONGPING_LIST)
        // headers is non-null here, so it can be passed straight in, unlike the let used in the
        // suspend helpers.
        request.headers(headers).params(params)
        // The cache key includes integer, so each type has its own entry: integer 3 gives
        // "requestQFTPropData3" and null gives "requestQFTPropDatanull". With
        // IF_NONE_CACHE_REQUEST a cached reply younger than two hours is used before any network
        // request, and execute with a callback returns without waiting for the reply.
        request.cacheKey("requestQFTPropData$integer")
            .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            .cacheTime(TimeUnit.HOURS.toMillis(2))
            .execute(stringCallback)

    }

    /**
     * Sends the same params to the same URL as requestQFTPropData, but returns a typed
     * CoroutineResultBean and sets no cache mode or cache key.
     */
    suspend inline fun <reified T : Any> requestQFTPropDataForType(integer: Int? = null): CoroutineResultBean<T?> {
        val params = HttpParams()
        params.put("ak", "YOUR_APP_KEY")
        params.put("ar", "YOUR_APP_ACCOUNT")
        params.put("as", "YOUR_APP_SECRET")
        // As in requestQFTPropData, a null integer leaves type out of the request.
        integer?.apply { params.put("type", integer) }
        params.put("flag", "v8")
        params.put("app_type", "1")
        val headers = addCommonParams()
        val request: PostRequest<T> =
            OkGo.post(AppConstants.QIFU_GONGPING_LIST)


        // Form params on this POST go into the request body rather than the URL.
        request.params(params)
        headers?.let {
            request.headers(it)
        }
        // The TypeToken captures T at the call site, as in the other suspend helpers.
        val type = object : TypeToken<T>() {}.type
        request.converter(JsonResponseConverter(type))
        return suspendCoroutine {
            try {
                val adapt = request.adapt()
                val response = adapt.execute()
                // Same three-part success check as the other suspend helpers.
                if (response != null && response.isSuccessful && response.body() != null) {
                    it.resume(
                        CoroutineResultBean(
                            value = response.body(),
                            isSuccess = true
                        )
                    )
                } else {
                    if (response != null) {
                        // Failed replies keep the server's msg and code in the result.
                        val errorInfo = ErrorInfoParser.getErrorInfo<T>(response)
                        it.resume(
                            CoroutineResultBean(
                                value = null,
                                isSuccess = false,
                                msg = errorInfo.msg,
                                code = errorInfo.code
                            )
                        )
                    } else {
                        // A null response gives code -1 with the localized status error text.
                        it.resume(
                            CoroutineResultBean(
                                value = null,
                                isSuccess = false,
                                msg = R.string.alc_base_status_error.getStringForResExt(),
                                code = -1
                            )
                        )
                    }

                }
            } catch (e: Exception) {
                // Exceptions end as the same -1 result as a null response.
                e.printStackTrace()
                it.resume(
                    CoroutineResultBean(
                        value = null,
                        isSuccess = false,
                        msg = R.string.alc_base_status_error.getStringForResExt(),
                        code = -1
                    )
                )
            }
        }
    }

    /**
     * Fetches icon data with the ak/ar/as trio and app_type, but no flag or type, and caches the
     * reply for two hours.
     */
    suspend inline fun <reified T : Any> requestQFTPrayIcon(): CoroutineResultBean<T?> {
        val params = HttpParams()
        params.put("ak", "YOUR_APP_KEY")
        params.put("ar", "YOUR_APP_ACCOUNT")
        params.put("as", "YOUR_APP_SECRET")
        params.put("app_type", "1")
        // Same common header set as every suspend helper here.
        val headers = addCommonParams()
        val request: GetRequest<T> =
            OkGo.get(AppConstants.QIFU_PRAY_ICON)


        // Params are set before the cache options so the whole request is configured before
        // adapt().
        request.params(params)
        headers?.let {
            request.headers(it)
        }
        // No cacheKey is set, so the cache entry gets whatever key OkGo derives for this request.
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            .cacheTime(TimeUnit.HOURS.toMillis(2))
        // The reified T again keeps its full generic type for the converter.
        val type = object : TypeToken<T>() {}.type
        request.converter(JsonResponseConverter(type))
        return suspendCoroutine {
            try {
                // The call wraps the request with the cache settings above, so the cache mode is
                // applied during execute().
                val adapt = request.adapt()
                val response = adapt.execute()
                // Same success check as the other suspend helpers.
                if (response != null && response.isSuccessful && response.body() != null) {
                    it.resume(
                        CoroutineResultBean(
                            value = response.body(),
                            isSuccess = true
                        )
                    )
                } else {
                    if (response != null) {
                        // Failure details come from the response body through ErrorInfoParser.
                        val errorInfo = ErrorInfoParser.getErrorInfo<T>(response)
                        it.resume(
                            CoroutineResultBean(
                                value = null,
                                isSuccess = false,
                                msg = errorInfo.msg,
                                code = errorInfo.code
                            )
                        )
                    } else {
                        // No response at all gives code -1.
                        it.resume(
                            CoroutineResultBean(
                                value = null,
                                isSuccess = false,
                                msg = R.string.alc_base_status_error.getStringForResExt(),
                                code = -1
                            )
                        )
                    }

                }
            } catch (e: Exception) {
                // Exceptions print their trace and resume with code -1.
                e.printStackTrace()
                it.resume(
                    CoroutineResultBean(
                        value = null,
                        isSuccess = false,
                        msg = R.string.alc_base_status_error.getStringForResExt(),
                        code = -1
                    )
                )
            }
        }
    }

    // 请求礼物详情
    suspend inline fun <reified T : Any> requestQFTGiftDetail(offerId: String?): CoroutineResultBean<T?> {
        // offerId is nullable and passed on as it is; no check is done here before the request is
        // built.
        val params = HttpParams()
        params.put("offer_id", offerId)
        // Headers are shared with the other calls; no token is attached.
        val headers = addCommonParams()
        val request: GetRequest<T> =
            OkGo.get(AppConstants.QIFU_PRAY_GIFT_DETAIL)


        // offer_id is the only param, so each offer sends its own query string.
        request.params(params)
        headers?.let {
            request.headers(it)
        }
        // Gift details are cached for two hours under the same IF_NONE_CACHE_REQUEST mode as the
        // icon request.
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            .cacheTime(TimeUnit.HOURS.toMillis(2))
        // The converter is built for the T the caller chose.
        val type = object : TypeToken<T>() {}.type
        request.converter(JsonResponseConverter(type))
        return suspendCoroutine {
            try {
                val adapt = request.adapt()
                val response = adapt.execute()
                // Same success check as the other suspend helpers.
                if (response != null && response.isSuccessful && response.body() != null) {
                    it.resume(
                        CoroutineResultBean(
                            value = response.body(),
                            isSuccess = true
                        )
                    )
                } else {
                    if (response != null) {
                        // The server's message and code are kept for the caller to show or handle.
                        val errorInfo = ErrorInfoParser.getErrorInfo<T>(response)
                        it.resume(
                            CoroutineResultBean(
                                value = null,
                                isSuccess = false,
                                msg = errorInfo.msg,
                                code = errorInfo.code
                            )
                        )
                    } else {
                        // A null response gives the generic text with code -1.
                        it.resume(
                            CoroutineResultBean(
                                value = null,
                                isSuccess = false,
                                msg = R.string.alc_base_status_error.getStringForResExt(),
                                code = -1
                            )
                        )
                    }

                }
            } catch (e: Exception) {
                // Exceptions are mapped to the generic -1 result.
                e.printStackTrace()
                it.resume(
                    CoroutineResultBean(
                        value = null,
                        isSuccess = false,
                        msg = R.string.alc_base_status_error.getStringForResExt(),
                        code = -1
                    )
                )
            }
        }
    }

    /**
     * Builds a fresh BCPageConfig for one page id each time; nothing is kept or shared between
     * configs.
     */
    fun getCSBCPageConfig(nPageId: String, listener: PageClickListener? = null): BCPageConfig {
        val config = BCPageConfig()
        config.pageId = (nPageId)
        // Page caching is turned on only when LogUtil.Debug is false, so debug runs always load
        // fresh page data.
        config.isCache = (LogUtil.Debug == false)
        // The lambda reads the accessToken getter when the page calls it, not now, so a login or
        // logout after the config is built still changes the token it sees.
        config.accessToken = { accessToken }
        config.listener = listener
        return config
    }

    /**
     * Computed on every read from LoginManager; nothing is stored in this object.
     */
    val accessToken: String
        get() {
            val login = LoginManager.getMsgHandler().isLogin()
            val userToken = LoginManager.getMsgHandler().getToken()
            // Both checks are needed: a logged-in state with a null token, or a token while logged
            // out, both give the empty string.
            if (login && userToken != null) {
                return userToken
            }
            return ""
        }


    //获取供奉列表数据
    fun requestQFTBuddhaData(stringCallback: StringCallback) {
        // Posts the ak/ar/as trio with flag v8, version "0" and app_type, and reads the reply as a
        // string.
        val params = HttpParams()
        params.put("ak", "YOUR_APP_KEY")
        params.put("ar", "YOUR_APP_ACCOUNT")
        params.put("as", "YOUR_APP_SECRET")
        params.put("flag", "v8")
        params.put("version", "0")
        params.put("app_type", "1")

        // HttpParams.put with the same key again adds to that key rather than failing.
        params.put("app_type", "1")
        val headers = addCommonParams()

        val request: PostRequest<String> =
            OkGo.post(AppConstants.QIFU_GOD_LIST)
        // Same common headers as the other callback requests.
        request.headers(headers).params(params)
        // No cacheKey is set here, unlike requestQFTPropData, so the cache entry uses OkGo's own
        // key for this request; a cached reply is used for up to two hours.
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            .cacheTime(TimeUnit.HOURS.toMillis(2))
            .execute(stringCallback)

    }

    //添加param通用信息
    fun addCommonParams(): HttpHeaders {
        // Each call builds a new HttpHeaders object, so callers can add to it without changing
        // other requests.
        val mHttpHeaders = HttpHeaders()
        mHttpHeaders.put(
            "mmc-channel",
            ElraRoApi.getChannel()
        )
        mHttpHeaders.put(
            "mmc-appid",
            "YOUR_APP_ID"
        )
        // LocaleList.getDefault() needs API level 24 or later; element 0 is the user's first
        // preferred locale.
        val locale = LocaleList.getDefault()[0]
        // Joins language and country with an underscore: English in the US gives "en_US", and a
        // locale with no country gives "en_".
        val lang = locale.language + "_" + locale.country
        // Only the exact string "zh_CN" is lowered to "zh_cn"; "zh_TW" or "en_US" are sent
        // unchanged.
        if ("zh_CN" == lang) {
            mHttpHeaders.put("mmc-lang", "zh_cn")
        } else {
            mHttpHeaders.put("mmc-lang", lang)
        }
        mHttpHeaders.put("mmc-platform", "Android")
        // The device id is the same value the callback methods send as the devicesn form param.
        mHttpHeaders.put(
            "mmc-devicesn",
            DateFormatUtils.getUUID(AlmanacApplication.getContext())
        )
        // mmc-code-tag and mmc-operate-tag both carry the version name.
        mHttpHeaders.put(
            "mmc-code-tag",
            AppVersionUtils.getVersionName(AlmanacApplication.getContext())
        )
        mHttpHeaders.put(
            "mmc-operate-tag",
            AppVersionUtils.getVersionName(AlmanacApplication.getContext())
        )
        // The package name is read through getPackageInfo, which can be null, hence the safe call.
        mHttpHeaders.put(
            "mmc-package",
            AppVersionUtils.getPackageInfo(AlmanacApplication.getContext())?.packageName
        )
        return mHttpHeaders
    }

    //添加param通用信息，带token
    fun addTokenParams(): HttpHeaders? {
        // Reads the computed accessToken once so the check and the header use the same value.
        val token = accessToken
        // An empty token, as when logged out, yields null instead of a header set, so callers must
        // handle a null return.
        if (token.length > 0) {
            val params = HttpHeaders()
            params.put(
                "access-token",
                token
            )
            return params
        }
        return null
    }

    //    购买礼物
    fun requestQFTBuyGift(
        payId: String,
        selfPoint: String,
        jsonCallback: StringCallback
    ) {
        // The user id and device id identify the buyer. selfPoint is forwarded as a string, and
        // the callback reads the reply's text.
        val params = HttpParams()
        // The user id is read at call time from LoginManager, so it follows the current login.
        val userId = LoginManager.getMsgHandler().getUserId()
        params.put("userid", userId)
        params.put(
            "devicesn",
            DateFormatUtils.getUUID(AlmanacApplication.getContext())
        )
        params.put("app_type", "1")
        params.put("id", payId)
        // self_point goes out exactly as the caller passed it.
        params.put("self_point", selfPoint)
        val headers = addCommonParams()

        val request: PostRequest<String> =
            OkGo.post(AppConstants.QIFU_BUY_MONEY_GIFT)
        // Headers and params are set on the same request before the asynchronous execute below.
        request.headers(headers).params(params)
        request.execute(jsonCallback)

    }

    //    补单
    fun requestQFTBuyGiftCall(orderId: String?, stringCallback: StringCallback) {
        // order_sn takes the caller's order id, which may be null.
        val params = HttpParams()
        params.put("order_sn", orderId)
        params.put("app_type", "1")
        // Only the common headers are sent; no user or device id is in the params.
        val headers = addCommonParams()
        val request: PostRequest<String> =
            OkGo.post(AppConstants.QIFU_BUY_MONEY_GIFT_ORDER_CALL)
        request.headers(headers).params(params).execute(stringCallback)

    }

    //    购买功德包
    fun requestQFTBuyGiftProp(num: String?, offerId: String?, stringCallback: StringCallback) {
        // Builds the package purchase with user id, device id, count and offer id, without the
        // ak/ar/as trio.
        val params = HttpParams()
        val userId = LoginManager.getMsgHandler().getUserId()
        params.put("userid", userId)
        params.put(
            "devicesn",
            DateFormatUtils.getUUID(AlmanacApplication.getContext())
        )
        params.put("app_type", "1")
        // num and offerId are strings passed on unchecked.
        params.put("nums", num)
        params.put("offerid", offerId)
        val headers = addCommonParams()

        val request: PostRequest<String> =
            OkGo.post(AppConstants.QIFU_BUY_PACKAGE)
        request.headers(headers).params(params).execute(stringCallback)

    }

    // 购买功德
    fun requestQFTBuyProp(offerId: Int, stringCallback: StringCallback) {
        // Unlike requestQFTBuyGiftProp, this purchase also sends flag v8 and the ak/ar/as trio.
        val params = HttpParams()
        val userId = LoginManager.getMsgHandler().getUserId()
        params.put("userid", userId)
        params.put(
            "devicesn",
            DateFormatUtils.getUUID(AlmanacApplication.getContext())
        )
        params.put("flag", "v8")
        params.put("ak", "YOUR_APP_KEY")
        params.put("ar", "YOUR_APP_ACCOUNT")
        params.put("as", "YOUR_APP_SECRET")
        params.put("app_type", "1")
        // offerId is an Int here, while the other purchase calls take strings.
        params.put("offerid", offerId)
        val headers = addCommonParams()

        val request: PostRequest<String> =
            OkGo.post(AppConstants.QIFU_BUY_GONGPING)
        request.headers(headers).params(params).execute(stringCallback)

    }

    // 请求可供奉的神
    fun requestQFTUserBuddhaData(stringCallback: StringCallback) {
        // Sends the caller's user id and device id so the server can look up this user's gods.
        val params = HttpParams()
        params.put("userid", LoginManager.getMsgHandler().getUserId())
        params.put(
            "devicesn",
            DateFormatUtils.getUUID(AlmanacApplication.getContext())
        )
        params.put("flag", "v8")
        params.put("ak", "YOUR_APP_KEY")
        params.put("ar", "YOUR_APP_ACCOUNT")
        params.put("as", "YOUR_APP_SECRET")
        params.put("app_type", "1")
        // Same header set as the other user-scoped requests.
        val headers = addCommonParams()

        val request: PostRequest<String> =
            OkGo.post(AppConstants.QIFU_USER_GODS)
        request.headers(headers).params(params).execute(stringCallback)

    }

    // 请求有功德的道具
    fun requestQFTUserPropData(stringCallback: StringCallback) {
        // Same params as requestQFTUserBuddhaData, sent to the user merit-items URL instead.
        val params = HttpParams()
        params.put("userid", LoginManager.getMsgHandler().getUserId())
        params.put(
            "devicesn",
            DateFormatUtils.getUUID(AlmanacApplication.getContext())
        )
        params.put("flag", "v8")
        params.put("ak", "YOUR_APP_KEY")
        params.put("ar", "YOUR_APP_ACCOUNT")
        params.put("as", "YOUR_APP_SECRET")
        params.put("app_type", "1")
        val headers = addCommonParams()
        // The reply reaches the callback as raw text.
        val request: PostRequest<String> =
            OkGo.post(AppConstants.QIFU_USER_GONGPING)
        request.headers(headers).params(params).execute(stringCallback)

    }

    /**
     * Posts to the same URL as requestQFTUserBuddhaData, but with flag v4, no app_type and no
     * headers from addCommonParams.
     */
    fun <T : Any> requestElraRoDaXian(userId: String?, callback: StringCallback) {
        val params = HttpParams()
        params.put("ak", "YOUR_APP_KEY")
        params.put("ar", "YOUR_APP_ACCOUNT")
        params.put("as", "YOUR_APP_SECRET")
        // userid is sent only when userId is neither null nor empty; otherwise the request
        // identifies the caller by devicesn alone.
        if (!TextUtils.isEmpty(userId)) {
            params.put("userid", userId)
        }
        params.put(
            "devicesn",
            DateFormatUtils.getUUID(AlmanacApplication.getContext())
        )
        params.put("flag", "v4")
        // The request is built and executed in one chain, so no headers are ever set on it.
        OkGo.post<String>(AppConstants.QIFU_USER_GODS)
            .params(params)
            .execute(callback)

    }

    // 提交供奉
    fun requestQFTOfferPropNotClear(
        userGodId: String?,
        godId: String?,
        backOfferId: String?,
        wishId: String?,
        offerId: String?,
        stringCallback: StringCallback
    ) {
        // Sends offerid together with backofferid, godid, wishid and usergodid; null ids are
        // passed on as they are.
        val params = HttpParams()
        params.put("userid", LoginManager.getMsgHandler().getUserId())
        params.put(
            "devicesn",
            DateFormatUtils.getUUID(AlmanacApplication.getContext())
        )
        params.put("flag", "v8")
        params.put("ak", "YOUR_APP_KEY")
        params.put("ar", "YOUR_APP_ACCOUNT")
        params.put("as", "YOUR_APP_SECRET")
        params.put("app_type", "1")
        params.put("offerid", offerId)
        // backofferid is the only field that sets this request apart from requestQFTOfferGift.
        params.put("backofferid", backOfferId)
        params.put("godid", godId)
        params.put("wishid", wishId)
        params.put("usergodid", userGodId)
        // Same common headers as the other offer requests.
        val headers = addCommonParams()

        val request: PostRequest<String> =
            OkGo.post(AppConstants.QIFU_USE_GONGPING_RETURN)
        request.headers(headers).params(params).execute(stringCallback)

    }

    /**
     * Same fields as requestQFTOfferPropNotClear without backofferid, posted to the one-expend
     * URL.
     */
    fun requestQFTOfferGift(
        userGodId: String?,
        godId: String?,
        wishId: String?,
        offerId: String?,
        stringCallback: StringCallback
    ) {
        val params = HttpParams()
        params.put("userid", LoginManager.getMsgHandler().getUserId())
        params.put(
            "devicesn",
            DateFormatUtils.getUUID(AlmanacApplication.getContext())
        )
        params.put("flag", "v8")
        params.put("ak", "YOUR_APP_KEY")
        params.put("ar", "YOUR_APP_ACCOUNT")
        params.put("as", "YOUR_APP_SECRET")
        params.put("app_type", "1")
        // All four ids are forwarded unchecked.
        params.put("offerid", offerId)
        params.put("godid", godId)
        params.put("wishid", wishId)
        params.put("usergodid", userGodId)
        val headers = addCommonParams()

        // The reply is passed to the callback as a string.
        val request: PostRequest<String> =
            OkGo.post(AppConstants.QIFU_USE_ONEEXPEND)
        request.headers(headers).params(params).execute(stringCallback)

    }

    // 祈福/消耗功德币，pray 传 1 或 0
    fun requestQFTOfferPropClear(
        userGodId: String?,
        godId: String?,
        wishId: String?,
        offerId: String?,
        pray: Boolean,
        stringCallback: StringCallback
    ) {
        // Builds the offer or prayer submission with the usual user, device and trio params.
        val params = HttpParams()
        params.put("userid", LoginManager.getMsgHandler().getUserId())
        params.put(
            "devicesn",
            DateFormatUtils.getUUID(AlmanacApplication.getContext())
        )
        params.put("flag", "v8")
        params.put("ak", "YOUR_APP_KEY")
        params.put("ar", "YOUR_APP_ACCOUNT")
        params.put("as", "YOUR_APP_SECRET")
        params.put("app_type", "1")
        params.put("offerid", offerId)
        params.put("godid", godId)
        // wishid is left out when it is null, empty or the literal "0", so "0" and a missing wish
        // reach the server the same way.
        if (!TextUtils.isEmpty(wishId) && "0" != wishId) {
            params.put("wishid", wishId)
        }
        params.put("usergodid", userGodId)
        // The Boolean is sent as an int: true gives 1 and false gives 0.
        params.put("pray", if (pray) 1 else 0)
        val headers = addCommonParams()

        val request: PostRequest<String> =
            OkGo.post(AppConstants.QIFU_NEW_GONGFENG)
        // Headers and params are set on the request before execute posts it.
        request.headers(headers).params(params).execute(stringCallback)

    }

    /**
     * Both ids are non-null Strings here, unlike the nullable ids of the offer calls.
     */
    fun requestQFTPrizeCup(godId: String, userGodId: String, stringCallback: StringCallback) {
        val params = HttpParams()
        params.put("userid", LoginManager.getMsgHandler().getUserId())
        params.put(
            "devicesn",
            DateFormatUtils.getUUID(AlmanacApplication.getContext())
        )
        params.put("flag", "v8")
        params.put("ak", "YOUR_APP_KEY")
        params.put("ar", "YOUR_APP_ACCOUNT")
        params.put("as", "YOUR_APP_SECRET")
        params.put("godid", godId)
        params.put("usergodid", userGodId)
        params.put("app_type", "1")
        // Same common headers as the other user requests.
        val headers = addCommonParams()

        val request: PostRequest<String> =
            OkGo.post(AppConstants.QIFU_PRIZE_GETCUP)
        request.headers(headers).params(params).execute(stringCallback)

    }

    // 删除用户供奉的神
    fun requestQFTSendBuddhaData(godId: Int, userGodId: Long, stringCallback: StringCallback) {
        // Deletes one of the user's gods, identified by godid and usergodid.
        val params = HttpParams()
        params.put("userid", LoginManager.getMsgHandler().getUserId())
        params.put(
            "devicesn",
            DateFormatUtils.getUUID(AlmanacApplication.getContext())
        )
        params.put("flag", "v8")
        params.put("app_type", "1")
        params.put("ak", "YOUR_APP_KEY")
        params.put("ar", "YOUR_APP_ACCOUNT")
        params.put("as", "YOUR_APP_SECRET")
        // godId is an Int and userGodId a Long; HttpParams has overloads for both.
        params.put("godid", godId)
        // app_type is put a second time, so the key gets a second value.
        params.put("app_type", "1")
        params.put("usergodid", userGodId)
        val headers = addCommonParams()

        // The reply reaches the callback as raw text.
        val request: PostRequest<String> =
            OkGo.post(AppConstants.QIFU_GOD_DELETE)
        request.headers(headers).params(params).execute(stringCallback)

    }

    /*
     * 获取用户功德明细列表
     * page 页码，perPage 每页条数
     * */
    suspend inline fun <reified T : Any> requestQFTUserFDRecord(page: Int, perPage: Int): CoroutineResultBean<T?> {
        // user_id comes from the current login; the safe call means a null handler gives a null
        // user_id rather than a crash.
        val params = HttpParams()
        params.put("user_id", LoginManager.getMsgHandler()?.getUserId())
        // page and per_page are sent as given; no range check is done here.
        params.put("page", page)
        params.put("per_page", perPage)
        val headers = addCommonParams()

        // This merit record list uses BASE_URL_CHAT, not the prayer base URL.
        val request: GetRequest<T> =
            OkGo.get(AppConstants.BASE_URL_CHAT + "/v3/user/fude")


        request.params(params)
        headers?.let {
            request.headers(it)
        }
        // The reified T becomes the converter's target type.
        val type = object : TypeToken<T>() {}.type
        request.converter(JsonResponseConverter(type))
        return suspendCoroutine {
            try {
                val adapt = request.adapt()
                val response = adapt.execute()
                // Same success check as the other suspend helpers.
                if (response != null && response.isSuccessful && response.body() != null) {
                    it.resume(
                        CoroutineResultBean(
                            value = response.body(),
                            isSuccess = true
                        )
                    )
                } else {
                    if (response != null) {
                        // The server's error fields are carried into the result.
                        val errorInfo = ErrorInfoParser.getErrorInfo<T>(response)
                        it.resume(
                            CoroutineResultBean(
                                value = null,
                                isSuccess = false,
                                msg = errorInfo.msg,
                                code = errorInfo.code
                            )
                        )
                    } else {
                        // A null response gives code -1.
                        it.resume(
                            CoroutineResultBean(
                                value = null,
                                isSuccess = false,
                                msg = R.string.alc_base_status_error.getStringForResExt(),
                                code = -1
                            )
                        )
                    }

                }
            } catch (e: Exception) {
                // Exceptions resume with the generic -1 result.
                e.printStackTrace()
                it.resume(
                    CoroutineResultBean(
                        value = null,
                        isSuccess = false,
                        msg = R.string.alc_base_status_error.getStringForResExt(),
                        code = -1
                    )
                )
            }
        }
    }

    /*
      * 获取用户积分明细列表
      * user_id 用户id 查询当前登录用户
      * action {1】积分增加2】积分扣除
      * page 列表传参
      * perPage 每页条数
      * */
    suspend inline fun <reified T : Any> requestUserScoreRecord(
        action: Int,
        page: Int,
        perPage: Int
    ): CoroutineResultBean<T?> {
        // Same user_id source as requestQFTUserFDRecord.
        val params = HttpParams()
        params.put("user_id", LoginManager.getMsgHandler()?.getUserId())
        // action is sent only for 1 or 2; any other value, such as 0, leaves it out of the query.
        if (action == 1 || action == 2) {
            params.put("action", action)
        }
        params.put("page", page)
        params.put("per_page", perPage)
        val headers = addCommonParams()

        // Score records also come from BASE_URL_CHAT, under the currency path.
        val request: GetRequest<T> =
            OkGo.get(AppConstants.BASE_URL_CHAT + "/v3/user/currency")


        request.params(params)
        headers?.let {
            request.headers(it)
        }
        // The converter target comes from the reified T.
        val type = object : TypeToken<T>() {}.type
        request.converter(JsonResponseConverter(type))
        return suspendCoroutine {
            try {
                val adapt = request.adapt()
                val response = adapt.execute()
                // Same success check as the other suspend helpers.
                if (response != null && response.isSuccessful && response.body() != null) {
                    it.resume(
                        CoroutineResultBean(
                            value = response.body(),
                            isSuccess = true
                        )
                    )
                } else {
                    if (response != null) {
                        // Failed replies keep their msg and code.
                        val errorInfo = ErrorInfoParser.getErrorInfo<T>(response)
                        it.resume(
                            CoroutineResultBean(
                                value = null,
                                isSuccess = false,
                                msg = errorInfo.msg,
                                code = errorInfo.code
                            )
                        )
                    } else {
                        // No response gives code -1.
                        it.resume(
                            CoroutineResultBean(
                                value = null,
                                isSuccess = false,
                                msg = R.string.alc_base_status_error.getStringForResExt(),
                                code = -1
                            )
                        )
                    }

                }
            } catch (e: Exception) {
                // Exceptions map to the generic -1 result.
                e.printStackTrace()
                it.resume(
                    CoroutineResultBean(
                        value = null,
                        isSuccess = false,
                        msg = R.string.alc_base_status_error.getStringForResExt(),
                        code = -1
                    )
                )
            }
        }
    }

    /*
    * 获取用户功德总数
    *user_id 用户id
    * */
    suspend inline fun <reified T : Any> requestFDNumber(userId: String?): CoroutineResultBean<T?> {
        // Unlike the other merit calls, the user id comes from the caller and is not read from
        // LoginManager.
        val params = HttpParams()
        params.put("user_id", userId)
        val headers = addCommonParams()

        // The total is read from RANK_BASE_URL, a third base URL in this object.
        val request: GetRequest<T> =
            OkGo.get(AppConstants.RANK_BASE_URL + "/api/v1/user/fude/total")


        request.params(params)
        headers?.let {
            request.headers(it)
        }
        // The type captured here drives JSON conversion of the total.
        val type = object : TypeToken<T>() {}.type
        request.converter(JsonResponseConverter(type))
        return suspendCoroutine {
            try {
                val adapt = request.adapt()
                val response = adapt.execute()
                // Same three-part success check as the other helpers.
                if (response != null && response.isSuccessful && response.body() != null) {
                    it.resume(
                        CoroutineResultBean(
                            value = response.body(),
                            isSuccess = true
                        )
                    )
                } else {
                    if (response != null) {
                        // Server error details are copied into the result.
                        val errorInfo = ErrorInfoParser.getErrorInfo<T>(response)
                        it.resume(
                            CoroutineResultBean(
                                value = null,
                                isSuccess = false,
                                msg = errorInfo.msg,
                                code = errorInfo.code
                            )
                        )
                    } else {
                        // A null response gives the generic text with code -1.
                        it.resume(
                            CoroutineResultBean(
                                value = null,
                                isSuccess = false,
                                msg = R.string.alc_base_status_error.getStringForResExt(),
                                code = -1
                            )
                        )
                    }

                }
            } catch (e: Exception) {
                // Exceptions end as the same -1 result.
                e.printStackTrace()
                it.resume(
                    CoroutineResultBean(
                        value = null,
                        isSuccess = false,
                        msg = R.string.alc_base_status_error.getStringForResExt(),
                        code = -1
                    )
                )
            }
        }
    }
}
