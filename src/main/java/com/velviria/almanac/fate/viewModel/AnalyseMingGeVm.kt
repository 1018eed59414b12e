/*
 * Backs the destiny-pattern analysis screen. loadData builds a request from the chosen record
 * (name, birthday, gender), sends it, decrypts the "data" field of the reply, and posts the parsed
 * AnalyseMingGeData to mingGeData. The other public functions are stateless helpers that turn
 * parts of that data into styled text, tags, icon paths or flags for the view. They take the data
 * as an argument rather than reading mingGeData, so callers must pass the current value. The
 * getters that look up by position turn a failed lookup into null, empty text or false.
 */
package com.velviria.almanac.fate.viewModel

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.appendColorAndSizeTextForResource
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.getColorText
import com.velviria.almanac.expansion.joinToString
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.AnalyseMingGeData
import com.velviria.almanac.fate.bean.MgContent
import com.velviria.almanac.fate.bean.MgGanZhiGuanXi
import com.velviria.almanac.fate.bean.MgIcons
import com.velviria.almanac.fate.bean.MgShiShenXingContent
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.lzy.okgo.OkGo
import app.crypto.AesDecryptor
import app.http2.httpString
import kotlin.math.max

class AnalyseMingGeVm : LoadingViewModel() {
    val mingGeData = MutableLiveData<AnalyseMingGeData>()
    val analyseItems = MutableLiveData<List<Any>>()
    val recordModel = MutableLiveData<RecordModel>()

