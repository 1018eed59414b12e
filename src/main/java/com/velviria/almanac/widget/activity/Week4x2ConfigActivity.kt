/*
 * Lets the user style the 4x2 week widget and saves the result. initViews runs initConfig, which
 * takes the widget's CalendarConfig (or a new one), fills the preview with today's date, the lunar
 * month and the current week's row, and wires the alpha slider. onCreate asks BaseWidgetViewModel
 * for the widget's rule list and turns each returned rule set into a row of color choices. Every
 * color adapter callback and the picker dialog write into the shared currentConfig and repaint the
 * preview, with -2 standing for the "none" choice. saveWidget then stores currentConfig as JSON
 * together with a snapshot of the preview and schedules a widget refresh.
 */
package com.velviria.almanac.widget.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.CalendarConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.dialog.ColorPickerDialog
import com.velviria.almanac.base.util.InputMethodUtil
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.RoundCornerBitmap
import com.velviria.almanac.widget.databinding.AlcActivityWeek4x2Binding
import almanac.calendar.AlmanacDayLabels
import almanac.calendar.DateUtils
import app.analytics2.EventTracker
import app.helper.LanguageHelper
import app.helper.WidgetPrefs
import app.provider.ModuleProviders
import app.widget.db.WidgetDbUtil
import de.greenrobot.event.EventBus
import colorconvert.ColorConverter
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * w4x2
 */
class Week4x2ConfigActivity : BaseWidgetConfigActivity<AlcActivityWeek4x2Binding>() {

    /**
     * The config being edited. All color and alpha handlers write into it, the preview code reads
     * it, and saveWidget serializes it. It stays null only until initConfig has run.
     */
    private var currentConfig: CalendarConfig? = null

    /**
     * Both bitmaps are built inside the post block in initConfig from the measured preview sizes.
     * Until that block runs they are null, so a color change made earlier does not repaint the
     * backgrounds.
     */
    private var titleBitmap: RoundCornerBitmap? = null
    private var bgBitmap: RoundCornerBitmap? = null

    private val viewModel: BaseWidgetViewModel by viewModels()

    /**
     * Builds the initial preview from the stored widget, or from defaults. The fixed texts (date
     * and lunar line) are set once here. Colors go through setTitleColor, which also runs
     * setContentColor, so the whole preview is painted before any adapter data arrives.
     */
    private fun initConfig() {
        // With no saved widget or no saved config, a fresh CalendarConfig is used, so the later
        // handlers always have an object to write into.
        currentConfig = currentWidget?.calendarConfig
        if (currentConfig == null) {
            currentConfig = CalendarConfig(100)
        }

        // The edit field shows the saved name, or else the default widget title.
        currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_week_4x2)
        viewBinding.tvName.setText(currentWidgetName)

        // 清除焦点
        viewBinding.tvName.clearFocus()

        // The date line and the lunar line both use the same Calendar instant, so they describe
        // the same day.
        val instance = Calendar.getInstance()
        val month = instance.get(Calendar.MONTH)
        val almanacData = AlmanacDataProvider.getFullData(this, instance)

        val weeks: Array<String> = ResourceUtils.getStringArray(R.array.almanac_week_cn)
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the weekday array
        // from 0. For example, Wednesday is 4 and reads weeks[3].
        val weekStr = weeks[instance[Calendar.DAY_OF_WEEK] - 1]

        // Calendar.MONTH is 0-based, hence month + 1. For example, March is 2 and is shown as 3.
        setTextViewText(
            R.id.alc_widget_calendar_date,
            getString(
                R.string.alc_widget_calendar_date2, almanacData.solarYear,
                month + 1, instance[Calendar.DAY_OF_MONTH], weekStr
            )
        )

