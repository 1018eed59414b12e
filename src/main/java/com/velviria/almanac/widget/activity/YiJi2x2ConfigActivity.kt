/*
 * Drives the setup screen for a 2x2 almanac widget, showing a live preview of today's solar date,
 * weekday, lunar date and yi/ji text, and recording colour and transparency choices in one shared
 * CalendarConfig. onCreate asks the view model for the widget detail, whose rule_config JSON lists
 * tags; each tag then triggers its own config request, and each result fills one of four colour
 * lists or reveals the transparency slider. initConfig loads the existing config or a new one,
 * fills the preview, and posts a step that builds rounded background bitmaps once layout sizes
 * exist. The colour lists, the picker dialog and the slider all write into currentConfig and
 * redraw the preview. saveWidget snapshots the preview, stores the bean with its JSON config,
 * records the ids, and schedules a widget refresh.
 */
package com.velviria.almanac.widget.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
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
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.RoundCornerBitmap
import com.velviria.almanac.widget.databinding.AlcActivityYiji2x2Binding
import app.analytics2.EventTracker
import app.helper.WidgetPrefs
import app.provider.ModuleProviders
import app.widget.db.WidgetDbUtil
import de.greenrobot.event.EventBus
import colorconvert.ColorConverter
import java.lang.reflect.Type
import java.util.Calendar

class YiJi2x2ConfigActivity : BaseWidgetConfigActivity<AlcActivityYiji2x2Binding>() {

    /**
     * Sized to the preview title row inside the posted runnable in initConfig, so it stays null
     * until the first layout pass; colour taps made before then update the config but not the
     * preview.
     */
    private var titleBitmap: RoundCornerBitmap? = null
    private var bgBitmap: RoundCornerBitmap? = null
    /**
     * The single mutable config that every control writes to; saveWidget serializes it as the
     * widget's config JSON.
     */
    private var currentConfig: CalendarConfig? = null

    override fun getWidgetComponent(): ComponentName {
        return ComponentName(
            this,
            ModuleProviders.getInstance().widgetProvider.getWidgetComponent2x2()
        )
    }

    override fun initBinding(binding: AlcActivityYiji2x2Binding) {
    }

    /**
     * Created lazily by viewModels(); onCreate issues its load calls and observes its results.
     */
    private val viewModel: BaseWidgetViewModel by viewModels()

