/*
 * A view model for a settings screen where the user picks an app theme, an almanac mode and a
 * calendar mode. loadData reads the stored choices, fills the three LiveData lists, pushes three
 * binder items into the shared adapter and then starts a network fetch of themes. When the fetch
 * finishes, only the theme list and the theme row are refreshed. The picker callbacks record each
 * selection, and almanac and calendar picks are also saved under string keys and broadcast.
 * updateItemList puts appThemeItem into the adapter before the fetch that later calls
 * updateThemePick begins.
 */
package com.velviria.almanac.settings.vm

import androidx.lifecycle.MutableLiveData
import app.almanac.theme2.AlmanacThemeBinder
import app.almanac.theme2.AppThemeBinder
import app.almanac.theme2.ThemeBinder
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayHttpApi
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.getAlmanacMode
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.setting.AlmanacModeData
import com.velviria.almanac.base.bean.setting.AppThemeData
import com.velviria.almanac.base.bean.setting.AppThemeListData
import com.velviria.almanac.base.bean.setting.CalendarModeData
import com.velviria.almanac.base.broadcast.BroadcastManager
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.calendar.getCalendarMode
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.settings.R
import com.velviria.almanac.util.res.getColor
import com.velviria.almanac.utils.MmkvStore
import com.lzy.okgo.OkGo
import app.json.JsonStreamCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import theme.AppThemeManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ModeSettingVm : LoadingViewModel() {
    /**
     * Holds the three binder items in a fixed order (theme, almanac, calendar), as set by
     * updateItemList.
     */
    val adapter = BaseMultiTypeAdapter()

    val appThemeList = MutableLiveData<List<AppThemeData>>()
    val almanacModeList = MutableLiveData<List<AlmanacModeData>>()
    val calendarModeList = MutableLiveData<List<CalendarModeData>>()

    /**
     * The current selections are changed only inside this class, by loadData and the picker
     * callbacks.
     */
    var pickerAppTheme: AppThemeData = AppThemeData.defaultTheme()
        private set
    var pickerAlmanacMode: AlmanacMode = AlmanacMode.TraditionalMode
        private set
    var pickerCalendarMode: CalendarMode = CalendarMode.TraditionalMode
        private set

    /**
     * These item objects are created once and then mutated and re-sent to the adapter, never
     * rebuilt.
     */
    internal val appThemeItem = AppThemeBinder.Item()
    private val almanacModeItem = AlmanacThemeBinder.Item()
    private val calendarModeItem = ThemeBinder.Item()

    /**
     * Runs the request inside doIOResult and handles the result in doUILaunch. Both success and
     * failure leave a list whose first entry is the default theme.
     */
    private fun loadAppThemeList() {
        doUILaunch {
            val result = doIOResult {
                // The headers are computed for the same host, method and path as the request
                // below, so the path must be changed in both places together.
                val headers = PayHttpApi.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), "/fees/shunli/theme_list")
                headers.put(SuperNetManager.addCommonParams())

                val params = HttpParams()
                // Only the first page of at most 20 themes is requested, and further pages are
                // never fetched.
                params.put("page", 1)
                params.put("page_size", 20)

                val path = ApiClient.getApi(ApiClient.fxzHost) + "/fees/shunli/theme_list"
                val request = OkGo.get<BaseBean<AppThemeListData>>(path)
                // Executes the request synchronously; an unsuccessful response fails with its exception
                val bean = suspendCancellableCoroutine<BaseBean<AppThemeListData>> { continuation ->
                    val type = object : TypeToken<BaseBean<AppThemeListData>>() {}.type
                    request.params(params)
                    request.headers(headers)
                    request.converter(JsonStreamCallback<BaseBean<AppThemeListData>>(type))
                    // execute() blocks the calling thread, which is why this block runs inside
                    // doIOResult.
                    val response = request.adapt().execute()
                    if (response != null && response.isSuccessful) {
                        continuation.resume(response.body())
                    } else {
                        // A null response has no exception to pass on, so an UnknownError is
                        // raised instead.
                        continuation.resumeWithException(response?.exception ?: UnknownError())
                    }
                }

                // The default theme always comes first, with server themes appended after it. For
                // example, 3 themes from the server give a list of 4, while a missing or empty
                // list leaves only the default.
                val list = mutableListOf(AppThemeData.defaultTheme())
                if (bean.data?.list?.isNotEmpty() == true)
                    list.addAll(bean.data?.list ?: arrayListOf())
                return@doIOResult list
            }
            onCheckSuccess(result) { data ->
                appThemeList.value = data
                // Only the theme row is refreshed through updateThemePick, not the whole adapter,
                // so the other two rows keep their state.
                appThemeItem.data = appThemeList.value
                updateThemePick()
            }?.onCheckError {
                // On failure the list falls back to just the default theme, so the row still
                // offers one choice.
                appThemeList.value = mutableListOf(AppThemeData.defaultTheme())
                appThemeItem.data = appThemeList.value
                updateThemePick()
            }
        }
    }

    private fun updateItemList() {
        // A null list becomes empty, so no binder item is given null data.
        appThemeItem.data = appThemeList.value ?: arrayListOf()
        almanacModeItem.data = almanacModeList.value ?: arrayListOf()
        calendarModeItem.data = calendarModeList.value ?: arrayListOf()
        appThemeItem.current = pickerAppTheme.sign
        almanacModeItem.current = pickerAlmanacMode
        calendarModeItem.current = pickerCalendarMode
        // resetNotify replaces the whole adapter content with the three items in a fixed order.
        adapter.resetNotify(mutableListOf(appThemeItem, almanacModeItem, calendarModeItem))
    }

    fun loadData() {
        // The stored selections are read before the lists are built, so updateItemList marks the
        // right entries as current.
        pickerAppTheme = AppThemeManager.getCurrentAppTheme()
        pickerAlmanacMode = getAlmanacMode(MmkvStore.getStringData("ALMANAC_MODE"))
        pickerCalendarMode = getCalendarMode(MmkvStore.getStringData("CALENDAR_MODE"))

        // The list starts with the default theme only, so a theme row can render before the
        // network reply arrives.
        appThemeList.value = mutableListOf(AppThemeData.defaultTheme())
        // The order of addition is the display order. Each entry pairs a mode with an icon, a
        // background drawable and an accent color.
        almanacModeList.value = arrayListOf<AlmanacModeData>().apply {
            add(AlmanacModeData(AlmanacMode.TraditionalMode, R.drawable.setting_almanac_mode_1, R.drawable.setting_almanac_mode_bg1
                    , getColor(R.color.setting_e24a47)))
            add(AlmanacModeData(AlmanacMode.ClassicMode, R.drawable.setting_almanac_mode_2, R.drawable.setting_almanac_mode_bg2
                    , getColor(R.color.setting_51b0ad)))
            add(AlmanacModeData(AlmanacMode.ZeRiMode, R.drawable.setting_almanac_mode_3, R.drawable.setting_almanac_mode_bg3
                    , getColor(R.color.setting_577dd5)))
            add(AlmanacModeData(AlmanacMode.DetailedMode, R.drawable.setting_almanac_mode_4, R.drawable.setting_almanac_mode_bg4
                    , getColor(R.color.setting_f59b26)))
            add(AlmanacModeData(AlmanacMode.BigMode, R.drawable.setting_almanac_mode_5, R.drawable.setting_almanac_mode_bg5
                    , getColor(R.color.setting_f59b26)))
            add(AlmanacModeData(AlmanacMode.QuickMode, R.drawable.setting_almanac_mode_6, R.drawable.setting_almanac_mode_bg6
                    , getColor(R.color.setting_e04f4c)))
            add(AlmanacModeData(AlmanacMode.FoMode, R.drawable.setting_almanac_mode_7, R.drawable.setting_almanac_mode_bg7
                    , getColor(R.color.setting_f59b26)))
            add(AlmanacModeData(AlmanacMode.DaoMode, R.drawable.setting_almanac_mode_8, R.drawable.setting_almanac_mode_bg6
                    , getColor(R.color.setting_e04f4c)))
        }
        // These calendar entries reuse the almanac background drawables, and their order here sets
        // the display order.
        calendarModeList.value = arrayListOf<CalendarModeData>().apply {
            add(CalendarModeData(CalendarMode.TraditionalMode, R.drawable.setting_calendar_mode_1, R.drawable.setting_almanac_mode_bg1
                    , getColor(R.color.setting_e24a47)))
            add(CalendarModeData(CalendarMode.WeatherMode, R.drawable.setting_calendar_mode_3, R.drawable.setting_almanac_mode_bg3
                    , getColor(R.color.setting_577dd5)))
            add(CalendarModeData(CalendarMode.ImageMode, R.drawable.setting_calendar_mode_2, R.drawable.setting_almanac_mode_bg2
                    , getColor(R.color.setting_51b0ad)))
            add(CalendarModeData(CalendarMode.LuckDayMode, R.drawable.setting_calendar_mode_4, R.drawable.setting_almanac_mode_bg4
                    , getColor(R.color.setting_f59b26)))
            add(CalendarModeData(CalendarMode.FoMode, R.drawable.setting_calendar_mode_5, R.drawable.setting_almanac_mode_bg4
                    , getColor(R.color.setting_f59b26)))
            add(CalendarModeData(CalendarMode.DaoMode, R.drawable.setting_calendar_mode_6, R.drawable.setting_almanac_mode_bg6
                    , getColor(R.color.setting_e04f4c)))
            add(CalendarModeData(CalendarMode.FestivalMode, R.drawable.setting_calendar_mode_7, R.drawable.setting_almanac_mode_bg7
                    , getColor(R.color.setting_f59b26)))
            add(CalendarModeData(CalendarMode.DirectionMode, R.drawable.setting_calendar_mode_8, R.drawable.setting_almanac_mode_bg6
                    , getColor(R.color.setting_e24a47)))
        }

        // This must come before loadAppThemeList, so that the adapter already holds appThemeItem
        // when the fetch result calls updateThemePick.
        updateItemList()
        loadAppThemeList()
    }

    fun onAlmanacModePicker(data: AlmanacModeData) {
        // Saved under the same key that loadData reads, and getAlmanacMode turns the stored
        // cacheValue back into a mode.
        MmkvStore.saveData("ALMANAC_MODE", data.mode.cacheValue)
        // The broadcast lets other listeners react to the new mode without reading storage.
        BroadcastManager.sendAlmanacModePickerBroadcast(data.mode)
        pickerAlmanacMode = data.mode
        ToastUtils.showToast(R.string.setting_mode_change_success)
    }

    /**
     * A theme pick is neither saved nor broadcast here; it only updates pickerAppTheme, which
     * updateThemePick and updateItemList read.
     */
    fun onAppThemePicker(data: AppThemeData) {
        pickerAppTheme = data
        ToastUtils.showToast(R.string.setting_theme_change_success)
    }

    fun onCalendarModePicker(data: CalendarModeData) {
        // Saved under the key that loadData reads back through getCalendarMode.
        MmkvStore.saveData("CALENDAR_MODE", data.mode.cacheValue)
        BroadcastManager.sendCalendarModePickerBroadcast(data.mode)
        pickerCalendarMode = data.mode
        ToastUtils.showToast(R.string.setting_mode_change_success)
    }

    /**
     * Marks the selected theme by its sign and refreshes only the theme item in the adapter. It is
     * public, so a caller can re-mark the row after onAppThemePicker.
     */
    fun updateThemePick() {
        appThemeItem.current = pickerAppTheme.sign
        adapter.updateItem(appThemeItem)
    }
}
