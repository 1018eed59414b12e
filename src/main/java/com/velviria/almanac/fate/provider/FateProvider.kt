/*
 * Implements the fate service that other modules reach through a router path. Most members forward
 * a navigation call to a fate activity, dialog, fragment or widget worker. The two suspend methods
 * build a GET request from the cached user record and keep the decrypted result in MmkvStore under
 * a key made from the record id and the local day. Each reduces the result to a QuataTorNotify
 * returned as JSON. Both use the same key, so whichever runs first on a day fills the cache the
 * other reads. Each call first deletes the previous day's entry.
 */
package com.velviria.almanac.fate.provider

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonParser
import com.velviria.almanac.util.res.JsonUtils
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.QuataTorData
import com.velviria.almanac.base.bean.QuataTorNotify
import com.velviria.almanac.base.ext.beanToJson
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fate.activity.BaZiWidgetConfigActivity
import com.velviria.almanac.fate.activity.BaziVIPActivity
import com.velviria.almanac.fate.activity.BaziQuataTorActivity
import com.velviria.almanac.fate.activity.BzPaiPanMainActivity
import com.velviria.almanac.fate.activity.SuanMingActivity
import com.velviria.almanac.fate.dialog.FateTipDialog
import com.velviria.almanac.fate.fragment.BaziQuataTorFragment
import com.velviria.almanac.fate.work.BaZiWidgetWorker
import com.velviria.almanac.utils.MmkvStore
import app.crypto.AesDecryptor
import com.lzy.okgo.OkGo
import app.http2.httpString
import app.binding2.FateNavigator
import app.fate.router.FateService
import java.util.Calendar

/**
 * The route path registers this class so callers can obtain it through the router without
 * referencing it directly.
 */
@Route(path = "/fate/service/main")
class FateProvider : FateService {

    /**
     * 今日运势界面
     */
    override val fragment: Fragment
        get() = BaziQuataTorFragment()

    /**
     * 将用户发送至今日运势
     *
     * @param context 上下文
     */
    override fun sendToTodayFate(context: Context?) {
        BaziQuataTorActivity.startUI(context)
    }

    /**
     * 前往八字
     */
    override fun goToFateModule(context: Context?, modeleName: String) {
        // context!! throws when the context is null, while the other navigation methods pass a
        // nullable context straight on.
        FateNavigator.fateIntentHelper(context!!, modeleName)
    }

    /**
     * Exposes the activity class, not an instance, so the caller decides how to start it.
     */
    override val todayFateAct: Class<*>
        get() = BaziQuataTorActivity::class.java

    override val widgetConfigAct: Class<*>
        get() = BaZiWidgetConfigActivity::class.java

    /**
     * Returns JSON holding today's first score, tag and general comment, with 0 or empty text
     * where a section or value is null. Request, parse and decryption failures are not caught here
     * and reach the caller.
     */
    override suspend fun getTodayQuataTor(): String {
        // getCacheRecord may be null, so each field is read through this@with?. A null record
        // sends a null name and birthday and gender 0.
        with(RecordManager.getCacheRecord()) {
            val url = "${ApiClient.getApi(ApiClient.fxzHost)}/algorithm/meiriyiwen/newyunshi"
            val headers = PayHttpApi.genDefaultHeads(
                ApiClient.fxzHost,
                HttpMethod.GET.toString(),
                "/algorithm/meiriyiwen/newyunshi"
            )
            // Common parameters go into the signed default headers, not into the query parameters.
            headers.put(SuperNetManager.addCommonParams())
            val httpParams = HttpParams().apply {
                put("name", this@with?.name)
                // The stored yyyyMMddHHmmss birthday is sent as yyyy-MM-dd HH:mm:ss, so
                // 19900102030405 becomes 1990-01-02 03:04:05. A null parse result sends null.
                put(
                    "birthday", this@with?.birthday
                        ?.let { DateFormatUtils.toDate(it, "yyyyMMddHHmmss") }
                        ?.let { DateFormatUtils.format(it, "yyyy-MM-dd HH:mm:ss") }
                )
                // Gender is 1 only when isMale is true. False or a null record both give 0.
                put("gender", if (this@with?.isMale == true) 1 else 0)
                put("mmc_lang", SuperNetManager.getLanguage())
            }
            val c = Calendar.getInstance()
            val yc = Calendar.getInstance()
            // yc is one calendar day before c, so yestdayCacheKey names the previous local day's
            // entry.
            yc.add(Calendar.DATE, -1)
            // The key is per record id and per local day, for example day_quatator_<id>_<yyyyMMdd>.
            // A null record gives the id text "null".
            val cacheKey = "day_quatator_${this@with?.id}" +
                    "_${DateFormatUtils.format(c, "yyyyMMdd")}"
            val yestdayCacheKey = "day_quatator_${this@with?.id}" +
                    "_${DateFormatUtils.format(yc, "yyyyMMdd")}"
            // Only the previous day's key is removed. Entries from earlier days stay in the store.
            MmkvStore.removeValueForKey(yestdayCacheKey)
            val cacheData = MmkvStore.getStringData(cacheKey)
            // The request runs only when the cached text is null or empty. Otherwise the stored
            // JSON is parsed directly.
            val data = if (cacheData.isNullOrEmpty()) {
                val response = httpString(OkGo.get<String>(url), httpParams, headers, 2)
                val jsonObject = JsonParser().parse(response).asJsonObject
                // The response's data field holds encrypted text. The decrypted JSON is what gets
                // cached, so a cache hit skips both the request and the decryption.
                val decryptData = AesDecryptor.decryptData(jsonObject["data"].asString)
                MmkvStore.saveData(cacheKey, decryptData)
                JsonUtils.fromJson<QuataTorData>(decryptData, TodayNetQuataTorType().type)
            } else {
                JsonUtils.fromJson<QuataTorData>(cacheData, TodayCacheQuataTorType().type)
            }
            // Only the first scores entry is used, and an empty list gives 0.
            val score = data.today?.scores?.firstOrNull()?.score ?: 0
            val tag = data.today?.tag ?: ""
            val comment = data.today?.generalComment ?: ""
            val quataTorNotify = QuataTorNotify(score, tag, comment)
            return quataTorNotify.beanToJson()
        }
    }

