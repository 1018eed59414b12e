/*
 * Backs a day-details almanac screen: it holds LiveData for the chosen day's almanac data, its
 * special-day entries, a network-loaded explanation and page blocks. A date chosen in the picker
 * window flows into onCalendarPicker. That method replaces currentDate, fills almanacData on the
 * calling thread and then launches the special-day and explanation loads. Special days come from
 * an asset JSON filtered by per-id day checks, while page data is split into one title-right block
 * and the remaining list.
 */
package com.velviria.almanac.almanac.vm

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.almanac.bean.HuangLiExplain
import com.velviria.almanac.almanac.bean.SpecialDay
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.AssetTextReader
import com.velviria.almanac.utils.Utils
import com.lzy.okgo.OkGo
import almanac.festival3.HuangLiDayChecks
import almanac.popup.DatePickerWindow
import app.helper.LanguageHelper
import com.velviria.almanac.base.ext.JsonResponseConverter
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.repository.dto.model.AdBlockModel

class HuangLiDetailsMainVm: LoadingViewModel() {

    val almanacData = MutableLiveData<AlmanacData>()
    /**
     * Replaced with a new Calendar on each pick rather than mutated; it is not LiveData, so
     * observers learn of a new day only through almanacData.
     */
    var currentDate = Calendar.getInstance()
    val explainData = MutableLiveData<HuangLiExplain>()
    val specialDayData = MutableLiveData<List<SpecialDay>>()
    /**
     * Set to the block flagged "title_right_icon"; if a response carries several such blocks, the
     * last one wins.
     */
    val titleRightData = MutableLiveData<AdBlockModel>()
    val pageListData = MutableLiveData<List<AdBlockModel>>()

    /**
     * Fixed at 16 types and never reassigned, which is what lets getTabData use the non-null
     * assertions.
     */
    @Suppress("UNUSED")
    val tabs = MutableLiveData<List<AlmanacType>>(
        mutableListOf<AlmanacType>(
            AlmanacType.YiJi,
            AlmanacType.ChongSha,
            AlmanacType.JiShen,
            AlmanacType.XiongSha,
            AlmanacType.HuangDao,
            AlmanacType.SiZhu,
            AlmanacType.XingYunShengXiao,
            AlmanacType.WuXing,
            AlmanacType.ErShiBaXiu,
            AlmanacType.TaiShen,
            AlmanacType.PengZuBaiJi,
            AlmanacType.ShiErShen,
            AlmanacType.WuHou,
            AlmanacType.RiLu,
            AlmanacType.LiuYao,
            AlmanacType.JinFuJing,
        )
    )

