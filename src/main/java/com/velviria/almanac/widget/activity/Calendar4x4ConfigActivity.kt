/*
 * Builds the configuration screen for a 4x4 calendar home-screen widget. It shows a live preview
 * and saves the user's choices as a widget record. On creation the view model loads the widget's
 * detail, whose rule list names the option groups to fetch; each fetched group fills one color row
 * or reveals the transparency slider. Every control writes into the shared `currentConfig` and
 * repaints part of the preview: the title bar, the week header, the day grid or the rounded
 * background bitmaps. On save the preview snapshot and the serialized `currentConfig` are stored,
 * and a widget refresh is scheduled.
 */
package com.velviria.almanac.widget.activity

import app.analytics2.EventTracker
import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import almanac.calendar.AlmanacDayLabels
import almanac.calendar.DateUtils
import colorconvert.ColorConverter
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
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.RoundCornerBitmap
import com.velviria.almanac.widget.databinding.AlcActivityCalendar4x4Binding
import com.velviria.feast.core.Feast
import app.widget.db.WidgetDbUtil
import de.greenrobot.event.EventBus
import app.helper.LanguageHelper
import app.helper.WidgetPrefs
import app.provider.ModuleProviders
import java.util.Calendar
import java.util.Locale

/**
 * Editable state lives in `currentConfig`. The four color adapters are field initializers, so they
 * exist before `initViews` and the LiveData observers use them.
 */
class Calendar4x4ConfigActivity : BaseWidgetConfigActivity<AlcActivityCalendar4x4Binding>() {

    private val viewModel: BaseWidgetViewModel by viewModels()

    /**
     * Looked up by id rather than through the binding. It is sized inside the post block in
     * `initConfig` to build `bgBitmap`.
     */
    private var llBottom: LinearLayout? = null
    private var ivBottomBg: ImageView? = null

    /**
     * Both helpers stay null until the first layout pass has run the post block in `initConfig`,
     * and color callbacks use `?.`, so picks made before that paint nothing.
     */
    private var titleBitmap: RoundCornerBitmap? = null
    private var bgBitmap: RoundCornerBitmap? = null

