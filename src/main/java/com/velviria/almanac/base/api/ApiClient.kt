/*
 * Gathers the app's network calls in one object built on OkGo. Plain-text calls pass through
 * forward to a ResponseListener. Typed calls hand the request to a GsonCallback or, in the suspend
 * functions, to httpModel or httpString. Requests to the algorithm host carry heads from
 * PayHttpApi.genDefaultHeads, built for that method and path, plus the common heads. fxzData then
 * decrypts the reply's data field, while fxzGet parses the reply as it is. Record calls pass the
 * id from DateFormatUtils.getUUID and the logged-in user id, and failures either throw or come
 * back as null or false, depending on the call.
 */
package com.velviria.almanac.base.api

import ad.request.AdRequests
import app.crypto.AesDecryptor
import app.http2.httpModel
import app.http2.httpString
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import app.almanac.api2.ApiUrls
import com.lzy.okgo.callback.StringCallback
import app.net.ResponseListener
import app.http.ErrorInfo
import android.content.Context
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.talvavan.pay.http.HttpParamsEncryptor
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.http.RecordAttributeParser
import com.talvavan.pay.http.RecordListCallback
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.EssayBean
import com.velviria.almanac.base.bean.HotGarraTixData
import com.velviria.almanac.base.bean.folklore.FolkloreData
import com.velviria.almanac.bean.dream.DreamMainData
import com.lzy.okgo.cache.CacheMode
import com.talvavan.pay.http.GsonCallback
import com.velviria.almanac.base.bean.RecordModuleExtend
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.fate.bean.AnalyseMarriageData
import com.velviria.almanac.fate.bean.DaYunData
import com.velviria.almanac.feature.course.bean.BookCategoryData
import com.velviria.almanac.feature.course.bean.CourseMainBean
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.util.res.JsonUtils
import login.config.LoginManager
import net.elrarix.HttpResult
import oms.mmc.repository.dto.model.AdDataModel
import oms.mmc.util.DateFormatUtils
import org.json.JSONObject

/**
 * 应用各项服务的请求入口：主机地址、页面配置、档案，以及八字算法的接口
 */
object ApiClient {

    /** 运势、八字算法接口的主机 */
    @get:JvmName("fxzHost")
    val fxzHost: String = "api.fxz.example"

    /** 档案所属的实体名 */
    private const val RECORD_ENTITY = "user"

    /**
     * Static accessor for Java callers. The property getter is renamed to fxzHost() because its
     * default JVM name would clash with this method.
     */
    @JvmStatic
    fun getFxzHost(): String = fxzHost

    /**
     * Only prefixes the https scheme, so host must carry no scheme, and every path appended to the
     * result starts with its own slash.
     */
    @JvmStatic
    fun getApi(host: String): String = "https://$host"

    /** 应用 v3 接口的根地址（不带末尾的 /） */
    @JvmStatic
    val appV3Api: String
        get() = ApiUrls.HOST_V3_API.trimEnd('/')

    /** 天气接口的根地址（不带末尾的 /） */
    @JvmStatic
    fun getWeatherApi(): String = ApiUrls.HOST_WETH.trimEnd('/')

    /** Hands a plain-text reply to callback: the body on success, an empty ErrorInfo on failure, then onFinish. */
    private fun forward(callback: ResponseListener<String>) = object : StringCallback() {
        override fun onSuccess(response: HttpResult<String>) {
            callback.onSuccess(response.body())
        }

        override fun onError(response: HttpResult<String>) {
            callback.onError(ErrorInfo())
        }

        override fun onFinish() {
            callback.onFinish()
        }
    }

    /**
     * 笑话列表，page 从 1 开始；回复原文交给 callback，失败时回调 onError
     */
    @JvmStatic
    fun getJokeData(context: Context, page: Int, limit: Int, callback: ResponseListener<String>) {
        // Tagging the request with the context lets it be cancelled together with other requests
        // carrying that tag. page and limit go out unchanged.
        OkGo.get<String>("$appV3Api/joke/list").tag(context).params("page", page).params("limit", limit)
            .execute(forward(callback))
    }

    /**
     * 解梦热门标题，当天内用缓存
     */
    @JvmStatic
    fun getDreamTitle2(callback: GsonCallback<BaseBean<DreamMainData>>) {
        // The reply goes straight to the typed callback with no decryption step, unlike fxzData.
        // mmc_lang carries the language from SuperNetManager.
        OkGo.get<BaseBean<DreamMainData>>("${getApi(fxzHost)}/algorithm/tool/jiemeng/title")
            .params("encryption", "no").params("mmc_lang", SuperNetManager.getLanguage())
            .cacheMode(CacheMode.VALID_FOR_TODAY).cacheTime(2L)
            .execute(callback)
    }

