/*
 * Backs the advanced date-selection screen. It holds the inputs as LiveData: the two birthdays,
 * the search range, the chosen category, and the holiday, zodiac, hour and record filters. Picker
 * dialogs write each input back, and range changes pass through one validation step first. A yi/ji
 * tab change publishes a group list, and a group change splits that group's types into pages for a
 * pager. The fragment's binders read selection state through predicates over these fields and
 * report clicks back through callbacks.
 */
package com.velviria.almanac.almanac.zeri.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.model.RecordModel
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.dialog.ZeRiOptionDialog
import com.velviria.almanac.almanac.zeri.bean.YijiTypes
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo
import com.velviria.almanac.almanac.zeri.fragment.ZeRiHighFragment
import almanac.calendar.DateUtils
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.getChildFragmentManager
import com.velviria.almanac.expansion.getSolarCalendar
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.mvvm.LoadingViewModel
import almanac.popup.DatePickerWindow
import almanac.router.ModuleRouter
import com.velviria.almanac.system.FragmentLauncher
import almanac.ui.BaguaCalculator
import util.AppContext
import com.velviria.almanac.util.res.ResourceUtils
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs

class ZeRiHighVm : LoadingViewModel() {
    /**
     * clear() unsets every field, so both birthdays start from the cleared default rather than the
     * current time until a date is picked.
     */
    val maleCalendar: MutableLiveData<Calendar> = MutableLiveData(Calendar.getInstance().also {
        it.clear()
    })
    val femaleCalendar: MutableLiveData<Calendar> = MutableLiveData(Calendar.getInstance().also {
        it.clear()
    })
    /**
     * The default range runs from now to six months ahead, which passes every rule in
     * checkSelectedDate.
     */
    val startCalendar = MutableLiveData<Calendar>(Calendar.getInstance())
    val endCalendar = MutableLiveData<Calendar>().apply {
        value = Calendar.getInstance().also {
            it.add(Calendar.MONTH, 6)
        }
    }
    val zeriTypeObserver = MutableLiveData<ZeriType>()
    /**
     * Starts empty and is changed only by holidayBinder, which toggles membership, so a type is
     * never added twice.
     */
    val holidayFilters = mutableListOf<HolidayType>()
    val zodiacFilters = MutableLiveData<List<String>>()
    val luckHourFilters = MutableLiveData<List<String>>()
    /**
     * Filled only through showRecordPicker, which replaces the whole content each time.
     */
    val recordsFilters by lazy { ArrayList<RecordModel>() }
    val showPingDay = MutableLiveData(true)//是否显示兼容平日

    /**
     * Passed to the record picker as the most records it lets the user choose.
     */
    private val RECORD_FILTER_MAX = 4
    private val yiOptions by lazy<List<ZeriTabInfo>> {
        YijiTypes.getYijiListData(
            AppContext.me().alc(),
            true
        )
    } //宜
    private val jiOptions by lazy<List<ZeriTabInfo>> {
        YijiTypes.getYijiListData(AppContext.me().alc(), false)
    } //忌
    private var groupFilter: ZeriTabInfo? = null

    /**
     * Accepts the range only if it is not a single day, start is before end, and the gap is at
     * most 5 * 5 * 73 = 1825. At most one toast is shown, picked in that order. For example, a
     * start after the end fails "earlier" and shows only the "nolate" tip.
     */
    private fun checkSelectedDate(start: Calendar, end: Calendar): Boolean {
        val interval = abs(DateUtils.getInterval(start, end))
        val intervalSmall = interval <= 5 * 5 * 73//日期间隔小于5年

        val earlier = start.before(end)

        // The same-day check comes first because two times on one day can still satisfy before().
        val sameDay = DateUtils.isSameDay(start, end)
        if (sameDay) {
            ToastUtils.showToast(R.string.alc_zeri_tips_time_nosame)
        } else {
            if (!earlier) {
                ToastUtils.showToast(R.string.alc_zeri_tips_time_nolate)
            } else {
                if (!intervalSmall) {
                    ToastUtils.showToast(R.string.alc_zeri_tips_time_toolarge)
                }
            }
        }

        return !sameDay && intervalSmall && earlier
    }


