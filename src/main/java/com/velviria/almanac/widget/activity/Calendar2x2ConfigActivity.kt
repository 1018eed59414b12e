/*
 * Configures a 2x2 calendar home-screen widget: a live preview shows today's solar year and month,
 * day number and lunar day, and the user picks the title text, title background, body text and
 * bottom background colors plus a background transparency. On creation the view model loads the
 * widget detail, whose rule_config lists config ids; each loaded config's sign decides which color
 * row or the alpha controls appear. Swatch taps and the color picker dialog both write into
 * currentConfig and repaint the preview, and saveWidget serializes that same object into the
 * stored widget record. The round-corner background bitmaps exist only after the preview has been
 * laid out.
 */
package com.velviria.almanac.widget.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.RoundCornerBitmap
import com.velviria.almanac.widget.databinding.AlcActivityCalendar2x2Binding
import app.analytics2.EventTracker
import app.helper.WidgetPrefs
import app.provider.ModuleProviders
import app.widget.db.WidgetDbUtil
import de.greenrobot.event.EventBus
import colorconvert.ColorConverter
import java.lang.reflect.Type
import java.util.Calendar

/**
 * Implements the hooks of BaseWidgetConfigActivity; from, currentType, currentWidget,
 * currentWidgetName, currentId and currentWidgetId are inherited from that base class.
 */
class Calendar2x2ConfigActivity : BaseWidgetConfigActivity<AlcActivityCalendar2x2Binding>() {

    private val viewModel: BaseWidgetViewModel by viewModels()

    /**
     * Working copy of the settings being edited; a color field holding -2 means the default swatch
     * was chosen, and alpha is a percentage from 0 to 100.
     */
    private var currentConfig: CalendarConfig? = null
    /**
     * Both bitmaps are sized from the measured preview views and stay null until the post block in
     * initConfig runs, so background repaints before that do nothing.
     */
    private var titleBitmap: RoundCornerBitmap? = null
    private var bgBitmap: RoundCornerBitmap? = null
    private var ivBottomBg: ImageView? = null
    private var rlBottom: RelativeLayout? = null

    /**
     * Points at the 2x2 widget provider class supplied by ModuleProviders.
     */
    override fun getWidgetComponent(): ComponentName =
        ComponentName(this, ModuleProviders.getInstance().widgetProvider.getWidgetComponent2x2())

    override fun initBinding(binding: AlcActivityCalendar2x2Binding) {}