        val lunarMonthStr = Lunar.getLunarMonthString(almanacData.lunarMonth)
        // The lunar month length picks the suffix. A 30-day month gets "大" and a 29-day month gets
        // "小".
        val maxDay = LunarConverter.getLunarMonthDays(almanacData.lunarYear, almanacData.lunarMonth)
        val bigS = if (maxDay > 29) "大" else "小"
        setTextViewText(
            R.id.alc_widget_calendar_lunar,
            getString(R.string.alc_widget_weth_lunar, lunarMonthStr, bigS, almanacData.lunarDayStr)
        )

        // 设置透明度
        viewBinding.rlPreview.ivTopBg.alpha = (currentConfig?.alpha ?: 100).div(100f)
        // Alpha is kept as a percentage and mapped to the view's 0..1 scale. For example, 60
        // becomes 0.6.
        viewBinding.rlPreview.ivBottomBg.alpha = (currentConfig?.alpha ?: 100).div(100f)

        // 设置标题颜色
        setTitleColor()

        // Posting waits until the preview has been laid out. Before that, rlTop and rlContent can
        // report a width and height of 0, which would give empty bitmaps.
        viewBinding.rlPreview.root.post {
            titleBitmap = RoundCornerBitmap(
                viewBinding.rlPreview.rlTop.width,
                viewBinding.rlPreview.rlTop.height
            )
            // A titleColor of -2 ("none") skips drawing, so the top image keeps whatever it shows
            // by default. Any other value is drawn with 22dp rounded top corners.
            if (currentConfig == null || currentConfig?.titleColor != -2) {
                titleBitmap?.getTopRoundBitmap(currentConfig!!.titleColor, ScreenUtils2.dp2px(22f))
                    ?.also {
                        viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
                    }
            }

            bgBitmap = RoundCornerBitmap(
                viewBinding.rlPreview.rlContent.width,
                viewBinding.rlPreview.rlContent.height
            )
            // The same rule applies to the body: a bgColor of -2 leaves the bottom image
            // untouched.
            if (currentConfig == null || currentConfig?.bgColor != -2) {
                bgBitmap?.getBottomRoundBitmap(currentConfig!!.bgColor, ScreenUtils2.dp2px(22f))
                    ?.also {
                        viewBinding.rlPreview.ivBottomBg.setImageBitmap(it)
                    }
            }
        }

        // The progress is set before the listener is attached, so this initial value does not go
        // through onProgressChanged.
        viewBinding.sbAlpha.progress = currentConfig?.alpha ?: 100
        viewBinding.tvAlphaValue.text = "${currentConfig?.alpha ?: 100}%"

