/*
 * Backs a calendar settings screen by publishing three lists of switch rows through LiveData and
 * by offering two popup pickers that write the user's choice to AlmanacPreferences. updateSwitch
 * builds the lists: one from the module setting provider, and two festival lists read from
 * preferences. The pickers work with positions in the string arrays, while the first day of the
 * week is stored as a java.util.Calendar day constant. getWeekHeadPosition and the mapping inside
 * showWeekStarPopWindow convert between the two forms. Each picker passes the chosen label back
 * through its onPicker callback, and clearGlideCache empties Glide's disk cache.
 */
package com.velviria.almanac.settings.vm

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.settings.SwitchItemBinder.SwitchItemData
import app.settings.popup.SettingPopupWindow
import app.provider.ModuleProviders
import com.bumptech.glide.Glide
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.broadcast.BroadcastManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.settings.R
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.Utils
import java.util.Calendar

class CalendarSettingVm : LoadingViewModel() {

//----------------------------------LiveData
    val calendarSettingListData = MutableLiveData<List<SwitchItemData>?>()
    /**
     * Holds the five festival switches whose keys start with "wnl_"; updateSwitch fills it from
     * the WNL-prefixed preference getters.
     */
    val wnlFestivalSettingListData = MutableLiveData<List<SwitchItemData>?>()
    /**
     * Holds the five festival switches whose keys start with "huangli_"; updateSwitch fills it
     * from the plain Jr preference getters.
     */
    val festivalSettingListData = MutableLiveData<List<SwitchItemData>?>()
//----------------------------------LiveData 结束


//----------------------------------variable
    private val weekFirstArray = ResourceUtils.getStringArray(R.array.almanac_firstday_items)
    /**
     * The stored home mode is used directly as an index into this array, and a picked position is
     * stored back as the mode, so the array order must match the stored mode values.
     */
    private val defaultPageArray = ResourceUtils.getStringArray(R.array.almanac_default_items)
//----------------------------------variable 结束


//----------------------------------Function


    fun clearGlideCache(context: Context) {
        // Glide's clearDiskCache must not run on the main thread, so the call is handed to
        // doIOAwait inside doUILaunch.
        doUILaunch {
            doIOAwait { Glide.get(context).clearDiskCache() }
        }
    }

    /**
     * Reads the stored Calendar constant, turns it into a popup index and returns that label; for
     * example, a stored Calendar.MONDAY (2) gives index 1 and weekFirstArray[1].
     */
    fun getCacheWeekHead(context: Context): String {
        return weekFirstArray[getWeekHeadPosition(AlmanacPreferences.getWeekHead(context))]
    }

    // Maps the stored first day of the week to its index in weekFirstArray
    fun getWeekHeadPosition(weekHead: Int): Int {
        // This starting value is always replaced, because the else branch catches every value the
        // named cases miss.
        var weekPosition = 1
        when (weekHead) {
            Calendar.SUNDAY -> {
                weekPosition = 0
            }
            Calendar.MONDAY -> {
                weekPosition = 1
            }
            Calendar.SATURDAY -> {
                weekPosition = 2
            }
            else -> {
                // Any other constant is shifted down by one; for example, Calendar.TUESDAY (3)
                // gives 2, the same index as Saturday.
                weekPosition = weekHead - 1
            }
        }
        return weekPosition
    }

    /**
     * Preselects the stored home mode. On a pick it saves the position through the application
     * context and passes the label to the caller.
     */
    fun showDefaultPopWindow(view: View, onPicker: (String) -> Unit) {
        val currentIndex = AlmanacPreferences.getHomeMode(view.context)
        SettingPopupWindow(view.context, defaultPageArray, { popupWindow, position ->
            AlmanacPreferences.setHomeMode(Utils.getApp(), position)
            onPicker.invoke(defaultPageArray[position])
        }).show(view, currentIndex)
    }

