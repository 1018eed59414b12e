/*
 * Builds the list of display items for a flying-star screen from three sources: a chart built from
 * a chosen date, page blocks fetched by page id, and an explanation record fetched over HTTP. Each
 * source saves its result in a private field and then calls updateItems. updateItems rebuilds the
 * whole list from whichever fields are set, so the sources may finish in any order. Date changes
 * from the picker and from onModeChange both go through onCalendarPicker. The mode held at that
 * moment is stored in each FeiXingData built.
 */
package com.velviria.almanac.almanac.vm

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.helper.LanguageHelper
import app.json.JsonStreamCallback
import app.provider.ModuleProviders
import almanac.popup.DatePickerWindow
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.talvavan.pay.http.PayHttpApi
import com.velviria.almanac.almanac.bean.FeiXingData
import com.velviria.almanac.almanac.bean.HuangLiExplain
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.FeiXingGongCalculator
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.setting.FeiXingMode
import com.velviria.almanac.base.bean.setting.getFeiXingMode
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.base.view.dailog.DatePickerView
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.utils.Utils
import com.lzy.okgo.OkGo
import java.util.Calendar
import oms.mmc.repository.dto.model.AdBlockModel

class FeiXingViewModel : LoadingViewModel() {

    /**
     * Also read by showDatePickerDialog to preselect the picker's date.
     */
    val almanacData = MutableLiveData<AlmanacData>()

    /**
     * Holds FeiXingData first, then page blocks in server order, then the gyfx, gyjg and jxgj
     * sections; each updateItems replaces it whole.
     */
    val itemListData = MutableLiveData<List<Any>>()

    /**
     * Stays null until loadExplain succeeds; while null, no explanation sections are listed.
     */
    private var explainData: HuangLiExplain? = null

    private var pageListData: List<AdBlockModel>? = null

    /**
     * Null until onCalendarPicker first runs; onModeChange reuses its calendar to rebuild for the
     * same date.
     */
    private var feixingData: FeiXingData? = null

    /**
     * Read once at construction; onModeChange changes only this field, and the shown code never
     * writes the mode back to storage.
     */
    private var feixingMode = getFeiXingMode(MmkvStore.getStringData("FEIXING_MODE"))

    init {
        // VIP-only modes fall back to the traditional mode for non-VIP users
        if (feixingMode.isVip && !PayManager.isVip()) {
            feixingMode = FeiXingMode.TraditionalMode
        }
    }

