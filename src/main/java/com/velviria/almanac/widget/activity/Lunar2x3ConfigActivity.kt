/*
 * Configures a lunar calendar home-screen widget: it fills a live preview with today's almanac
 * data and lets the user pick title text, title background, body text and body background colors
 * and an opacity, then saves the result as a widget record. Rules loaded through the view model
 * decide which pickers appear. The widget detail names a list of option signs, each sign loads its
 * own rule list, and the matching color adapter is filled from it. Every choice is written into
 * the shared currentConfig and redrawn on the preview at once, and saveWidget serializes that
 * config and snapshots the preview as the widget icon.
 */
package com.velviria.almanac.widget.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.alg.lunar.Lunar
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
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2 as ScreenUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.RoundCornerBitmap
import com.velviria.almanac.widget.databinding.AlcActivityLunar2x3Binding
import com.velviria.feast.core.Feast
import app.analytics2.EventTracker
import app.helper.WidgetPrefs
import app.provider.ModuleProviders
import app.widget.db.WidgetDbUtil
import colorconvert.ColorConverter
import de.greenrobot.event.EventBus
import java.util.ArrayList
import java.util.Calendar

class Lunar2x3ConfigActivity : BaseWidgetConfigActivity<AlcActivityLunar2x3Binding>() {

    /**
     * Single mutable source of truth for the chosen colors and opacity. Every adapter callback,
     * the picker dialog and the seek bar write into it, and saveWidget serializes it. A stored
     * value of -2 means "use the built-in default" for that color.
     */
    private var currentConfig: CalendarConfig? = null

    private val viewModel: BaseWidgetViewModel by viewModels()