    /**
     * The popup shows positions 0 to 2, which are stored as SUNDAY, MONDAY and SATURDAY.
     */
    fun showWeekStarPopWindow(view: View, onPicker: (String) -> Unit) {
        // This index both preselects the current row and detects whether the pick changed
        // anything.
        val lastWeekHead = getWeekHeadPosition(AlmanacPreferences.getWeekHead(view.context))

        val popupWindow =
            SettingPopupWindow(view.context, weekFirstArray, { popupWindow, position ->
                if (position != lastWeekHead) {
                    // Month data built for the old first weekday is evicted so that grids rebuild
                    // with the new starting column.
                    AlmanacDataProvider.getFactory(view.context).MONTHCACHE.evictAll()
                    AlmanacDataProvider.clearCacheDatas()
                    BroadcastManager.sendActionBroadcast("com.velviria.almanac.action.CalendarSetting.WEEK")
                }

                // Turns the popup position back into a Calendar constant; a position outside 0 to
                // 2 keeps the SUNDAY default.
                var weekHead = Calendar.SUNDAY
                when (position) {
                    0 -> weekHead = Calendar.SUNDAY
                    1 -> weekHead = Calendar.MONDAY
                    2 -> weekHead = Calendar.SATURDAY
                }
                AlmanacPreferences.setWeekHead(view.context, weekHead)
                onPicker.invoke(weekFirstArray[position])
            })
        // lastWeekHead marks the currently stored choice as selected when the popup opens.
        popupWindow.show(view, lastWeekHead)
    }

