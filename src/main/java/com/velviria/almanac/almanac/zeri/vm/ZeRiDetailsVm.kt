/*
 * Backs a date-selection details screen by filling LiveData for other lucky days, page ad blocks
 * and a Q&A tip from coroutines or callbacks. init stores the chosen ZeriType, which isMarry and
 * onMoreLuckDayClick read later. loadOtherLuckDay reads its own item instead. For most types it
 * scans local almanac data day by day. For id 13 it queries a server and filters the results
 * against both partners' zodiac animals. getZeRiTips reads a bundled asset, decrypts and parses
 * it, then publishes the entry with the requested id.
 */
package com.velviria.almanac.almanac.zeri.vm

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.almanac.bean.ZeriQA
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.almanac.zeri.bean.ZeriResult
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.toDayEnd
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.util.AssetTextReader
import com.velviria.almanac.util.ZeriDecryptor

import com.lzy.okgo.OkGo

import calendar.isSameDay
import almanac.festival2.AlmanacLauncher

import app.json.JsonStreamCallback

import oms.mmc.repository.dto.model.AdBlockModel

import java.util.Calendar

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

class ZeRiDetailsVm : LoadingViewModel() {
    /**
     * Null until init runs; isMarry then returns false and onMoreLuckDayClick does nothing.
     */
    private var zeriType: ZeriType? = null

    val otherLuckDayData = MutableLiveData<List<AlmanacData>>()
    val buttonData = MutableLiveData<AdBlockModel>()
    val bottomBtnData = MutableLiveData<AdBlockModel>()
    val pageListData = MutableLiveData<List<AdBlockModel>>()

    fun init(zeriItem: ResultData.Item) {
        this.zeriType = zeriItem.zeriType
    }

    /**
     * Several keys share one label, e.g. both 理发 and 美甲浴足 map to 理发美甲, and 打扫卫生 and 清扫房屋 both map
     * to 清洁扫除.
     */
    val map = hashMapOf(
        "理发" to "理发美甲",
        "美甲浴足" to "理发美甲",
        "买房" to "租房购房",
        "探亲访友" to "探亲访友",
        "打扫卫生" to "清洁扫除",
        "清扫房屋" to "清洁扫除",
        "旅游出行" to "旅游出行",
        "签订合同" to "签订合同",
        "交易" to "生意交易",
        "纳财" to "购买彩票",
    )

    /**
     * Turns server items into full almanac data in input order, dropping the target day and any
     * day that clashes with either partner. A partner calendar at epoch 0 means unknown and
     * disables that check; a null list gives an empty result.
     */
    private fun marryResultFilter(
        list: List<ResultData.Item>?,
        targetCalendar: Calendar,
        maleCalendar: Calendar,
        femaleCalendar: Calendar
    ): List<AlmanacData> {
        val mutableList = mutableListOf<AlmanacData>()
        list?.forEach {
            val calendar = Calendar.getInstance()
            // The item's month is 1-based while Calendar months start at 0, so "3" becomes 2,
            // which is March.
            calendar.set(it.year.toInt(), it.month.toInt() - 1, it.day.toInt())
            calendar.toDayEnd()
            val data = AlmanacDataProvider.getFullData(Utils.getApp(), calendar)
            if (targetCalendar.isSameDay(calendar)) {
                return@forEach
            }
            // 当日生肖与男方或女方生肖相冲（相隔六位）时跳过
            val almanacAnimal = (data.animal + 6) % 12
            // A timeInMillis of 0 is the marker loadOtherLuckDay sets when that partner's calendar
            // is missing.
            if (maleCalendar.timeInMillis != 0L && almanacAnimal == LunarConverter.solarToLundar(maleCalendar).animal) {
                return@forEach
            }
            if (femaleCalendar.timeInMillis != 0L && almanacAnimal == LunarConverter.solarToLundar(femaleCalendar).animal) {
                return@forEach
            }
            mutableList.add(data)
        }
        return mutableList
    }

    /**
     * Stays null when the asset is empty or unparsable, or when no entry has the requested id.
     */
    val zeriQAData = MutableLiveData<ZeriQA?>()
    fun getZeRiTips(mContext: Context?, currId: Int) {
        doUILaunch(block = {
            doIOResult {
                // 读取到文件
                val fileText = AssetTextReader.getFileText(mContext, "zeri.json")
                // The asset text is decrypted with a fixed key string; a null result becomes
                // empty, so parsing is skipped and an empty list is returned.
                val jsonStr = ZeriDecryptor.decrypt("zeri_1002", fileText) ?: ""
                var zeriCaList = arrayListOf<ZeriQA>()
                if (jsonStr.isNotEmpty()) {
                    // A parse failure is swallowed and yields the empty list, so the success
                    // branch still runs and publishes null.
                    try {
                        val type = object : TypeToken<List<ZeriQA>>() {}.type
                        zeriCaList = Gson().fromJson<ArrayList<ZeriQA>>(jsonStr, type)
                        zeriCaList
                    } catch (e: Exception) {
                        zeriCaList
                    }
                } else {
                    zeriCaList
                }
            }.onCheckSuccess {
                // find takes the first entry with this id; later duplicates are ignored.
                val target = it.find { item -> item.id == currId }
                //填充数据
                zeriQAData.value = target
            }.onCheckError {
            }
        })
    }