    /**
     * Body text color list. A color of 0 from the adapter is stored as the -2 default marker
     * rather than as a transparent color. Event labels use index + 1, while the two background
     * lists use index + 2.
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
     * Body background list. Choosing the default entry stores -2 but previews with white. bgBitmap
     * is null until the preview has been laid out, so a pick made before then updates the config
     * without redrawing.
     */
    private val bgColorAdapter = WidgetColorAdapter(true, { showColorPicker(3) }, { color, index ->
        var previewColor = color
        if (color == 0) {
            currentConfig?.bgColor = -2
            previewColor = Color.WHITE
        } else {
            currentConfig?.bgColor = color
        }
        bgBitmap?.getBottomRoundBitmap(previewColor, ScreenUtils.dp2px(22f))?.let {
            viewBinding.rlPreview.ivBottomBg.setImageBitmap(it)
        }
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_背景颜色_${index + 2}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_背景颜色_${index + 2}")
        }
    })
    /**
     * Title text color list. It works like colorAdapter, but setTitleColor recolors the date and
     * week labels instead of the body text.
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
     * Title background list. The default entry stores -2 and previews with a fixed color.
     * Redrawing depends on titleBitmap in the same way that the body background depends on
     * bgBitmap.
     */
    private val titleBgColorAdapter = WidgetColorAdapter(true, { showColorPicker(1) }, { color, index ->
        var previewColor = color
        if (color == 0) {
            currentConfig?.titleColor = -2
            previewColor = Color.parseColor("#B0230F")
        } else {
            currentConfig?.titleColor = color
        }
        titleBitmap?.getTopRoundBitmap(previewColor, ScreenUtils.dp2px(22f))?.let {
            viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
        }
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_标题背景颜色_${index + 2}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_标题背景颜色_${index + 2}")
        }
    })

    /**
     * Resolves the provider class through ModuleProviders rather than referencing it directly.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ModuleProviders.getInstance().widgetProvider.getWidgetComponent2x3())
    }

    override fun initBinding(binding: AlcActivityLunar2x3Binding) {

    }

    /**
     * Sets up the title bar, the save button and the name field, and calls initConfig so that
     * currentConfig exists before any color callback can run. The `from` flag picks both the save
     * button text and which family of analytics event names is sent.
     */
    override fun initViews() {
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_lunar_2x3))
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.titleBar.setRightIconClick {
            EventTracker.onEvent(this, "V207_widgetDetails_rightBtn")
            ModuleProviders.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
        }
        // Matches the 0–100 percent scale stored in currentConfig.alpha.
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
            // Clearing focus first ends any pending edit. The name is then trimmed before saving.
            // saveToMyWidget decides whether the screen closes, so a false result keeps the user
            // here.
            viewBinding.tvName.clearFocus()
            currentWidgetName = viewBinding.tvName.text.toString().trim()
            if (saveToMyWidget(this)) {
                finish()
            }
        }
        // Pressing Done hides the keyboard and stores the untrimmed text. Returning false leaves
        // the event unconsumed, so the default IME handling still runs.
        viewBinding.tvName.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodUtil.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                currentWidgetName = viewBinding.tvName.text.toString()
            }
            false
        }
    }

    /**
     * Starts the option loading chain. The loaded detail yields the list of signs, and each sign
     * triggers a separate config load that widgetConfig reports back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadWidgetDetail(currentType)
        viewModel.widgetDetail.observe(this) {
            val rule = it?.rule_config
            var signs: ArrayList<String>? = null
            if (null != rule) {
                // rule_config is expected to be a JSON array of strings. Each string is a sign
                // such as "wzys" that selects one picker below.
                signs = Gson().fromJson(rule, object : TypeToken<ArrayList<String>>() {}.type)
            }
            if (signs != null) {
                for (string in signs) {
                    viewModel.loadWidgetConfig(string)
                }
            }
            // With no signs, no config loads start, so the loading dialog is closed here instead.
            if (signs == null || signs.isEmpty()) {
                dismissLoadingDialog()
            }
        }
        // Dispatches each loaded config by its sign. Unknown signs are ignored, and the alpha
        // controls stay in their layout default state unless "tmd" arrives.
        viewModel.widgetConfig.observe(this) {
            when (it.sign) {
                "wzys" -> { //文字颜色
                    setTextColorAdapter(getColors(it.rules))
                }
                "bjys" -> { //背景颜色
                    setBgColorAdapter(getColors(it.rules))
                }
                "tmd" -> { //透明度
                    viewBinding.tvAlpha.visibility = View.VISIBLE
                    viewBinding.sbAlpha.visibility = View.VISIBLE
                }
                "btys" -> { //标题文字颜色
                    setTitleTextColorAdapter(getColors(it.rules))
                }
                "btbjys" -> { //标题背景颜色
                    setTitleBgColorAdapter(getColors(it.rules))
                }
            }
        }
        // Mirrors the view model's loading state onto the dialog. Any state other than LOADING
        // closes it.
        viewModel.pullState.observe(this) {
            if (it.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Inserts a blank entry at position 0, which the adapter is given as the first choice. Because
     * of that insert, the list is never empty here, so the label and list always end up visible.
     */
    private fun setBgColorAdapter(colors: MutableList<String>) {
        colors.add(0, "")
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        bgColorAdapter.currentColor = currentConfig?.bgColor ?: -2
        bgColorAdapter.setData(colors)
        viewBinding.tvBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setTextColorAdapter(colors: MutableList<String>) {
        viewBinding.rvTextColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTextColor.adapter = colorAdapter
        // Falls back to white only when currentConfig is null. A stored -2 is passed through as
        // is.
        colorAdapter.currentColor = currentConfig?.textColor ?: Color.WHITE
        colorAdapter.setData(colors)
        viewBinding.tvTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Same layout as setBgColorAdapter, including the leading blank entry, but it is bound to the
     * title background adapter and titleColor.
     */
    private fun setTitleBgColorAdapter(colors: MutableList<String>) {
        colors.add(0, "")
        viewBinding.rvTitleBgColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTitleBgColor.adapter = titleBgColorAdapter
        titleBgColorAdapter.currentType = 1
        titleBgColorAdapter.currentColor = currentConfig?.titleColor ?: -2
        titleBgColorAdapter.setData(colors)
        viewBinding.tvTitleBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTitleBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Like setTextColorAdapter, it adds no blank entry, so an empty rule list hides both the label
     * and the list.
     */
    private fun setTitleTextColorAdapter(colors: MutableList<String>) {
        viewBinding.rvTitleTextColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTitleTextColor.adapter = titleTextColorAdapter
        titleTextColorAdapter.currentColor = currentConfig?.titleTextColor ?: Color.WHITE
        titleTextColorAdapter.setData(colors)
        viewBinding.tvTitleTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTitleTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Keeps only rule contents that are non-blank and pass ColorConverter.isValidHex, in their
     * original order. A null rule list gives an empty list.
     */
    private fun getColors(config: List<WidgetRule>?): MutableList<String> {
        val list: MutableList<String> = ArrayList()
        if (config != null) {
            for (rule in config) {
                if (rule.content.isNullOrBlank()) continue
                if (ColorConverter.isValidHex(rule.content!!)) {
                    list.add(rule.content!!)
                }
            }
        }
        return list
    }

    /**
     * Takes the config from the widget being edited, or builds a new CalendarConfig(100). It then
     * fills every preview text from today's almanac data and applies the stored colors and
     * opacity.
     */
    private fun initConfig() {
        currentConfig = currentWidget?.calendarConfig
        if (currentConfig == null) {
            currentConfig = CalendarConfig(100)
        }
        currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_lunar_2x3)
        viewBinding.tvName.text = currentWidgetName
        viewBinding.tvName.clearFocus()
        val calendar = Calendar.getInstance()
        val fullData = AlmanacDataProvider.getFullData(this, calendar)
        // solarMonth is offset by one for display, so a solarMonth of 4 is shown as 5.
        val yearMonthText = StringBuilder().append(fullData.solarYear).append("年").append(fullData.solarMonth + 1).append(
            "月"
        ).toString()
        viewBinding.rlPreview.alcWdtDateText.text = yearMonthText
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes a seven-entry
        // array starting at Sunday.
        val week = ResourceUtils.getStringArray(R.array.almanac_week_cn)[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        viewBinding.rlPreview.alcWdtWeekText.text = week
        val lunarMonth = Lunar.getLunarMonthString(fullData.lunarMonth)
        val lunar = fullData.lunarDayStr
        viewBinding.rlPreview.alcWdtLunarText.text = "${lunarMonth}${lunar}"

        // The solar term name wins when present. Otherwise the first festival is shown, and with
        // neither the label is empty.
        val festival: String = if (!TextUtils.isEmpty(fullData.jieQiStr)) {
            fullData.jieQiStr
        } else {
            val fesList: MutableList<Feast> = ArrayList()
            fesList.addAll(fullData.festivalList)
            if (fesList.size > 0) fesList[0].name else ""
        }
        viewBinding.rlPreview.alcWdtFesText.text = festival

        viewBinding.rlPreview.alcWdtYiContentText.text = AlmanacStringUtils.optString(fullData.yidata.toString())
        viewBinding.rlPreview.alcWdtJiContentText.text = AlmanacStringUtils.optString(fullData.jidata.toString())

        // Opacity applies only to the two background images, not to the text. A stored 40 becomes
        // alpha 0.4.
        viewBinding.rlPreview.ivTopBg.alpha = (currentConfig?.alpha ?: 100) / 100f
        viewBinding.rlPreview.ivBottomBg.alpha = (currentConfig?.alpha ?: 100) / 100f

        setTitleColor()
        setContentColor()
        // the rounded backgrounds need the measured preview size
        viewBinding.rlPreview.root.post {
            // Both bitmaps are created at the measured size of their containers with a 22dp corner
            // radius. The color adapters and the picker reuse them later for every redraw.
            titleBitmap = RoundCornerBitmap(viewBinding.rlPreview.rlTop.width, viewBinding.rlPreview.rlTop.height)
            // With the -2 default marker nothing is drawn here, so the image view keeps whatever
            // the layout already shows.
            if (currentConfig == null || currentConfig!!.titleColor != -2) {
                titleBitmap?.getTopRoundBitmap(currentConfig!!.titleColor, ScreenUtils.dp2px(22f))?.let {
                    viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
                }
            }
            bgBitmap = RoundCornerBitmap(viewBinding.rlPreview.rlBottom.width, viewBinding.rlPreview.rlBottom.height)
            if (currentConfig == null || currentConfig!!.bgColor != -2) {
                bgBitmap?.getBottomRoundBitmap(currentConfig!!.bgColor, ScreenUtils.dp2px(22f))?.let {
                    viewBinding.rlPreview.ivBottomBg.setImageBitmap(it)
                }
            }
        }

        // Setting progress before attaching the listener keeps this initial value from being
        // written back into currentConfig.
        viewBinding.sbAlpha.progress = currentConfig?.alpha ?: 100
        viewBinding.tvAlphaValue.text = "${currentConfig?.alpha ?: 100}%"
        viewBinding.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Fires for both user drags and programmatic changes. It updates both background
            // alphas, the stored alpha and the percent label together.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewBinding.rlPreview.ivTopBg.alpha = progress / 100f
                viewBinding.rlPreview.ivBottomBg.alpha = progress / 100f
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
     * Null until the post block in initConfig runs after layout. Every use goes through ?. so
     * earlier color picks simply skip the redraw.
     */
    private var titleBitmap: RoundCornerBitmap? = null
    private var bgBitmap: RoundCornerBitmap? = null

    /**
     * Both a missing config and the -2 marker resolve to white for the date and week labels.
     */
    private fun setTitleColor() {
        var color = currentConfig?.titleTextColor ?: Color.WHITE
        if (currentConfig == null || currentConfig!!.titleTextColor == -2) {
            color = Color.WHITE
        }
        setTextColor(R.id.alc_wdt_date_text, color)
        setTextColor(R.id.alc_wdt_week_text, color)
    }

    /**
     * The -2 marker gives the day number its own fixed color and the other four labels a shared
     * fixed color. Any other value colors all five the same. A null config falls into the else
     * branch and uses the shared fixed color.
     */
    private fun setContentColor() {
        if (currentConfig?.textColor == -2) {
            setTextColor(R.id.alc_wdt_day_text, Color.parseColor("#B0230F"))
            setTextColor(R.id.alc_wdt_lunar_text, Color.parseColor("#35373F"))
            setTextColor(R.id.alc_wdt_fes_text, Color.parseColor("#35373F"))
            setTextColor(R.id.alc_wdt_yi_content_text, Color.parseColor("#35373F"))
            setTextColor(R.id.alc_wdt_ji_content_text, Color.parseColor("#35373F"))
        } else {
            val color = currentConfig?.textColor ?: Color.parseColor("#35373F")
            setTextColor(R.id.alc_wdt_day_text, color)
            setTextColor(R.id.alc_wdt_lunar_text, color)
            setTextColor(R.id.alc_wdt_fes_text, color)
            setTextColor(R.id.alc_wdt_yi_content_text, color)
            setTextColor(R.id.alc_wdt_ji_content_text, color)
        }
    }

    /**
     * Updates the widget being edited, or creates a new WidgetBean. An id of -1 keeps the bean's
     * existing id. The preview view is captured as the icon bytes, so it must still be laid out
     * when this runs.
     */
    override fun saveWidget(id: Int) {
        val widget = currentWidget ?: WidgetBean()
        if (id != -1) {
            widget.id = id
        }
        widget.size = 3
        widget.icon = WidgetUtil.getViewBitmapByte(viewBinding.rlPreview.root)
        widget.name = currentWidgetName
        widget.type = currentType
        widget.config = JsonUtils.toJson(currentConfig)
        // The database id returned by insertOrUpdate is linked both ways with the home-screen
        // widget id in WidgetPrefs. The EventBus post then announces the save with the widget
        // size.
        currentId = WidgetDbUtil.getInstance(this).insertOrUpdate(widget)
        WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
        WidgetPrefs.addInstallWidget(currentId, currentWidgetId)
        EventBus.getDefault().post(WidgetSaveEvent(widget.size))
        // The refresh runs 1.5 s later and passes the id received by this method, which may be -1,
        // not the newly stored currentId.
        Handler().postDelayed({
            ModuleProviders.getInstance().widgetProvider.updateLunar2x3Widget(this, id, -1)
        }, 1500)
    }

    /**
     * type selects the target: 0 title text, 1 title background, 2 body text and anything else
     * body background. The dialog opens on that adapter's current color.
     */
    private fun showColorPicker(type: Int) {
        val defColor = when (type) {
            0 -> titleTextColorAdapter.currentColor
            1 -> titleBgColorAdapter.currentColor
            2 -> colorAdapter.currentColor
            else -> bgColorAdapter.currentColor
        }
        ColorPickerDialog.newInstance(defColor).apply {
            // A picked color is stored exactly as returned, without the 0-to--2 mapping used by
            // the list callbacks. Each branch also syncs the matching adapter's currentColor so
            // its highlighted choice follows the picker.
            colorPickListener = ColorPickerDialog.OnColorPickListener { color, alpha ->
                when (type) {
                    0 -> { //标题文字颜色
                        currentConfig?.titleTextColor = color
                        titleTextColorAdapter.currentColor = color
                        setTitleColor()
                        if (from == 1) {
                            uploadEvent("V207_widgetDetails_edit", "${currentType}_标题文字颜色_00")
                        } else {
                            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_标题文字颜色_00")
                        }
                    }
                    1 -> { //标题背景颜色
                        currentConfig?.titleColor = color
                        titleBitmap?.getTopRoundBitmap(color, ScreenUtils.dp2px(22f))?.let {
                            this@Lunar2x3ConfigActivity.viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
                        }
                        titleBgColorAdapter.currentColor = color
                        if (from == 1) {
                            uploadEvent("V207_widgetDetails_edit", "${currentType}_标题背景颜色_00")
                        } else {
                            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_标题背景颜色_00")
                        }
                    }
                    2 -> { //文字颜色
                        currentConfig?.textColor = color
                        colorAdapter.currentColor = color
                        setContentColor()
                        if (from == 1) {
                            uploadEvent("V207_widgetDetails_edit", "${currentType}_文字颜色_00")
                        } else {
                            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_文字颜色_00")
                        }
                    }
                    else -> { //背景颜色
                        currentConfig?.bgColor = color
                        bgBitmap?.getBottomRoundBitmap(color, ScreenUtils.dp2px(22f))?.let {
                            this@Lunar2x3ConfigActivity.viewBinding.rlPreview.ivBottomBg.setImageBitmap(it)
                        }
                        bgColorAdapter.currentColor = color
                        if (from == 1) {
                            uploadEvent("V207_widgetDetails_edit", "${currentType}_背景颜色_00")
                        } else {
                            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_背景颜色_00")
                        }
                    }
                }
            }
        }.also {
            // showNow adds the dialog synchronously instead of scheduling the fragment
            // transaction.
            it.showNow(supportFragmentManager, "colorPicker")
        }
    }
}
