/*
 * Holds the state for a ten-year fortune screen. loadData fetches chart data for a record on the
 * IO side, stores it in dayunData, then rebuilds analyseItems. analyseItems depends on both
 * dayunData and isUnLock, so each path that changes either one calls updateAnalyseItems
 * afterwards. The position getters read parallel lists in dayunpan by index and return null
 * instead of throwing. recordModel tracks the shown record so that refreshes for other records are
 * ignored.
 */
package com.velviria.almanac.fate.viewModel

import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.appendColorAndSizeTextForResource
import com.velviria.almanac.expansion.getColorText
import com.velviria.almanac.expansion.joinToString
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.BaziVIPActivity
import com.velviria.almanac.fate.bean.DaYunAnalyse
import com.velviria.almanac.fate.bean.DaYunData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.ResourceUtils

class DaYunVm : LoadingViewModel() {
    val dayunData = MutableLiveData<DaYunData>()
    val analyseItems = MutableLiveData<List<Any?>>()
    val recordModel = MutableLiveData<RecordModel>()
    val isUnLock = MutableLiveData<Boolean>()

    internal fun updateAnalyseItems() {
        // Adds one DaYunAnalyse per dec entry, carrying the current unlock flag, with a null flag
        // treated as locked; if any link in the chain is null the value becomes an empty list, not
        // null.
        analyseItems.value = mutableListOf<Any?>().apply {
            dayunData.value?.shiniandayun?.liuNianQuataTor?.dec?.forEach {
                add(
                    DaYunAnalyse(
                        isUnLock.value ?: false, "", it,
                        "分析" + it.title + "\n吉凶情况和事业财运感情健康问题"
                    )
                )
            }
        }
    }

    /**
     * 年
     */
    fun getYear(data: DaYunData?, position: Int): String? {
        // Catching Throwable turns an out-of-range position into null. For example, "2024年"
        // becomes "2024".
        return try {
            data?.dayunpan?.year?.get(position)?.replace("年", "")
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 年龄
     */
    fun getAge(data: DaYunData?, position: Int): String? {
        return try {
            data?.dayunpan?.age?.get(position)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun getTG(data: DaYunData?, position: Int): CharSequence? {
        // tg and tgColor are separate lists read at the same position, passed as lambdas so that
        // getColorText evaluates them.
        return getColorText({ data?.dayunpan?.tg?.get(position) }, { data?.dayunpan?.tgColor?.get(position) })
    }

    fun getDZ(data: DaYunData?, position: Int): CharSequence? {
        return getColorText({ data?.dayunpan?.dz?.get(position) }, { data?.dayunpan?.dzColor?.get(position) })
    }

    fun getXY(data: DaYunData?, position: Int): CharSequence? {
        return try {
            data?.dayunpan?.shiShen?.get(position)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun getDY(data: DaYunData?, position: Int): CharSequence? {
        return try {
            // Each position holds several hidden-stem entries, shown one per line.
            data?.dayunpan?.zangGanShiShen?.get(position)?.joinToString("\n")
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 名词释义
     */
    fun getMingCiShiYi(data: DaYunData?): CharSequence {
        val charSequence = SpannableStringBuilder()
        data?.shiniandayun?.daYunPaiPan?.qiDaYun?.mingCiShiYi?.dec?.forEach {
            // The separator goes only between entries, so the text never starts with blank lines.
            if (charSequence.isNotEmpty()) {
                charSequence.append("\n\n")
            }
            // Entries starting with "*" keep the asterisk and are drawn grey at 12sp.
            if (it.startsWith("*")) {
                charSequence.appendColorAndSizeTextForResource(
                    it,
                    ResourceUtils.getColor(R.color.quatator_color_999999),
                    R.dimen.sp12
                )
            } else {
                charSequence.append(it)
            }
        }
        return charSequence
    }

    /**
     * 流年运势
     */
    fun loadData(record: RecordModel = currentRecordModel()) {
        // 设置个人信息
        if (recordModel.value?.id != record.id) {
            recordModel.value = record
        }
        // Runs after recordModel is set, so the ids match and the lock state and items refresh for
        // this record.
        onContactRefresh(record.id)
        doUILaunch {
            loading()
            doIOResult {
                // The birthday is parsed as yyyyMMddHHmmss and sent as yyyyMMddHHmm, dropping
                // seconds. A missing or unparseable birthday is sent as null.
                val time = record.birthday?.let { DateFormatUtils.toDate(it, "yyyyMMddHHmmss") }

                ApiClient.getShiNianDaYun(
                    record.name,
                    if (time != null) DateFormatUtils.format(time, "yyyyMMddHHmm") else null,
                    record.gender
                )
            }.onCheckSuccess {
                // dayunData must be set first, because updateAnalyseItems reads it.
                dayunData.value = it
                updateAnalyseItems()
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }
    }

    fun onContactRefresh(recordId: String?) {
        if (recordId == null) return
        val recordModel = recordModel.value
        // Updates only when no record is shown yet or when the refresh targets the shown record.
        if (recordModel == null || recordModel.id == recordId) {
            isUnLock.value = PayManager.isBaZiVip()
            updateAnalyseItems()
        }
    }

    fun onPayVIPSuccess() {
        isUnLock.value = PayManager.isBaZiVip()
        updateAnalyseItems()
    }

    fun showPayDialog(view: View) {
        BaziVIPActivity.start(view.context)
    }

    private fun currentRecordModel(): RecordModel {
        // Falls back to the archive's current record. The !! throws if neither value is set.
        return recordModel.value ?: RecordManager.currentArchives.value!!
    }
}
