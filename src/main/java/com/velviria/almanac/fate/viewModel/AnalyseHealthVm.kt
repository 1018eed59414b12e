/*
 * Loads a health analysis for a birth record from a remote algorithm endpoint, decrypts its data
 * member and publishes it through LiveData. It also offers formatter methods that pick single
 * cells out of that result by position for the view to bind. loadData chooses a record: the one
 * passed in, else the one already held here, else the current archive. It then refreshes the
 * unlock flag from VIP status, fetches on IO, and either posts healthyData or passes the error to
 * pullErrorConsumer. The formatters catch any Throwable, such as an out-of-range index, and fall
 * back to null, false or an empty string, so a short list never breaks binding.
 */
package com.velviria.almanac.fate.viewModel

import android.text.SpannableStringBuilder
import android.view.View

import androidx.lifecycle.MutableLiveData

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
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.appendColorAndSizeTextForResource
import com.velviria.almanac.expansion.getColorText
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.BaziVIPActivity
import com.velviria.almanac.fate.bean.AnalyseHealthData
import com.velviria.almanac.fate.bean.ColorBaZiPan
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.lzy.okgo.OkGo
import app.analytics2.EventTracker
import app.crypto.AesDecryptor
import app.http2.httpString

class AnalyseHealthVm : LoadingViewModel() {
    val healthyData = MutableLiveData<AnalyseHealthData>()
    val analyseItems = MutableLiveData<MutableList<Any>>()
    val recordModel = MutableLiveData<RecordModel>()
    val isUnLock = MutableLiveData<Boolean>() // 数据是否解锁

    /**
     * The !! throws when neither a held record nor a current archive exists; since this is
     * loadData's default argument, calling loadData() with no argument fails in that case.
     */
    private fun currentRecordOrArchive() = recordModel.value ?: RecordManager.currentArchives.value!!