    /**
     * Rebuilds all three switch lists from the current stored state and assigns them with
     * setValue, so this must be called on the main thread.
     */
    fun updateSwitch() {
        // If there is no provider instance or setting provider, calendarSettingListData is left as
        // it was; the two festival lists below are still published.
        ModuleProviders.getInstance()?.getSettingProvider()?.let { settingService ->
            val list = mutableListOf<SwitchItemData>().apply {
                // Each row's KEY identifies the switch, and its default reflects the provider's
                // current flag.
                add(
                    SwitchItemData(
                        title = ResourceUtils.getString(R.string.quatator_card_fortune_title),
                        isIcon = false,
                        KEY = "SETTING_CALENDAR_QUATATOR",
                        default = settingService.isTodayQuataTorOpen
                    )
                )
                add(
                    SwitchItemData(
                        title = ResourceUtils.getString(R.string.calendar_card_zeri),
                        isIcon = false,
                        KEY = "SETTING_CALENDAR_ZERI",
                        default = settingService.isZeRiOpen
                    )
                )
                // The festival card row takes its initial state from the provider's isJieQiOpen
                // flag.
                add(
                    SwitchItemData(
                        title = ResourceUtils.getString(R.string.calendar_card_festival),
                        isIcon = false,
                        KEY = "SETTING_CALENDAR_FESTIVAL",
                        default = settingService.isJieQiOpen
                    )
                )
                add(
                    SwitchItemData(
                        title = ResourceUtils.getString(R.string.alc_dc_btn_baibaoxiang),
                        isIcon = false,
                        KEY = "SETTING_CALENDAR_BAIBAO",
                        default = settingService.isBaiBaoXiangOpen
                    )
                )
                add(
                    SwitchItemData(
                        title = ResourceUtils.getString(R.string.calendar_card_direct),
                        isIcon = false,
                        KEY = "SETTING_CALENDAR_DIRECTION",
                        default = settingService.isJiShenDirectOpen
                    )
                )
                add(
                    SwitchItemData(
                        title = ResourceUtils.getString(R.string.calendar_card_feixing),
                        isIcon = false,
                        KEY = "SETTING_CALENDAR_FEIXING",
                        default = settingService.isFeiXingOpen
                    )
                )
                add(
                    SwitchItemData(
                        title = ResourceUtils.getString(R.string.calendar_card_garratix),
                        isIcon = false,
                        KEY = "SETTING_CALENDAR_GARRATIX",
                        default = settingService.isGarraTixOpen
                    )
                )
                add(
                    SwitchItemData(
                        title = ResourceUtils.getString(R.string.calendar_card_jiemeng),
                        isIcon = false,
                        KEY = "SETTING_CALENDAR_DREAM",
                        default = settingService.isJieMengOpen
                    )
                )


            }
            calendarSettingListData.value = list
        }


        // Reads all five holiday flags once through the application context before building the
        // rows.
        val huangliList = mutableListOf<SwitchItemData>().apply {
            val context = Utils.getApp()
            val jrInternational = AlmanacPreferences.getJrInternational(context)
            val jrNative = AlmanacPreferences.getJrNative(context)
            val jrTraditional = AlmanacPreferences.getJrTraditional(context)
            val jrFojiao = AlmanacPreferences.getJrFojiao(context)
            val jrDaoJiao = AlmanacPreferences.getJrDaoJiao(context)

            add(
                SwitchItemData(
                    title = ResourceUtils.getString(R.string.almanac_setting_international_holiday),
                    isIcon = false,
                    KEY = "huangli_setting_internation",
                    default = jrInternational
                )
            )
            add(
                SwitchItemData(
                    title = ResourceUtils.getString(R.string.almanac_setting_native_holiday),
                    isIcon = false,
                    KEY = "huangli_setting_native",
                    default = jrNative
                )
            )
            add(
                SwitchItemData(
                    title = ResourceUtils.getString(R.string.almanac_setting_traditional_holiday),
                    isIcon = false,
                    KEY = "huangli_setting_traditional",
                    default = jrTraditional
                )
            )

            add(
                SwitchItemData(
                    title = ResourceUtils.getString(R.string.almanac_setting_fo_day),
                    isIcon = false,
                    KEY = "huangli_setting_fo",
                    default = jrFojiao
                )
            )
            add(
                SwitchItemData(
                    title = ResourceUtils.getString(R.string.almanac_setting_dao_day),
                    isIcon = false,
                    KEY = "huangli_setting_dao",
                    default = jrDaoJiao
                )
            )
        }
        // Unlike the calendar list, this list is published on every call, whether or not a
        // provider exists.
        festivalSettingListData.value = huangliList


        // Uses the same titles as the huangli list, so only the "wnl_" KEY prefix and the WNL
        // preference getters tell these rows apart.
        val wnlList = mutableListOf<SwitchItemData>().apply {
            val context = Utils.getApp()
            val jrInternational = AlmanacPreferences.getWNLJrInternational(context)
            val jrNative = AlmanacPreferences.getWNLJrNative(context)
            val jrTraditional = AlmanacPreferences.getWNLJrTraditional(context)
            val jrFojiao = AlmanacPreferences.getWNLJrFojiao(context)
            val jrDaoJiao = AlmanacPreferences.getWNLJrDaoJiao(context)

            add(
                SwitchItemData(
                    title = ResourceUtils.getString(R.string.almanac_setting_international_holiday),
                    isIcon = false,
                    KEY = "wnl_setting_internation",
                    default = jrInternational
                )
            )
            add(
                SwitchItemData(
                    title = ResourceUtils.getString(R.string.almanac_setting_native_holiday),
                    isIcon = false,
                    KEY = "wnl_setting_native",
                    default = jrNative
                )
            )
            add(
                SwitchItemData(
                    title = ResourceUtils.getString(R.string.almanac_setting_traditional_holiday),
                    isIcon = false,
                    KEY = "wnl_setting_traditional",
                    default = jrTraditional
                )
            )

            add(
                SwitchItemData(
                    title = ResourceUtils.getString(R.string.almanac_setting_fo_day),
                    isIcon = false,
                    KEY = "wnl_setting_fo",
                    default = jrFojiao
                )
            )
            add(
                SwitchItemData(
                    title = ResourceUtils.getString(R.string.almanac_setting_dao_day),
                    isIcon = false,
                    KEY = "wnl_setting_dao",
                    default = jrDaoJiao
                )
            )
        }
        // Assigned last, after the other two lists, all within the same call.
        wnlFestivalSettingListData.value = wnlList

    }



    //----------------------------------Function 结束
}