    /**
     * Sends the same request and uses the same cache as getTodayQuataTor, but reads the week
     * section.
     */
    override suspend fun getWeekQuataTor(): String {
        with(RecordManager.getCacheRecord()) {
            val url = "${ApiClient.getApi(ApiClient.fxzHost)}/algorithm/meiriyiwen/newyunshi"
            val headers = PayHttpApi.genDefaultHeads(
                ApiClient.fxzHost,
                HttpMethod.GET.toString(),
                "/algorithm/meiriyiwen/newyunshi"
            )
            headers.put(SuperNetManager.addCommonParams())
            val httpParams = HttpParams().apply {
                put("name", this@with?.name)
                put(
                    "birthday", this@with?.birthday
                        ?.let { DateFormatUtils.toDate(it, "yyyyMMddHHmmss") }
                        ?.let { DateFormatUtils.format(it, "yyyy-MM-dd HH:mm:ss") }
                )
                put("gender", if (this@with?.isMale == true) 1 else 0)
                put("mmc_lang", SuperNetManager.getLanguage())
            }
            val c = Calendar.getInstance()
            val yc = Calendar.getInstance()
            yc.add(Calendar.DATE, -1)
            // This key matches the one in getTodayQuataTor, so weekly data comes from the same
            // cached payload.
            val cacheKey = "day_quatator_${this@with?.id}" +
                    "_${DateFormatUtils.format(c, "yyyyMMdd")}"
            val yestdayCacheKey = "day_quatator_${this@with?.id}" +
                    "_${DateFormatUtils.format(yc, "yyyyMMdd")}"
            MmkvStore.removeValueForKey(yestdayCacheKey)
            val cacheData = MmkvStore.getStringData(cacheKey)
            val data = if (cacheData.isNullOrEmpty()) {
                val response = httpString(OkGo.get<String>(url), httpParams, headers, 2)
                val jsonObject = JsonParser().parse(response).asJsonObject
                val decryptData = AesDecryptor.decryptData(jsonObject["data"].asString)
                MmkvStore.saveData(cacheKey, decryptData)
                JsonUtils.fromJson<QuataTorData>(decryptData, WeekNetQuataTorType().type)
            } else {
                JsonUtils.fromJson<QuataTorData>(cacheData, WeekCacheQuataTorType().type)
            }
            val tag = data.week?.tag ?: ""
            // Takes the first comment of the first figure. The empty-text fallback covers only a
            // null week, figures or comment.
            val comment = data.week?.figures?.get(0)?.comment?.get(0) ?: ""
            // The score slot is -1 because this method reads no score from the week section.
            val quataTorNotify = QuataTorNotify(-1, tag, comment)
            return quataTorNotify.beanToJson()
        }
    }

    override fun goToFateVip(context: Context?) {
        BaziVIPActivity.start(context)
    }

    override fun goToSuanMing(context: Context?) {
        SuanMingActivity.startUI(context)
    }

    /**
     * A new dialog is created on every call.
     */
    override fun showQuataTorDialog(fm: FragmentManager) {
        val dialog = FateTipDialog()
        dialog.show(fm)
    }

    /**
     * Both ids are passed unchanged to the widget worker.
     */
    override fun updateWidgetView(context: Context?, id: Int, widgetId: Int) {
        BaZiWidgetWorker.start(context,id,widgetId)
    }

    override fun init(context: Context?) {
    }

    /**
     * tab and subChild are passed unchanged to the chart screen.
     */
    override fun openCalravioTab(context: Context?, tab: Int, subChild: Int) {
        BzPaiPanMainActivity.startUI(context, tab, subChild)
    }
}