    override fun initViews() {
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_yiji_2x2))
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.titleBar.setRightIconClick {
            EventTracker.onEvent(
                this@YiJi2x2ConfigActivity,
                "V207_widgetDetails_rightBtn"
            )
            ModuleProviders.getInstance().widgetProvider.showOperationDialog(
                supportFragmentManager
            )
        }

        // With a max of 100 the progress reads as a percent, and the preview alpha is progress
        // divided by 100.
        viewBinding.sbAlpha.max = 100

        initConfig()

        // A from value of 1 selects the first button label and the unprefixed analytics events;
        // any other value selects the desktop-prefixed ones, a split repeated in every handler
        // below.
        if (from == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V207_widgetDetails_show", currentType)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V207_widgetDetails_desktop_show", currentType)
        }
        //保存Widget
        viewBinding.btnSave.setOnClickListener {
            if (from == 1) {
                uploadEvent("V207_widgetDetails_save", currentType)
            } else {
                uploadEvent("V207_widgetDetails_desktop_save", currentType)
            }
            // Clearing focus first ends any editing in progress, so the name that is read is the
            // final one; it is trimmed before use.
            viewBinding.tvName.clearFocus()
            currentWidgetName = viewBinding.tvName.text.toString().trim()
            // The screen closes only when saveToMyWidget reports success, so on failure the user
            // stays on the screen with their choices.
            if (saveToMyWidget(this)) finish()
        }

        // On the keyboard's done action the name is stored untrimmed; returning false leaves the
        // action unconsumed, so default handling still runs.
        viewBinding.tvName.setOnEditorActionListener { textView: TextView?, i: Int, keyEvent: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                InputMethodUtil.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                currentWidgetName = viewBinding.tvName.text.toString()
            }
            false
        }
    }

    private fun initConfig() {
        // An existing widget keeps its saved colours and alpha; otherwise a fresh config is
        // created so that later writes through currentConfig have a target.
        currentConfig = currentWidget?.calendarConfig
        if (currentConfig == null) {
            currentConfig = CalendarConfig(100)
        }

        currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_yiji_2x2)

        viewBinding.tvName.setText(currentWidgetName)
        viewBinding.tvName.clearFocus()

        val calendar = Calendar.getInstance()
        val data = AlmanacDataProvider.getFullData(this, calendar)
        val day = data.solarDay.toString()
        // solarMonth is shifted by one for display; for example, solarDay 5 with solarMonth 0
        // gives "5/1月", and the 24dp span covers only "5", the length of the day string.
        val dayStr = data.solarDay.toString() + "/" + (data.solarMonth + 1) + "月"
        val style = SpannableString(dayStr)
        style.setSpan(
            AbsoluteSizeSpan(24, true),
            0,
            day.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        viewBinding.rlPreview.alcWidgetDate.text = style
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives an index
        // from 0 to 6, with Sunday at index 0.
        val week = calendar[Calendar.DAY_OF_WEEK] - 1
        viewBinding.rlPreview.alcWidgetWeek.text =
            ResourceUtils.getStringArray(R.array.almanac_week_cn)[week]
        // A lunar month longer than 29 days gets the first size marker and a 29-day month the
        // second.
        val lunarMonthDays = LunarConverter.getLunarMonthDays(data.lunarYear, data.lunarMonth)
        viewBinding.rlPreview.alcWidgetLunarDate.text = getString(
            R.string.alc_widget_weth_lunar,
            Lunar.getLunarMonthString(data.lunarMonth),
            if (lunarMonthDays > 29) "大" else "小",
            data.lunarDayStr
        )
        viewBinding.rlPreview.alcWidgetYiText.text = AlmanacStringUtils.optString(data.yidata.toString())
        viewBinding.rlPreview.alcWidgetJiText.text = AlmanacStringUtils.optString(data.jidata.toString())

        // Stored alpha is a whole-number percent, so 60 becomes 0.6; a missing value falls back to
        // fully opaque.
        viewBinding.rlPreview.ivTopBg.alpha = (currentConfig?.alpha?:100).toFloat()/100
        viewBinding.rlPreview.ivBottomBg.alpha = (currentConfig?.alpha?:100).toFloat()/100

        setTitleColor()
        setContentColor()

        // Posting delays this work until the preview has been laid out, so the title and bottom
        // rows report real widths and heights for the bitmaps.
        viewBinding.rlPreview.root.post(Runnable {
            titleBitmap = RoundCornerBitmap(
                viewBinding.rlPreview.llTitle.width,
                viewBinding.rlPreview.llTitle.height
            )
            // A titleColor of -2 marks the default choice; no bitmap is set then, and the image
            // view keeps whatever the layout supplies.
            if (currentConfig == null || currentConfig!!.titleColor != -2) {
                val bitBG = titleBitmap?.getTopRoundBitmap(currentConfig!!.titleColor,ScreenUtils2.dp2px(22f))
                if (bitBG != null) {
                    viewBinding.rlPreview.ivTopBg.setImageBitmap(bitBG)
                }
            }

            bgBitmap = RoundCornerBitmap(
                viewBinding.rlPreview.llBottom.width,
                viewBinding.rlPreview.llBottom.height
            )
            if (currentConfig == null || currentConfig!!.bgColor != -2) {
                val bitmapBg = bgBitmap?.getBottomRoundBitmap(currentConfig!!.bgColor,ScreenUtils2.dp2px(22f))
                if (bitmapBg != null) {
                    viewBinding.rlPreview.ivBottomBg.setImageBitmap(bitmapBg)
                }
            }
        })

        // The initial progress and label are set before the listener is attached, so loading the
        // saved value does not itself write back into the config.
        viewBinding.sbAlpha.progress = currentConfig?.alpha ?: 100
        viewBinding.tvAlphaValue.text = "${currentConfig?.alpha ?: 100}%"
        viewBinding.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for both user and programmatic changes, since fromUser is not checked; each
            // step updates both preview images, the config and the percent label.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewBinding.rlPreview.ivTopBg.alpha = progress.toFloat()/100
                viewBinding.rlPreview.ivBottomBg.alpha = progress.toFloat()/100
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
     * Keeps, in their original order, only rules whose content is non-blank and accepted by
     * ColorConverter.isValidHex; a null or empty rule list yields an empty list, which later hides
     * that colour row.
     */
    private fun getColors(config: List<WidgetRule>?): MutableList<String> {
        val colors = mutableListOf<String>()
        if (config != null && config.isNotEmpty()) {
            for (rule in config) {
                if (!rule.content.isNullOrBlank()) {
                    if (ColorConverter.isValidHex(rule.content!!)) {
                        colors.add(rule.content!!)
                    }
                }
            }
        }
        return colors
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The detail request is issued before the observers are attached; its result arrives
        // through widgetDetail below.
        viewModel.loadWidgetDetail(currentType)
        viewModel.widgetDetail.observe(this) {
            val ruleConfig = it?.rule_config
            var sign: MutableList<String>? = null
            // rule_config is parsed as a JSON array of strings, and each string is a tag for one
            // follow-up config request.
            if (it != null && ruleConfig != null) {
                sign = Gson().fromJson<ArrayList<String>>(ruleConfig, object : TypeToken<ArrayList<String>>() {}.rawType as Type)
            }
            sign?.forEach { tag ->
                viewModel.loadWidgetConfig(tag)
            }
            // When there are no tags, no config request follows to close the loading dialog, so it
            // is dismissed here.
            if (sign == null || sign.isEmpty()) {
                dismissLoadingDialog()
            }
        }
        viewModel.widgetConfig.observe(this) {
            // Each config result is routed by its sign to exactly one control; a sign not listed
            // here is ignored.
            when (it.sign) {
                "btys" -> {
                    setTitleTextColorAdapter(getColors(it.rules))
                }

                "btbjys" -> {
                    setTitleBgColorAdapter(getColors(it.rules))
                }

                "wzys" -> {
                    setTextColorAdapter(getColors(it.rules))
                }

                "bjys" -> {
                    setBgColorAdapter(getColors(it.rules))
                }

                "tmd" -> {
                    viewBinding.tvAlpha.visibility = View.VISIBLE
                    viewBinding.sbAlpha.visibility = View.VISIBLE
                }
            }
        }
        // The loading dialog tracks the view model's pull state: shown while it is LOADING and
        // dismissed on any other state.
        viewModel.pullState.observe(this) {
            if (it.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    override fun saveWidget(id: Int) {
        // Reuses the widget being edited when there is one; an id of -1 leaves the bean's existing
        // id unchanged.
        val widgetBean = currentWidget ?: WidgetBean()
        if (id!=-1) {
            widgetBean.id = id
        }
        widgetBean.size = 1
        // The stored icon is a bitmap of the preview root, so the preview must already reflect the
        // current choices when this runs.
        widgetBean.icon = WidgetUtil.getViewBitmapByte(viewBinding.rlPreview.root)
        widgetBean.name = currentWidgetName
        widgetBean.type = currentType
        widgetBean.config = JsonUtils.toJson(currentConfig)

        // insertOrUpdate returns the database id, which is then linked both ways with
        // currentWidgetId in WidgetPrefs before the save event is posted.
        currentId = WidgetDbUtil.getInstance(this).insertOrUpdate(widgetBean)
        WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
        WidgetPrefs.addInstallWidget(currentId, currentWidgetId)
        EventBus.getDefault().post(WidgetSaveEvent(widgetBean.size))
        // The refresh of the 2x2 widget runs 1500 ms later on this thread's looper, using the id
        // passed in rather than currentId.
        Handler().postDelayed({
            ModuleProviders.getInstance().widgetProvider.updateYiJi2x2Widget(this, id, -1)
        }, 1500)
    }

    /**
     * A picked colour of 0 is stored as the -2 default marker, which setTitleColor shows as white;
     * the analytics label uses pos+1, so the first swatch reports "_1".
     */
    internal val titleTextColorAdapter = WidgetColorAdapter(true, { showColorPicker(0) }) { color, pos ->
        if (color == 0) {
            currentConfig?.titleTextColor = -2
        } else {
            currentConfig?.titleTextColor = color
        }
        setTitleColor()
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_标题文字颜色_${pos+1}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_标题文字颜色_${pos+1}")
        }
    }
    private fun setTitleTextColorAdapter(colors: MutableList<String>) {
        viewBinding.rvTitleTextColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTitleTextColor.adapter = titleTextColorAdapter
        // Marks the saved title text colour as selected, or -1 when there is no config; an empty
        // colour list hides both the label and the list.
        titleTextColorAdapter.currentColor = currentConfig?.titleTextColor ?: -1
        titleTextColorAdapter.setData(colors)
        viewBinding.tvTitleTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTitleTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }
    /**
     * For 0 the config stores -2 while the preview is still painted with a fixed default colour;
     * the analytics label is offset by two, so pos 0 reports "_2".
     */
    internal val titleBgColorAdapter = WidgetColorAdapter(true, { showColorPicker(1) }) { color, pos ->
        var colorTemp = color
        if (colorTemp == 0) {
            currentConfig?.titleColor = -2
            colorTemp = android.graphics.Color.parseColor("#B0230F")
        } else {
            currentConfig?.titleColor = colorTemp
        }
        val bitBG = titleBitmap?.getTopRoundBitmap(colorTemp,ScreenUtils2.dp2px(22f))
        if (bitBG != null) {
            viewBinding.rlPreview.ivTopBg.setImageBitmap(bitBG)
        }
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_标题背景颜色_${pos+2}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_标题背景颜色_${pos+2}")
        }
    }
    private fun setTitleBgColorAdapter(colors: MutableList<String>) {
        // A blank entry is put first as the default choice; because of it, colors is never empty
        // here, so both views below end up visible.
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
     * Same handling as the title text adapter, but for the lunar date and yi/ji text, redrawn
     * through setContentColor.
     */
    internal val colorAdapter = WidgetColorAdapter(true, { showColorPicker(2) }) { color, pos ->
        if (color == 0) {
            currentConfig?.textColor = -2
        } else {
            currentConfig?.textColor = color
        }
        setContentColor()
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_文字颜色_${pos+1}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_文字颜色_${pos+1}")
        }
    }
    private fun setTextColorAdapter(colors: MutableList<String>) {
        viewBinding.rvTextColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTextColor.adapter = colorAdapter
        colorAdapter.currentColor = currentConfig?.textColor ?: -1
        colorAdapter.setData(colors)
        viewBinding.tvTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }
    /**
     * For 0 the config stores -2 and the preview bottom is painted white; otherwise the chosen
     * colour is both stored and drawn.
     */
    internal val bgColorAdapter = WidgetColorAdapter(true, { showColorPicker(3) }) { color, pos ->
        var colorTemp = color
        if (colorTemp == 0) {
            currentConfig?.bgColor = -2
            colorTemp = android.graphics.Color.WHITE
        } else {
            currentConfig?.bgColor = colorTemp
        }
        val bitmapBg = bgBitmap?.getBottomRoundBitmap(colorTemp,ScreenUtils2.dp2px(22f))
        if (bitmapBg != null) {
            viewBinding.rlPreview.ivBottomBg.setImageBitmap(bitmapBg)
        }
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_背景颜色_${pos+2}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_背景颜色_${pos+2}")
        }
    }
    private fun setBgColorAdapter(colors: MutableList<String>) {
        // Same leading blank default entry as the title background list, so this row is also
        // always shown.
        colors.add(0, "")
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        bgColorAdapter.currentColor = currentConfig?.bgColor ?: -2
        bgColorAdapter.setData(colors)
        viewBinding.tvBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setTitleColor() {
        // Both a missing config and the -2 marker fall back to white; any other stored value is
        // applied to the date and weekday.
        val color = if (currentConfig == null || currentConfig!!.titleTextColor != -2) {
            currentConfig?.titleTextColor ?: Color.WHITE
        } else {
            Color.WHITE
        }
        setTextColor(R.id.alc_widget_date, color)
        setTextColor(R.id.alc_widget_week, color)
    }
    private fun setContentColor() {
        // With no config all three views get the same dark fallback; with the -2 marker the lunar
        // date gets its own fixed colour, and the yi/ji text keeps the dark one.
        if (currentConfig == null || currentConfig!!.textColor != -2) {
            val color = currentConfig?.textColor ?: Color.parseColor("#35373F")
            setTextColor(R.id.alc_widget_lunar_date, color)
            setTextColor(R.id.alc_widget_yi_text, color)
            setTextColor(R.id.alc_widget_ji_text, color)
        } else {
            setTextColor(R.id.alc_widget_lunar_date, Color.parseColor("#B0230F"))
            setTextColor(R.id.alc_widget_yi_text, Color.parseColor("#35373F"))
            setTextColor(R.id.alc_widget_ji_text, Color.parseColor("#35373F"))
        }
    }
    /**
     * Type 0 to 3 maps to the title text, title background, content text and background lists, and
     * any other value falls to the background list; the dialog opens on that list's current
     * colour, which may still be a marker value such as -2.
     */
    private fun showColorPicker(type: Int) {
        val color = if (type == 0) {
            titleTextColorAdapter.currentColor
        } else if (type == 1) {
            titleBgColorAdapter.currentColor
        } else if (type == 2) {
            colorAdapter.currentColor
        } else {
            bgColorAdapter.currentColor
        }
        val dialog = ColorPickerDialog.newInstance(color)
        dialog.colorPickListener = object : ColorPickerDialog.OnColorPickListener {
            // pickAlpha is ignored; the picked colour goes into both the config and the matching
            // adapter, so reopening the picker starts from it, and the "_00" analytics suffix
            // separates picker choices from list taps.
            override fun onColorPicked(pickColor: Int, pickAlpha: Int) {
                if (type == 0) {
                    currentConfig?.titleTextColor = pickColor
                    titleTextColorAdapter.currentColor = pickColor
                    setTitleColor()
                    if (from == 1) {
                        uploadEvent("V207_widgetDetails_edit", "${currentType}_标题文字颜色_00")
                    } else {
                        uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_标题文字颜色_00")
                    }
                } else if (type == 1) {
                    currentConfig?.titleColor = pickColor
                    val bitBG = titleBitmap?.getTopRoundBitmap(pickColor,ScreenUtils2.dp2px(22f))
                    if (bitBG != null) {
                        viewBinding.rlPreview.ivTopBg.setImageBitmap(bitBG)
                    }
                    titleBgColorAdapter.currentColor = pickColor
                    if (from == 1) {
                        uploadEvent("V207_widgetDetails_edit", "${currentType}_标题背景颜色_00")
                    } else {
                        uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_标题背景颜色_00")
                    }
                } else if (type == 2) {
                    currentConfig?.textColor = pickColor
                    colorAdapter.currentColor = pickColor
                    setContentColor()
                    if (from == 1) {
                        uploadEvent("V207_widgetDetails_edit", "${currentType}_文字颜色_00")
                    } else {
                        uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_文字颜色_00")
                    }
                } else {
                    currentConfig?.bgColor = pickColor
                    val bitBG = bgBitmap?.getBottomRoundBitmap(pickColor,ScreenUtils2.dp2px(22f))
                    if (bitBG != null) {
                        viewBinding.rlPreview.ivBottomBg.setImageBitmap(bitBG)
                    }
                    bgColorAdapter.currentColor = pickColor
                    if (from == 1) {
                        uploadEvent("V207_widgetDetails_edit", "${currentType}_背景颜色_00")
                    } else {
                        uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_背景颜色_00")
                    }
                }
            }
        }
        // showNow adds the dialog right away instead of scheduling it.
        dialog.showNow(supportFragmentManager, "colorPicker")
    }
}
