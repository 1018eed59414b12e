/*
 * Backs a marriage-analysis screen: loadData fetches the analysis for one record into analyseData,
 * and the getter helpers turn parts of a ColorBaZiPan chart and the analysis text into styled
 * CharSequences for binding. The chart helpers index per-position lists inside runCatching, so a
 * failure such as an out-of-range position prints its stack trace and yields null (or false)
 * instead of throwing. recordModel holds the record being shown, and isUnLock holds the BaZi VIP
 * state, which is re-read on each load and after payment. getZhengYuanYearShiYi reads recordModel,
 * so its name part is empty until loadData has set it.
 */
package com.velviria.almanac.fate.viewModel

import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.analytics2.EventTracker
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.getColorText
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.appendColorAndSizeTextForResource
import com.velviria.almanac.expansion.joinToString
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.BaziVIPActivity
import com.velviria.almanac.fate.bean.AnalyseMarriageData
import com.velviria.almanac.fate.bean.ColorBaZiPan
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.ResourceUtils

class AnalyseMarriageVm : LoadingViewModel() {
    val analyseData = MutableLiveData<AnalyseMarriageData>()

    /**
     * A null chart or null tianGan list returns null, and an index outside the list is caught and
     * also returns null.
     */
    fun getTG(data: ColorBaZiPan?, position: Int): CharSequence? {
        return runCatching {
            data?.tianGan?.get(position)?.run { getColorText(value, color) }
        }.onFailure { it.printStackTrace() }.getOrNull()
    }

    fun getTGTag(data: ColorBaZiPan?, position: Int): CharSequence? {
        return runCatching {
            data?.tianGan?.get(position)?.tag
        }.onFailure { it.printStackTrace() }.getOrNull()
    }

    /**
     * Joins items with a blank line between them, for example ["a", "*b"] gives "a", a blank line,
     * then "*b" in grey at sp12. Lines starting with "*" are passed whole, asterisk included. A
     * null list returns null, and an empty list returns an empty builder.
     */
    fun getShiYi(array: List<String>?): CharSequence? {
        return array?.let {
            SpannableStringBuilder().apply {
                for (item in it) {
                    if (isNotEmpty()) {
                        append("\n\n")
                    }
                    if (item.startsWith("*")) {
                        appendColorAndSizeTextForResource(item, ResourceUtils.getColor(R.color.quatator_color_999999), R.dimen.sp12)
                    } else {
                        append(item)
                    }
                }
            }
        }
    }

    /**
     * Unlike getTG, a null chart gives an empty builder rather than null, because the builder is
     * created before the null check. Only an exception, such as a bad position, gives null. Each
     * entry's value is shown in its own colour on its own line, and a null value becomes an empty
     * line.
     */
    fun getZhiShen(data: ColorBaZiPan?, position: Int): CharSequence? {
        return kotlin.runCatching {
            SpannableStringBuilder().apply {
                data?.zhiShen?.get(position)?.let {
                    for (item in it) {
                        if (isNotEmpty()) {
                            append("\n")
                        }
                        append(item.value.orEmpty().getColorText(item.color))
                    }
                }
            }
        }.onFailure { it.printStackTrace() }.getOrNull()
    }

    /**
     * Same layout as getZhiShen, but each line shows the entry's wuxing.
     */
    fun getZhiShenWuXing(data: ColorBaZiPan?, position: Int): CharSequence? {
        return kotlin.runCatching {
            SpannableStringBuilder().apply {
                data?.zhiShen?.get(position)?.let {
                    for (item in it) {
                        if (isNotEmpty()) {
                            append("\n")
                        }
                        append(item.wuxing.orEmpty().getColorText(item.color))
                    }
                }
            }
        }.onFailure { it.printStackTrace() }.getOrNull()
    }

    /**
     * One coloured line per hidden-stem entry at this position, with a null value shown as empty.
     * A null chart gives an empty builder.
     */
    fun getZangGan(data: ColorBaZiPan?, position: Int): CharSequence? {
        return runCatching {
            SpannableStringBuilder().apply {
                data?.zangGan?.get(position)?.forEach {
                    if (isNotEmpty()) {
                        append("\n")
                    }
                    append(it.value.orEmpty().getColorText(it.color))
                }
            }
        }.onFailure { it.printStackTrace() }.getOrNull()
    }

    /**
     * Same as getZangGan, but each line shows the entry's wuxing.
     */
    fun getZangGanWuXing(data: ColorBaZiPan?, position: Int): CharSequence? {
        return runCatching {
            SpannableStringBuilder().apply {
                data?.zangGan?.get(position)?.forEach {
                    if (isNotEmpty()) {
                        append("\n")
                    }
                    append(it.wuxing.orEmpty().getColorText(it.color))
                }
            }
        }.onFailure { it.printStackTrace() }.getOrNull()
    }