    /**
     * 当前时辰的民俗占验，当天内用缓存
     */
    @JvmStatic
    fun getFolkloreHour(callback: GsonCallback<BaseBean<FolkloreData>>) {
        // Uses the same host and cache mode as getDreamTitle2, but sends no mmc_lang parameter.
        OkGo.get<BaseBean<FolkloreData>>("${getApi(fxzHost)}/algorithm/omen/hour")
            .params("encryption", "no")
            .cacheMode(CacheMode.VALID_FOR_TODAY).cacheTime(2L)
            .execute(callback)
    }

    /**
     * 热门灵签
     */
    @JvmStatic
    fun getHotGarraTix(callback: GsonCallback<BaseBean<HotGarraTixData>>) {
        OkGo.get<BaseBean<HotGarraTixData>>("$appV3Api/garratix/icon")
            .params("encryption", "no")
            .execute(callback)
    }

    /**
     * 美文列表，page 从 1 开始
     */
    @JvmStatic
    fun getEssay(page: Int, size: Int, callback: GsonCallback<EssayBean>) {
        // The size argument goes out under the name limit, as in getJokeData.
        OkGo.get<EssayBean>("$appV3Api/essay/list").params("page", page).params("limit", size)
            .execute(callback)
    }

    /**
     * 消息列表（notice.json）；回复原文交给 callback，失败时回调 onError
     */
    @JvmStatic
    fun getMessgeList(context: Context, callback: ResponseListener<String>) {
        // The two constants are joined as they are, without the trimEnd that appV3Api applies, so
        // the slash between host and path must come from the constants themselves.
        OkGo.get<String>(ApiUrls.HOST_V3_API + ApiUrls.API_MESSAGE).tag(context)
            .execute(forward(callback))
    }

    /**
     * 择日（choice.json：类型 name/id，起止与双方生日传入为毫秒、发出为秒，0 为未填），page 从 1 开始；回复原文交给 callback，失败时回调 onError
     */
    @JvmStatic
    fun pickday(context: Context, name: String, id: Int, start: Long, end: Long, male: Long, female: Long, page: Int, callback: ResponseListener<String>) {
        // Times are turned from milliseconds into seconds by integer division: 86_400_999 becomes
        // 86_400, and 0 stays 0, so an unset field still goes out as 0. The address is fixed here
        // rather than built from appV3Api.
        OkGo.get<String>("https://api.example/api/v3/choice.json").tag(context).params("choice", name).params("choice_id", id)
            .params("start", start / 1000).params("end", end / 1000).params("male", male / 1000).params("female", female / 1000).params("page", page)
            .execute(forward(callback))
    }

    /**
     * 节日详情（节日 id 以逗号相连），回复原文 {"lists":[...]} 交给 callback，失败时回调 onError
     */
    @JvmStatic
    fun feastDetails(context: Context, callback: ResponseListener<String>, ids: Array<String>) {
        // The ids are joined in order: ["3","17"] becomes "3,17".
        OkGo.get<String>("$appV3Api/feast/details").tag(context).params("ids", ids.joinToString(","))
            .execute(forward(callback))
    }

    /**
     * 黄历底部广告列表（type 为广告位），回复原文 {"status":1,"content":[...]} 交给 callback，失败时回调 onError
     */
    @JvmStatic
    fun adsBottom(context: Context, type: String, callback: ResponseListener<String>) {
        OkGo.get<String>("$appV3Api/ads/bottom").tag(context).params("type", type)
            .execute(forward(callback))
    }

    /**
     * 首页弹窗广告（HomeAdData），回复原文 {"begin_time","expires_time","img","link",...} 交给 callback，失败时回调 onError
     */
    @JvmStatic
    fun getHomeAdData(context: Context, callback: ResponseListener<String>) {
        OkGo.get<String>("$appV3Api/ads/home").tag(context)
            .execute(forward(callback))
    }

    /**
     * 参数加密：所有参数合并为一个 ciphertext 参数
     */
    @JvmStatic
    fun encryptionForHttpParams(params: HttpParams): HttpParams =
        HttpParamsEncryptor.encryptionForHttpParams(params, true)