    var groupObserver = MutableLiveData<List<ZeriTabInfo>>()
    var zeriTypesObserver = MutableLiveData<List<List<ZeriType>>>()

    val holidayObserver = MutableLiveData(
        mutableListOf(
            HolidayType.WeekendHoliday,
            HolidayType.SaturdayHoliday,
            HolidayType.SundayHoliday,
            HolidayType.StatutoryHoliday
        )
    )
    /**
     * The list always ends with one extra string entry after the records, so the view can show an
     * add item even when no record is chosen.
     */
    val recordsObserver = MutableLiveData(getRecordsData() as List<Any>)

    private fun getRecordsData(): List<Any> {
        return ArrayList<Any>().also {
            it.addAll(recordsFilters)
            it.add("添加")
        }
    }

    /**
     * Stores the group for the selection predicate and splits its types into pages of 12. For
     * example, 25 types give pages of 12, 12 and 1. A null zeriTypeList publishes null.
     */
    private fun onGroupChange(one: ZeriTabInfo) {
        groupFilter = one
        //分割进行页面的处理
        zeriTypesObserver.value = one.zeriTypeList?.let { list ->
            var page = ArrayList<ZeriType>()
            val pages = ArrayList<List<ZeriType>>()
            list.forEachIndexed { index, item ->
                page.add(item)//添加到本页
                if (page.size == 12) {//满12个为一页
                    pages.add(page)
                    page = ArrayList()
                }
            }

            // Keeps a trailing partial page, and adds no empty page when the count is an exact
            // multiple of 12.
            if (page.size > 0) {
                pages.add(page)
            }
            pages
        }
    }

    val groupBinder by lazy {
        // A group shows as selected only when it is equal to the one last passed to onGroupChange.
        ZeRiHighFragment.GroupBinder({ it == groupFilter }, {
            onGroupChange(it)
        })
    }

    val zeriTypeBinder by lazy {
        // An item shows as selected by equality with the current type, and a click replaces that
        // type.
        ZeRiHighFragment.ZeriViewPagerBinder({ item ->
            item == zeriTypeObserver.value
        }, {
            zeriTypeObserver.value = it
        })
    }

    val holidayBinder by lazy {
        ZeRiHighFragment.HolidayBinder({ item ->
            holidayFilters.contains(item)
        }, { one ->
            if (holidayFilters.contains(one)) {
                holidayFilters.remove(one)
            } else {
                holidayFilters.add(one)
            }
        })
    }


    /**
     * Builds four cyclical strings, for year, month, day and hour, joined by spaces. It takes an
     * index from the solar year, computed one way for male and another for female, and uses it to
     * pick an entry of the gong array. All of it goes into a gender-specific format string
     * together with the animal name.
     */
    fun getBaZiText(calendar: Calendar, isMale: Boolean): String {
        val gong = ToastUtils.getStringArray(R.array.alc_base_minggong_items)
        val beans = LunarConverter.solarToLundar(calendar)
        val sb = StringBuilder()
            .append(Lunar.getCyclicalString(beans.cyclicalYear)).append(" ")
            .append(Lunar.getCyclicalString(beans.cyclicalMonth)).append(" ")
            .append(Lunar.getCyclicalString(beans.cyclicalDay)).append(" ")
            .append(Lunar.getCyclicalString(beans.cyclicalTime))

        val indxe = if (isMale) {
            BaguaCalculator.getNanming(beans.solarYear)
        } else {
            BaguaCalculator.getNvming(beans.solarYear)
        }

        return ResourceUtils.getString(
            if (isMale) {
                R.string.alc_almanac_zeri_text_fale_message
            } else {
                R.string.alc_almanac_zeri_text_famale_message
            },
            Lunar.getAnimal(beans.animal),
            gong[indxe],
            sb.toString()
        )
    }