    fun getDZ(data: ColorBaZiPan?, position: Int): CharSequence? {
        return kotlin.runCatching {
            data?.diZhi?.get(position)?.run { getColorText(value, color) }
        }.onFailure { it.printStackTrace() }.getOrNull()
    }

    fun getShiShen(data: ColorBaZiPan?, position: Int): CharSequence? {
        return kotlin.runCatching {
            data?.shiShen?.get(position)?.run { getColorText(value, color) }
        }.onFailure { it.printStackTrace() }.getOrNull()
    }

    /**
     * True only when the mark is exactly 1. A missing chart, entry or mark, or an exception, gives
     * false.
     */
    fun shiShenMark(data: ColorBaZiPan?, position: Int): Boolean {
        return kotlin.runCatching {
            data?.shiShen?.get(position)?.mark?.let { it == 1 }
        }.onFailure { it.printStackTrace() }.getOrNull() ?: false
    }

    fun getDZTag(data: ColorBaZiPan?, position: Int): CharSequence? {
        return kotlin.runCatching {
            data?.diZhi?.get(position)?.tag
        }.onFailure { it.printStackTrace() }.getOrNull()
    }

    /**
     * Builds two labelled sections, each label followed by a full-width colon and a grey
     * description, separated by a blank line. A null description still leaves its label.
     */
    fun getTaoHuaShiYi(data: AnalyseMarriageData?): CharSequence? {
        data ?: return null
        return SpannableStringBuilder().apply {
            append(ResourceUtils.getString(R.string.quatator_bzmp_zhengtaohua) + "：")
            appendColorText(data.ganQing?.peach?.positiveDesc, ResourceUtils.getColor(R.color.quatator_color_666666))
            append("\n\n")
            append(ResourceUtils.getString(R.string.quatator_bzmp_lantaohua) + "：")
            appendColorText(data.ganQing?.peach?.negativeDesc, ResourceUtils.getColor(R.color.quatator_color_666666))
        }
    }

    val analyseItems = MutableLiveData<List<Any>>()

    /**
     * The explanation lines come first, with null entries dropped. A blank line follows only if
     * something was written. Then come the record name in red, a Chinese comma and the year
     * descriptions joined by blank lines.
     */
    fun getZhengYuanYearShiYi(data: AnalyseMarriageData?): CharSequence? {
        data ?: return null
        return SpannableStringBuilder().apply {
            append(getShiYi(data.zhengYuan?.year?.explain?.dec?.filterNotNull()) ?: "")
            if (isNotEmpty()) {
                append("\n\n")
            }
            appendColorText(recordModel.value?.name.orEmpty(), ResourceUtils.getColor(R.color.quatator_color_e04f4c))
            append("，")
            append(data.zhengYuan?.year?.dec?.joinToString("\n\n").orEmpty())
        }
    }


    // 用户信息
    val recordModel = MutableLiveData<RecordModel>()

    // 是否解锁
    val isUnLock = MutableLiveData<Boolean>()

    // 按 VIP 状态刷新解锁状态
    fun onContactRefresh(recordId: String?) {
        // A null id leaves isUnLock unchanged. Otherwise the id is not used, and the state comes
        // only from PayManager.
        recordId ?: return
        isUnLock.value = PayManager.isBaZiVip()
    }

    fun onPayVIPSuccess() {
        isUnLock.value = PayManager.isBaZiVip()
    }

    /**
     * If neither recordModel nor RecordManager.currentArchives has a value, the default throws a
     * NullPointerException.
     */
    fun loadData(record: RecordModel = (recordModel.value ?: (RecordManager.currentArchives.value!!))) {
        // Posts the record only when its id changes, so observers are not notified again for the
        // same record.
        if (this.recordModel.value?.id != record.id) {
            this.recordModel.value = record
        }
        onContactRefresh(record.id)
        doUILaunch {
            loading()
            doIOResult {
                // Drops the seconds from the stored birthday, for example "19900102030405" becomes
                // "199001020304". A null birthday sends a null birthday to the API.
                val day = record.birthday?.let { DateFormatUtils.toDate(it, "yyyyMMddHHmmss") }
                val birthday =
                    day?.let { date -> DateFormatUtils.format(date, "yyyyMMddHHmm") }
                ApiClient.baziyinyuan(record.name, birthday, record.gender)
            }.onCheckSuccess {
                analyseData.value = it
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * Opens BaziVIPActivity first and then logs the lock-click event with the same context.
     */
    fun showPayDialog(view: View) {
        BaziVIPActivity.start(view.context)
        EventTracker.onEvent(view.context, "V233_quatator_lock_click")
    }

}