    /**
     * Blocking work (asset read, JSON parse, day checks), so it is run inside doIOResult. The
     * result keeps the asset's order, and an entry is kept only when its id's check passes for
     * this day. Ids outside 1–21 are never kept, and two entries with the same passing id are both
     * kept.
     */
    fun getSpecialDay(context: Context, calendar: Calendar): List<SpecialDay> {
        val huangLi = AlmanacDataProvider.getPartData(context, calendar)
        val json = AssetTextReader.getFileText(context, "special_days.json")
        val type = object : TypeToken<List<SpecialDay>>() {}.type
        // Missing or empty text, or a parse exception, yields an empty list rather than an error.
        val list = json?.takeIf { it.isNotEmpty() }?.run {
            try { Gson().fromJson<List<SpecialDay>>(this, type) } catch (e: Exception) { null }
        } ?: arrayListOf()
        val result = arrayListOf<SpecialDay>()
        list.forEach { temp ->

            if (HuangLiDayChecks.isChiKouDay(calendar) && temp.id == 1) {
                result.add(temp)
            }

            /*空亡*/
            if (HuangLiDayChecks.isKongWangDay(huangLi.lunar) && temp.id == 2) {
                result.add(temp)
            }

            if(HuangLiDayChecks.isSiFangHaoDay(huangLi.lunar) && temp.id == 3) {
                result.add(temp)
            }

            if (HuangLiDayChecks.isTianXiuFeiDay(huangLi.lunar) && temp.id == 4) {
                result.add(temp)
            }

            /*四不相*/
            if (HuangLiDayChecks.isSiBuXiangDay(huangLi.lunar) && temp.id == 5) {
                result.add(temp)
            }

            /*十恶*/
            if (HuangLiDayChecks.isShiEDaBaiDay(huangLi) && temp.id == 6) {
                result.add(temp)
            }

            if (HuangLiDayChecks.isFuDuanDay(huangLi) && temp.id == 7) {
                result.add(temp)
            }

            // Id 8 covers two checks, so it passes if either one does.
            if ((HuangLiDayChecks.isShangWuDay(huangLi) || HuangLiDayChecks.isXiaWuDay(huangLi)) && temp.id == 8) {
                result.add(temp)
            }

            if (HuangLiDayChecks.isShangShuoDay(huangLi) && temp.id == 9) {
                result.add(temp)
            }

            if (HuangLiDayChecks.isHuoXingDay(huangLi) && temp.id == 10) {
                result.add(temp)
            }

            /*长短星*/
            if (HuangLiDayChecks.isChangDuanXingDay(huangLi) && temp.id == 11) {
                result.add(temp)
            }

            /*九土鬼*/
            if (HuangLiDayChecks.isJiuTuGuiDay(huangLi) && temp.id == 12) {
                result.add(temp)
            }

            if (HuangLiDayChecks.isMieMoDay(huangLi) && temp.id == 13) {
                result.add(temp)
            }

            if (HuangLiDayChecks.isShuiHenDay(huangLi) && temp.id == 14) {
                result.add(temp)
            }

            // Id 15 has no check and is kept on every day.
            if (temp.id == 15) {
                result.add(temp)
            }

            if (HuangLiDayChecks.isXianXianSiZangRi(huangLi) && temp.id == 16) {
                result.add(temp)
            }

            if (HuangLiDayChecks.isYangGongJiRi(huangLi) && temp.id == 17) {
                result.add(temp)
            }

            if (HuangLiDayChecks.isYueJiRi(huangLi) && temp.id == 18) {
                result.add(temp)
            }

            if (HuangLiDayChecks.isTanBingJiRi(huangLi) && temp.id == 19) {
                result.add(temp)
            }

            if (HuangLiDayChecks.isShenHaoGuiKuRi(huangLi) && temp.id == 20) {
                result.add(temp)
            }

            /*天赦*/
            if (AlmanacDataFactory.isTianSheRi(huangLi) && temp.id == 21) {
                result.add(temp)
            }
        }
        return result
    }

    /**
     * On failure an empty list is published, so observers still receive a value and can clear the
     * previous day's entries.
     */
    fun getSpecialDays(context: Context, calendar: Calendar) {
        doUILaunch {
            onCheckSuccess(doIOResult {
                getSpecialDay(context, calendar)
            }) {
                specialDayData.value = it
            }?.onCheckError {
                specialDayData.value = arrayListOf()
            }
        }
    }

    @Suppress("UNUSED")
    fun getTabData(position: Int): AlmanacType {
        // Clamps the index into range, e.g. 20 → min(20, 15) = 15, the last tab; -3 → max(-3, 0) =
        // 0.
        return tabs.value!![max(min(position, tabs.value!!.size - 1), 0)]
    }