    /**
     * Selects the first group before publishing the list, so groupFilter and the pages are already
     * set when observers render the groups. It throws if the option list is empty.
     */
    fun onYiJiTabChange(isYi: Boolean) {
        val list = if (isYi) yiOptions else jiOptions
        onGroupChange(list[0])//默认选中第一个
        groupObserver.value = list
    }


    /**
     * Opens the picker on the current bound. A null conversion result is ignored. A rejected date
     * leaves the value unchanged, and checkSelectedDate has already shown the tip.
     */
    fun showCalendarPickerDialog(view: View, isStart: Boolean) {
        val calendar = if (isStart) startCalendar.value else endCalendar.value
        val datePickerWindow = DatePickerWindow(view.context) { _, year, month, day, times, minute, second, type ->
            getSolarCalendar(
                year,
                month,
                day,
                times,
                minute,
                second,
                type
            )?.let { selected ->
                if (isStart) {
                    // The !! is safe only while both bounds stay non-null, which holds from their
                    // initial values.
                    if (!checkSelectedDate(selected, endCalendar.value!!)) return@DatePickerWindow
                    startCalendar.value = selected
                } else {
                    if (!checkSelectedDate(startCalendar.value!!, selected)) return@DatePickerWindow
                    endCalendar.value = selected
                }
            }
        }
        datePickerWindow.show(view, 0, calendar)
    }

    /**
     * Does nothing when no child fragment manager is found. The dialog starts from the current
     * selection, and its result replaces the whole list.
     */
    fun showLuckHourDialog(view: View) {
        view.getChildFragmentManager()
            ?.let { fm ->
                ZeRiOptionDialog(
                    ToastUtils.getResString(R.string.almanac_zeri_dialog_hour_title),
                    luckHourFilters.value,
                    ZeRiOptionDialog.dizhi,
                ) {
                    luckHourFilters.value = it
                }.showNow(fm)
            }
    }

    /**
     * Rejects any birthday after the current moment with a tip and keeps the previous value.
     */
    fun showMarryBirthdayDialog(view: View, isMale: Boolean) {
        val calendar = if (isMale) maleCalendar.value else femaleCalendar.value
        val datePickerWindow = DatePickerWindow(view.context, 1048560L) { _, year, month, day, times, minute, second, type ->
            getSolarCalendar(
                year,
                month,
                day,
                times,
                minute,
                second,
                type
            )?.let { selected ->
                val now = Calendar.getInstance()
                if (selected.after(now)) {
                    ToastUtils.showToast(R.string.alc_zeri_tips_time_birth_late)
                    return@DatePickerWindow
                }

                if (isMale) {
                    maleCalendar.value = selected
                } else {
                    femaleCalendar.value = selected
                }
            }
        }

        datePickerWindow.show(view, 0, calendar)
    }

    /**
     * Passes the current records as the preselection. The callback clears the list before adding
     * the result, so a null result leaves no records, and then the list is republished with its
     * trailing entry.
     */
    fun showRecordPicker(recordLauncher: FragmentLauncher) {
        ModuleRouter.openRecordManagerMultiple(
            recordLauncher,
            recordsFilters,
            false,
            RECORD_FILTER_MAX
        ) { records ->
            recordsFilters.clear()
            records?.let {
                recordsFilters.addAll(it)
            }

            recordsObserver.value = getRecordsData()
        }
    }

    /**
     * Works like showLuckHourDialog, using the animal options and the zodiac list.
     */
    fun showZodiacDialog(view: View) {
        view.getChildFragmentManager()
            ?.let { fm ->
                ZeRiOptionDialog(
                    ToastUtils.getResString(R.string.almanac_zeri_dialog_zodiac_title),
                    zodiacFilters.value,
                    ZeRiOptionDialog.animals,
                ) {
                    zodiacFilters.value = it
                }.showNow(fm)
            }
    }


}
