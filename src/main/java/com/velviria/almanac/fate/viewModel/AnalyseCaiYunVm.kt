/*
 * Loads and formats a BaZi wealth-fortune analysis for one record. loadData first refreshes the
 * unlock flag from PayManager. It then builds signed headers and encrypted query parameters on an
 * IO coroutine, fetches the JSON, AES-decrypts its "data" string and parses it into
 * AnalyseCaiYunData, which is published to analyseData. The other methods are formatting helpers
 * the view calls with that data: they pull chart cells or score entries by index and turn them
 * into colored text, graph points or label lists. On failure they return null, an empty value or
 * zero. isUnLock is refreshed on every load and again after a VIP purchase.
 */
package com.velviria.almanac.fate.viewModel

import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.analytics2.EventTracker
import app.crypto.AesDecryptor
import app.http2.httpString
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.appendColorAndSizeTextForResource
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.getColorText
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.BaziVIPActivity
import com.velviria.almanac.fate.bean.AnalyseCaiYunData
import com.velviria.almanac.fate.bean.ColorBaZiPan
import com.velviria.almanac.fate.widget.LinearGraphView
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.lzy.okgo.OkGo
import kotlin.math.max

/**
 * 八字命盘-八字财运
 */
class AnalyseCaiYunVm : LoadingViewModel() {
    /**
     * Holds the last decrypted analysis; getGeJuScoreLevel reads from here rather than taking a
     * parameter.
     */
    val analyseData = MutableLiveData<AnalyseCaiYunData>()
    val analyseItems = MutableLiveData<List<Any>>()
    val recordModel = MutableLiveData<RecordModel>()
    val isUnLock = MutableLiveData<Boolean>() // 是否已解锁内容

