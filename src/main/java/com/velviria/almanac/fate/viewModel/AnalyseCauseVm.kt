/*
 * Fetches an analysis for a birth record, decrypts it into AnalyseCauseData and turns its parts
 * into display text for a view. loadData is the entry point. It sets the current record, refreshes
 * the VIP unlock flag, runs an encrypted GET request off the main thread, and publishes the parsed
 * result on success or hands errors to the loading error consumer. The remaining getters hold no
 * state: a view calls them with the published data and a position. Getters that index lists guard
 * with try/catch or getOrNull and fall back to null, empty text or false, so a bad index or
 * missing section shows blank text instead of crashing.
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
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.appendColorAndSizeTextForResource
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.getColorText
import com.velviria.almanac.expansion.joinToString
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.BaziVIPActivity
import com.velviria.almanac.fate.bean.AnalyseCauseData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.lzy.okgo.OkGo

class AnalyseCauseVm : LoadingViewModel() {
    /**
     * Set only by loadData's success branch; the formatters below take this value as their data
     * argument.
     */
    val analyseData = MutableLiveData<AnalyseCauseData>()
    val analyseItems = MutableLiveData<List<Any>>()
    val recordModel = MutableLiveData<RecordModel>()
    /**
     * Always assigned from PayManager.isBaZiVip(), both on record refresh and after payment.
     */
    val isUnLock = MutableLiveData<Boolean>()

    /**
     * Uses the record already loaded here, else the globally current archive; the !! throws if
     * both are null, so calling loadData() with no argument needs one of them set.
     */
    private fun currentRecordModel(): RecordModel {
        return recordModel.value ?: RecordManager.currentArchives.value!!
    }

    /**
     * The default argument is evaluated on each call, so a bare loadData() reloads whichever
     * record currentRecordModel resolves to at that moment.
     */
    fun loadData(record: RecordModel = currentRecordModel()) {
        // Assigning only when the id differs keeps observers from being notified again for the
        // same record; a new object with the same id is not stored.
        if (recordModel.value?.id != record.id) recordModel.value = record
        // Refreshes the unlock flag before the network call, so the lock state shows even if the
        // request fails.
        onContactRefresh(record.id)
        doUILaunch {
            loading()
            doIOResult {
                // Drops the seconds from the stored timestamp, e.g. 19900102030405 becomes
                // 199001020304; a null birthday sends a null birthday parameter.
                val birthday = record.birthday?.toDate("yyyyMMddHHmmss")?.format("yyyyMMddHHmm")
                val path = "/algorithm/v2/bzdjp/bazishiye"
                // The signing headers are built from the GET method and this same path, so the
                // path must stay in step with the URL below.
                val headers = PayHttpApi.genDefaultHeads(PayHttpApi.getAppHost(), HttpMethod.GET.toString(), path)
                val params = HttpParams().apply {
                    put("name", record.name)
                    put("birthday", birthday)
                    put("gender", record.gender)
                }
                // Only the encrypted params are sent; the plain name, birthday and gender are not
                // passed to the request.
                val encryptedParams = ApiClient.encryptionForHttpParams(params)
                val url = ApiClient.getApi(ApiClient.getFxzHost()) + path
                val request: GetRequest<String> = OkGo.get(url)
                val response = httpString(request, encryptedParams, headers, 1)
                // 接口返回的 data 字段为加密串，需解密后再解析
                val element = JsonParser().parse(response).asJsonObject.get("data")
                JsonUtils.fromJson<AnalyseCauseData>(
                    AesDecryptor.decryptData(element.asString),
                    object : TypeToken<AnalyseCauseData>() {}.type
                )
            }.onCheckSuccess {
                // The data is published before loadingSuccess, so observers already have content
                // when the loading state changes.
                analyseData.value = it
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }
    }


    fun onPayVIPSuccess() {
        // Re-reads the VIP state instead of assuming the payment unlocked it.
        isUnLock.value = PayManager.isBaZiVip()
    }

    fun onContactRefresh(recordId: String?) {
        recordId ?: return
        isUnLock.value = PayManager.isBaZiVip()
    }

    /**
     * Indexes pan.diZhi directly, so a position past the end throws and is turned into null; the
     * entry's value is colored with its own color.
     */
    fun getDZ(data: AnalyseCauseData?, position: Int): CharSequence? {
        return try {
            data?.pan?.diZhi?.get(position)?.run {
                getColorText(value, color)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun getDZTag(data: AnalyseCauseData?, position: Int): CharSequence? {
        return try {
            data?.pan?.diZhi?.get(position)?.tag
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun getTG(data: AnalyseCauseData?, position: Int): CharSequence? {
        return try {
            data?.pan?.tianGan?.get(position)?.run {
                getColorText(value, color)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun getTGTag(data: AnalyseCauseData?, position: Int): CharSequence? {
        return try {
            data?.pan?.tianGan?.get(position)?.tag
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Example: name A and geJu.dec ["x","y"] give "A，您的x\n\ny" with A in the red resource color;
     * with no record loaded the name part is empty.
     */
    fun getShiYeGeJuAnalyse(data: AnalyseCauseData?): CharSequence {
        return SpannableStringBuilder().apply {
            appendColorText(
                this,
                recordModel.value?.name ?: "",
                ResourceUtils.getColor(R.color.quatator_color_e64949)
            )
            append("，您的")
            append(data?.baZi?.geJu?.dec?.joinToString("\n\n") ?: "")
        }
    }

    /**
     * Same index rule as getDZ: an out-of-range position yields null, not an exception.
     */
    fun getBzShiYeAnalyseTitle(data: AnalyseCauseData?, position: Int): CharSequence? {
        return try {
            data?.baZi?.shiYe?.dec?.get(position)?.title
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * getOrNull makes a bad position yield empty text. Paragraphs are separated by a blank line,
     * and the isNotEmpty check keeps one from leading. Lines starting with * get the grey color
     * and sp12 size, e.g. ["a","*b"] gives a, a blank line, then a styled *b.
     */
    fun getBzShiYeAnalyseContent(data: AnalyseCauseData?, position: Int): CharSequence {
        return SpannableStringBuilder().apply {
            data?.baZi?.shiYe?.dec?.getOrNull(position)?.dec?.forEach {
                if (isNotEmpty()) append("\n\n")
                if (it.startsWith("*")) appendColorAndSizeTextForResource(
                    this, it,
                    ResourceUtils.getColor(R.color.quatator_color_999999),
                    R.dimen.sp12
                )
                else append(it)
            }
        }
    }

    /**
     * Title then percent with nothing between, e.g. title T and percent 30% give T30%; a null
     * title becomes a full-width space.
     */
    fun getXianTianWuXingProgressStr(data: AnalyseCauseData?, position: Int): CharSequence? {
        return try {
            StringBuilder().apply {
                data?.baZi?.xianTian?.wuXing?.get(position)?.run {
                    append(title ?: "　")
                    append(percent ?: "")
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The try sits inside apply, so on an exception this returns whatever was appended so far
     * rather than null.
     */
    fun getXianTianWuXingDesc(data: AnalyseCauseData?, position: Int): CharSequence {
        return SpannableStringBuilder().apply {
            try {
                data?.baZi?.xianTian?.wuXing?.get(position)?.run {
                    append(title ?: "")
                    append(ResourceUtils.getString(R.string.quatator_bzmp_wuxingfuneng))
                    appendColorText(this@apply, mean ?: "", ResourceUtils.getColor(R.color.quatator_color_c69f61))
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun getXianTianWuXingIcon(data: AnalyseCauseData?, position: Int): String? {
        return try {
            data?.baZi?.xianTian?.wuXing?.get(position)?.img
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads career.baZi, not the top-level baZi used above; missing values leave just the two
     * labels on separate lines.
     */
    fun getXiJiYongShen(data: AnalyseCauseData?): CharSequence {
        return SpannableStringBuilder().apply {
            append(ResourceUtils.getString(R.string.quatator_bzmp_xys))
            append(data?.career?.baZi?.yongShen ?: "")
            append("\n")
            append(ResourceUtils.getString(R.string.quatator_bzmp_jys))
            append(data?.career?.baZi?.jiSheng ?: "")
        }
    }

    /**
     * 获取十神文字
     * @param data AnalyseCauseData
     * @param position Int
     * @return CharSequence?
     */
    fun getShiShen(data: AnalyseCauseData?, position: Int): CharSequence? {
        return try {
            data?.pan?.shiShen?.get(position)?.run {
                getColorText(value, color)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 十神是否带标记
     * @param data AnalyseCauseData
     * @param position Int
     * @return Boolean
     */
    fun shiShenMark(data: AnalyseCauseData?, position: Int): Boolean {
        // True only when mark is exactly "1"; null data, a missing entry or an exception all give
        // false.
        return try {
            data?.pan?.shiShen?.get(position)?.run {
                mark == "1"
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        } ?: false
    }

    /**
     * Each position holds a list; its items are stacked one per line, and a null value still
     * appends an empty colored piece.
     */
    fun getZangGan(data: AnalyseCauseData?, position: Int): CharSequence? {
        return try {
            SpannableStringBuilder().apply {
                data?.pan?.zangGan?.get(position)?.forEach {
                    if (isNotEmpty()) append("\n")
                    append(getColorText(it.value ?: "", it.color))
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取支神文字
     * @param data AnalyseCauseData
     * @param position Int
     * @return CharSequence?
     */
    fun getZhiShen(data: AnalyseCauseData?, position: Int): CharSequence? {
        // Same stacking rule as getZangGan, applied to pan.zhiShen.
        return try {
            SpannableStringBuilder().apply {
                data?.pan?.zhiShen?.get(position)?.forEach {
                    if (isNotEmpty()) append("\n")
                    append(getColorText(it.value ?: "", it.color))
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Opens the VIP screen and logs the lock click event, both with the clicked view's context;
     * unlock state updates later through onPayVIPSuccess.
     */
    fun showPayDialog(view: View) {
        BaziVIPActivity.start(view.context)
        EventTracker.onEvent(view.context,"V233_quatator_lock_click")
    }
}
