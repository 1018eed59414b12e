/*
 * Lets the user pick a date by its four pillars of stem and branch, then lists the times that
 * match. Four single-pillar views start with today's lunar stem and branch as greyed defaults.
 * Tapping a stem or branch opens an overlay of choices, and each pick steps the user on, stem then
 * branch, pillar by pillar, through each pillar's next-handle link. Once the hour branch is
 * chosen, BaZiTimeCalculator turns the eight picks into epoch millis that fill selectableTimes,
 * which the wheel adapter reads, and the pickers are swapped for the wheel.
 */
package oms.mmc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import oms.mmc.R
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import oms.mmc.util.BaZiTimeCalculator
import oms.mmc.util.ViewFinder
import kankan.wheel.widget.WheelView
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter

class SiZhuDatePickerView : LinearLayout {
    private val inflater: LayoutInflater
    private val yearPicker: SiZhuDateSingleZhuPickerView
    private val monthPicker: SiZhuDateSingleZhuPickerView
    private val dayPicker: SiZhuDateSingleZhuPickerView
    private val hourPicker: SiZhuDateSingleZhuPickerView
    private val pickerLayout: LinearLayout
    private val timeListWheel: WheelView
    private val emptyTipView: TextView
    private val dialogContainer: View
    private val ganZhiLinesContent: LinearLayout
    private val ganZhiLine1: LinearLayout
    private val ganZhiLine2: LinearLayout
    /**
     * Holds the pillars in year, month, day, hour order; a picker's index here sets how far right
     * its options overlay is shifted.
     */
    private val pickers: ArrayList<SiZhuDateSingleZhuPickerView>