    /**
     * 页面配置（按页面 id 取得的一组区块），失败时回调 null
     */
    @JvmStatic
    fun getPageData(pageId: String, callback: (AdDataModel?) -> Unit) {
        AdRequests.getBCData(false, pageId, null, c = callback)
    }

    /**
     * 当前用户的档案列表，page 从 1 开始
     */
    suspend fun getRecordModelList(page: Int, limit: Int): ResultModel<RecordModel> {
        // Although the function is marked suspend, the request runs through the blocking execute()
        // below, so the calling thread is held until the reply arrives.
        val app = Utils.getApp()
        val request = PayHttpApi.getRecordsReq<ResultModel<RecordModel>>(
            app, "records", DateFormatUtils.getUUID(app), LoginManager.getMsgHandler().userId,
            null, RECORD_ENTITY, page, limit
        )
        // This converter only turns the body into a ResultModel. Its onSuccess stays empty because
        // the result is read from execute() below, not delivered through the callback.
        request.converter(object : RecordListCallback() {
            override fun onSuccess(response: HttpResult<ResultModel<RecordModel>>?) {
            }
        })
        val resp = request.adapt().execute()
        // Success needs both a successful reply and a non-null body. Otherwise the request's own
        // exception is thrown, or IllegalStateException("records") when there is none, such as a
        // successful reply with no body.
        if (resp?.isSuccessful == true && resp.body() != null) {
            return resp.body()
        }
        throw resp?.exception ?: IllegalStateException("records")
    }

    /**
     * 新建档案，返回服务端保存后的档案（带 id）
     */
    suspend fun addUserProfile(record: RecordModel): RecordModel {
        val app = Utils.getApp()
        val request = PayHttpApi.getAddRecordReq<RecordModel>(
            app, "records", DateFormatUtils.getUUID(app), LoginManager.getMsgHandler().userId,
            RECORD_ENTITY, record
        )
        // A null from httpModel becomes an exception, so callers get either the saved record or a
        // throw, never null.
        val saved = httpModel(request) ?: throw IllegalStateException("add record")
        // The attributes are applied to the server's copy, not to the record passed in.
        RecordAttributeParser.addRecordAttribute(saved)
        return saved
    }