    fun loadPageData() {
        // A null model leaves all three LiveData untouched.
        ApiClient.getPageData("434") {
            val model = it ?: return@getPageData
            val dataList = mutableListOf<AdBlockModel>()
            // If several blocks share one named flag, the last one wins; all other blocks keep
            // their order in pageListData.
            model.data.forEach { data ->
                when (data.flag) {
                    "zeri_result_details_button" -> {
                        buttonData.value = data
                    }

                    "zeri_result_details_bottom" -> {
                        bottomBtnData.value = data
                    }

                    else -> {
                        dataList.add(data)
                    }
                }
            }
            pageListData.value = dataList
        }
    }

    /**
     * Publishes up to four days from now through three months ahead, excluding the item's own day.
     * An empty result still replaces otherLuckDayData, while errors reach an empty handler and
     * keep the previous value.
     */
    fun loadOtherLuckDay(zeriItem: ResultData.Item) {
        val targetCalendar = Calendar.getInstance().apply {
            timeInMillis = zeriItem.timeStamp
        }
        val app = Utils.getApp()
        val name = zeriItem.zeriType.name ?: zeriItem.zeriType.shownName
        // Sent to the server as choice_id.
        val currId = zeriItem.zeriType?.id ?: 13
        doUILaunch(block = {
            doIOResult {
                val currentCalendar = Calendar.getInstance()
                val luckyDays = mutableListOf<AlmanacData>()
                val endCalendar = Calendar.getInstance().apply {
                    add(Calendar.MONTH, 3)
                }
                // Id 13 asks the server and filters by the partners; every other id scans local
                // almanac data.
                if (zeriItem.zeriType?.id != 13) {
                    // This scan covers the same three months as the server query; it ends after
                    // four matching days, at the window's end or when the coroutine is cancelled.
                    while (currentCalendar.before(endCalendar)) {
                        // The day is advanced before continue, otherwise the loop would stay on
                        // the target day forever.
                        if (currentCalendar.isSameDay(targetCalendar)) {
                            // 跳过目标日期
                            currentCalendar.add(Calendar.DATE, 1)
                            continue
                        }
                        val data =
                            AlmanacDataProvider.getFullData(app, currentCalendar)
                        val yiStr = data.yidata.toString()
                        // A day matches when its suitable-activity text contains the type's name
                        // anywhere, as a substring.
                        if (!TextUtils.isEmpty(yiStr) && yiStr.contains(name!!)) {
                            luckyDays.add(data)
                            if (luckyDays.size >= 4) {
                                break // 获取到 4 个有效日期后退出循环
                            }
                        }
                        currentCalendar.add(Calendar.DATE, 1) // 移动到下一天
                        // Cancellation is checked once per scanned day, after the calendar has
                        // moved on.
                        if (!isActive) {
                            break
                        }
                    }
                } else {
                    // A missing partner calendar becomes epoch 0, which the server receives as 0
                    // and marryResultFilter treats as unknown.
                    val femaleCalendar = zeriItem.femaleCalendar ?: Calendar.getInstance().apply {
                        timeInMillis = 0
                    }
                    val maleCalendar = zeriItem.maleCalendar ?: Calendar.getInstance().apply {
                        timeInMillis = 0
                    }

                    // Times are sent in seconds, e.g. 1,700,000,000,000 ms becomes 1,700,000,000;
                    // limit 1000 asks for up to that many dates on a single page.
                    val params = HttpParams().apply {
                        put("choice", name)
                        put("choice_id", currId)
                        put("start", currentCalendar.timeInMillis / 1000)
                        put("end", endCalendar.timeInMillis / 1000)
                        put("male", maleCalendar.timeInMillis / 1000)
                        put("female", femaleCalendar.timeInMillis / 1000)
                        put("page", 1)
                        put("limit", 1000)
                    }

                    // The request blocks inside the IO block. A null or unsuccessful response
                    // resumes with its exception, or UnknownError when it has none, and ends in
                    // onCheckError.
                    val result = suspendCancellableCoroutine<ZeriResult> { continuation ->
                        val response = OkGo
                            .get<ZeriResult>("https://api.example/api/v3/choice.json")
                            .params(params)
                            .converter(
                                JsonStreamCallback<ZeriResult>(object : TypeToken<ZeriResult>() {}.type)
                            )
                            .adapt()
                            .execute()
                        if (response != null && response.isSuccessful) {
                            continuation.resume(response.body())
                        } else {
                            continuation.resumeWithException(response?.exception ?: UnknownError())
                        }
                    }

                    // Filtered days are taken in server order until four are collected; a null
                    // dates or list leaves the result empty.
                    result.dates?.list?.let { response ->
                        for (almanacData in marryResultFilter(
                            list = response,
                            targetCalendar = targetCalendar,
                            maleCalendar = maleCalendar,
                            femaleCalendar = femaleCalendar
                        )) {
                            luckyDays.add(almanacData)
                            if (luckyDays.size >= 4) {
                                break
                            }
                        }
                    }
                }
                luckyDays
            }.onCheckSuccess {
                otherLuckDayData.value = it
            }.onCheckError {
            }
        })
    }

    /**
     * True only for ids 13 and 28; false before init.
     */
    fun isMarry(): Boolean {
        return zeriType?.id == 13 || zeriType?.id == 28
    }

    /**
     * Does nothing when init was never called.
     */
    fun onMoreLuckDayClick(view: View) {
        AlmanacLauncher.launchZeriDate(
            view.context,
            zeriType ?: return
        )
    }
}