    /**
     * With no argument, the record falls back to the one already shown, then to the current
     * archive; see resolveRecordModel.
     */
    fun loadData(record: RecordModel = resolveRecordModel()) {
        // Assigns only when the id changes, so observers are not re-notified for the same record.
        // A record with an equal id but other changed fields is not re-posted, but it is still
        // used for the request below.
        if (recordModel.value?.id != record.id) {
            recordModel.value = record
        }
        doUILaunch {
            loading()
            val result = doIOResult {
                val host = PayHttpApi.getAppHost()
                val path = "/algorithm/v2/bzdjp/bazimingge"
                // The stored birthday is parsed with seconds and re-formatted without them, e.g.
                // "20000101123045" becomes "200001011230". A null birthday gives a null dateStr,
                // which is still put as the birthday parameter.
                val dateFormat = record.birthday?.let { DateFormatUtils.toDate(it, "yyyyMMddHHmmss") }
                val dateStr = dateFormat?.let { DateFormatUtils.format(it, "yyyyMMddHHmm") }
                val name = record.name
                val gender = record.gender

                // The headers are generated for the app host and the GET path, while the request
                // URL below is built from a different host getter. Both use the same path.
                val headers = PayHttpApi.genDefaultHeads(host, HttpMethod.GET.toString(), path)
                // 加密参数
                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", dateStr)
                params.put("gender", gender)
                // The plain params are replaced by their encrypted form, and only that form is
                // sent.
                val encryptionParams = ApiClient.encryptionForHttpParams(params)

                val url = ApiClient.getApi(ApiClient.getFxzHost()) + path
                // The reply is read as a JSON object. Its "data" member must be a string, which is
                // AES-decrypted and then parsed as AnalyseMingGeData. A missing member, wrong type
                // or failed decrypt throws inside this block.
                OkGo
                    .get<String>(url)
                    .httpString(encryptionParams, headers, 1)
                    .let { JsonParser().parse(it).asJsonObject }
                    .get("data")
                    .asString
                    .let { AesDecryptor.decryptData(it) }
                    .let { JsonUtils.fromJson<AnalyseMingGeData>(it, object : TypeToken<AnalyseMingGeData>() {}.type) }
            }

            // On success, the parsed data is published before the loading state is cleared. Errors
            // go to the shared error consumer instead.
            result.onCheckSuccess { data ->
                mingGeData.value = data
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * Returns null when data is absent, when the chart or branch list is missing, or when the
     * lookup at position throws. Otherwise the branch value is coloured with its own colour.
     */
    fun getDZ(data: AnalyseMingGeData?, position: Int): CharSequence? {
        data ?: return null
        return try {
            val value = data.colorBaZiPan?.diZhi?.get(position)
            value?.let { getColorText(it.value, it.color) }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same lookup as getDZ, but returns the raw tag with no colouring.
     */
    fun getDZTag(data: AnalyseMingGeData?, position: Int): CharSequence? {
        data ?: return null
        return try {
            val value = data.colorBaZiPan?.diZhi?.get(position)
            value?.tag
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun getTG(data: AnalyseMingGeData?, position: Int): CharSequence? {
        data ?: return null
        return try {
            val value = data.colorBaZiPan?.tianGan?.get(position)
            value?.let { getColorText(it.value, it.color) }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun getTGTag(data: AnalyseMingGeData?, position: Int): CharSequence? {
        data ?: return null
        return try {
            val value = data.colorBaZiPan?.tianGan?.get(position)
            value?.tag
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Unlike the single-value getters, this has no early null return: missing data yields an empty
     * builder, and only a throwing lookup yields null. Entries are joined with one newline, each
     * coloured separately.
     */
    fun getZangGan(data: AnalyseMingGeData?, position: Int): CharSequence? {
        return try {
            val builder = SpannableStringBuilder()
            data?.colorBaZiPan?.zangGan?.get(position)?.forEach {
                if (builder.isNotEmpty()) {
                    builder.append("\n")
                }
                builder.append(getColorText(it.value, it.color))
            }
            builder
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same walk as getZangGan, but shows each entry's wuxing text instead of its value.
     */
    fun getZangGanWuXing(data: AnalyseMingGeData?, position: Int): CharSequence? {
        return try {
            val builder = SpannableStringBuilder()
            data?.colorBaZiPan?.zangGan?.get(position)?.forEach {
                if (builder.isNotEmpty()) {
                    builder.append("\n")
                }
                builder.append(getColorText(it.wuxing, it.color))
            }
            builder
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Walks the zhiShen entries at position the same way as getZangGan: one newline between items,
     * empty text when nothing is found.
     */
    fun getZhiShen(data: AnalyseMingGeData?, position: Int): CharSequence? {
        return try {
            val builder = SpannableStringBuilder()
            data?.colorBaZiPan?.zhiShen?.get(position)?.forEach {
                if (builder.isNotEmpty()) {
                    builder.append("\n")
                }
                builder.append(getColorText(it.value, it.color))
            }
            builder
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun getShiShen(data: AnalyseMingGeData?, position: Int): CharSequence? {
        data ?: return null
        return try {
            val value = data.colorBaZiPan?.shiShen?.get(position)
            value?.let { getColorText(it.value, it.color) }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads the same shiShen entry as getShiShen, but renders its wuxing field.
     */
    fun getShiShenWuXing(data: AnalyseMingGeData?, position: Int): CharSequence? {
        data ?: return null
        return try {
            val value = data.colorBaZiPan?.shiShen?.get(position)
            value?.let { getColorText(it.wuxing, it.color) }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Each entry adds its title, then a blank-line gap, then its description in grey at 13sp.
     * Entries are separated by blank lines. The second isNotEmpty check only skips the gap when
     * everything so far is empty, e.g. a first entry with a null title.
     */
    fun getMgShiShenXingContent(data: MgShiShenXingContent?): CharSequence {
        val result = SpannableStringBuilder()
        data?.dec?.forEach {
            if (result.isNotEmpty()) {
                result.append("\n\n")
            }
            result.append(it.title ?: "")
            if (result.isNotEmpty()) {
                result.append("\n\n")
            }
            result.appendColorAndSizeTextForResource(it.dec, ResourceUtils.getColor(R.color.quatator_color_666666), R.dimen.sp13)
        }
        return result
    }

    /**
     * The value, or a placeholder character when it is null, is followed directly by the percent.
     * A null entry gives an empty string, not null.
     */
    fun getWuXingDesc(data: AnalyseMingGeData?, position: Int): CharSequence? {
        return try {
            val result = StringBuilder()
            val value = data?.colorBaZiPan?.wuXingCount?.get(position)
            if (value != null) {
                result.append(value.value ?: "\u3000")
                result.append(value.percent)
            }
            result
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun getWuXingIcon(data: AnalyseMingGeData?, position: Int): String? {
        data ?: return null
        return try {
            val value = data.colorBaZiPan?.wuXingCount?.get(position)
            value?.img
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Only the exact string "1" counts as marked. A null or missing entry, or any exception, gives
     * false.
     */
    fun shiShenMark(data: AnalyseMingGeData?, position: Int): Boolean {
        return try {
            val value = data?.colorBaZiPan?.shiShen?.get(position)?.mark
            "1" == value
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Paragraphs are separated by blank lines, and only the first one (index 0) is drawn in the
     * accent colour.
     */
    fun getGeJuXingGeQueDian(data: AnalyseMingGeData?): CharSequence {
        val result = SpannableStringBuilder()
        data?.xianTianGeJu?.xianTianXingGe?.xingGeQueDian?.dec?.forEachIndexed { index, it ->
            if (result.isNotEmpty()) {
                result.append("\n\n")
            }
            if (index == 0) {
                result.appendColorText(it, ResourceUtils.getColor(R.color.quatator_color_c69f61))
            } else {
                result.append(it)
            }
        }
        return result
    }

    /**
     * Mirrors getGeJuXingGeQueDian for the xingGeYouDian list.
     */
    fun getGeJuXingGeYouDian(data: AnalyseMingGeData?): CharSequence {
        val result = SpannableStringBuilder()
        data?.xianTianGeJu?.xianTianXingGe?.xingGeYouDian?.dec?.forEachIndexed { index, it ->
            if (result.isNotEmpty()) {
                result.append("\n\n")
            }
            if (index == 0) {
                result.appendColorText(it, ResourceUtils.getColor(R.color.quatator_color_c69f61))
            } else {
                result.append(it)
            }
        }
        return result
    }

    /**
     * Pairs url and urlDesc by index up to the longer list. With 3 urls and 2 descriptions, three
     * icons result, and the third has a null description because its get throws and is caught.
     */
    fun getBuQuanFangAnIcons(data: MgContent?): List<MgIcons>? {
        data ?: return null

        val icons = mutableListOf<MgIcons>()
        val size = max(
            data.url?.size ?: 0,
            data.urlDesc?.size ?: 0
        )
        for (i in 0 until size) {
            val icon = try {
                data.url?.get(i)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            val desc = try {
                data.urlDesc?.get(i)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            icons.add(MgIcons(icon, desc))
        }
        return icons
    }

    /**
     * Tian-gan text, di-zhi text and the joined desc lines are placed in that order with
     * blank-line gaps. The first check always finds the new builder empty, so no leading gap is
     * added. Null data gives empty text.
     */
    fun getGzgxJieShi(data: AnalyseMingGeData?): CharSequence? {
        return SpannableStringBuilder().apply {
            val mgGanZhiGuanXi: MgGanZhiGuanXi? = data?.mingPanJieDu?.ganZhiGuanXi
            if (mgGanZhiGuanXi != null) {
                if (isNotEmpty()) {
                    append("\n\n")
                }
                append(mgGanZhiGuanXi.tianGanGuanXi ?: "")

                if (isNotEmpty()) {
                    append("\n\n")
                }
                append(mgGanZhiGuanXi.diZhiGuanXi ?: "")

                if (isNotEmpty()) {
                    append("\n\n")
                }
                append(mgGanZhiGuanXi.desc.joinToString("\n\n"))
            }
        }
    }

    /**
     * Lines starting with "*" are shown smaller (12sp) in grey. All other lines keep the default
     * style, with blank lines between them.
     */
    fun getGzgxGuShuShiYi(data: AnalyseMingGeData?): CharSequence {
        val result = SpannableStringBuilder()
        data?.mingPanJieDu?.ganZhiGuanXi?.shiYi?.dec?.forEach {
            if (result.isNotEmpty()) {
                result.append("\n\n")
            }
            if (it.startsWith("*")) {
                result.appendColorAndSizeTextForResource(it, ResourceUtils.getColor(R.color.quatator_color_999999), R.dimen.sp12)
            } else {
                result.append(it)
            }
        }
        return result
    }

    /**
     * Same "*" rule as getGzgxGuShuShiYi, applied to the xi-yong-shen glossary.
     */
    fun getXiYongShenMingCiShiYi(data: AnalyseMingGeData?): CharSequence {
        val result = SpannableStringBuilder()
        data?.mingPanJieDu?.xiYongShenPart?.mingCiShiYi?.dec?.forEach {
            if (result.isNotEmpty()) {
                result.append("\n\n")
            }
            if (it.startsWith("*")) {
                result.appendColorAndSizeTextForResource(it, ResourceUtils.getColor(R.color.quatator_color_999999), R.dimen.sp12)
            } else {
                result.append(it)
            }
        }
        return result
    }

    /**
     * Same "*" rule, applied to the qiDaYun glossary under xianTianMingPan.
     */
    fun getQiDaYunMingCiShiYi(data: AnalyseMingGeData?): CharSequence {
        val result = SpannableStringBuilder()
        data?.xianTianMingPan?.qiDaYun?.mingCiShiYi?.dec?.forEach {
            if (result.isNotEmpty()) {
                result.append("\n\n")
            }
            if (it.startsWith("*")) {
                result.appendColorAndSizeTextForResource(it, ResourceUtils.getColor(R.color.quatator_color_999999), R.dimen.sp12)
            } else {
                result.append(it)
            }
        }
        return result
    }

    /**
     * Same "*" rule, applied to the glossary directly under xianTianMingPan.
     */
    fun getMingCiShiYi(data: AnalyseMingGeData?): CharSequence {
        val result = SpannableStringBuilder()
        data?.xianTianMingPan?.mingCiShiYi?.dec?.forEach {
            if (result.isNotEmpty()) {
                result.append("\n\n")
            }
            if (it.startsWith("*")) {
                result.appendColorAndSizeTextForResource(it, ResourceUtils.getColor(R.color.quatator_color_999999), R.dimen.sp12)
            } else {
                result.append(it)
            }
        }
        return result
    }

    /**
     * Prefers the record already held, then the current archive. If both are null, the !! throws a
     * NullPointerException before any request starts.
     */
    private fun resolveRecordModel(): RecordModel {
        return recordModel.value ?: RecordManager.currentArchives.value!!
    }
}