    /**
     * Wires the title bar, save button and name field; from == 1 selects both the save label and
     * which analytics event names are sent.
     */
    override fun initViews() {
        ivBottomBg = findViewById<ImageView?>(R.id.ivBottomBg)
        rlBottom = findViewById<RelativeLayout?>(R.id.rlBottom)
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_calendar_2x2))
        viewBinding.titleBar.setLeftIconClick {
            finish()
        }
        viewBinding.titleBar.setRightIconClick {
            EventTracker.onEvent(this, "V207_widgetDetails_rightBtn")
            ModuleProviders.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
        }

        // A max of 100 lets progress be stored as the alpha percentage and divided by 100f for
        // View.alpha.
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
            viewBinding.tvName.clearFocus()
            // The trimmed name is what gets saved; the IME handler below stores it untrimmed.
            currentWidgetName = viewBinding.tvName.text.toString().trim()
            // The activity closes only when the base class reports a successful save.
            if (saveToMyWidget(this)) {
                finish()
            }
        }
        viewBinding.tvName.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodUtil.closeKeybord(this@Calendar2x2ConfigActivity, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                currentWidgetName = viewBinding.tvName.text.toString()
            }
            // Returning false leaves the default IME handling in place after the name is captured.
            false
        })
    }

    /**
     * Fills the preview with today's date and the saved colors, sets up the alpha slider, and
     * defers bitmap creation until layout.
     */
    private fun initConfig() {
        currentConfig = currentWidget?.calendarConfig;
        // Falls back to a fresh config when there is no widget or it has no calendar config.
        if (currentConfig == null) {
            currentConfig = CalendarConfig(100)
        }
        currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_calendar_2x2)
        viewBinding.tvName.text = currentWidgetName
        viewBinding.tvName.clearFocus()
        val now = Calendar.getInstance()
        val fullData = AlmanacDataProvider.getFullData(this, now)
        val sdataBuilder =
            "${fullData.solarYear}年" + "${fullData.solarMonth + 1}月"
        val lunarDayNums =
            LunarConverter.getLunarMonthDays(fullData.lunarYear, fullData.lunarMonth)
        // A lunar month with more than 29 days is labeled 大 and otherwise 小; a 30-day month gives
        // 大.
        val lunarLeap =
            getString(R.string.alc_widget_weth_lunar, Lunar.getLunarMonthString(fullData.lunarMonth), if (lunarDayNums > 29) "大" else "小", fullData.lunarDayStr);
        viewBinding.rlPreview.alcWdtDateText.text = sdataBuilder
        viewBinding.rlPreview.alcWdtDayText.text =
            fullData.solarDay.toString()
        viewBinding.rlPreview.alcWdtLunarText.text = lunarLeap

        // Percentage to view alpha: a stored 60 gives 0.6f; a missing config gives full opacity.
        viewBinding.rlPreview.ivTopBg.alpha = (currentConfig?.alpha ?: 100) / 100f;
        ivBottomBg?.alpha = (currentConfig?.alpha ?: 100) / 100f
        setTitleColor()
        setContentColor()
        // The round-corner bitmaps need the measured view sizes, so build them after layout
        viewBinding.rlPreview.root.post {
            titleBitmap = RoundCornerBitmap(
                viewBinding.rlPreview.alcWdtDateText.width,
                viewBinding.rlPreview.alcWdtDateText.height
            )
            // With the default marker -2 no bitmap is set, so the preview keeps what the layout
            // already shows.
            if (currentConfig?.titleColor != -2) {
                titleBitmap?.getTopRoundBitmap(
                    currentConfig?.titleColor!!,
                    ScreenUtils2.dp2px(22f)
                )?.let {
                    viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
                }
            }
            // The bottom bitmap takes the size of rlBottom, which ivBottomBg covers.
            bgBitmap = RoundCornerBitmap(rlBottom!!.width, rlBottom!!.height)
            if (currentConfig?.bgColor != -2) {
                bgBitmap?.getBottomRoundBitmap(
                    currentConfig?.bgColor!!,
                    ScreenUtils2.dp2px(22f)
                )
                    ?.let {
                        ivBottomBg?.setImageBitmap(it)
                    }
            }
        }
        // Progress is set before the listener is attached, so this initial value does not trigger
        // onProgressChanged.
        viewBinding.sbAlpha.progress = currentConfig?.alpha ?: 100
        viewBinding.tvAlphaValue.text = "${currentConfig?.alpha ?: 100}%"
        viewBinding.sbAlpha.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewBinding.rlPreview.ivTopBg.alpha = progress / 100f;
                ivBottomBg?.alpha = (progress / 100f)
                // The slider writes straight into currentConfig, so the saved alpha is whatever
                // the slider last showed.
                currentConfig?.alpha = progress
                viewBinding.tvAlphaValue.text = progress.toString() + "%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // do nothing
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // do nothing
            }

        })
    }

    /**
     * Keeps only non-blank entries that ColorConverter accepts as hex, in their original order; a
     * null rule list yields an empty list.
     */
    private fun getColors(config: List<WidgetRule>?): MutableList<String> {
        val colors = mutableListOf<String>()
        config?.forEach {
            val color = it.content
            if (!color.isNullOrBlank() && ColorConverter.isValidHex(color)) {
                colors.add(color)
            }
        }
        return colors
    }

    /**
     * With no colors the label and the row are both hidden; -1 is the selection used when there is
     * no config.
     */
    private fun setTitleTextColorAdapter(data: MutableList<String>) {
        viewBinding.rvTitleTextColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvTitleTextColor.adapter = titleTextColorAdapter
        titleTextColorAdapter.currentColor = currentConfig?.titleTextColor ?: -1
        titleTextColorAdapter.setData(data)
        viewBinding.tvTitleTextColor.isGone = data.isEmpty()
        viewBinding.rvTitleTextColor.isGone = data.isEmpty()
    }

    private fun setTitleBgColorAdapter(data: MutableList<String>) {
        // 增加一个默认色
        data.add(0, "")
        viewBinding.rvTitleBgColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvTitleBgColor.adapter = titleBgColorAdapter
        titleBgColorAdapter.currentType = 1
        // Selection starts on -2, the default marker, when there is no config.
        titleBgColorAdapter.currentColor = (currentConfig?.titleColor ?: -2)
        titleBgColorAdapter.setData(data)
        viewBinding.tvTitleBgColor.isGone = data.isEmpty()
        viewBinding.rvTitleBgColor.isGone = data.isEmpty()
    }

    private fun setBgColorAdapter(data: MutableList<String>) {
        // 增加一个默认色
        data.add(0, "")
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        bgColorAdapter.currentColor = (currentConfig?.bgColor ?: -2)
        bgColorAdapter.setData(data)
        viewBinding.tvBgColor.isGone = data.isEmpty()
        viewBinding.rvBgColor.isGone = data.isEmpty()
    }

    /**
     * Body text row; unlike the background rows it gets no default placeholder and is hidden when
     * the config supplies no colors.
     */
    private fun setTextColorAdapter(data: MutableList<String>) {
        viewBinding.rvTextColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvTextColor.adapter = colorAdapter
        colorAdapter.currentColor = currentConfig?.textColor ?: -1
        colorAdapter.setData(data)
        viewBinding.tvTextColor.isGone = data.isEmpty()
        viewBinding.rvTextColor.isGone = data.isEmpty()
    }

    /**
     * Both -2 and a missing config end up white: -1 is the ARGB int 0xFFFFFFFF, the same value as
     * Color.WHITE.
     */
    private fun setTitleColor() {
        var titleColor = -1
        if (currentConfig?.titleTextColor == -2) {
            titleColor = -1
        } else {
            titleColor = currentConfig?.titleTextColor ?: Color.WHITE
        }
        // Only the date text sits in the title strip; setTextColor comes from the base class.
        setTextColor(R.id.alc_wdt_date_text, titleColor)
    }

    private fun setContentColor() {
        // -2 or a missing config both give the dark gray #35373F for the day number and the lunar
        // line.
        val contentColor = currentConfig?.run {
            if (this.textColor == -2) {
                "#35373F".toColorInt()
            } else {
                this.textColor
            }
        } ?: "#35373F".toColorInt()
        setTextColor(R.id.alc_wdt_day_text, contentColor)
        setTextColor(R.id.alc_wdt_lunar_text, contentColor)
    }

    /**
     * Type codes are 0 title text, 1 title background, 2 body text, and anything else bottom
     * background; the dialog opens on that row's current selection.
     */
    private fun showColorPicker(type: Int) {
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
        // The listener keeps the type so the picked color is routed back to the same row.
        dialog.colorPickListener = ColorPickListener(type, this)
        dialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * A reported color of 0 is the default swatch and is stored as -2; the event suffix is index
     * plus one, so the first swatch reports 1.
     */
    private val titleTextColorAdapter = WidgetColorAdapter(true, { showColorPicker(0) }, { color, index ->
        if (color == 0) {
            currentConfig?.titleTextColor = -2
        } else {
            currentConfig?.titleTextColor = color
        }
        setTitleColor()
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_标题文字颜色_${index + 1}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_标题文字颜色_${index + 1}")
        }
    })

    /**
     * Choosing the default stores -2 but paints the preview with #B0230F; the event suffix is
     * index plus two, so index 0 reports 2.
     */
    private val titleBgColorAdapter = WidgetColorAdapter(true, { showColorPicker(1) }, { color, index ->
        val titleBgColor = if (color == 0) {
            currentConfig?.titleColor = -2
            "#B0230F".toColorInt()
        } else {
            currentConfig?.titleColor = color
            color
        }
        titleBitmap?.getTopRoundBitmap(titleBgColor, ScreenUtils2.dp2px(22f))?.let {
            viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
        }
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_标题背景颜色_${index + 2}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_标题背景颜色_${index + 2}")
        }
    })

    /**
     * Same 0-to--2 mapping as the title text row, repainting the day number and lunar line.
     */
    private val colorAdapter = WidgetColorAdapter(true, { showColorPicker(2) }, { color, index ->
        if (color == 0) {
            currentConfig?.textColor = -2
        } else {
            currentConfig?.textColor = color
        }
        setContentColor()
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_文字颜色_${index + 1}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_文字颜色_${index + 1}")
        }
    })

    /**
     * The default swatch stores -2 and paints the preview white; event indices are offset by two
     * as in the title background row.
     */
    private val bgColorAdapter = WidgetColorAdapter(true, { showColorPicker(3) }, { color, index ->
        val bgColor = if (color == 0) {
            currentConfig?.bgColor = -2
            Color.WHITE
        } else {
            currentConfig?.bgColor = color
            color
        }
        bgBitmap?.getBottomRoundBitmap(bgColor, ScreenUtils2.dp2px(22f))?.let {
            ivBottomBg?.setImageBitmap(it)
        }
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_背景颜色_${index + 2}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_背景颜色_${index + 2}")
        }
    })

    /**
     * Loading runs in stages: widget detail, then one config load per id, each config then fills
     * one UI section.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadWidgetDetail(currentType)
        viewModel.widgetDetail.observe(this) {
            // rule_config is a JSON array of config ids, parsed with the raw list type
            val configIds = it?.rule_config?.run {
                Gson().fromJson<ArrayList<String>?>(this, object : TypeToken<ArrayList<String>>() {}.rawType as Type)
            }
            // Each id triggers its own load, so widgetConfig emits once per id and the rows appear
            // one at a time.
            configIds?.forEach { configId -> viewModel.loadWidgetConfig(configId) }
            // With no ids no config load will follow, so the loading dialog has to be closed here.
            if (configIds.isNullOrEmpty()) {
                dismissLoadingDialog()
            }
        }
        viewModel.widgetConfig.observe(this) {
            // Unknown signs are ignored; the alpha label and slider stay hidden unless the alpha
            // sign arrives.
            when (it.sign) {
                "btys" -> setTitleTextColorAdapter(getColors(it.rules))
                "btbjys" -> setTitleBgColorAdapter(getColors(it.rules))
                "wzys" -> setTextColorAdapter(getColors(it.rules))
                "bjys" -> setBgColorAdapter(getColors(it.rules))
                "tmd" -> {
                    viewBinding.tvAlpha.isVisible = true
                    viewBinding.sbAlpha.isVisible = true
                }
            }
        }
        // Any state other than LOADING closes the dialog, including errors.
        viewModel.pullState.observe(this) {
            if (it.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * An id of -1 keeps the record's existing id; a new WidgetBean is used when no widget is being
     * edited.
     */
    override fun saveWidget(id: Int) {
        val appWidget = currentWidget ?: WidgetBean()
        if (id != -1) {
            appWidget.id = id
        }
        appWidget.size = 1
        // The stored icon is a snapshot of the preview as currently painted.
        appWidget.icon = WidgetUtil.getViewBitmapByte(viewBinding.rlPreview.root)
        appWidget.name = currentWidgetName
        appWidget.type = currentType
        appWidget.config = JsonUtils.toJson(currentConfig)
        // insertOrUpdate returns the database id, which is then linked to the home-screen widget
        // id in prefs.
        currentId = WidgetDbUtil.getInstance(this).insertOrUpdate(appWidget)
        WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
        WidgetPrefs.addInstallWidget(currentId, currentWidgetId)
        // 发出通知
        EventBus.getDefault().post(WidgetSaveEvent(appWidget.size))
        // The 1500 ms delayed refresh passes the id argument given to saveWidget, which may be -1.
        Handler().postDelayed({
            ModuleProviders.getInstance().widgetProvider.updateCalendar2x2Widget(this@Calendar2x2ConfigActivity, id, -1)
        }, 1500)
    }

    /**
     * Applies a picked color to the matching config field and adapter selection, then repaints the
     * preview; text colors go through setTitleColor or setContentColor, and background colors
     * through the bitmaps, so nothing repaints if those bitmaps are not built yet. Events from the
     * picker use the suffix 00 instead of a swatch index.
     */
    private class ColorPickListener(private val type: Int, private val activity: Calendar2x2ConfigActivity) : ColorPickerDialog.OnColorPickListener {
        override fun onColorPicked(selectedColor: Int, alpha: Int) {
            when (type) {
                0 -> {
                    activity.currentConfig?.titleTextColor = selectedColor
                    activity.titleTextColorAdapter.currentColor = selectedColor
                    activity.setTitleColor()
                    if (activity.from == 1) {
                        activity.uploadEvent("V207_widgetDetails_edit", "${activity.currentType}_标题文字颜色_00")
                    } else {
                        activity.uploadEvent("V207_widgetDetails_desktop_edit", "${activity.currentType}_标题文字颜色_00")
                    }
                }
                1 -> {
                    activity.currentConfig?.titleColor = selectedColor
                    activity.titleBitmap?.getTopRoundBitmap(selectedColor, ScreenUtils2.dp2px(22f))?.let {
                        activity.viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
                    }
                    activity.titleBgColorAdapter.currentColor = selectedColor
                    if (activity.from == 1) {
                        activity.uploadEvent("V207_widgetDetails_edit", "${activity.currentType}_标题背景颜色_00")
                    } else {
                        activity.uploadEvent("V207_widgetDetails_desktop_edit", "${activity.currentType}_标题背景颜色_00")
                    }
                }
                2 -> {
                    activity.currentConfig?.textColor = selectedColor
                    activity.colorAdapter.currentColor = selectedColor
                    activity.setContentColor()
                    if (activity.from == 1) {
                        activity.uploadEvent("V207_widgetDetails_edit", "${activity.currentType}_文字颜色_00")
                    } else {
                        activity.uploadEvent("V207_widgetDetails_desktop_edit", "${activity.currentType}_文字颜色_00")
                    }
                }
                else -> {
                    activity.currentConfig?.bgColor = selectedColor
                    activity.bgBitmap?.getBottomRoundBitmap(selectedColor, ScreenUtils2.dp2px(22f))?.let {
                        activity.ivBottomBg?.setImageBitmap(it)
                    }
                    activity.bgColorAdapter.currentColor = selectedColor
                    if (activity.from == 1) {
                        activity.uploadEvent("V207_widgetDetails_edit", "${activity.currentType}_背景颜色_00")
                    } else {
                        activity.uploadEvent("V207_widgetDetails_desktop_edit", "${activity.currentType}_背景颜色_00")
                    }
                }
            }
        }
    }

}
