/*
 * Builds the setup screen for a 4x2 weather widget. It fills a live preview with the current time,
 * the Gregorian and lunar date, yi/ji almanac text and, when a city is stored, that city's current
 * weather. The user can then recolor parts of the preview and change its transparency. The widget
 * detail from the view model lists rule signs, and each sign loads one color list or shows the
 * alpha control. Picks from those lists or from the color picker write into the shared
 * currentConfig and repaint the preview at once, so initConfig must have set currentConfig first.
 * Saving stores the config as JSON with a preview snapshot, records id mappings, posts an event
 * and refreshes the home-screen widget after a delay.
 */
package com.velviria.almanac.widget.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.EventTracker
import app.weather.callback.WeatherNowCallback
import city.WeatherHelper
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
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.dialog.ColorPickerDialog
import com.velviria.almanac.base.util.InputMethodUtil
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNowData
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.RoundCornerBitmap
import com.velviria.almanac.widget.databinding.AlcActivityWeatherConfigBinding
import app.http.ErrorInfo
import de.greenrobot.event.EventBus
import app.helper.WidgetPrefs
import app.provider.ModuleProviders
import app.widget.db.WidgetDbUtil
import java.lang.reflect.Type
import java.util.Calendar

class WeatherConfigActivity :
    BaseWidgetConfigActivity<AlcActivityWeatherConfigBinding>() {

    override fun initBinding(binding: AlcActivityWeatherConfigBinding) {

    }

    /**
     * Pairs this app's package with the class name the widget provider reports for the 4x2 widget,
     * so the base class can address that widget type.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(
            this@WeatherConfigActivity,
            ModuleProviders.getInstance().widgetProvider.getWidgetComponent4x2()
        )
    }

    override fun initViews() {
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_weth_name4x2))
        viewBinding.titleBar.setLeftIconClick {
            finish()
        }
        viewBinding.titleBar.setRightIconClick {
            EventTracker.onEvent(this@WeatherConfigActivity, "V207_widgetDetails_rightBtn")
            ModuleProviders.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
        }
        // The seek bar works in whole percent, 0 to 100, which the listener in initConfig divides
        // by 100 to get a view alpha.
        viewBinding.sbAlpha.max = 100
        initConfig()
        // The button label and the show event depend on from: value 1 uses the first label and
        // event name, and any other value uses the desktop variants.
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
            // The name is read back from the field and trimmed just before saving, so an edit
            // never confirmed with the done key is still kept; saveToMyWidget decides whether the
            // screen closes.
            viewBinding.tvName.clearFocus()
            currentWidgetName = viewBinding.tvName.text.toString().trim()
            if (saveToMyWidget(this)) {
                finish()
            }
        }

        // Returning false lets the default IME handling for the action run as well; this path
        // stores the name untrimmed, but the save button re-reads and trims it.
        viewBinding.tvName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodUtil.closeKeybord(this@WeatherConfigActivity, viewBinding.tvName)
                //点击回车键
                viewBinding.tvName.clearFocus()
                currentWidgetName = viewBinding.tvName.text.toString()
            }
            return@setOnEditorActionListener false
        }
    }

    private val viewModel: BaseWidgetViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadWidgetDetail(currentType)
        viewModel.widgetDetail.observe(this) {
            // rule_config is a JSON array of sign strings; a null detail or null rule_config gives
            // no signs, so no section loads.
            val config: List<String>? = if (it?.rule_config != null) {
                val ruleConfig = it.rule_config
                val type: Type = object : TypeToken<ArrayList<String>>() {
                }.rawType
                val gson = Gson()
                gson.fromJson(ruleConfig, type)
            } else null
            // Each sign triggers its own loadWidgetConfig call, and every result arrives through
            // the widgetConfig observer below, one sign at a time.
            config?.forEach { sign ->
                viewModel.loadWidgetConfig(sign)
            }
            // With no signs, no config load follows to end the loading state, so the dialog is
            // closed here.
            if (config.isNullOrEmpty()) {
                dismissLoadingDialog()
            }
        }
        viewModel.widgetConfig.observe(this) {
            // The sign picks the section a result fills: wzys content text color, btys title text
            // color, bjys background color, btbjys title background color, tmd shows the alpha
            // row. Any other sign is ignored, and the alpha row only becomes visible through tmd.
            when (it.sign) {
                "wzys" -> {
                    setTextColorAdapter(getColors(it.rules))
                }
                "btys" -> {
                    setTitleTextColorAdapter(getColors(it.rules))
                }
                "bjys" -> {
                    setBgColorAdapter(getColors(it.rules))
                }
                "btbjys" -> {
                    setTitleBgColorAdapter(getColors(it.rules))
                }
                "tmd" -> {
                    viewBinding.tvAlpha.visibility = View.VISIBLE
                    viewBinding.sbAlpha.visibility = View.VISIBLE
                }
            }
        }
        viewModel.pullState.observe(this) {
            if (it.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Keeps only rule contents that are non-null, not blank and accepted by
     * ColorConverter.isValidHex, in rule order; a null list gives an empty result, which hides
     * that section.
     */
    private fun getColors(config: List<WidgetRule>?): MutableList<String> {
        val result: MutableList<String> = ArrayList()
        config?.forEach { rule ->
            val color = rule.content
            if (color != null && color.isNotBlank() && ColorConverter.isValidHex(color)) {
                result.add(color)
            }
        }
        return result
    }

    /**
     * Shared edit state: every color and alpha change writes here, and saveWidget serializes it.
     * initConfig gives it a non-null value, either the stored widget's config or a new
     * CalendarConfig(100).
     */
    private var currentConfig: CalendarConfig? = null
    /**
     * Bitmap makers sized to the preview's title and bottom areas; they stay null until the posted
     * block in initConfig runs after layout, so earlier color picks skip the background repaint.
     */
    private var titleBitmap: RoundCornerBitmap? = null
    private var bgBitmap: RoundCornerBitmap? = null
    private fun initConfig() {
        currentConfig = currentWidget?.calendarConfig
            ?: CalendarConfig(100)
        // The name falls back to the default 4x2 weather title when no widget is being edited.
        currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_weth_name4x2)
        viewBinding.tvName.setText(currentWidgetName)
        viewBinding.tvName.clearFocus()

        val now = Calendar.getInstance()
        val data = AlmanacDataProvider.getFullData(this, now)
        viewBinding.rlPreview.alcWidgetWethTimeText.text =
            getString(
                R.string.alc_widget_weth_time, optTimeString(now[Calendar.HOUR_OF_DAY]),
                optTimeString(now[Calendar.MINUTE])
            )

        // Calendar.MONTH counts from zero, so March gives 2 and is shown as 3.
        val date = ResourceUtils.getString(
            R.string.alc_widget_weth_date,
            now[Calendar.YEAR],
            now[Calendar.MONTH] + 1
        )
        val day = now[Calendar.DAY_OF_MONTH].toString()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 turns it into an array index
        // from 0 to 6; Sunday reads index 0.
        val week = ResourceUtils.getStringArray(R.array.almanac_week_cn)[now[Calendar.DAY_OF_WEEK] - 1]
        viewBinding.rlPreview.alcWidgetWethDateText.text = date
        viewBinding.rlPreview.alcWidgetWethWeekText.text = week
        viewBinding.rlPreview.alcWidgetWethDateDay.text = day


        // A lunar month with more than 29 days, that is 30, is labeled 大 and any shorter month 小;
        // a 29-day month gives 小.
        val lunarDay = LunarConverter.getLunarMonthDays(data.lunarYear, data.lunarMonth)
        viewBinding.rlPreview.alcWidgetWethLunarText.text = ResourceUtils.getString(
            R.string.alc_widget_weth_lunar, Lunar.getLunarMonthString(data.lunarMonth),
            if (lunarDay > 29) "大" else "小", data.lunarDayStr
        )

        viewBinding.rlPreview.alcWidgetWethYiText.text =
            AlmanacStringUtils.optString(data.yidata.toString())
        viewBinding.rlPreview.alcWidgetWethJiText.text =
            AlmanacStringUtils.optString(data.jidata.toString())

        // Both methods read currentConfig, so they must run after it is assigned above.
        setTitleColor()
        setContentColor()
        // Only the first stored city feeds the preview; with no city, the weather and city fields
        // keep their layout text.
        val cityList = WeatherHelper.getAllCity(this)
        if (!cityList.isNullOrEmpty()) {
            val cityInfo = cityList[0]

            val name =
                SpannableStringBuilder()
            name.append(cityInfo.city)
            // The weather answer comes back through the callback; the city name is set right away,
            // not after the reply.
            WeatherHelper.getWeatherNowData(
                cityInfo.city,
                WeatherHelper.getWeatherPlginName(),
                object : WeatherNowCallback {
                    override fun onSuccess(results: WeatherNowData.Results) {
                        // A reply with no now block or no weather text leaves the preview
                        // unchanged, as does a failure.
                        val now = results.now ?: return
                        if (now.text == null) return
                        viewBinding.rlPreview.alcWidgetWethWethnameText.text = now.text
                        viewBinding.rlPreview.alcWidgetWethTempText.text = "${now.temperature}°"
                        val weatherIconResId =
                            WeatherHelper.getWeatherIconResId(this@WeatherConfigActivity, now.code)
                        viewBinding.rlPreview.alcWidgetWethIconImage.setImageResource(weatherIconResId)
                    }

                    override fun onFail(error: ErrorInfo) {
                    }

                })
            viewBinding.rlPreview.alcWidgetWethCityText.text = name
        }
        // The title and bottom areas have a real width and height only after layout, so the
        // rounded background bitmaps are built in a posted block.
        viewBinding.rlPreview.root.post {
            //view 已经绘制完成
            titleBitmap = RoundCornerBitmap(
                viewBinding.rlPreview.llTitle.width,
                viewBinding.rlPreview.llTitle.height
            )
            // A color of -2 means no custom title background, and the image view keeps what the
            // layout gives it; otherwise a top-rounded bitmap with a 22dp radius is drawn in the
            // stored color.
            if (currentConfig?.titleColor != -2) {
                titleBitmap?.getTopRoundBitmap(currentConfig!!.titleColor, ScreenUtils2.dp2px(22f))
                    ?.let {
                        viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
                    }
            }
            bgBitmap = RoundCornerBitmap(
                viewBinding.rlPreview.llBottom.width,
                viewBinding.rlPreview.llBottom.height
            )
            // Same rule for the bottom area: -2 leaves the layout image, and any other value draws
            // a bottom-rounded bitmap in that color.
            if (currentConfig?.bgColor != -2) {
                bgBitmap?.getBottomRoundBitmap(currentConfig!!.bgColor, ScreenUtils2.dp2px(22f))?.let {
                    viewBinding.rlPreview.ivBottomBg.setImageBitmap(it)
                }
            }
        }
        // An alpha of 60 sets the bar to 60, both backgrounds to 0.6f and the label to "60%"; a
        // missing value is treated as 100.
        viewBinding.sbAlpha.progress = currentConfig?.alpha ?: 100
        viewBinding.rlPreview.ivTopBg.alpha = (currentConfig?.alpha ?: 100) / 100f
        viewBinding.rlPreview.ivBottomBg.alpha = (currentConfig?.alpha ?: 100) / 100f
        viewBinding.tvAlphaValue.text = "${currentConfig?.alpha ?: 100}%"
        // Every bar move, by the user or by code, updates the preview, the stored alpha and the
        // label.
        viewBinding.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewBinding.rlPreview.ivTopBg.alpha = progress / 100f
                viewBinding.rlPreview.ivBottomBg.alpha = progress / 100f
                currentConfig?.alpha = progress
                viewBinding.tvAlphaValue.text = "${progress}%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Applies the content text color to the date, week, yi, ji and day views; a null config or a
     * textColor of -2 falls back to a fixed dark color.
     */
    fun setContentColor() {
        val config = currentConfig
        val textColorInt =
            if (config != null && config.textColor != -2) {
                config.textColor
            } else {
                Color.parseColor("#1B1E27")
            }
        viewBinding.rlPreview.alcWidgetWethDateText.setTextColor(textColorInt)
        viewBinding.rlPreview.alcWidgetWethWeekText.setTextColor(textColorInt)
        viewBinding.rlPreview.alcWidgetWethYiText.setTextColor(textColorInt)
        viewBinding.rlPreview.alcWidgetWethJiText.setTextColor(textColorInt)
        viewBinding.rlPreview.alcWidgetWethDateDay.setTextColor(textColorInt)
    }

    /**
     * Zero-pads single digits for the clock preview: 7 gives "07" and 12 stays "12".
     */
    private fun optTimeString(input: Int): String {
        return if (input <= 9) "0$input" else input.toString()
    }

    /**
     * Applies the title text color to the time, lunar, temperature, city and weather name views; a
     * null config or a titleTextColor of -2 uses white.
     */
    fun setTitleColor() {
        val config = currentConfig
        val titleTextColor =
            if (config != null && config.titleTextColor != -2) {
                config.titleTextColor
            } else {
                Color.WHITE
            }
        viewBinding.rlPreview.alcWidgetWethTimeText.setTextColor(titleTextColor)
        viewBinding.rlPreview.alcWidgetWethLunarText.setTextColor(titleTextColor)
        viewBinding.rlPreview.alcWidgetWethTempText.setTextColor(titleTextColor)
        viewBinding.rlPreview.alcWidgetWethCityText.setTextColor(titleTextColor)
        viewBinding.rlPreview.alcWidgetWethWethnameText.setTextColor(titleTextColor)
    }

    /**
     * An id of -1 keeps the widget's existing id. The size is fixed at 2 and the icon is a
     * snapshot of the preview as it looks now.
     */
    override fun saveWidget(id: Int) {
        val widget = currentWidget ?: WidgetBean()
        if (id != -1) widget.id = id
        widget.size = 2
        widget.icon = WidgetUtil.getViewBitmapByte(viewBinding.rlPreview.root)
        widget.name = currentWidgetName
        widget.type = currentType
        widget.config = JsonUtils.toJson(currentConfig)

        // The database id from insertOrUpdate is stored, and then mapped both ways against
        // currentWidgetId in WidgetPrefs.
        currentId = WidgetDbUtil.getInstance(this).insertOrUpdate(widget)
        WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
        WidgetPrefs.addInstallWidget(currentId, currentWidgetId)
        EventBus.getDefault().post(WidgetSaveEvent(widget.size))
        // The Handler uses the calling thread's looper; after 1.5 seconds the weather widget is
        // refreshed with the id passed in, which may be -1.
        Handler().postDelayed({
            val provider =
                ModuleProviders.getInstance().widgetProvider
            provider.updateWeatherWidget(
                this@WeatherConfigActivity,
                id,
                -1
            )
        }, 1500L)

    }

    /**
     * Title text color list. The first lambda opens the picker for type 0. A pick of color 0
     * stores -2, so setTitleColor falls back to white; any other color is stored as is. The event
     * label uses the 1-based position.
     */
    val titleTextColorAdapter = WidgetColorAdapter(true, {
        showColorPicker(0)
    }, { color, pos ->
        if (color == 0) {
            currentConfig?.titleTextColor = -2
        } else {
            currentConfig?.titleTextColor = color
        }
        setTitleColor()
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_标题文字颜色_${pos + 1}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_标题文字颜色_${pos + 1}")
        }
    })

    private fun setTitleTextColorAdapter(list: MutableList<String>) {
        viewBinding.rvTitleTextColor.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTitleTextColor.adapter = titleTextColorAdapter
        // The adapter is told the stored color so it can mark the matching entry; -1 is used only
        // if the config is null.
        titleTextColorAdapter.currentColor = currentConfig?.titleTextColor ?: -1
        titleTextColorAdapter.setData(list)
        viewBinding.tvTitleTextColor.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTitleTextColor.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Title background list. Color 0 stores -2 and previews a fixed default color; any other color
     * is stored and drawn. The event uses pos + 2, while these lists carry an extra leading empty
     * entry added in setTitleBgColorAdapter.
     */
    val titleBgColorAdapter = WidgetColorAdapter(true, {
        showColorPicker(1)
    }, { color, pos ->
        var color = color
        if (color == 0) {
            currentConfig?.titleColor = -2
            color = Color.parseColor("#B0230F")
        } else {
            currentConfig?.titleColor = color
        }
        titleBitmap?.getTopRoundBitmap(color, ScreenUtils2.dp2px(22f))
            ?.let {
                viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
            }
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_标题背景颜色_${pos + 2}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_标题背景颜色_${pos + 2}")
        }
    })

    private fun setTitleBgColorAdapter(list: MutableList<String>) {
        // An empty string is placed first in the list ahead of the rule colors.
        list.add(0, "")
        viewBinding.rvTitleBgColor.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTitleBgColor.adapter = titleBgColorAdapter
        titleBgColorAdapter.currentType = 1
        titleBgColorAdapter.currentColor = currentConfig?.titleColor ?: -2
        titleBgColorAdapter.setData(list)
        viewBinding.tvTitleBgColor.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTitleBgColor.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Content text list. Color 0 stores -2; the day number then gets a fixed accent color and the
     * other text the fixed dark default. A real color goes to the day number and the other text
     * alike.
     */
    val colorAdapter = WidgetColorAdapter(true, {
        showColorPicker(2)
    }, { color, pos ->
        var color = color
        if (color == 0) {
            currentConfig?.textColor = -2
            viewBinding.rlPreview.alcWidgetWethDateDay.setTextColor(Color.parseColor("#B0230F"))
            color = Color.parseColor("#1B1E27")
        } else {
            currentConfig?.textColor = color
            viewBinding.rlPreview.alcWidgetWethDateDay.setTextColor(color)
        }
        viewBinding.rlPreview.alcWidgetWethYiText.setTextColor(color)
        viewBinding.rlPreview.alcWidgetWethDateText.setTextColor(color)
        viewBinding.rlPreview.alcWidgetWethWeekText.setTextColor(color)
        viewBinding.rlPreview.alcWidgetWethJiText.setTextColor(color)
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_文字颜色_${pos + 1}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_文字颜色_${pos + 1}")
        }
    })

    private fun setTextColorAdapter(list: MutableList<String>) {
        viewBinding.rvTextColor.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTextColor.adapter = colorAdapter
        colorAdapter.currentColor = currentConfig?.textColor ?: -1
        colorAdapter.setData(list)
        viewBinding.tvTextColor.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTextColor.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Background list. Color 0 stores -2 and previews with the color int -1; any other color is
     * stored and drawn with a 22dp bottom radius. The event label uses pos + 2, as for the title
     * background.
     */
    val bgColorAdapter = WidgetColorAdapter(true, {
        showColorPicker(3)
    }, { color, pos ->
        var color = color
        if (color == 0) {
            currentConfig?.bgColor = -2
            color = -1
        } else {
            currentConfig?.bgColor = color
        }
        bgBitmap?.getBottomRoundBitmap(color, ScreenUtils2.dp2px(22f))
            ?.let {
                viewBinding.rlPreview.ivBottomBg.setImageBitmap(it)
            }
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_背景颜色_${pos + 2}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_背景颜色_${pos + 2}")
        }
    })

    private fun setBgColorAdapter(list: MutableList<String>) {
        // As with the title background, an empty entry is placed first.
        list.add(0, "")
        viewBinding.rvBgColor.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        bgColorAdapter.currentColor = currentConfig?.bgColor ?: -2
        bgColorAdapter.setData(list)
        viewBinding.tvBgColor.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvBgColor.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 显示取色器
     *
     * @param type 0:标题文字颜色，1:标题背景，2:日历文字颜色 3:日历背景
     */
    private fun showColorPicker(type: Int) {
        // The picker opens on the color the matching adapter holds now, so a color picked earlier
        // reopens as the starting value.
        val initColor = when (type) {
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
        val dialog = ColorPickerDialog.newInstance(initColor)
        // Each picked color is written to currentConfig, repainted in the preview and copied back
        // to its adapter. The event suffix _00 marks a picker choice rather than a list position.
        // Any type other than 0, 1 or 2 is treated as the background.
        dialog.colorPickListener = ColorPickerDialog.OnColorPickListener { newColor: Int, _ ->
            when (type) {
                0 -> {
                    currentConfig?.titleTextColor = newColor
                    setTitleColor()
                    titleTextColorAdapter.currentColor = newColor
                    if (from == 1) {
                        uploadEvent(
                            "V207_widgetDetails_edit",
                            "${currentType}_标题文字颜色_00"
                        )
                    } else {
                        uploadEvent(
                            "V207_widgetDetails_desktop_edit",
                            "${currentType}_标题文字颜色_00"
                        )
                    }
                }
                1 -> {
                    currentConfig?.titleColor = newColor
                    titleBitmap?.getTopRoundBitmap(newColor, ScreenUtils2.dp2px(22f))
                        ?.let {
                            viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
                        }
                    titleBgColorAdapter.currentColor = newColor
                    if (from == 1) {
                        uploadEvent(
                            "V207_widgetDetails_edit",
                            "${currentType}_标题背景颜色_00"
                        )
                    } else {
                        uploadEvent(
                            "V207_widgetDetails_desktop_edit",
                            "${currentType}_标题背景颜色_00"
                        )
                    }
                }
                2 -> {
                    currentConfig?.textColor = newColor
                    colorAdapter.currentColor = newColor
                    setContentColor()
                    if (from == 1) {
                        uploadEvent("V207_widgetDetails_edit", "${currentType}_文字颜色_00")
                    } else {
                        uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_文字颜色_00")
                    }

                }
                else -> {
                    currentConfig?.bgColor = newColor
                    bgBitmap?.getBottomRoundBitmap(newColor, ScreenUtils2.dp2px(22f))
                        ?.let {
                            viewBinding.rlPreview.ivBottomBg.setImageBitmap(it)
                        }
                    bgColorAdapter.currentColor = newColor
                    if (from == 1) {
                        uploadEvent("V207_widgetDetails_edit", "${currentType}_背景颜色_00")
                    } else {
                        uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_背景颜色_00")
                    }

                }
            }
        }
        // showNow commits the dialog transaction at once instead of scheduling it.
        dialog.showNow(supportFragmentManager, "colorPicker")
    }
}