    /**
     * Single mutable settings object shared by every control; `saveWidget` serializes it. A value
     * of -2 in any of its color fields means "use the built-in default colors" throughout this
     * class.
     */
    private var currentConfig: CalendarConfig? = null

    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ModuleProviders.getInstance().widgetProvider.getWidgetComponent4x4())
    }

    override fun initBinding(binding: AlcActivityCalendar4x4Binding) {

    }

    /**
     * Order matters here: `initConfig` must run before the listeners fire, since they read and
     * write `currentConfig`.
     */
    override fun initViews() {
        ivBottomBg = findViewById(R.id.ivBottomBg)
        llBottom = findViewById(R.id.llBottom)

        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_calendar_4x4))
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.titleBar.setRightIconClick {
            EventTracker.onEvent(this, "V207_widgetDetails_rightBtn")
            ModuleProviders.getInstance().widgetProvider.showOperationDialog(
                supportFragmentManager,
            )
        }
        viewBinding.sbAlpha.max = 100
        initConfig()

        // `from` picks between two families of analytics event names for the same screen. The save
        // button label follows the same switch.
        if (from == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V207_widgetDetails_show", currentType)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V207_widgetDetails_desktop_show", currentType)
        }
        // The edit text is read again on save, trimmed, in case the user never pressed the IME
        // done action. The screen closes only when `saveToMyWidget` reports success.
        viewBinding.btnSave.setOnClickListener {
            if (from == 1) {
                uploadEvent("V207_widgetDetails_save", currentType)
            } else {
                uploadEvent("V207_widgetDetails_desktop_save", currentType)
            }
            viewBinding.tvName.clearFocus()
            currentWidgetName = viewBinding.tvName.text.toString().trim()
            if (saveToMyWidget(this@Calendar4x4ConfigActivity)) {
                finish()
            }
        }
        // Returning false leaves the editor action unconsumed, so the default IME handling still
        // runs after the name is captured. Here the name is stored untrimmed.
        viewBinding.tvName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodUtil.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                currentWidgetName = viewBinding.tvName.text.toString()
            }
            false
        }
    }

    /**
     * The detail load comes first. Its observer issues one config load per rule sign, and
     * `pullState` drives the loading dialog while those requests run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadWidgetDetail(currentType)

        // `rule_config` holds a JSON array of sign strings; each sign triggers a separate config
        // request. The loading dialog is dismissed here only when there is nothing further to
        // load; otherwise `pullState` closes it.
        viewModel.widgetDetail.observe(this, Observer { bean ->
            // the rule config is parsed with the raw list type
            val querySigns: ArrayList<String>? = bean?.rule_config?.let {
                Gson().fromJson<ArrayList<String>>(it, object : TypeToken<ArrayList<String>>() {}.rawType)
            }
            if (querySigns != null) {
                for (sign in querySigns) {
                    viewModel.loadWidgetConfig(sign)
                }
            }
            if (querySigns == null || querySigns.isEmpty()) {
                dismissLoadingDialog()
            }
        })

        // Each config response fills exactly one option row, chosen by its sign. Any sign not
        // listed is ignored, and options that never arrive stay hidden.
        viewModel.widgetConfig.observe(this, Observer { widgetConfig ->
            when (widgetConfig.sign) {
                "btbjys" -> {
                    setTitleBgColorAdapter(getColors(widgetConfig.rules))
                }
                "tmd" -> {
                    viewBinding.tvAlpha.visibility = View.VISIBLE
                    viewBinding.sbAlpha.visibility = View.VISIBLE
                }
                "bjys" -> {
                    setBgColorAdapter(getColors(widgetConfig.rules))
                }
                "btys" -> {
                    setTitleTextColorAdapter(getColors(widgetConfig.rules))
                }
                "wzys" -> {
                    setTextColorAdapter(getColors(widgetConfig.rules))
                }
            }
        })
        // Any state other than LOADING, including errors, closes the dialog.
        viewModel.pullState.observe(this, Observer { state ->
            when (state.loadingState) {
                LoadingState.LOADING -> {
                    showLoadingDialog()
                }
                else -> {
                    dismissLoadingDialog()
                }
            }
        })
    }

    /**
     * Keeps rule contents that are non-blank and that `ColorConverter.isValidHex` accepts, in
     * their original order. A null rule list gives an empty list, which hides the matching row.
     */
    private fun getColors(config: List<WidgetRule>?): MutableList<String> {
        val datas = ArrayList<String>()
        if (config != null) {
            for (hex in config) {
                if (hex.content != null) {
                    if (!hex.content.isNullOrBlank() && ColorConverter.isValidHex(hex.content!!)) {
                        datas.add(hex.content!!)
                    }
                }
            }
        }
        return datas
    }

    /**
     * The selected swatch starts from the stored title text color, defaulting to white when there
     * is no config. The label and list are hidden when no valid colors came back.
     */
    private fun setTitleTextColorAdapter(datas: MutableList<String>) {
        viewBinding.rvTitleTextColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTitleTextColor.setAdapter(titleTextColorAdapter)
        titleTextColorAdapter.currentColor = currentConfig?.titleTextColor ?: Color.WHITE
        titleTextColorAdapter.setData(datas)
        viewBinding.tvTitleTextColor.visibility = if (datas.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTitleTextColor.visibility = if (datas.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The empty string inserted at index 0 adds a leading extra entry ahead of the server colors.
     * Because of it the list is never empty here, so both views end up visible. `currentType = 1`
     * and the -2 fallback are handed to the adapter, which handles that entry.
     */
    private fun setTitleBgColorAdapter(datas: MutableList<String>) {
        datas.add(0, "")
        viewBinding.rvTitleBgColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTitleBgColor.setAdapter(titleBgColorAdapter)
        titleBgColorAdapter.currentType = 1
        titleBgColorAdapter.currentColor = currentConfig?.titleColor ?: -2
        titleBgColorAdapter.setData(datas)
        viewBinding.tvTitleBgColor.visibility = if (datas.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTitleBgColor.visibility = if (datas.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Same pattern as the title text row, but it drives the body text color used by the week
     * header and the day grid.
     */
    private fun setTextColorAdapter(datas: MutableList<String>) {
        viewBinding.rvTextColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTextColor.setAdapter(colorAdapter)
        colorAdapter.currentColor = currentConfig?.textColor ?: Color.WHITE
        colorAdapter.setData(datas)
        viewBinding.tvTextColor.visibility = if (datas.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTextColor.visibility = if (datas.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Mirrors `setTitleBgColorAdapter` for the lower background: it gets a leading empty entry,
     * `currentType = 1` and a -2 fallback.
     */
    private fun setBgColorAdapter(datas: MutableList<String>) {
        datas.add(0, "")
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvBgColor.setAdapter(bgColorAdapter)
        bgColorAdapter.currentType = 1
        bgColorAdapter.currentColor = currentConfig?.bgColor ?: -2
        bgColorAdapter.setData(datas)
        viewBinding.tvBgColor.visibility = if (datas.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvBgColor.visibility = if (datas.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Without a stored widget config a fresh `CalendarConfig(100)` is used, so `currentConfig` is
     * non-null for the rest of the screen. The title line, lunar line, week header, day grid,
     * alpha and background bitmaps are then all painted from it.
     */
    private fun initConfig() {
        currentConfig = currentWidget?.calendarConfig
        if (currentConfig == null) {
            currentConfig = CalendarConfig(100)
        }
        currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_calendar_4x4)
        viewBinding.tvName.setText(currentWidgetName)
        viewBinding.tvName.clearFocus()
        val calendar = Calendar.getInstance()

        // `Calendar.MONTH` is zero-based, so March gives 2 + 1 = 3 for display.
        val month = calendar.get(Calendar.MONTH) + 1

        setTitleColor()
        setupWeekDays(currentConfig?.textColor ?: -2)
        val data = AlmanacDataProvider.getFullData(this, calendar)

        // `DAY_OF_WEEK` runs from Sunday = 1, so the array is indexed Sunday-first; a Wednesday
        // (4) picks index 3.
        val week = ResourceUtils.getStringArray(R.array.almanac_week_cn)[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        viewBinding.rlPreview.alcWidgetCalendarDate.text = getString(
            R.string.alc_widget_calendar_date1,
            data.solarYear,
            month,
            calendar.get(Calendar.DAY_OF_MONTH),
            week
        )

        // 农历
        val lunarDays = LunarConverter.getLunarMonthDays(data.lunarYear, data.lunarMonth)
        // The month-size suffix comes from the lunar month length: 30 days selects the first
        // suffix, 29 days the second.
        viewBinding.rlPreview.alcWidgetCalendarLunar.text = getString(
            R.string.alc_widget_weth_lunar,
            Lunar.getLunarMonthString(data.lunarMonth),
            if (lunarDays > 29) "大" else "小",
            data.lunarDayStr
        )

        // Stored alpha is a percentage turned into a View alpha, for example 40 becomes 0.4f. Both
        // the top and bottom backgrounds share it.
        viewBinding.rlPreview.ivTopBg.alpha = (currentConfig?.let { it.alpha } ?: 100) / 100.0f
        ivBottomBg?.alpha = (currentConfig?.let { it.alpha } ?: 100) / 100.0f

        setupItems(currentConfig?.textColor ?: -2)

        // View sizes are zero until layout, so the rounded bitmaps are built in a posted runnable
        // once `llTitle` and `llBottom` have been measured. A -2 color skips drawing and leaves
        // the layout's own background showing.
        viewBinding.rlPreview.root.post {
            val rectWidth: Int = viewBinding.rlPreview.llTitle.width
            val rectHeight: Int = viewBinding.rlPreview.llTitle.height
            titleBitmap = RoundCornerBitmap(rectWidth, rectHeight)
            if (currentConfig?.titleColor != -2) {
                val bitmap = titleBitmap?.getTopRoundBitmap(
                    currentConfig!!.titleColor,
                    ScreenUtils2.dp2px(22f)
                )
                if (bitmap != null) {
                    viewBinding.rlPreview.ivTopBg.setImageBitmap(bitmap)
                }
            }
            bgBitmap = RoundCornerBitmap(llBottom!!.width, llBottom!!.height)
            if (currentConfig?.bgColor != -2) {
                val bitmap = bgBitmap?.getBottomRoundBitmap(
                    currentConfig!!.bgColor,
                    ScreenUtils2.dp2px(22f)
                )
                if (bitmap != null) {
                    ivBottomBg?.setImageBitmap(bitmap)
                }
            }
        }
        // The slider is set before its listener is attached, so this initial value does not write
        // back into `currentConfig`.
        viewBinding.sbAlpha.progress = currentConfig?.let { it.alpha } ?: 100
        viewBinding.tvAlphaValue.text = "${currentConfig?.let { it.alpha } ?: 100}%"
        viewBinding.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Applies live to both background views and stores the raw 0–100 value in the config.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewBinding.rlPreview.ivTopBg.alpha = progress / 100.0f
                ivBottomBg?.alpha = progress / 100.0f
                currentConfig?.alpha = (progress)
                viewBinding.tvAlphaValue.text = "$progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Title text color -2, or a missing value, maps to white. Only the date and lunar lines of the
     * title bar are recolored here.
     */
    private fun setTitleColor() {
        val titleColor = if (currentConfig?.titleTextColor == -2) {
            Color.WHITE
        } else {
            currentConfig?.titleTextColor ?: Color.WHITE
        }
        setTextColor(R.id.alc_widget_calendar_date, titleColor)
        setTextColor(R.id.alc_widget_calendar_lunar, titleColor)
    }

    // number of grid rows needed for the trailing days of last month plus this month
    private fun getVerticalCount(datas: List<AlmanacData>): Int {
        // Counts days whose month is the previous month (wrapping January back to December, 11) or
        // the current month, and ignores any other days. Example: 3 trailing days plus 31 days
        // gives 34, which is not a multiple of 7, so 34 / 7 + 1 = 5 rows.
        val nowMonth = Calendar.getInstance().get(Calendar.MONTH)
        var beforeCount = 0
        var nextCount = 0
        for (almanacData in datas) {
            if ((if (nowMonth == 0) 11 else nowMonth - 1) == almanacData.solar.get(
                    Calendar.MONTH)) {
                beforeCount++
            } else if (nowMonth == almanacData.solar.get(Calendar.MONTH)) {
                nextCount++
            }
        }
        val count = beforeCount + nextCount
        return if (count % 7 == 0) count / 7 else count / 7 + 1
    }

    /**
     * Repaints the whole grid for the current month. Row i, column c uses list entry i * 7 + c and
     * the 1-based view ids, so i = 1, c = 2 reads entry 9 into the views suffixed "_2_3". The rows
     * filled follow `getVerticalCount`.
     */
    fun setupItems(textColor: Int) {
        val datas = AlmanacDataProvider.getMonthDatas(this, Calendar.getInstance())
        for (i in 0 until getVerticalCount(datas)) {
            (0 until 7).forEach { child ->
                setCalendarData(
                    textColor = textColor,
                    rowIndex = i + 1,
                    columnIndex = child + 1,
                    data = datas[i * 7 + child])
            }
        }
    }

    /**
     * Maps a Sunday-first index 0..6 to the header TextView id. Any other index yields 0.
     */
    private fun getWeekDayId(i: Int): Int {
        var id = 0
        when (i) {
            0 -> id = R.id.alc_week_sun
            1 -> id = R.id.alc_week_mon
            2 -> id = R.id.alc_week_tue
            3 -> id = R.id.alc_week_wed
            4 -> id = R.id.alc_week_thu
            5 -> id = R.id.alc_week_fri
            6 -> id = R.id.alc_week_sat
        }
        return id
    }

    /**
     * With the default color (-2), the first label is always red. The last label is red unless
     * `LanguageHelper.REGION` is 1, and all other labels are black. A custom color is applied to
     * every label alike.
     */
    fun setupWeekDays(textColor: Int) {
        val weekLabel = AlmanacDayLabels.getWeekDay(this, LanguageHelper.getResConfigCode(this))
        for (i in weekLabel.indices) {
            val id = getWeekDayId(i)
            setTextViewText(id, weekLabel[i])
            if (i == 0 || (i == 6 && LanguageHelper.REGION != 1)) {
                setTextColor(
                    id,
                    if (textColor == -2)
                        ResourceUtils.getColor(R.color.alc_base_red_text)
                    else textColor
                )
            } else {
                setTextColor(
                    id,
                    if (textColor == -2)
                        ResourceUtils.getColor(R.color.alc_base_black)
                    else textColor
                )
            }
        }
    }

    /**
     * The four view ids of a cell are looked up by name from row and column, using `Locale.US` so
     * the digits are always ASCII. The cell shows the solar day and a second line whose text and
     * color depend on today / same-month / holiday / lunar-day status.
     */
    private fun setCalendarData(textColor: Int, rowIndex: Int, columnIndex: Int, data: AlmanacData) {
        val dateId = ResourceUtils.getIdentifier(this, "alc_grid_date_%d_%d".format(Locale.US, rowIndex, columnIndex))
        val jieRiId = ResourceUtils.getIdentifier(
            this,
            "alc_grid_jieri_%d_%d".format(Locale.US, rowIndex, columnIndex)
        )
        val weekId = ResourceUtils.getIdentifier(
            this,
            "alc_widget_calendar_grid_item_%d_%d".format(Locale.US, rowIndex, columnIndex)
        )
        val restId = ResourceUtils.getIdentifier(this, "alc_grid_fest_%d_%d".format(Locale.US, rowIndex, columnIndex))
        val isSameMonth = DateUtils.isSameMonth(data.solar, Calendar.getInstance())
        val isSameDay = DateUtils.isSameDay(data.solar, Calendar.getInstance())
        val isHoliday = data.isHoliday
        val isLunarDay = data.isLunarDay

        // Each role has a full and a light color. Default mode uses resource colors and fixed
        // translucent ARGB values. Custom mode uses `textColor` for the full variant, and for the
        // light variant it uses `color2Hex(textColor, 125, true)`, parsed back into a color.
        val weekendTextColor: Int = if (textColor == -2) {
            resources.getColor(R.color.alc_widget_calendar_weekend_text)
        } else {
            textColor
        }
        val lightWeekendTextColor: Int = if (textColor == -2) {
            Color.parseColor("#66B0230F")
        } else {
            Color.parseColor(ColorConverter.color2Hex(textColor, 125, true))
        }
        val lunarTextColor = if (textColor == -2) {
            resources.getColor(R.color.alc_widget_calendar_lunar_text)
        } else {
            textColor
        }
        val lightLunarTextColor = if (textColor == -2) {
            Color.parseColor("#665A5859")
        } else {
            Color.parseColor(ColorConverter.color2Hex(textColor, 125, true))
        }
        val textColor1: Int = if (textColor == -2) {
            resources.getColor(R.color.alc_widget_calendar_day_text)
        } else {
            textColor
        }
        val lightTextColor = if (textColor == -2) {
            Color.parseColor("#66232323")
        } else {
            Color.parseColor(ColorConverter.color2Hex(textColor, 125, true))
        }
        val jieRiTextColor = if (textColor == -2) {
            resources.getColor(R.color.alc_widget_calendar_jieri_text)
        } else {
            textColor
        }
        val lightJieRiTextColor = if (textColor == -2) {
            Color.parseColor("#66B0230F")
        } else {
            Color.parseColor(ColorConverter.color2Hex(textColor, 125, true))
        }
        setViewVisibility(weekId, View.VISIBLE)
        setTextViewText(dateId, data.solarDay.toString())
        // Priority for the second line: solar term, then the first festival, then the lunar day.
        // The result is cut to 4 characters, so a 6-character festival name shows only its first
        // 4.
        var showText: String = data.lunarDayStr
        if (!TextUtils.isEmpty(data.jieQiStr)) {
            showText = data.jieQiStr
        } else {
            val list: MutableList<Feast> = java.util.ArrayList<Feast>()
            list.addAll(data.festivalList)
            if (list.size > 0) {
                showText = list[0].name
            }
        }
        if (showText.length > 4) {
            showText = showText.substring(0, 4)
        }
        setTextViewText(jieRiId, showText)
        // INVISIBLE rather than GONE keeps the marker's space, so cells keep the same layout.
        if (data.isPublicHoliday) {
            setViewVisibility(restId, View.VISIBLE)
        } else {
            setViewVisibility(restId, View.INVISIBLE)
        }
        // In default mode today's cell gets the red rounded background with white text. In custom
        // mode it has no background and uses the title text color, which is why title color
        // changes also rerun `setupItems`.
        if (isSameDay) {
            if (textColor == -2) {
                setViewBackground(weekId, R.drawable.widget_bg_red_r4)
                setTextColor(dateId, Color.WHITE)
                setTextColor(jieRiId, Color.WHITE)
            } else {
                setViewBackground(weekId, 0)
                setTextColor(dateId, currentConfig?.titleTextColor ?: Color.WHITE)
                setTextColor(jieRiId, currentConfig?.titleTextColor ?: Color.WHITE)
            }
        } else {
            setViewBackground(weekId, 0)
            // Days outside the current month use the light variants. A non-lunar-day second line
            // takes the festival color; otherwise holidays use the weekend color.
            if (isSameMonth) {
                setTextColor(dateId, if (isHoliday) weekendTextColor else textColor1)
                setTextColor(
                    jieRiId,
                    if (!isLunarDay) jieRiTextColor
                    else if (isHoliday) weekendTextColor
                    else lunarTextColor
                )
            } else {
                setTextColor(dateId, if (isHoliday) lightWeekendTextColor else lightTextColor)
                setTextColor(
                    jieRiId,
                    if (!isLunarDay) lightJieRiTextColor
                    else if (isHoliday) lightWeekendTextColor
                    else lightLunarTextColor
                )
            }
        }
    }

    /**
     * The first lambda opens the free color picker for slot 0. The second receives a swatch value
     * whose int 0 means reset to default (-2). The grid is rebuilt because today's cell uses the
     * title text color.
     */
    private val titleTextColorAdapter = WidgetColorAdapter(true, {
        showColorPicker(0)
    }, { type, pos ->
        val hex = type.toInt()
        if (hex == 0) {
            currentConfig?.titleTextColor = -2
        } else {
            currentConfig?.titleTextColor = hex
        }
        setTitleColor()
        setupItems(currentConfig?.textColor ?: -2)
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", currentType + "_标题文字颜色_" + (pos + 1))
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", currentType + "_标题文字颜色_" + (pos + 1))
        }
    })

    /**
     * Reset stores -2 but paints the preview with a fixed color immediately. The analytics suffix
     * logs the position plus 2.
     */
    private val titleBgColorAdapter = WidgetColorAdapter(true, {
        showColorPicker(1)
    }, { type, pos ->
        val color = type.toInt().let { if (it == 0) {
            currentConfig?.titleColor = -2
            Color.parseColor("#B0230F")
        } else {
            currentConfig?.titleColor = it
            it
        }}
        val bitmap = titleBitmap?.getTopRoundBitmap(color, ScreenUtils2.dp2px(22f))
        if (bitmap != null) {
            viewBinding.rlPreview.ivTopBg.setImageBitmap(bitmap)
        }
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", currentType + "_标题背景颜色_" + (pos + 2))
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", currentType + "_标题背景颜色_" + (pos + 2))
        }
    })

    /**
     * On reset the grid uses its defaults (-2), while the week header is painted with the fixed
     * color returned here rather than its red/black defaults.
     */
    private val colorAdapter = WidgetColorAdapter(true, {
        showColorPicker(2)
    }, { type, pos ->
        val color = type.toInt().let { if (it == 0) {
            currentConfig?.textColor = -2
            setupItems(-2)
            Color.parseColor("#1B1E27")
        } else {
            currentConfig?.textColor = it
            setupItems(it)
            it
        }}
        setupWeekDays(color)
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", currentType + "_文字颜色_" + (pos + 1))
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", currentType + "_文字颜色_" + (pos + 1))
        }
    })

    /**
     * Reset stores -2 and paints the lower background white. The analytics suffix uses the
     * position plus 2, like the title background row.
     */
    private val bgColorAdapter = WidgetColorAdapter(true, {
        showColorPicker(3)
    }, { type, pos ->
        val color = type.toInt().let { if (it == 0) {
            currentConfig?.bgColor = -2
            Color.WHITE
        } else {
            currentConfig?.bgColor = it
            it
        }}
        val bitmap = bgBitmap?.getBottomRoundBitmap(color, ScreenUtils2.dp2px(22f))
        if (bitmap != null) {
            ivBottomBg?.setImageBitmap(bitmap)
        }
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", currentType + "_背景颜色_" + (pos + 2))
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", currentType + "_背景颜色_" + (pos + 2))
        }
    })

    /**
     * Slot numbers: 0 title text, 1 title background, 2 body text, anything else lower background.
     * The dialog opens on the matching adapter's current color.
     */
    private fun showColorPicker(type: Int) {
        val colorPickerDialog: ColorPickerDialog = ColorPickerDialog.newInstance(
            when (type) {
                0 -> titleTextColorAdapter.currentColor
                1 -> titleBgColorAdapter.currentColor
                2 -> colorAdapter.currentColor
                else -> bgColorAdapter.currentColor
            }
        )
        colorPickerDialog.colorPickListener = object : ColorPickerDialog.OnColorPickListener {
            // A picked color is stored as-is, never as -2. It repaints the matching preview part
            // and updates the adapter's selection so reopening the picker starts from it.
            override fun onColorPicked(color: Int, alpha: Int) {
                when (type) {
                    0 -> {
                        currentConfig?.titleTextColor = color
                        viewBinding.rlPreview.alcWidgetCalendarDate.setTextColor(color)
                        viewBinding.rlPreview.alcWidgetCalendarLunar.setTextColor(color)
                        titleTextColorAdapter.currentColor = color
                        setupItems(currentConfig?.textColor ?: -2)
                        if (from == 1) {
                            uploadEvent("V207_widgetDetails_edit", currentType + "_标题文字颜色_00")
                        } else {
                            uploadEvent("V207_widgetDetails_desktop_edit", currentType + "_标题文字颜色_00")
                        }
                    }
                    1 -> {
                        currentConfig?.titleColor = color
                        val bitmap = titleBitmap?.getTopRoundBitmap(color, ScreenUtils2.dp2px(22f))
                        if (bitmap != null) {
                            viewBinding.rlPreview.ivTopBg.setImageBitmap(bitmap)
                        }
                        titleBgColorAdapter.currentColor = color
                        if (from == 1) {
                            uploadEvent("V207_widgetDetails_edit", currentType + "_标题背景颜色_00")
                        } else {
                            uploadEvent("V207_widgetDetails_desktop_edit", currentType + "_标题背景颜色_00")
                        }
                    }
                    2 -> {
                        currentConfig?.textColor = color
                        setupWeekDays(color)
                        setupItems(color)
                        colorAdapter.currentColor = color
                        if (from == 1) {
                            uploadEvent("V207_widgetDetails_edit", currentType + "_文字颜色_00")
                        } else {
                            uploadEvent("V207_widgetDetails_desktop_edit", currentType + "_文字颜色_00")
                        }
                    }
                    else -> {
                        currentConfig?.bgColor = color
                        val bitmap = bgBitmap?.getBottomRoundBitmap(color, ScreenUtils2.dp2px(22f))
                        if (bitmap != null) {
                            ivBottomBg?.setImageBitmap(bitmap)
                        }
                        bgColorAdapter.currentColor = color
                        if (from == 1) {
                            uploadEvent("V207_widgetDetails_edit", currentType + "_背景颜色_00")
                        } else {
                            uploadEvent("V207_widgetDetails_desktop_edit", currentType + "_背景颜色_00")
                        }
                    }
                }
            }
        }
        // `showNow` commits the dialog transaction synchronously.
        colorPickerDialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * Reuses the loaded widget record when there is one, otherwise starts a new bean. An `id` of
     * -1 keeps the bean's existing id.
     */
    override fun saveWidget(id: Int) {
        var bean = currentWidget
        if (bean == null) {
            bean = WidgetBean()
        }
        if (id != -1) {
            bean.id = id
        }
        bean.size = 4
        // The icon is a snapshot of the preview as currently drawn, so it reflects every unsaved
        // choice.
        bean.icon = WidgetUtil.getViewBitmapByte(viewBinding.rlPreview.root)
        bean.name = currentWidgetName
        bean.type = currentType
        bean.config = JsonUtils.toJson(currentConfig)
        // The id returned by the database is mapped to the home-screen widget id in prefs before
        // the save event is posted.
        currentId = WidgetDbUtil.getInstance(this).insertOrUpdate(bean)
        WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
        WidgetPrefs.addInstallWidget(currentId, currentWidgetId)
        EventBus.getDefault().post(WidgetSaveEvent(bean.size))
        // The widget refresh runs 1500 ms later on the `Handler` and is passed `id` with -1.
        Handler().postDelayed(Runnable {
            ModuleProviders.getInstance().widgetProvider.updateCalendar4x4Widget(this, id, -1)
        }, 1500)
    }

}