    private var wheelAdapter: DateWheelAdapter? = null
    /**
     * Shared with DateWheelAdapter, which reads its items and count straight from this list; each
     * change here is followed by wheelAdapter.update() so the wheel redraws.
     */
    private val selectableTimes: ArrayList<Calendar> = ArrayList()

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.oms_mmc_date_time_sizhu_select, this, true)
        yearPicker = findViewById(R.id.SizhuSelectPickerYear)!!
        monthPicker = findViewById(R.id.SizhuSelectPickerMonth)!!
        dayPicker = findViewById(R.id.SizhuSelectPickerDay)!!
        hourPicker = findViewById(R.id.SizhuSelectPickerHour)!!
        pickerLayout = findViewById(R.id.SiZhuSelectPickerLayout)!!
        timeListWheel = findViewById(R.id.SiZhuSelectTimeListWheel)!!
        emptyTipView = findViewById(R.id.SiZhuSelectTimeEmptyTip)!!
        dialogContainer = findViewById(R.id.SiZhuTimeSelectDialogContainer)!!
        ganZhiLinesContent = findViewById(R.id.SiZhuTimeSelectDialogLlLineContent)!!
        ganZhiLine1 = findViewById(R.id.SiZhuTimeSelectDialogLine1)!!
        ganZhiLine2 = findViewById(R.id.SiZhuTimeSelectDialogLine2)!!
        pickers = arrayListOf(yearPicker, monthPicker, dayPicker, hourPicker)

        // Tapping the overlay's container closes the options without changing any selection.
        dialogContainer.setOnClickListener { hideGanZhiOptions() }

        // 根据当前时间设置默认显示干支
        val lunarCalendar = LunarConverter.solarToLundar(Calendar.getInstance())
        // Each ganzhi value is read by index: index 0 becomes the pillar's default stem and index
        // 1 its default branch.
        val ganzhiYear = Lunar.getLunarYearGanzhi(lunarCalendar)
        val ganzhiMonth = Lunar.getLunarMonthGanzhi(lunarCalendar)
        val ganzhiDay = Lunar.getLunarDayGanzhi(lunarCalendar)
        val ganzhiHour = Lunar.getLunarTimeGanzhi(lunarCalendar)
        // Defaults only set the hint text; selections stay empty until the user picks or
        // fillTodayData copies the defaults in. The next-handle chain runs year to month to day to
        // hour and drives the step-through in onGanZhiSelected; the hour picker has no next link.
        yearPicker.setupDefaultGanZhi(ganzhiYear[0].toString(), ganzhiYear[1].toString())
            .setNextHandlePicker(monthPicker)
            .setClickCallback { showGanZhiOptions(yearPicker, it) }
        monthPicker.setupDefaultGanZhi(ganzhiMonth[0].toString(), ganzhiMonth[1].toString())
            .setNextHandlePicker(dayPicker)
            .setClickCallback { showGanZhiOptions(monthPicker, it) }
        dayPicker.setupDefaultGanZhi(ganzhiDay[0].toString(), ganzhiDay[1].toString())
            .setNextHandlePicker(hourPicker)
            .setClickCallback { showGanZhiOptions(dayPicker, it) }
        hourPicker.setupDefaultGanZhi(ganzhiHour[0].toString(), ganzhiHour[1].toString())
            .setClickCallback { showGanZhiOptions(hourPicker, it) }

        wheelAdapter = DateWheelAdapter(context)
        wheelAdapter?.setTextSize(16)
        timeListWheel.setViewAdapter(wheelAdapter)
    }

    /**
     * Inflates one option cell; the option equal to the pillar's current stem or branch gets the
     * selected colour and background, so the present choice stands out.
     */
    private fun createGanZhiItemView(showStr: String, currentSelectedStr: String, clickListener: OnClickListener): View {
        val view = inflater.inflate(R.layout.oms_mmc_date_time_sizhu_ganzhi_select_item, null)
        val textView = view.findViewById<TextView>(R.id.SiZhuGanZhiSelectItemTvContent)!!
        textView.text = showStr
        if (showStr == currentSelectedStr) {
            textView.setTextColor(context.resources.getColor(R.color.oms_mmc_date_time_picker_sizhu_ganzhi_selected_color))
            textView.setBackgroundResource(R.drawable.oms_mmc_date_time_sizhu_ganzhi_select_tv_bg_selected)
        }
        textView.setOnClickListener(clickListener)
        return view
    }

    private fun showGanZhiOptions(pickerView: SiZhuDateSingleZhuPickerView, isGan: Boolean) {
        dialogContainer.visibility = VISIBLE
        ganZhiLine1.removeAllViews()
        ganZhiLine2.removeAllViews()
        val layoutParams = (ganZhiLinesContent.layoutParams as MarginLayoutParams).apply {
            val marginLeft = pickers.indexOf(pickerView) * ViewFinder.dip2px(context, 50f)
            if (isGan) {
                bottomMargin = 0
                ganZhiLine2.visibility = VISIBLE
            } else {
                bottomMargin = ViewFinder.dip2px(context, 85f)
                ganZhiLine2.visibility = GONE
            }
            leftMargin = marginLeft
        }
        ganZhiLinesContent.layoutParams = layoutParams
        val tianGans = context.resources.getStringArray(R.array.oms_mmc_tian_gan)
        val clickListener =
            OnClickListener { onGanZhiSelected((it as TextView?)?.text?.toString() ?: "", isGan, pickerView) }
        // Zero width with weight 1 splits each row evenly among its cells.
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply { weight = 1f }
        if (isGan) {
            tianGans.forEachIndexed { index, it ->
                val itemView = createGanZhiItemView(it, pickerView.getSelectedGan(), clickListener)
                if (index < 5) {
                    ganZhiLine1.addView(itemView, params)
                } else {
                    ganZhiLine2.addView(itemView, params)
                }
            }
        } else {
            // The branch choices depend on the stem already chosen for this pillar.
            val selectOptions = BaZiTimeCalculator.getDzSelectOptions(pickerView.getSelectedGan())
            selectOptions.forEach {
                val itemView = createGanZhiItemView(it, pickerView.getSelectedZhi(), clickListener)
                ganZhiLine1.addView(itemView, params)
            }
        }
    }

    private fun hideGanZhiOptions() {
        dialogContainer.visibility = GONE
    }

    /**
     * Stores the pick and moves the user on: after a stem, to the same pillar's branches; after a
     * branch, to the next pillar's stems. The hour pillar has no next link, so it is handled on
     * its own: its stem opens its branches and its branch starts the time lookup. Picking the
     * month branch, for example, opens the day pillar's stems.
     */
    private fun onGanZhiSelected(selectedText: String, isGan: Boolean, pickerView: SiZhuDateSingleZhuPickerView) {
        // Hidden first so that any follow-up showGanZhiOptions call below can show the overlay
        // again.
        hideGanZhiOptions()
        if (isGan) {
            pickerView.setSelectedGan(selectedText)
        } else {
            pickerView.setSelectedZhi(selectedText)
        }
        val nextHandlePicker = pickerView.getNextHandlePicker()
        if (null != nextHandlePicker) {
            val nextPickerView = if (isGan) pickerView else nextHandlePicker
            showGanZhiOptions(nextPickerView, !isGan)
        }
        if (pickerView == hourPicker) {
            if (isGan) {
                showGanZhiOptions(pickerView, false)
            } else {
                confirmSelectedGanZhiInfoAndGetTimeList()
            }
        }
    }

    /**
     * The tip hides itself after 2000 ms through a posted callback.
     */
    private fun showEmptyTip() {
        emptyTipView.visibility = VISIBLE
        emptyTipView.postDelayed({ hideEmptyTip() }, 2000)
    }

    private fun hideEmptyTip() {
        // The delayed hide may run after the view has left the window, and then it leaves the
        // visibility as it is.
        if (isAttachedToWindow) {
            emptyTipView?.visibility = INVISIBLE
        }
    }

    private fun showTimeList() {
        timeListWheel.visibility = VISIBLE
        pickerLayout.visibility = GONE
        wheelAdapter?.update()
    }

    /**
     * Also called from onGanZhiSelected once the hour branch is picked. All eight values must be
     * non-empty, or a toast is shown and nothing changes. An empty result only flashes the tip and
     * keeps the old list and picker mode; a non-empty result replaces selectableTimes and switches
     * to the wheel.
     */
    fun confirmSelectedGanZhiInfoAndGetTimeList() {
        if (dialogContainer.visibility == VISIBLE) {
            dialogContainer.visibility = GONE
        }

        val yearGan = yearPicker.getSelectedGan()
        val yearZhi = yearPicker.getSelectedZhi()
        val monthGan = monthPicker.getSelectedGan()
        val monthZhi = monthPicker.getSelectedZhi()
        val dayGan = dayPicker.getSelectedGan()
        val dayZhi = dayPicker.getSelectedZhi()
        val hourGan = hourPicker.getSelectedGan()
        val hourZhi = hourPicker.getSelectedZhi()
        if (yearGan.isEmpty() || yearZhi.isEmpty() || monthGan.isEmpty() || monthZhi.isEmpty() || dayGan.isEmpty() || dayZhi.isEmpty() || hourGan.isEmpty() || hourZhi.isEmpty()) {
            Toast.makeText(context, R.string.oms_mmc_zhu_confirm_empty, Toast.LENGTH_SHORT).show()
            return
        }
        val timeList = BaZiTimeCalculator.getBaZiTimeList(
            context, yearGan, yearZhi, monthGan, monthZhi, dayGan, dayZhi, hourGan, hourZhi
        ).map {
            // Each epoch-millis value from the calculator is wrapped in a Calendar in the default
            // time zone.
            Calendar.getInstance().apply { timeInMillis = it }
        }

        if (timeList.isEmpty()) {
            showEmptyTip()
        } else {
            selectableTimes.clear()
            selectableTimes.addAll(timeList)
            showTimeList()
        }
    }

    /**
     * reset runs first, so the wheel is hidden and the selections are cleared before the defaults
     * are copied in as real selections.
     */
    fun fillTodayData() {
        reset()
        yearPicker.fillDefaultGanZhiData()
        monthPicker.fillDefaultGanZhiData()
        dayPicker.fillDefaultGanZhiData()
        hourPicker.fillDefaultGanZhiData()
        if (dialogContainer.visibility == VISIBLE) {
            dialogContainer.visibility = GONE
        }
    }

    /**
     * Returns null when the wheel's current index is outside the list, as happens while the list
     * is empty after reset.
     */
    fun getSelectedTime(): Calendar? {
        val currentItem = timeListWheel.currentItem
        return if (currentItem in 0 until selectableTimes.size) {
            selectableTimes[currentItem]
        } else {
            null
        }
    }

    /**
     * showTimeList and reset are the only places here that change the wheel's visibility, so GONE
     * means the pillars are still being chosen.
     */
    fun isStillSelectBaZiStatus(): Boolean = timeListWheel.visibility == GONE

    /**
     * Returns to picker mode: hides the wheel, empties the list, notifies the adapter so it
     * reports zero items, and clears every pillar so its defaults show as hints.
     */
    fun reset() {
        timeListWheel.visibility = GONE
        pickerLayout.visibility = VISIBLE
        selectableTimes.clear()
        wheelAdapter?.update()
        yearPicker.resetGanZhi()
        monthPicker.resetGanZhi()
        dayPicker.resetGanZhi()
        hourPicker.resetGanZhi()
    }
    
    /**
     * Items are read by index from the outer selectableTimes, so the adapter keeps no list of its
     * own.
     */
    inner class DateWheelAdapter(context: Context) : AbstractWheelTextAdapter(context) {
        /**
         * Formats each time as year, month, day and 24-hour hour with Chinese unit characters.
         */
        private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH时", Locale.CHINA)

        override fun getItemText(index: Int): CharSequence {
            return dateFormat.format(selectableTimes[index].time)
        }

        override fun getItemsCount(): Int = selectableTimes.size

        fun update() {
            // Call after selectableTimes changes so the wheel reads the count and texts again.
            notifyDataChangedEvent()
        }
    }
}