        viewBinding.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Each move applies the new alpha to both background images at once and records it
                // in the config, so the saved value matches the preview.
                viewBinding.rlPreview.ivTopBg.alpha = progress.div(100f)
                viewBinding.rlPreview.ivBottomBg.alpha = progress.div(100f)
                currentConfig?.alpha = progress
                viewBinding.tvAlphaValue.text = "$progress%"

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    /**
     * Title text color choices. The adapter reports 0 for its "none" item, which is stored as -2.
     * setTitleColor then repaints the title and, through setContentColor, today's cell, which also
     * uses the title text color.
     */
    private val titleTextColorAdapter = WidgetColorAdapter(hasNone = true, colorPicker = {
        showColorPicker(0)
    }, itemClick = { color, position ->
        if (color == 0) {
            currentConfig?.titleTextColor = -2
        } else {
            currentConfig?.titleTextColor = color
        }
        setTitleColor()

        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_标题文字颜色_${position + 1}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_标题文字颜色_${position + 1}")
        }
    })

    /**
     * Title background choices. "None" stores -2 in the config, but the preview is still drawn,
     * using a fixed fallback color instead of 0.
     */
    private val titleBgColorAdapter = WidgetColorAdapter(hasNone = true, colorPicker = {
        showColorPicker(1)
    }, itemClick = { color, position ->
        var colorTemp = color
        if (color == 0) {
            currentConfig?.titleColor = -2
            // Only the preview uses this color. The config keeps -2, so the saved widget records
            // "none".
            colorTemp = Color.parseColor("#B0230F")
        } else {
            currentConfig?.titleColor = color
        }
        titleBitmap?.getTopRoundBitmap(colorTemp, ScreenUtils2.dp2px(22f))
            ?.also { viewBinding.rlPreview.ivTopBg.setImageBitmap(it) }

        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_标题背景颜色_${position + 2}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_标题背景颜色_${position + 2}")
        }
    })

    /**
     * Body text color choices. As with the title text, 0 from the adapter becomes -2, and
     * setContentColor repaints the week labels and the day cells.
     */
    private val colorAdapter = WidgetColorAdapter(hasNone = true, colorPicker = {
        showColorPicker(2)
    }, itemClick = { color, position ->
        if (color == 0) {
            currentConfig?.textColor = -2
        } else {
            currentConfig?.textColor = color
        }
        setContentColor()

        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_文字颜色_${position + 1}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_文字颜色_${position + 1}")
        }
    })

    /**
     * Body background choices. "None" stores -2 and previews the body on white.
     */
    private val bgColorAdapter = WidgetColorAdapter(hasNone = true, colorPicker = {
        showColorPicker(3)
    }, itemClick = { color, position ->
        var colorTemp = color
        if (color == 0) {
            currentConfig?.bgColor = -2
            colorTemp = Color.WHITE
        } else {
            currentConfig?.bgColor = color
        }
        bgBitmap?.getBottomRoundBitmap(colorTemp, ScreenUtils2.dp2px(22f))
            ?.also { viewBinding.rlPreview.ivBottomBg.setImageBitmap(it) }

        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_背景颜色_${position + 2}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_背景颜色_${position + 2}")
        }
    })

    /**
     *  0：标题文字颜色，1：标题背景颜色，2：文字颜色，3: 背景颜色
     */
    private fun showColorPicker(type: Int) {
        // The dialog starts from whatever the matching adapter has selected, so reopening it shows
        // the last choice.
        val currentColor = when (type) {
            0 -> {
                titleTextColorAdapter.currentColor
            }
            1 -> {
                titleBgColorAdapter.currentColor
            }
            2 -> {
                colorAdapter.currentColor
            }
            else -> {
                bgColorAdapter.currentColor
            }
        }
        val dialog = ColorPickerDialog.newInstance(currentColor)
        dialog.colorPickListener = object : ColorPickerDialog.OnColorPickListener {
            // A picked color is always stored as-is, never as -2. It is also pushed back into the
            // adapter's currentColor so the row shows the new selection, and each branch logs its
            // "_00" event.
            override fun onColorPicked(color: Int, alpha: Int) {
                when (type) {
                    0 -> {
                        currentConfig?.titleTextColor = color
                        titleTextColorAdapter.currentColor = color
                        setTitleColor()

                        if (from == 1) {
                            uploadEvent("V207_widgetDetails_edit", "${currentType}_标题文字颜色_00")
                        } else {
                            uploadEvent(
                                "V207_widgetDetails_desktop_edit",
                                "${currentType}_标题文字颜色_00"
                            )
                        }
                    }
                    1 -> {
                        currentConfig?.titleColor = color
                        titleBitmap?.getTopRoundBitmap(color, ScreenUtils2.dp2px(22f))
                            ?.also { viewBinding.rlPreview.ivTopBg.setImageBitmap(it) }
                        titleBgColorAdapter.currentColor = color

                        if (from == 1) {
                            uploadEvent("V207_widgetDetails_edit", "${currentType}_标题背景颜色_00")
                        } else {
                            uploadEvent(
                                "V207_widgetDetails_desktop_edit",
                                "${currentType}_标题背景颜色_00"
                            )
                        }
                    }
                    2 -> {
                        currentConfig?.textColor = color
                        colorAdapter.currentColor = color
                        setContentColor()

                        if (from == 1) {
                            uploadEvent("V207_widgetDetails_edit", "${currentType}_文字颜色_00")
                        } else {
                            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_文字颜色_00")
                        }
                    }
                    else -> {
                        currentConfig?.bgColor = color
                        bgBitmap?.getBottomRoundBitmap(color, ScreenUtils2.dp2px(22f))
                            ?.also { viewBinding.rlPreview.ivBottomBg.setImageBitmap(it) }
                        bgColorAdapter.currentColor = color

                        if (from == 1) {
                            uploadEvent("V207_widgetDetails_edit", "${currentType}_背景颜色_00")
                        } else {
                            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_背景颜色_00")
                        }
                    }
                }
            }
        }
        // showNow commits the dialog transaction at once instead of queuing it.
        dialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * Inserts an empty entry at index 0 of the caller's list, which then serves as the adapter's
     * "none" item. The list is changed in place.
     */
    private fun setTitleBgColorAdapter(colors: MutableList<String>) {
        colors.add(0, "")

        viewBinding.rvTitleBgColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTitleBgColor.adapter = titleBgColorAdapter
        titleBgColorAdapter.currentType = 1

        // With no config, the selection starts at -2, matching "none".
        titleBgColorAdapter.currentColor = currentConfig?.titleColor ?: -2
        titleBgColorAdapter.setData(colors)

        // Because an entry was just inserted, colors is never empty at this point, so the label
        // and the row both end up visible.
        viewBinding.tvTitleBgColor.visibility = if (colors.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvTitleBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Same layout as the title background row: an empty entry is put first as "none", and the
     * selection falls back to -2.
     */
    private fun setBgColorAdapter(colors: MutableList<String>) {
        colors.add(0, "")
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1

        bgColorAdapter.currentColor = currentConfig?.bgColor ?: -2
        bgColorAdapter.setData(colors)

        viewBinding.tvBgColor.visibility = if (colors.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setTitleColor() {
        // Both null and -2 resolve to white, so the title text is always given a concrete color.
        val desTextColor: Int = if (currentConfig == null || currentConfig?.titleTextColor != -2) {
            currentConfig?.titleTextColor ?: Color.WHITE
        } else {
            Color.WHITE
        }
        setTextColor(R.id.alc_widget_calendar_date, desTextColor)
        setTextColor(R.id.alc_widget_calendar_lunar, desTextColor)

        // setContentColor must run again here because today's cell in setCalendarData takes its
        // colors from titleTextColor.
        setContentColor()
    }

    /**
     *  设置上面日历的样式
     */
    private fun setCalendarData(
        desTextColor: Int,
        position: Int,
        currentColPosition: Int,
        almanacData: AlmanacData
    ) {
        // View ids are looked up by name from row and column. For example, row 1 and column 3 give
        // "alc_grid_date_1_3", "alc_grid_jieri_1_3", "alc_widget_calendar_grid_item_1_3" and
        // "alc_grid_fest_1_3".
        val tvSolarId =
            ResourceUtils.getIdentifier(this, "alc_grid_date_%d_%d".format(Locale.US, position, currentColPosition))
        val tvLunarId = ResourceUtils.getIdentifier(
            this,
            "alc_grid_jieri_%d_%d".format(Locale.US, position, currentColPosition)
        )
        val bgId = ResourceUtils.getIdentifier(
            this,
            "alc_widget_calendar_grid_item_%d_%d".format(Locale.US, position, currentColPosition)
        )
        val festId = ResourceUtils.getIdentifier(
            this,
            "alc_grid_fest_%d_%d".format(Locale.US, position, currentColPosition)
        )

        val isCurrentDay = DateUtils.isSameDay(almanacData.solar, Calendar.getInstance())
        val isHoliday = almanacData.isHoliday
        val isLunarDay: Boolean = almanacData.isLunarDay

        // When a text color is chosen, all four categories use that single color. When it is -2,
        // each category takes its own resource color.
        val colorWeekend =
            if (desTextColor != -2) desTextColor else getResources().getColor(R.color.alc_widget_calendar_weekend_text)
        val colorLunar =
            if (desTextColor != -2) desTextColor else getResources().getColor(R.color.alc_widget_calendar_lunar_text)
        val colorDay =
            if (desTextColor != -2) desTextColor else getResources().getColor(R.color.alc_widget_calendar_day_text)
        val colorJieri =
            if (desTextColor != -2) desTextColor else getResources().getColor(R.color.alc_widget_calendar_jieri_text)
        setViewVisibility(bgId, View.VISIBLE)

        setTextViewText(tvSolarId, almanacData.solarDay.toString())
        setTextViewText(tvLunarId, almanacData.lunarDayStr)

        // isPublicHoliday is compared to true, so both null and false hide the marker. INVISIBLE
        // keeps the marker's space, so the cell layout does not shift.
        if (almanacData.isPublicHoliday == true) {
            setViewVisibility(festId, View.VISIBLE)
        } else {
            setViewVisibility(festId, View.INVISIBLE)
        }

        // For today with no chosen text color, the cell gets a red rounded background with white
        // text. With a chosen color, today has no background and uses the title text color,
        // falling back to white.
        if (isCurrentDay) {
            if (desTextColor == -2) {
                setViewBackground(bgId, R.drawable.widget_bg_red_r4)
                setTextColor(tvSolarId, Color.WHITE)
                setTextColor(tvLunarId, Color.WHITE)
            } else {
                setViewBackground(bgId, 0)
                setTextColor(tvSolarId, currentConfig?.titleTextColor ?: Color.WHITE)
                setTextColor(tvLunarId, currentConfig?.titleTextColor ?: Color.WHITE)
            }
        } else {
            setViewBackground(bgId, 0)
            setTextColor(tvSolarId, if (isHoliday) colorWeekend else colorDay)
            // Lunar text priority: a non-lunar-day label (isLunarDay false) uses the festival
            // color, a holiday uses the weekend color, and anything else uses the lunar color.
            setTextColor(
                tvLunarId,
                if (!isLunarDay) colorJieri else if (isHoliday) colorWeekend else colorLunar
            )
        }
    }

    /**
     * 周的文字颜色
     */
    private fun setupWeekDays(desTextColor: Int) {
        // The labels come in the language given by LanguageHelper, and label i goes into the view
        // that getWeekDayId(i) returns.
        val weekDays: Array<String> =
            AlmanacDayLabels.getWeekDay(this, LanguageHelper.getResConfigCode(this))
        for (i in weekDays.indices) {
            val weekDay = weekDays[i]
            val weekDayId = getWeekDayId(i)
            setTextViewText(weekDayId, weekDay)
            // Index 0 is always highlighted. Index 6 is highlighted too unless
            // LanguageHelper.REGION is 1. Highlighted labels use the red resource when the color
            // is -2; all other labels use the black resource. A chosen color replaces both.
            if ((i == 0) || (i == 6 && LanguageHelper.REGION != 1)) {
                setTextColor(
                    weekDayId,
                    if (desTextColor == -2) ResourceUtils.getColor(R.color.alc_base_red_text) else desTextColor
                )
            } else {
                setTextColor(
                    weekDayId,
                    if (desTextColor == -2) ResourceUtils.getColor(R.color.alc_base_black) else desTextColor
                )
            }
        }
    }

    /**
     * 设置文字颜色
     */
    internal fun setContentColor() {
        // A text color of -2 is passed through, so setupWeekDays and setCalendarData use their
        // per-category resource colors. A null config falls back to a fixed dark color instead.
        if (currentConfig != null && currentConfig!!.textColor == -2) {
            setupWeekDays(-2)
            setupItems(-2)
        } else {
            val desTextColor = currentConfig?.textColor ?: Color.parseColor("#35373F")
            setupWeekDays(desTextColor)
            setupItems(desTextColor)
        }
    }

    /**
     * Unlike the background rows, no "none" entry is added here; any such entry has to come from
     * the rule list itself.
     */
    private fun setTitleTextColorAdapter(colors: MutableList<String>) {
        viewBinding.rvTitleTextColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTitleTextColor.adapter = titleTextColorAdapter
        titleTextColorAdapter.currentColor = currentConfig?.titleTextColor ?: Color.WHITE
        titleTextColorAdapter.setData(colors)

        viewBinding.tvTitleTextColor.visibility = if (colors.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvTitleTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setTextColorAdapter(colors: MutableList<String>) {
        viewBinding.rvTextColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTextColor.adapter = colorAdapter

        // The selection falls back to white when there is no config, even though setContentColor
        // paints that case with a dark default.
        colorAdapter.currentColor = currentConfig?.textColor ?: Color.WHITE
        colorAdapter.setData(colors)

        viewBinding.tvTextColor.visibility = if (colors.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Maps label positions 0..6 to the Sunday..Saturday views. Any other index returns 0.
     */
    private fun getWeekDayId(index: Int): Int {
        return when (index) {
            0 -> R.id.alc_week_sun
            1 -> R.id.alc_week_mon
            2 -> R.id.alc_week_tue
            3 -> R.id.alc_week_wed
            4 -> R.id.alc_week_thu
            5 -> R.id.alc_week_fri
            6 -> R.id.alc_week_sat
            else -> 0
        }
    }

    /**
     * Updates the loaded widget or creates a new WidgetBean. An id other than -1 overrides the
     * bean's id before it is written.
     */
    override fun saveWidget(id: Int) {
        val widgetBean = currentWidget ?: WidgetBean()

        if (id != -1) {
            widgetBean.id = id
        }

        widgetBean.size = 2
        // The icon is a bitmap of the live preview, so it reflects every change made up to this
        // moment.
        widgetBean.icon = WidgetUtil.getViewBitmapByte(viewBinding.rlPreview.root)
        widgetBean.name = currentWidgetName
        widgetBean.type = currentType
        widgetBean.config = JsonUtils.toJson(currentConfig)
        // insertOrUpdate returns the database id, which is then linked to currentWidgetId in
        // WidgetPrefs so the widget instance can find its config.
        currentId = WidgetDbUtil.getInstance(this).insertOrUpdate(widgetBean)

        WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
        WidgetPrefs.addInstallWidget(currentId, currentWidgetId)
        EventBus.getDefault().post(WidgetSaveEvent(widgetBean.size))

        // The refresh runs 1.5 s later and passes the id parameter through unchanged, which can be
        // -1.
        Handler().postDelayed({
            ModuleProviders.getInstance().widgetProvider.updateWeek4x2Widget(this, id, -1)
        }, 1500)
    }

    override fun getWidgetComponent(): ComponentName
            = ComponentName(this, ModuleProviders.getInstance().widgetProvider.getWidgetComponent4x2())

    /**
     * Nothing to bind here: all view setup happens in initViews and initConfig.
     */
    override fun initBinding(binding: AlcActivityWeek4x2Binding) {
    }

    override fun initViews() {
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_week_4x2))
        viewBinding.titleBar.setLeftIconClick {
            finish()
        }
        viewBinding.titleBar.setRightIconClick {
            EventTracker.onEvent(this, "V207_widgetDetails_rightBtn")
            ModuleProviders.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
        }
        // The maximum is set before initConfig assigns the stored percentage to the slider.
        viewBinding.sbAlpha.max = 100

        initConfig()

        if (from == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V207_widgetDetails_show", currentType)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V207_widgetDetails_desktop_show", currentType)
        }

        viewBinding.btnSave.setOnClickListener {
            if (from == 1) {
                uploadEvent("V207_widgetDetails_save", currentType)
            } else {
                uploadEvent("V207_widgetDetails_desktop_save", currentType)
            }

            // 清除焦点
            viewBinding.tvName.clearFocus()
            // The name is trimmed only when saving. The Done key below stores it untrimmed. The
            // activity closes only if saveToMyWidget reports success.
            currentWidgetName = viewBinding.tvName.text.toString().trim()
            if (saveToMyWidget(this)) {
                finish()
            }
        }

        viewBinding.tvName.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodUtil.closeKeybord(this, viewBinding.tvName)// 关闭软键盘
                viewBinding.tvName.clearFocus()
                currentWidgetName = viewBinding.tvName.text.toString()
                // Both branches return false, so the default IME handling still runs after the
                // keyboard is closed.
                return@OnEditorActionListener false
            }
            false
        })
    }

    /**
     * Reads a fresh month grid each time, so it always shows the week that contains today.
     */
    private fun setupItems(desTextColor: Int) {
        val monthDatas = AlmanacDataProvider.getMonthDatas(this, Calendar.getInstance())
        // WEEK_OF_MONTH counts from 1, so it becomes a 0-based row. Example: week 3 reads items
        // 14..20. The weeks start on the user's first weekday, as getMonthDatas's 7-day rows do,
        // and the first week holds the 1st however short it is.
        val position = Calendar.getInstance().apply {
            firstDayOfWeek = AlmanacPreferences.getWeekHead(this@Week4x2ConfigActivity)
            minimalDaysInFirstWeek = 1
        }.get(Calendar.WEEK_OF_MONTH) - 1

        for (j in 0..6) {
            // Every cell of the preview uses row 1, and columns 1..7 map to j = 0..6. For example,
            // j = 0 is written to the views ending in "_1_1".
            setCalendarData(desTextColor, 1, 1 + j, monthDatas.get(position * 7 + j))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The detail request starts the loading chain. The three observers below react as each
        // result arrives.
        viewModel.loadWidgetDetail(currentType)

        viewModel.widgetDetail.observe(this) { it ->
            val tempColors: ArrayList<String>? =
                it?.rule_config?.let { config ->
                    Gson().fromJson<ArrayList<String>>(
                        config,
                        object : TypeToken<ArrayList<String>>() {}.rawType
                    )
                }

            // rule_config is parsed as a JSON list of strings, and each string triggers one
            // loadWidgetConfig call. Each response later arrives through widgetConfig.
            tempColors?.forEach {
                viewModel.loadWidgetConfig(it)
            }

            // If there is no list or it is empty, no config request is made, so the loading dialog
            // is closed here instead.
            if (tempColors == null || tempColors?.isEmpty() == true) {
                dismissLoadingDialog()
            }
        }

        // Each config response fills one section, chosen by its sign. Signs not listed are
        // ignored. "tmd" only reveals the alpha label and slider, which are otherwise left as the
        // layout sets them.
        viewModel.widgetConfig.observe(this) { tempBean ->
            tempBean.sign?.let { sign ->
                when (sign) {
                    "btys" -> {
                        setTitleTextColorAdapter(getColors(tempBean.rules))
                    }
                    "btbjys" -> { //标题背景颜色api
                        setTitleBgColorAdapter(getColors(tempBean.rules))
                    }
                    "wzys" -> {
                        setTextColorAdapter(getColors(tempBean.rules))
                    }
                    "bjys" -> {
                        setBgColorAdapter(getColors(tempBean.rules))
                    }
                    "tmd" -> {
                        viewBinding.tvAlpha.visibility = View.VISIBLE
                        viewBinding.sbAlpha.visibility = View.VISIBLE
                    }
                }
            }
        }

        // The loading dialog follows pullState: it is shown while loading and closed for any other
        // state.
        viewModel.pullState.observe(this, Observer { state ->
            if (state.loadingState === LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Keeps, in their original order, only rule contents that are non-blank and pass
     * ColorConverter.isValidHex. A null rule list gives an empty result.
     */
    private fun getColors(resultBean: List<WidgetRule>?): MutableList<String> {
        val tempColors =
            mutableListOf<String>()
        resultBean?.forEach {
            if (!it.content.isNullOrBlank() && ColorConverter.isValidHex(it.content!!)) {
                tempColors.add(it.content!!)
            }
        }
        return tempColors
    }

}