    /**
     * Runs a blocking GET inside the IO block, with the region taken from the app language. On
     * success it stores the parsed body and rebuilds the list. The empty error handler leaves the
     * previous list as it was.
     */
    fun loadExplain(context: Context) {
        doUILaunch {
            doIOResult {
                // The default headers are generated from the same host, method and path as the URL
                // built below, so both must change together.
                val headers = PayHttpApi.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), "/fees/lhl/explain")
                val params = HttpParams()
                params.put("region", LanguageHelper.getLanguageCodeDefautl(context))
                headers.put(SuperNetManager.addCommonParams())
                val url = ApiClient.getApi(ApiClient.fxzHost) + "/fees/lhl/explain"
                val request = OkGo.get<BaseBean<HuangLiExplain>>(url)
                val type = object : TypeToken<BaseBean<HuangLiExplain>>() {}.type
                request.params(params)
                request.headers(headers)
                request.converter(JsonStreamCallback<BaseBean<HuangLiExplain>>(type))
                val response = request.adapt().execute()
                // A null or unsuccessful response throws, which routes to the error branch instead
                // of storing null.
                if (response != null && response.isSuccessful) {
                    return@doIOResult response.body()
                } else {
                    throw response?.exception ?: UnknownError()
                }
            }.onCheckSuccess(dataConsumer {
                // A null body still clears explainData, which drops the explanation sections.
                it?.parse()
                explainData = it
                updateItems()
            }).onCheckError {

            }
        }
    }

    fun loadPageData() {
        // A null result keeps the previous blocks. A result with null data stores an empty list,
        // which removes all blocks.
        ApiClient.getPageData("433") {
            if (it == null) {
                return@getPageData
            }
            val newList = mutableListOf<AdBlockModel>()
            if (it.data != null) newList.addAll(it.data!!)
            pageListData = newList
            updateItems()
        }
    }

    /**
     * Publishes the almanac for the given instant and rebuilds the chart data with the current
     * mode.
     */
    fun onCalendarPicker(timeInMillis: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        val d = AlmanacDataProvider.getFeixingData(Utils.getApp(), calendar)
        almanacData.value = d

        val feiXingInstance = FeiXingGongCalculator.getInstance(Utils.getApp())
        val yearMonth = feiXingInstance.getFeixingYM(d.lunar)
        // split the year and month star numbers into single digits
        val year = yearMonth[0].toString().map { it.toString().toIntOrNull() ?: 0 }
        val month = yearMonth[1].toString().map { it.toString().toIntOrNull() ?: 0 }
        val layout = mutableListOf<Int>()
        // Flattens the nested grid row by row; a null feixing leaves the layout empty.
        d.feixing?.forEach { t -> t.forEach { p -> layout.add(p) } }
        val hour = mutableListOf<Int>()
        feiXingInstance.getFeiXingGongHour(d.solar, true).forEach { t -> t.forEach { p -> hour.add(p) } }

        feixingData = FeiXingData(feixingMode, d.solar, year, month, layout, hour, feiXingInstance.getFeiXingYMDH(d, true))
        updateItems()
    }

    fun onModeChange(mode: FeiXingMode) {
        feixingMode = mode
        // With no chart built yet, the current time is used.
        val cal = feixingData?.calendar ?: Calendar.getInstance()
        onCalendarPicker(cal.timeInMillis)
    }

    fun showDatePickerDialog(context: Context, view: View) {
        // The window is built for each call with the current context and is not kept.
        val datePickerDialog = DatePickerWindow(context, 1048320L) { _: DatePickerView, year: Int, month: Int, dayOfMonth: Int, hourOfDay: Int, minute: Int, second: Int, timeZone: String ->
                val calendar = DateFormatUtils.getSolarCalendar(year, month, dayOfMonth, hourOfDay, minute, second, timeZone)
                if (calendar != null) {
                    onCalendarPicker(calendar.timeInMillis)
                }
        }
        val almanacData = almanacData.value
        // Opens on the date last shown, or on now if none has been loaded.
        val calendar = if (almanacData != null && almanacData.solar != null) almanacData.solar else Calendar.getInstance()
        datePickerDialog.show(view, 0, calendar)
    }

    /**
     * Sets LiveData.value, so it must be called on the main thread.
     */
    fun updateItems() {
        val data = mutableListOf<Any>()
        if (feixingData != null) data.add(feixingData!!)
        pageListData?.forEach {
            // With no setting provider, every block is shown.
            val settingProvider = ModuleProviders.getInstance()?.settingProvider
            if (settingProvider == null) {
                data.add(it)
                return@forEach
            }
            // Known flags are shown only when their setting is enabled; any other flag is always
            // shown.
            when (it.flag) {
                "feixing_layout" -> {
                    if (settingProvider.isFeiXingLayoutEnable) {
                        data.add(it)
                    }
                }
                "feixing_chart_day" -> {
                    if (settingProvider.isFeiXingDayEnable) {
                        data.add(it)
                    }
                }
                "feixing_chart_month" -> {
                    if (settingProvider.isFeiXingMonthEnable) {
                        data.add(it)
                    }
                }
                "feixing_chart_year" -> {
                    if (settingProvider.isFeiXingYearEnable) {
                        data.add(it)
                    }
                }
                "feixing_chart_hour" -> {
                    if (settingProvider.isFeiXingHourEnable) {
                        data.add(it)
                    }
                }
                "feixing_course" -> {
                    if (settingProvider.isFeiXingCourseEnable) {
                        data.add(it)
                    }
                }
                "feixing_sanyuan" -> {
                    if (settingProvider.isFeiXingSanYuanEnable) {
                        data.add(it)
                    }
                }
                else -> {
                    data.add(it)
                }
            }
        }
        val settingProvider = ModuleProviders.getInstance()?.settingProvider
        val explainData = explainData
        // Unlike the page blocks, the explanation sections are hidden when there is no setting
        // provider.
        if (settingProvider != null && explainData != null) {
            explainData.gyfx?.let {
                if (settingProvider.isFeiXingAboutEnable) {
                    data.add(it)
                }
            }
            explainData.gyjg?.let {
                if (settingProvider.isFeiXingJiuGongEnable) {
                    data.add(it)
                }
            }
            explainData.jxgj?.let {
                if (settingProvider.isFeiXingSongEnable) {
                    data.add(it)
                }
            }
        }
        itemListData.value = data
    }
}