    fun loadData(record: RecordModel = currentRecordOrArchive()) {
        // Writes only when the id differs, so observers are not notified again for the same
        // record.
        if (recordModel.value?.id != record.id) {
            recordModel.value = record
        }
        // The unlock flag is refreshed before the fetch starts and depends on VIP status alone;
        // the record only has to have a non-null id.
        onContactRefresh(record.id)
        doUILaunch {
            loading()
            val result = doIOResult {
                // Reparses yyyyMMddHHmmss and drops the seconds, e.g. 19900102030405 becomes
                // 199001020304; a missing or unparsable birthday leaves birthDay null.
                val birthDay = record.birthday?.let {
                    DateFormatUtils.toDate(it, "yyyyMMddHHmmss")?.run {
                        DateFormatUtils.format(this, "yyyyMMddHHmm")
                    }
                }
                val name = record.name
                val sex = record.gender
                // The path given for the headers is the same as the one appended to the request
                // URL below, so both must change together.
                val headers =
                    PayHttpApi.genDefaultHeads(
                        PayHttpApi.getAppHost(),
                        HttpMethod.GET.toString(),
                        "/algorithm/v2/bzdjp/bazijiankang"
                    )
                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", birthDay)
                params.put("gender", sex)

                // The whole parameter set is passed through ApiClient's encryption before it is
                // sent with the request.
                val encryptParams = ApiClient.encryptionForHttpParams(params)

                val request = OkGo.get<String>(
                    ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v2/bzdjp/bazijiankang"
                )
                val response =
                    request.httpString(encryptParams, headers)

                // The response must be a JSON object whose data member is a string; a non-object
                // body or a missing data member throws here, inside doIOResult.
                val json = JsonParser().parse(response)
                val dataString = json.asJsonObject.get("data")

                val type = object : TypeToken<AnalyseHealthData>() {}.type
                // Only the decrypted data string is parsed into AnalyseHealthData; other members
                // of the response are ignored.
                JsonUtils.fromJson<AnalyseHealthData>(AesDecryptor.decryptData(dataString.asString), type)
            }.onCheckSuccess {
                healthyData.value = it
                loadingSuccess()
            }
            // result may be null, hence the safe call before the error check.
            result?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * po indexes wuXingCount; an index past the end throws, is caught and yields null.
     */
    fun getWuXingIcon(data: AnalyseHealthData?, po: Int): String? {
        return try {
            return data?.healthAnalysis?.colorBaZiPan?.wuXingCount?.get(po)?.img
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun getWuXingDesc(data: AnalyseHealthData?, po: Int): CharSequence? {
        return try {
            return StringBuilder().apply {
                data?.healthAnalysis?.colorBaZiPan?.wuXingCount?.get(po)?.apply {
                    append(value ?: "\u3000")
                    append(this.percent ?: "")
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    fun getZangGanWuXing(data: AnalyseHealthData?, po: Int): CharSequence? {
        return try {
            SpannableStringBuilder().apply {
                // zangGan holds one list per position, and each entry becomes a coloured line, so
                // three entries give three lines. Missing data yields an empty builder, not null.
                data?.healthAnalysis?.colorBaZiPan?.zangGan?.get(po)?.forEach {
                    if (length > 0) {
                        append("\n")
                    }
                    val wuxing = it.wuxing
                    append(
                        getColorText(
                            wuxing ?: "",
                            it.color
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    //十神
    fun shiShenMark(data: AnalyseHealthData?, po: Int) = try {
        // True only when mark equals 1; a null mark, missing data or a caught exception all end as
        // false through the elvis.
        data?.healthAnalysis?.colorBaZiPan?.shiShen?.get(po)?.mark == 1
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    } ?: false

    fun getTG(data: AnalyseHealthData?, po: Int): CharSequence? {
        return try {
            return data?.healthAnalysis?.colorBaZiPan?.tianGan?.get(po)?.run {
                getColorText(value, color)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    fun getTGTag(data: AnalyseHealthData?, po: Int): CharSequence? {
        return try {
            return data?.healthAnalysis?.colorBaZiPan?.tianGan?.get(po)?.tag
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    fun getDZ(data: AnalyseHealthData?, po: Int): CharSequence? {
        return try {
            return data?.healthAnalysis?.colorBaZiPan?.diZhi?.get(po)?.run {
                getColorText(value, color)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    fun getDZTag(data: AnalyseHealthData?, po: Int): CharSequence? {
        return try {
            return data?.healthAnalysis?.colorBaZiPan?.diZhi?.get(po)?.tag
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    fun getShiShen(data: AnalyseHealthData?, po: Int): CharSequence? {
        return try {
            data?.healthAnalysis?.colorBaZiPan?.shiShen?.get(po)?.run {
                getColorText(value, color)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * 刷新解锁状态
     */
    fun onContactRefresh(recordId: String?) {
        // A null id leaves isUnLock unchanged.
        if (recordId == null) return
        isUnLock.value = PayManager.isBaZiVip()
    }

    /**
     * 支付成功刷新解锁状态
     */
    fun onPayVIPSuccess() {
        isUnLock.value = PayManager.isBaZiVip()
    }

    /**
     * 去支付
     */
    fun showPayDialog(view: View) {
        // Only opens the VIP screen and logs the click; isUnLock changes only when onPayVIPSuccess
        // is called afterwards.
        BaziVIPActivity.start(view.context)
        EventTracker.onEvent(view.context, "V233_quatator_lock_click")
    }

    /**
     * 获取五行关系
     */
    fun getRelationWuXing(data: AnalyseHealthData?, index: Int): CharSequence {
        val wuxingSB = StringBuilder()
        // Indexes 0 to 4 map to fixed element labels; any other index adds no label.
        when (index) {
            0 -> wuxingSB.append(ResourceUtils.getString(R.string.quatator_bzmp_gold))
            1 -> wuxingSB.append(ResourceUtils.getString(R.string.quatator_bzmp_mu))
            2 -> wuxingSB.append(ResourceUtils.getString(R.string.quatator_bzmp_shui))
            3 -> wuxingSB.append(ResourceUtils.getString(R.string.quatator_bzmp_huo))
            4 -> wuxingSB.append(ResourceUtils.getString(R.string.quatator_bzmp_tu))
        }
        // The full-width colon follows only a label, e.g. index 2 gives the shui label, a colon,
        // then wuXingRelation[2]; index 7 gives only the relation text.
        if (wuxingSB.isNotEmpty()) wuxingSB.append("\uff1a")
        return wuxingSB.append(
            try {
                // A missing or out-of-range entry becomes an empty string, so the method never
                // returns null.
                data?.healthAnalysis?.wuXingRelation?.get(index) ?: ""
            } catch (e: Throwable) {
                e.printStackTrace()
                ""
            }
        )
    }

    /**
     * 拼接文本，以*开头的行显示为灰色小字
     */
    fun getShiYi(shiYi: List<String>?): CharSequence? {
        if (shiYi == null) return null
        val si = SpannableStringBuilder()
        shiYi.forEach {
            // Entries are separated by a blank line, e.g. ["a", "*b"] gives "a", an empty line,
            // then "*b".
            if (si.isNotEmpty()) {
                si.append("\n\n")
            }
            if (it.startsWith("*")) {
                // The leading asterisk stays in the shown text; only colour and size change, to
                // grey at 12sp.
                si.appendColorAndSizeTextForResource(
                    it,
                    ResourceUtils.getColor(R.color.quatator_color_999999),
                    R.dimen.sp12
                )
            } else {
                si.append(it)
            }
        }
        return si
    }
}