    /**
     * 把拓展信息（父母、配偶、子女、情感、事业）写进档案的 attributes.extend；
     * 成功时 data 为 true，失败时返回 null
     */
    suspend fun addUserExtend(record: RecordModel?, extend: RecordModuleExtend): BaseBean<Boolean>? {
        // Without an id, null is returned and no request is sent.
        val id = record?.id ?: return null
        return try {
            // deepCopy leaves the caller's record untouched, even after a successful update. When
            // there are no attributes, building starts from an empty object.
            val attributes = record.attributes?.deepCopy() ?: JsonObject()
            // add replaces any existing extend member whole, so fields not set in this extend are
            // dropped rather than merged.
            attributes.add("extend", extendJson(extend))
            val app = Utils.getApp()
            val request = PayHttpApi.getUpdateRecordInfoReq<String>(
                app, "records", DateFormatUtils.getUUID(app), LoginManager.getMsgHandler().userId,
                id, attributes.toString(), null, null, null
            )
            // A null reply ends with null. Any non-null text counts as success, and its content is
            // not read.
            httpString(request, null, null, 0) ?: return null
            // The returned bean is built from fixed text, so on this path callers always see code
            // "200" and data true.
            JsonUtils.fromJson<BaseBean<Boolean>>("{\"code\":\"200\",\"data\":true}", object : TypeToken<BaseBean<Boolean>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Null fields are left out of the object rather than written as JSON null, so an extend with
     * only career set gives an object with a single career member.
     */
    private fun extendJson(extend: RecordModuleExtend): JsonObject {
        val obj = JsonObject()
        extend.record_id?.let { obj.addProperty("record_id", it) }
        extend.career?.let { obj.addProperty("career", it) }
        extend.emotion?.let { obj.addProperty("emotion", it) }
        extend.child_num?.let { obj.addProperty("child_num", it) }
        // 父母、配偶、子女本身是 JSON 文本，按 JSON 放入
        extend.father?.let { obj.add("father", JsonParser.parseString(it)) }
        extend.mother?.let { obj.add("mother", JsonParser.parseString(it)) }
        extend.couple?.let { obj.add("couple", JsonParser.parseString(it)) }
        extend.child?.let { obj.add("child", JsonParser.parseString(it)) }
        return obj
    }

    /**
     * 十年大运，birthday 为 yyyyMMddHHmm
     */
    suspend fun getShiNianDaYun(name: String?, birthday: String?, gender: String?): DaYunData =
        fxzData("/algorithm/bazi/zhuanye/dayun", name, birthday, gender, object : TypeToken<DaYunData>() {})

    /**
     * 八字姻缘分析，birthday 为 yyyyMMddHHmm
     */
    suspend fun baziyinyuan(name: String?, birthday: String?, gender: String?): AnalyseMarriageData =
        fxzData("/algorithm/v2/bzdjp/baziyinyuan", name, birthday, gender, object : TypeToken<AnalyseMarriageData>() {})

    /**
     * 算法服务的 GET 请求：回复的 data 为加密串，解密后按 type 解析
     */
    private suspend fun <T> fxzData(path: String, name: String?, birthday: String?, gender: String?, type: TypeToken<T>): T {
        // The default heads are computed from host, method and path, so the same path string is
        // used for them and for the URL below.
        val headers = PayHttpApi.genDefaultHeads(fxzHost, HttpMethod.GET.toString(), path)
        // The common heads are merged in afterwards. Where a name is shared, the common value
        // replaces the default one.
        headers.put(SuperNetManager.addCommonParams())
        val params = HttpParams().apply {
            put("name", name)
            put("birthday", birthday)
            put("gender", gender)
            put("mmc_lang", SuperNetManager.getLanguage())
        }
        val response = httpString(OkGo.get(getApi(fxzHost) + path), params, headers, 0)
        // The reply must be a JSON object whose data member is a string. A null reply or any other
        // shape throws here.
        val data = JsonParser.parseString(response).asJsonObject["data"].asString
        // Gson yields null for empty decrypted text, and that null is turned into an
        // IllegalStateException carrying the path.
        return Gson().fromJson(AesDecryptor.decryptData(data), type.type)
            ?: throw IllegalStateException(path)
    }

    /** 罗盘接口的地址 */
    @get:JvmName("luoPanApi")
    val luoPanApi: String = getApi("api.luopan.example")

    /**
     * Static accessor for Java callers. The property getter is renamed to luoPanApi() to avoid the
     * same name clash as with fxzHost.
     */
    @JvmStatic
    fun getLuoPanApi(): String = luoPanApi

    /** 各接口共用的请求头（渠道、应用、语言等） */
    @JvmStatic
    val commonHeader: HttpHeaders
        get() = SuperNetManager.addCommonParams()

    /**
     * 罗盘皮肤列表，type 为列表类型
     */
    @JvmStatic
    fun <T> getLuoPanList(type: String): GetRequest<T> =
        OkGo.get<T>("$luoPanApi/luopan/list").params("type", type).headers(commonHeader)

    /** 星座运势算法接口的主机 */
    @JvmField
    val talvaVanApi: String = "api.xingzuo.example"

    /** 祈福（福德）接口的主机 */
    const val BASE_FUDE_URL = "api.fude.example"

    /** 带登录令牌（access_token）的请求头 */
    val tokenHeader: HttpHeaders
        get() = HttpHeaders().apply { put("access_token", LoginManager.getMsgHandler().token) }

    /** 已登录时为用户 id，否则为设备标识 */
    val userOrVisitorId: String
        get() = LoginManager.getMsgHandler().userId?.takeIf { it.isNotEmpty() } ?: DateFormatUtils.getUUID(Utils.getApp())

    /**
     * 删除档案，服务端回复的 deleted 大于 0 时返回 true
     */
    suspend fun deleteUserProfile(id: String): Boolean {
        // Unlike in the other record requests, the record id comes before the device id in this
        // call's arguments.
        val app = Utils.getApp()
        val request = PayHttpApi.getDelReordReq<String>(
            app, "records", id, DateFormatUtils.getUUID(app), LoginManager.getMsgHandler().userId
        )
        // A null reply counts as not deleted.
        val response = httpString(request, null, null, 0) ?: return false
        // A missing deleted member reads as 0, so {"deleted":1} gives true and {} gives false.
        // Text that is not a JSON object throws JSONException to the caller.
        return JSONObject(response).optInt("deleted", 0) > 0
    }

    /** 古籍分类 */
    suspend fun getBookCategory(): BaseBean<BookCategoryData> =
        fxzGet("/fees/lhl/guji/category", HttpParams().apply { put("user_id", userOrVisitorId) })

    /** 小组件的样式规则，sign 为组件的标识 */
    suspend fun getWidgetConfig(sign: String): BaseBean<List<com.velviria.almanac.base.bean.WidgetRule>> =
        fxzGet("/app_component/widget/rules", HttpParams().apply { put("sign", sign) })

    /** 每日一课首页的古籍与课程 */
    suspend fun getCourse(): BaseBean<CourseMainBean> =
        fxzGet("/fees/lhl/course/list", HttpParams().apply { put("user_id", userOrVisitorId) })

    /**
     * 生肖运势，type 为要取的各部分（0 今日、1 明日、2 本周、3 本月、4 本年……9 血型、10 星座、13 排行），
     * 其余参数只在对应部分需要时传入
     */
    suspend fun getShengXiaoData(
        animalsIndex: Int,
        year: Int,
        type: Array<Int>,
        animalsYear: Int? = null,
        month: Int? = null,
        itsAnimalsIndex: Int? = null,
        xingzuo: Int? = null,
        bloodType: Int? = null
    ): BaseBean<ShengXiaoQuataTor> {
        // Required values are sent as text, and optional ones only when they are non-null. type is
        // joined with commas, so arrayOf(0, 2, 9) becomes "0,2,9". xingzuo is sent under the name
        // constellation.
        val params = HttpParams().apply {
            put("animals_index", animalsIndex.toString())
            put("year", year.toString())
            put("type", type.joinToString(","))
            animalsYear?.let { put("animals_year", it.toString()) }
            month?.let { put("month", it.toString()) }
            itsAnimalsIndex?.let { put("its_animals_index", it.toString()) }
            xingzuo?.let { put("constellation", it.toString()) }
            bloodType?.let { put("blood_type", it.toString()) }
        }
        return fxzGet("/algorithm/shengxiao/yunshi", params)
    }

    /**
     * 把本机的命理档案同步到当前账号，回复的 data.update_count 为更新的条数
     */
    suspend fun syncUserArchives(requests: List<com.velviria.almanac.dao.SyncUserRequest>): BaseBean<com.velviria.almanac.dao.SyncResp> {
        // The path is shared by the heads and the URL, and the heads are built for POST to match
        // the request below.
        val path = "/fees/lhl/user/sync"
        val headers = PayHttpApi.genDefaultHeads(fxzHost, HttpMethod.POST.toString(), path)
        headers.put(commonHeader)
        // The whole list is sent as one JSON array body, so an empty list goes out as [].
        val request = OkGo.post<BaseBean<com.velviria.almanac.dao.SyncResp>>(getApi(fxzHost) + path).upJson(Gson().toJson(requests))
        return httpModel(request, null, headers) ?: throw IllegalStateException(path)
    }

    /**
     * 服务 host 上 path 的 GET 请求（阻塞）：签名头、addHeads 与公共头一并发出，params 填入参数，回复按 type 解析为 T；失败时抛出请求的异常
     */
    @JvmStatic
    fun <T> get(fxzHost: String, path: String, addHeads: HttpHeaders?, type: java.lang.reflect.Type, params: HttpParams.() -> Unit): T {
        // The fxzHost parameter shadows the object's property, so both the heads and the URL use
        // the host the caller passes.
        val headers = PayHttpApi.genDefaultHeads(fxzHost, HttpMethod.GET.toString(), path)
        if (addHeads != null) headers.put(addHeads)
        // Order matters where names are shared: addHeads overrides the default heads, and the
        // common heads override both.
        headers.put(commonHeader)
        // params is applied to a fresh HttpParams, and JsonStreamCallback parses the body with the
        // given type. execute() waits for the reply on the calling thread.
        val response = OkGo.get<T>(getApi(fxzHost) + path).params(HttpParams().apply(params)).headers(headers)
            .converter(app.json.JsonStreamCallback<T>(type)).adapt().execute()
        if (response != null && response.isSuccessful) {
            return response.body()
        }
        // UnknownError is an Error, not an Exception, so a catch (Exception) around this call does
        // not stop it.
        throw response?.exception ?: UnknownError()
    }

    /**
     * 算法服务的 GET 请求，回复按 JSON 解析为 T
     */
    private suspend inline fun <reified T : Any> fxzGet(path: String, params: HttpParams): T {
        // Unlike fxzData, nothing is decrypted and no mmc_lang is sent. A null from httpModel
        // becomes IllegalStateException(path).
        val headers = PayHttpApi.genDefaultHeads(fxzHost, HttpMethod.GET.toString(), path)
        headers.put(commonHeader)
        return httpModel(OkGo.get<T>(getApi(fxzHost) + path), params, headers) ?: throw IllegalStateException(path)
    }
}