    fun loadData(record: RecordModel = currentRecordModel()) {
        // Assigns only when the id differs, so reloading the same record does not re-notify
        // recordModel observers.
        if (recordModel.value?.id != record.id) {
            recordModel.value = record
        }
        // The unlock flag is updated before the request starts, so it does not depend on whether
        // the fetch succeeds.
        onContactRefresh(record.id)
        doUILaunch {
            loading()
            doIOResult {
                // Converts the 14-digit second-precision birthday to 12-digit minute precision,
                // e.g. "19900102030405" becomes "199001020304"; a null birthday stays null through
                // the safe calls.
                var birthday = record.birthday?.toDate("yyyyMMddHHmmss")?.format("yyyyMMddHHmm")

                val name = record.name
                val gender = record.gender
                val headHost = PayHttpApi.getAppHost()
                val headPath = "/algorithm/v2/bzdjp/bazicaiyun"
                // Headers are signed for PayHttpApi's host with GET and headPath, while the
                // request itself goes to ApiClient's fxzHost plus the same path, so headPath must
                // stay shared by both.
                val headers = PayHttpApi.genDefaultHeads(
                    headHost,
                    HttpMethod.GET.toString(),
                    headPath
                )
                val httpParams = HttpParams().apply {
                    put("name", name)
                    put("birthday", birthday)
                    put("gender", gender)
                }
                // The name, birthday and gender parameters are encrypted together before being
                // sent.
                val encryptedParams = ApiClient.encryptionForHttpParams(httpParams)
                val host = ApiClient.getApi(ApiClient.fxzHost)
                val url = host + headPath
                val get = OkGo.get<String>(url)
                val json = httpString(get, encryptedParams, headers, 1)
                // The response body is expected to be a JSON object whose "data" member is an
                // encrypted string; decrypting it yields the JSON parsed into AnalyseCaiYunData.
                val jsonObject = JsonParser().parse(json).asJsonObject
                val jsonElement = jsonObject.get("data")
                jsonElement.let { it ->
                    val decryptData = AesDecryptor.decryptData(it.asString)
                    JsonUtils.fromJson<AnalyseCaiYunData>(
                        decryptData,
                        object : TypeToken<AnalyseCaiYunData>() {}.type
                    )
                }
            }.onCheckSuccess {
                // The result is published before loadingSuccess ends the loading state.
                analyseData.value = it
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * 获取是否解锁数据解析
     */
    fun onContactRefresh(recordId: String?) {
        // A null id returns early and leaves isUnLock at its previous value.
        if (recordId == null) {
            return
        }
        // Unlocking depends only on the global BaZi VIP status, not on the record id.
        isUnLock.value = PayManager.isBaZiVip()
    }

    /**
     * 支付购买VIP成功回调
     */
    fun onPayVIPSuccess() {
        // Re-reads the VIP status so the view can unlock right after purchase without reloading
        // the analysis.
        isUnLock.value = PayManager.isBaZiVip()
    }


    /**
     * 打开VIP购买页面并上报点击事件
     */
    fun showPayDialog(view: View) {
        BaziVIPActivity.start(view.context)
        EventTracker.onEvent(view.context, "V233_quatator_lock_click")
    }

    /**
     * 获取天干
     */
    fun getTG(data: ColorBaZiPan?, index: Int): CharSequence? {
        // Null data or a null list yields null; an out-of-range index throws from get, which is
        // caught, so the result is also null.
        try {
            return data?.tianGan?.get(index)?.let {
                getColorText(it.value, it.color)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取天干标识
     */
    fun getTGTag(data: ColorBaZiPan?, index: Int): CharSequence? {
        try {
            // Returns the tag as-is, without the coloring used by getTG.
            return data?.tianGan?.get(index)?.let {
                it.tag
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取地支
     */
    fun getDZ(data: ColorBaZiPan?, index: Int): CharSequence? {
        try {
            return data?.diZhi?.get(index)?.let {
                getColorText(it.value, it.color)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取地支标识
     */
    fun getDZTag(data: ColorBaZiPan?, index: Int): CharSequence? {
        try {
            return data?.diZhi?.get(index)?.let {
                it.tag
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取十神
     */
    fun getShiShen(data: ColorBaZiPan?, index: Int): CharSequence? {
        try {
            return data?.shiShen?.get(index)?.let {
                getColorText(it.value, it.color)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取藏干
     */
    fun getZangGan(data: ColorBaZiPan?, index: Int): CharSequence? {
        return try {
            // Joins every entry in column index with newlines, each colored by its own color. Null
            // data yields an empty builder, not null; null is returned only when an exception is
            // caught.
            SpannableStringBuilder().also { sb ->
                data?.zangGan?.get(index)?.forEach {
                    // A separator is added only once the builder already has text, so there is no
                    // leading newline; an empty first value also suppresses the newline before the
                    // second one.
                    if (sb.isNotEmpty()) {
                        sb.append("\n")
                    }
                    sb.append((it.value ?: "").getColorText(it.color))
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取藏干五行
     */
    fun getZangGanWuXing(data: ColorBaZiPan?, index: Int): CharSequence? {
        return try {
            SpannableStringBuilder().also { sb ->
                data?.zangGan?.get(index)?.forEach {
                    if (sb.isNotEmpty()) {
                        sb.append("\n")
                    }
                    sb.append((it.wuxing ?: "").getColorText(it.color))
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * True only when the entry's mark equals 1; null data, a missing entry or an index error gives
     * false.
     */
    fun shiShenMark(data: ColorBaZiPan?, index: Int): Boolean {
        try {
            return data?.shiShen?.get(index)?.let { it.mark == 1 } ?: false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 获取支神
     */
    fun getZhiShen(data: ColorBaZiPan?, index: Int): CharSequence? {
        return try {
            SpannableStringBuilder().also { sb ->
                data?.zhiShen?.get(index)?.forEach {
                    if (sb.isNotEmpty()) {
                        sb.append("\n")
                    }
                    sb.append((it.value ?: "").getColorText(it.color))
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取支神五行
     */
    fun getZhiShenWuXing(data: ColorBaZiPan?, index: Int): CharSequence? {
        return try {
            SpannableStringBuilder().also { sb ->
                data?.zhiShen?.get(index)?.forEach {
                    if (sb.isNotEmpty()) {
                        sb.append("\n")
                    }
                    sb.append((it.wuxing ?: "").getColorText(it.color))
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取先天财富-财运指数的文本描述
     */
    fun getXianTianCaiQuataTorYi(data: AnalyseCaiYunData?): CharSequence {
        val sb = SpannableStringBuilder()
        try {
            // Paragraphs are separated by a blank line. The first is prefixed with the zheng label
            // and the second with the pian label, while later ones get no label; all content is
            // gray. Example: ["x","y","z"] gives "zheng：x\n\npian：y\n\nz".
            data?.xianTianCaiFu?.caiYunZhiShu?.content?.forEachIndexed { index, s ->
                if (sb.isNotEmpty()) {
                    sb.append("\n\n")
                }
                when (index) {
                    0 -> {
                        sb.append(ResourceUtils.getString(R.string.quatator_bzmp_caiyun_zheng) + "：")
                    }
                    1 -> {
                        sb.append(ResourceUtils.getString(R.string.quatator_bzmp_caiyun_pian) + "：")
                    }
                    else -> {

                    }
                }
                sb.append(s.getColorText(ResourceUtils.getColor(R.color.quatator_color_999999)))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return sb
    }

    /**
     * 获取先天财富-财运指数的分数
     */
    fun getXianTianScore(data: AnalyseCaiYunData?, index: Int): Int {
        try {
            // Scores are stored as strings; a non-numeric or missing score gives 0, and an
            // out-of-range index is caught and also gives 0.
            return data?.xianTianCaiFu?.caiYunZhiShu?.scores?.get(index)?.toIntOrNull() ?: 0
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * 获取释义文本，以 * 开头的段落使用灰色小字
     */
    fun getShiYi(list: List<String>?): CharSequence? {
        // Unlike the other helpers, only a null list returns null; an empty list returns an empty
        // builder.
        if (list == null) {
            return null
        }
        val sb = SpannableStringBuilder()
        list.forEach { s ->
            if (sb.isNotEmpty()) {
                sb.append("\n\n")
            }
            // Lines starting with "*" keep the star and are drawn gray at 12sp; return@forEach
            // skips the plain append, acting like continue.
            if (s.startsWith("*")) {
                sb.appendColorAndSizeTextForResource(
                    s,
                    ResourceUtils.getColor(R.color.quatator_color_999999),
                    R.dimen.sp12
                )
                return@forEach
            }
            sb.append(s)
        }
        return sb
    }

    /**
     * 获取大运图表X轴坐标
     */
    fun getLinearGraphXItems(levelList: List<String>?): ArrayList<LinearGraphView.XPoint> {
        val xPoints = ArrayList<LinearGraphView.XPoint>()
        // 阶段分组
        levelList?.forEachIndexed { index, level ->
            xPoints.add(LinearGraphView.XPoint(when(index) {
                0 -> {
                    ResourceUtils.getString(R.string.quatator_bzmp_dayun_2)
                }
                1 -> {
                    ResourceUtils.getString(R.string.quatator_bzmp_dayun_3)
                }
                2 -> {
                    ResourceUtils.getString(R.string.quatator_bzmp_dayun_4)
                }
                3 -> {
                    ResourceUtils.getString(R.string.quatator_bzmp_dayun_5)
                }
                4 -> {
                    ResourceUtils.getString(R.string.quatator_bzmp_dayun_6)
                }
                else -> {
                    ""
                }
            }, (level.toIntOrNull() ?: 0) * 25))
        }
        return xPoints
    }

    /**
     * 获取格局的等级
     */
    fun getGeJuScoreLevel(): Int {
        // Clamps the level to at least 1, e.g. "0" or "abc" gives 1 and "4" gives 4; there is no
        // upper clamp.
        return max(1, analyseData.value?.caiFuGeJu?.geJu?.levelId?.toIntOrNull() ?: 1)
    }

    /**
     * 获取格局的分数等级文本
     */
    fun getGeJuScore(data: AnalyseCaiYunData?): MutableList<CharSequence> {
        // Always the same five labels in this fixed order, whatever data is passed.
        return mutableListOf(
            ResourceUtils.getString(R.string.quatator_bzmp_juejia),
            ResourceUtils.getString(R.string.quatator_bzmp_shangjia),
            ResourceUtils.getString(R.string.quatator_bzmp_lianghao),
            ResourceUtils.getString(R.string.quatator_bzmp_yiban),
            ResourceUtils.getString(R.string.quatator_bzmp_qianjia)
        )
    }

    fun getGoodYKey(): ArrayList<String> {
        // Five entries ending with an empty string; its third entry uses the same yiban resource
        // as getBadYKey.
        return arrayListOf(ResourceUtils.getString(R.string.quatator_bzmp_jijia), ResourceUtils.getString(R.string.quatator_bzmp_jia), ResourceUtils.getString(R.string.quatator_bzmp_yiban), ResourceUtils.getString(R.string.quatator_bzmp_qianjia), "")
    }

    fun getBadYKey(): ArrayList<String> {
        // Also five entries ending with an empty string, parallel in length to getGoodYKey.
        return arrayListOf(ResourceUtils.getString(R.string.quatator_bzmp_weixian), ResourceUtils.getString(R.string.quatator_bzmp_rongyi), ResourceUtils.getString(R.string.quatator_bzmp_yiban), ResourceUtils.getString(R.string.quatator_bzmp_buyi), "")
    }

    private fun currentRecordModel(): RecordModel {
        // Falls back to RecordManager's current archive; that value must be a non-null
        // RecordModel, or the cast throws.
        return recordModel.value ?: RecordManager.currentArchives.value as RecordModel
    }
}