    /**
     * Wraps a blocking OkGo GET in suspendCancellableCoroutine inside doIOResult. A successful
     * parsed body is published to explainData, while a failure falls into the empty error handler
     * and leaves the previous explanation in place.
     */
    fun loadExplain(context: Context?) {
        doUILaunch {
            onCheckSuccess(doIOResult {
                suspendCancellableCoroutine<BaseBean<HuangLiExplain>> { continuation ->
                    val path = "/fees/lhl/explain"
                    // The headers are generated from the host, method and path, so this path must
                    // stay identical to the one appended to the URL below.
                    val headers = PayHttpApi.genDefaultHeads(ApiClient.getFxzHost(), HttpMethod.GET.toString(), path)
                    val params = HttpParams()
                    params.put("region", LanguageHelper.getLanguageCodeDefautl(context))
                    headers.put(SuperNetManager.addCommonParams())
                    val url = ApiClient.getApi(ApiClient.getFxzHost()) + path
                    val request = OkGo.get<BaseBean<HuangLiExplain>>(url)
                    val type = object : TypeToken<BaseBean<HuangLiExplain>>() {}.type
                    request.params(params)
                    request.headers(headers)
                    request.converter(JsonResponseConverter<BaseBean<HuangLiExplain>>(type))
                    // The request runs synchronously; its outcome resumes the coroutine
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        // A null response, or one without an exception, falls back to UnknownError
                        // so the coroutine is always resumed.
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }
            }, dataConsumer {
                // parse runs before publishing so observers see the processed object; a null body
                // is published as null.
                it?.parse()
                explainData.value = it
            })?.onCheckError {
            }
        }
    }

    /**
     * Created lazily, reused across shows and cleared when the root view detaches.
     */
    private var mDatePickerDialog: DatePickerWindow? = null

    /**
     * Page id "169"; a null response or data list leaves both LiveData values as they were.
     */
    fun loadPageData() {
        ApiClient.getPageData("169") {
            if (it?.data == null) {
                return@getPageData
            }
            val pages = mutableListOf<AdBlockModel>()
            for (b in it.data!!) {
                if ("title_right_icon" == b.flag) {
                    titleRightData.value = b
                } else {
                    pages.add(b)
                }
            }
            pageListData.value = pages
        }
    }

    /**
     * currentDate must be set first, since the full data and both loads below are computed from
     * it.
     */
    fun onCalendarPicker(timeInMillis: Long) {
        currentDate = Calendar.getInstance()
        currentDate.timeInMillis = timeInMillis
        almanacData.value = AlmanacDataProvider.getFullData(Utils.getApp(), currentDate)
        getSpecialDays(Utils.getApp(), currentDate)
        loadExplain(Utils.getApp())
    }

    fun showDatePickerDialog(context: Context, root: View) {
        // The picker opens on the displayed solar date, or on now before any data has loaded.
        val cal = almanacData.value?.solar ?: Calendar.getInstance()
        if (mDatePickerDialog == null) {
            mDatePickerDialog = DatePickerWindow(context, 1048320L, DatePickerWindow.OnDateSetListener { picker, type, year, monthOfYear, dayOfMonth, hour, minute, date ->
                var sel = Calendar.getInstance()
                sel.clear()
                // Type 1 is a solar date whose month arrives 1-based and is shifted to Calendar's
                // 0-based month; any other type is converted from lunar.
                if (1 == type) {
                    sel.set(year, monthOfYear - 1, dayOfMonth, hour, minute)
                } else {
                    val leapMonth = LunarConverter.getLunarLeapMonth(year)
                    var m = monthOfYear
                    // The leap month itself is passed as leapMonth + 12
                    if (leapMonth > 0 && monthOfYear == leapMonth + 1) {
                        m = leapMonth + 12
                    } else if (leapMonth != 0 && monthOfYear > leapMonth) {
                        m -= 1
                    }
                    // sel is replaced by the converter's result, so hour and minute must be
                    // applied after this call.
                    sel = LunarConverter.lundarToSolar(year, m, dayOfMonth)
                    sel[Calendar.HOUR_OF_DAY] = hour
                    sel[Calendar.MINUTE] = minute
                }
                // Both branches end here, so a picked date updates the screen exactly as
                // onCalendarPicker does.
                onCalendarPicker(sel.timeInMillis)
            })
            // The window belongs to the screen that owns root and is dropped once root leaves it.
            root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                // The listener removes itself so it fires once; the next show after detach builds
                // a new window and registers a fresh listener.
                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    mDatePickerDialog = null
                }
            })
        }
        // An existing window is reused and reopened on the current date each time.
        mDatePickerDialog?.show(root, 0, cal)
    }
}
