/*
 * Configures a 4x3 lunar almanac home-screen widget. It draws a live preview from today's almanac
 * data and loads the widget's rule list and color rules through the view model. Four color
 * adapters, a picker dialog and an alpha seek bar all write into the shared currentConfig and
 * repaint the preview. Title and body background images are drawn only once the preview has been
 * laid out and titleBitmap and bgBitmap exist. Before that, color changes update the config but
 * not those images. saveWidget stores the preview snapshot and the config as JSON, records the ids
 * in prefs, posts a save event and refreshes the home-screen widget after a delay.
 */
package com.velviria.almanac.widget.activity

import app.analytics2.EventTracker
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import colorconvert.ColorConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.alg.huangli.core.HuangLi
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
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.RoundCornerBitmap
import com.velviria.almanac.widget.databinding.AlcActivityLunar4x3Binding
import almanac.calendar.DateUtils
import de.greenrobot.event.EventBus
import app.helper.WidgetPrefs
import app.provider.ModuleProviders
import app.widget.api.WidgetProvider
import app.widget.db.WidgetDbUtil
import java.lang.reflect.Type
import java.util.Calendar
import kotlin.math.abs

/**
 * Each color row pairs a WidgetColorAdapter with a showColorPicker type: 0 is title text, 1 is
 * title background, 2 is body text and 3 is body background. A config value of -2 means the
 * default look for that slot.
 */
class Lunar4x3ConfigActivity : BaseWidgetConfigActivity<AlcActivityLunar4x3Binding>() {
    /**
     * Supplies widgetDetail, widgetConfig and pullState, which the observers in onCreate consume.
     */
    private val viewModel: BaseWidgetViewModel by viewModels()
    /**
     * The config being edited. initConfig sets it to the widget's stored config or to a new
     * CalendarConfig(100), and every color and alpha control then mutates it in place.
     */
    private var currentConfig: CalendarConfig? = null
    /**
     * Stays null until the posted layout runnable in initConfig creates it; the title background
     * callbacks skip repainting while it is null.
     */
    private var titleBitmap: RoundCornerBitmap? = null
    private var bgBitmap: RoundCornerBitmap? = null

    /**
     * Builds the component from the 4x3 provider class that the module's widget provider reports.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ModuleProviders.getInstance().widgetProvider.getWidgetComponent4x3())
    }

    override fun initViews() {
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_lunar_4x3))
        viewBinding.titleBar.setLeftIconClick { finish() }
        // Tracks the tap, then opens the widget provider's operation dialog on this activity's
        // fragment manager.
        viewBinding.titleBar.setRightIconClick {
            EventTracker.onEvent(this, "V207_widgetDetails_rightBtn")
            val rightDialog: WidgetProvider = ModuleProviders.getInstance().widgetProvider
            rightDialog.showOperationDialog(supportFragmentManager)
        }
        // A 0..100 range lets progress be used directly as the alpha percentage, which is divided
        // by 100f for View alpha.
        viewBinding.sbAlpha.max = 100
        // Fills currentConfig, the widget name and the whole preview; the color setup methods
        // later read currentConfig.
        initConfig()
        // from == 1 selects the first label and the non-desktop event names; any other value uses
        // the desktop variants everywhere in this class.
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
            // Clearing focus first ends editing; the name is then taken trimmed, so leading or
            // trailing spaces typed by the user are dropped on save.
            viewBinding.tvName.clearFocus()
            currentWidgetName = viewBinding.tvName.text.toString().trim()

            // The activity closes only when the base class's saveToMyWidget reports success, so
            // the user stays here to retry otherwise.
            if (saveToMyWidget(this@Lunar4x3ConfigActivity)) {
                finish()
            }
        }
        // The Done action hides the keyboard and stores the text untrimmed; the save button later
        // replaces it with the trimmed text.
        viewBinding.tvName.setOnEditorActionListener({ v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodUtil.closeKeybord(this@Lunar4x3ConfigActivity, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                currentWidgetName = viewBinding.tvName.text.toString()
            }
            false // 返回false，让系统继续处理事件
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requests the detail for currentType; its result reaches the widgetDetail observer below,
        // which starts the per-type config loads.
        viewModel.loadWidgetDetail(currentType)

        // rule_config is a JSON array of config type keys. Each key triggers a separate
        // loadWidgetConfig call, and each result arrives later at the widgetConfig observer.
        viewModel.widgetDetail.observe(this) { widget ->
            var configTypes: ArrayList<String>? = null
            val ruleConfig = widget?.rule_config
            if (ruleConfig != null) {
                // The TypeToken's raw type is passed to Gson, and the result is cast to the list
                // of keys iterated below.
                configTypes =
                    Gson().fromJson(ruleConfig, TokenHolder().rawType as Type) as ArrayList<String>
            }
            if (configTypes != null) {
                for (type in configTypes) {
                    viewModel.loadWidgetConfig(type)
                }
            }
            // With no keys there are no further loads, so the loading dialog is closed here;
            // otherwise closing it depends on pullState.
            if (configTypes == null || configTypes.isEmpty()) {
                dismissLoadingDialog()
            }
        }

        // The sign of each config chooses the control it feeds. Null or unrecognised signs change
        // nothing, and a repeated sign rebuilds the same row again.
        viewModel.widgetConfig.observe(this) { config ->
            if (config.sign != null) {
                when (config.sign) {
                    "tmd" -> {
                        // This block only ever makes the alpha label and seek bar visible; nothing
                        // in this class hides them again.
                        viewBinding.tvAlpha.visibility = View.VISIBLE
                        viewBinding.sbAlpha.visibility = View.VISIBLE
                    }

                    "wzys" -> this.setTextColorAdapter(this.getColors(config.rules))
                    "bjys" -> this.setBgColorAdapter(this.getColors(config.rules))
                    "btbjys" -> this.setTitleBgColorAdapter(this.getColors(config.rules))
                    "btys" -> this.setTitleTextColorAdapter(this.getColors(config.rules))
                    else -> {}
                }
            }
        }

        // The dialog shows only for LOADING; every other state dismisses it.
        viewModel.pullState.observe(this) { state ->
            if (state.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Subclassing TypeToken captures the generic type; only its rawType is used above.
     */
    private class TokenHolder : TypeToken<ArrayList<String>>()

    /**
     * Keeps, in order, each rule content that is non-null, non-blank and accepted by
     * ColorConverter.isValidHex. A null rule list yields an empty list. The list is mutable
     * because the background setters insert an entry at index 0.
     */
    private fun getColors(rules: List<WidgetRule>?): MutableList<String> {
        val list: MutableList<String> = ArrayList()
        if (rules != null) {
            for (rule in rules) {
                val color = rule.content
                if (color == null || color.isBlank()) {
                    continue
                }
                if (ColorConverter.isValidHex(color)) {
                    list.add(color)
                }
            }
        }
        return list
    }

    // 当天之后的下一个节或气
    private fun getNextSolarTerms(context: Context, data: AlmanacData, include: Boolean): AlmanacData {
        // With include set and today already a term day (jieqi != -1), today's data is returned.
        // Otherwise it takes jieInMonth, then qiInMonth, using the first whose compareCalendar
        // against today is negative. Failing both, it takes the first term index of the next
        // month.
        if (include && data.jieqi != -1) {
            return data
        }
        // A fresh Calendar holds today's time, so the month addition below does not touch
        // data.solar.
        val calendar = Calendar.getInstance()
        calendar.time = data.solar.time
        val next: AlmanacData
        // The !! calls require getFullData to return data for the chosen date; a null there
        // throws.
        if (DateUtils.compareCalendar(calendar, data.jieInMonth) < 0) {
            next = AlmanacDataProvider.getFullData(context, data.jieInMonth)!!
        } else if (DateUtils.compareCalendar(calendar, data.qiInMonth) < 0) {
            next = AlmanacDataProvider.getFullData(context, data.qiInMonth)!!
        } else {
            // Calendar rolls the year over, so a December date becomes January of the following
            // year before YEAR is read.
            calendar.add(Calendar.MONTH, 1)
            // Two term indices per month: for example, a date in May moves to June (MONTH 5),
            // giving index 10; a date in December gives January and index 0.
            val termIndex = calendar.get(Calendar.MONTH) * 2
            next = AlmanacDataProvider.getFullData(
                context,
                Lunar.getSolarTermCalendar(calendar.get(Calendar.YEAR), termIndex)
            )!!
        }
        return next
    }

    // 颜色 -2 表示使用默认颜色
    val titleTextColorAdapter: WidgetColorAdapter = WidgetColorAdapter(true,
        { this.showColorPicker(0) }) { data: Int, position: Int ->
        val color = data

        // A value of 0 is stored as -2, which setTitleColor then draws as white; any other value
        // is stored unchanged.
        if (color == 0) {
            currentConfig?.titleTextColor = -2
        } else {
            currentConfig?.titleTextColor = color
        }
        // Repaints the date and week text of the preview from the updated config.
        setTitleColor()
        // The event label carries position + 1 for the text color rows, so position 0 is sent as
        // 1.
        if (from == 1) {
            uploadEvent(
                "V207_widgetDetails_edit",
                currentType + "_标题文字颜色_" + (position + 1)
            )
        } else {
            uploadEvent(
                "V207_widgetDetails_desktop_edit",
                currentType + "_标题文字颜色_" + (position + 1)
            )
        }
    }

    val titleBgColorAdapter: WidgetColorAdapter = WidgetColorAdapter(true,
        { this.showColorPicker(1) }) { data: Int, position: Int ->
        var color = data

        // Here 0 is stored as -2, but the preview is painted with the fixed color parsed on the
        // next line, since -2 itself is not a drawable color.
        if (color == 0) {
            currentConfig?.titleColor = -2
            color = Color.parseColor("#B0230F")
        } else {
            currentConfig?.titleColor = color
        }
        // Before the layout runnable has built titleBitmap, only the config changes and the
        // preview image stays as it was.
        if (titleBitmap != null) {
            val bitmap =
                titleBitmap!!.getTopRoundBitmap(color, ScreenUtils2.dp2px(22f))
            if (bitmap != null) {
                viewBinding.rlPreview.ivTopBg.setImageBitmap(bitmap)
            }
        }
        // Background rows add 2 to the position, so the first swatch after the leading blank entry
        // (position 1) is reported as 3.
        if (from == 1) {
            uploadEvent(
                "V207_widgetDetails_edit",
                currentType + "_标题背景颜色_" + (position + 2)
            )
        } else {
            uploadEvent(
                "V207_widgetDetails_desktop_edit",
                currentType + "_标题背景颜色_" + (position + 2)
            )
        }
    }

    val colorAdapter: WidgetColorAdapter = WidgetColorAdapter(true,
        { this.showColorPicker(2) }) { data: Int, position: Int ->
        val color = data

        // Body text color: 0 is stored as -2, which setContentColor draws with its fixed default
        // colors.
        if (color == 0) {
            currentConfig?.textColor = -2
        } else {
            currentConfig?.textColor = color
        }
        // Re-applies the body text colors to every content view in the preview.
        setContentColor()
        if (from == 1) {
            uploadEvent(
                "V207_widgetDetails_edit",
                currentType + "_文字颜色_" + (position + 1)
            )
        } else {
            uploadEvent(
                "V207_widgetDetails_desktop_edit",
                currentType + "_文字颜色_" + (position + 1)
            )
        }
    }

    val bgColorAdapter: WidgetColorAdapter = WidgetColorAdapter(true,
        { this.showColorPicker(3) }) { data: Int, position: Int ->
        var color = data

        // Body background: 0 is stored as -2 and the preview is painted white.
        if (color == 0) {
            currentConfig?.bgColor = -2
            color = Color.WHITE
        } else {
            currentConfig?.bgColor = color
        }
        // Skipped until bgBitmap exists; bottom corners are rounded with a 22dp radius, matching
        // the title image's top corners.
        if (bgBitmap != null) {
            val bitmap =
                bgBitmap!!.getBottomRoundBitmap(color, ScreenUtils2.dp2px(22f))
            if (bitmap != null) {
                viewBinding.rlPreview.ivBottomBg.setImageBitmap(bitmap)
            }
        }
        if (from == 1) {
            uploadEvent(
                "V207_widgetDetails_edit",
                currentType + "_背景颜色_" + (position + 2)
            )
        } else {
            uploadEvent(
                "V207_widgetDetails_desktop_edit",
                currentType + "_背景颜色_" + (position + 2)
            )
        }
    }

    /**
     * Seeds the picker with the current color of the adapter for the given slot. Any type other
     * than 0, 1 or 2 falls through to the body background adapter.
     */
    private fun showColorPicker(type: Int) {
        val curColor = when (type) {
            0 -> titleTextColorAdapter.currentColor
            1 -> titleBgColorAdapter.currentColor
            2 -> colorAdapter.currentColor
            else -> bgColorAdapter.currentColor
        }
        // showNow commits the dialog straight away, so the listener set on the line before is in
        // place when it appears.
        val dialog = ColorPickerDialog.newInstance(curColor)
        dialog.colorPickListener = ColorPickListenerImpl(type, this)
        dialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * Applies a picked color to the slot named by type. It updates currentConfig, the adapter's
     * currentColor and the preview, then sends an edit event with the suffix _00. alphaProgress is
     * not used.
     */
    private class ColorPickListenerImpl(private val type: Int, private val activity: Lunar4x3ConfigActivity) :
        ColorPickerDialog.OnColorPickListener {

        override fun onColorPicked(color: Int, alphaProgress: Int) {
            val act: Lunar4x3ConfigActivity = activity
            when (type) {
                0 -> {
                    // Picked colors are stored as they are; unlike the swatch callbacks, there is
                    // no mapping of 0 to -2 here.
                    act.currentConfig?.titleTextColor = color
                    act.titleTextColorAdapter.currentColor = color
                    act.setTitleColor()
                    if (act.from == 1) {
                        act.uploadEvent(
                            "V207_widgetDetails_edit",
                            act.currentType + "_标题文字颜色_00"
                        )
                    } else {
                        act.uploadEvent(
                            "V207_widgetDetails_desktop_edit",
                            act.currentType + "_标题文字颜色_00"
                        )
                    }
                }

                1 -> {
                    act.currentConfig?.titleColor = color
                    // Same rule as the swatch callbacks: without titleBitmap only the config and
                    // the adapter are updated.
                    if (act.titleBitmap != null) {
                        val bitmap = act.titleBitmap!!.getTopRoundBitmap(
                            color,
                            ScreenUtils2.dp2px(22f)
                        )
                        if (bitmap != null) {
                            act.viewBinding.rlPreview.ivTopBg.setImageBitmap(bitmap)
                        }
                    }
                    // Setting currentColor keeps the swatch row's selection in step with the
                    // picked color, and the next picker opens seeded with it.
                    act.titleBgColorAdapter.currentColor = color
                    if (act.from == 1) {
                        act.uploadEvent(
                            "V207_widgetDetails_edit",
                            act.currentType + "_标题背景颜色_00"
                        )
                    } else {
                        act.uploadEvent(
                            "V207_widgetDetails_desktop_edit",
                            act.currentType + "_标题背景颜色_00"
                        )
                    }
                }

                2 -> {
                    // Body text: after the config and adapter are updated, setContentColor
                    // repaints all content text views.
                    act.currentConfig?.textColor = color
                    act.colorAdapter.currentColor = color
                    act.setContentColor()
                    if (act.from == 1) {
                        act.uploadEvent(
                            "V207_widgetDetails_edit",
                            act.currentType + "_文字颜色_00"
                        )
                    } else {
                        act.uploadEvent(
                            "V207_widgetDetails_desktop_edit",
                            act.currentType + "_文字颜色_00"
                        )
                    }
                }

                else -> {
                    // Body background: the bottom image is repainted only if bgBitmap has been
                    // built.
                    act.currentConfig?.bgColor = color
                    if (act.bgBitmap != null) {
                        val bitmap = act.bgBitmap!!.getBottomRoundBitmap(
                            color,
                            ScreenUtils2.dp2px(22f)
                        )
                        if (bitmap != null) {
                            act.viewBinding.rlPreview.ivBottomBg.setImageBitmap(bitmap)
                        }
                    }
                    act.bgColorAdapter.currentColor = color
                    if (act.from == 1) {
                        act.uploadEvent(
                            "V207_widgetDetails_edit",
                            act.currentType + "_背景颜色_00"
                        )
                    } else {
                        act.uploadEvent(
                            "V207_widgetDetails_desktop_edit",
                            act.currentType + "_背景颜色_00"
                        )
                    }
                }
            }
        }
    }

    /**
     * Must run before the color setters, since they read currentConfig for their starting
     * selection.
     */
    private fun initConfig() {
        currentConfig = currentWidget?.calendarConfig
        // A widget without a stored config starts from CalendarConfig(100).
        if (currentConfig == null) {
            // 默认Widget
            currentConfig = CalendarConfig(100)
        }

        // Falls back to the widget type's title string when there is no widget or no name.
        currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_lunar_4x3)
        viewBinding.tvName.setText(currentWidgetName)
        viewBinding.tvName.clearFocus()
        val calendar = Calendar.getInstance()
        // The preview always shows today's data, whatever date the widget was saved on.
        val data = AlmanacDataProvider.getFullData(this, calendar)

        // 日期
        val month = data.solarYear.toString() + "年" + (data.solarMonth + 1) + "月"
        // solarMonth is zero-based, hence the + 1: a solarMonth of 4 is shown as 5.
        viewBinding.rlPreview.alcWdtDateText.setText(month)

        // 星期
        val weekStrArr =
            ResourceUtils.getStringArray(R.array.almanac_week_cn)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the array is indexed 0..6; Wednesday (4) reads
        // entry 3.
        val weekIndex = calendar[Calendar.DAY_OF_WEEK] - 1
        val weekStr = weekStrArr[weekIndex]
        viewBinding.rlPreview.alcWdtWeekText.setText(weekStr)

        // 农历
        val lunarStr =
            Lunar.getLunarMonthString(data.lunarMonth) + data.lunarDayStr
        viewBinding.rlPreview.alcWdtLunarText.setText(lunarStr)

        // 节气
        if (data.jieqi == -1) {
            // 非节气
            val huangLi: HuangLi = getNextSolarTerms(this, data, true)
            // The HuangLi here is the next term's data from getNextSolarTerms; with jieqi == -1
            // the include shortcut never applies.
            val jieNam = Lunar.getJieQiString(huangLi.jieqi)
            // days is the offset from today to that term, and abs keeps the number positive in the
            // text; a term five days ahead reads as 距<name>5天.
            val days = DateUtils.offsetDays(data.solar, huangLi.solar)
            val targetDay = data.solar.clone() as Calendar
            targetDay.add(Calendar.DAY_OF_MONTH, days)
            setTextViewText(
                R.id.alc_wdt_fes_text,
                String.format("距%s%s天", jieNam, abs(days))
            )
        } else {
            // 当天是节气
            val jieQiTimeStr = data.jieQiTimeStr
            // On a term day the text is the term's time string, which the !! requires to be
            // non-null.
            setTextViewText(R.id.alc_wdt_fes_text, jieQiTimeStr!!)
        }

        // 四个方位神
        setTextViewText(R.id.alc_normal_huangli_jishen_xi_tv, data.xishenfwStr)
        // The four direction strings come straight from the almanac data; only their colors change
        // later.
        setTextViewText(R.id.alc_normal_huangli_jishen_cai_tv, data.caishenfwStr)
        setTextViewText(R.id.alc_normal_huangli_jishen_gui_tv, data.guishenfwStr)
        setTextViewText(R.id.alc_normal_huangli_jishen_sheng_tv, data.shengmenfwStr)
        // 宜忌
        viewBinding.rlPreview.alcWdtYiContentText.text =
            AlmanacStringUtils.optString(data.yidata.toString())
        // Both yi and ji lists go through optString after toString, so an empty or missing list
        // shows whatever optString returns for it.
        viewBinding.rlPreview.alcWdtJiContentText.text =
            AlmanacStringUtils.optString(data.jidata.toString())

        //透明度
        viewBinding.rlPreview.ivTopBg.setAlpha(((currentConfig?.alpha ?: 100) / 100f))
        // Both background images share one alpha, defaulting to fully opaque (100) when no value
        // is set.
        viewBinding.rlPreview.ivBottomBg.setAlpha(((currentConfig?.alpha ?: 100) / 100f))
        // Text colors are applied now; the background images wait for the posted runnable below.
        setTitleColor()
        setContentColor()

        // Posting to the preview root delays this until after layout. Before then rlTop and
        // rlBottom report a width and height of 0, which the RoundCornerBitmap sizes would
        // inherit.
        viewBinding.rlPreview.root.post(Runnable {
            titleBitmap = RoundCornerBitmap(
                viewBinding.rlPreview.rlTop.width,
                viewBinding.rlPreview.rlTop.height
            )
            // With a title color of -2, no bitmap is drawn and ivTopBg keeps its existing image.
            if (currentConfig == null || currentConfig!!.titleColor != -2) {
                if (titleBitmap != null) {
                    val bitmap = titleBitmap!!.getTopRoundBitmap(
                        currentConfig!!.titleColor,
                        ScreenUtils2.dp2px(22f)
                    )
                    if (bitmap != null) {
                        viewBinding.rlPreview.ivTopBg.setImageBitmap(bitmap)
                    }
                }
            }

            bgBitmap = RoundCornerBitmap(
                viewBinding.rlPreview.rlBottom.width,
                viewBinding.rlPreview.rlBottom.height
            )
            // Likewise, a body color of -2 leaves ivBottomBg showing its existing image.
            if (currentConfig == null || currentConfig!!.bgColor != -2) {
                if (bgBitmap != null) {
                    val bitmap = bgBitmap!!.getBottomRoundBitmap(
                        currentConfig!!.bgColor,
                        ScreenUtils2.dp2px(22f)
                    )
                    if (bitmap != null) {
                        viewBinding.rlPreview.ivBottomBg.setImageBitmap(bitmap)
                    }
                }
            }
        })


        // The progress is set before the listener is attached, so this initial value does not
        // write back into the config.
        viewBinding.sbAlpha.setProgress(currentConfig?.alpha ?: 100)
        viewBinding.tvAlphaValue.setText((currentConfig?.alpha ?: 100).toString() + "%")
        // Every change applies the alpha to both preview images at once and stores it in the
        // config.
        viewBinding.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewBinding.rlPreview.ivTopBg.setAlpha((progress / 100f))
                viewBinding.rlPreview.ivBottomBg.setAlpha((progress / 100f))
                if (currentConfig != null) {
                    currentConfig!!.alpha = progress
                }
                viewBinding.tvAlphaValue.setText("$progress%")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    fun setContentColor() {
        // 日期
        var titleColor: Int
        // For -2 the day number gets the fixed accent color and the other content text gets the
        // fixed dark color. For any other value, the day number and all other content text use
        // textColor alike.
        if (currentConfig != null && currentConfig!!.textColor == -2) {
            setTextColor(R.id.alc_wdt_day_text, Color.parseColor("#B0230F"))
            titleColor = Color.parseColor("#1B1E27")
        } else {
            // Without a config the dark default is used, and the next check then gives it to the
            // day number too.
            titleColor = if (currentConfig != null) currentConfig!!.textColor else Color.parseColor("#1B1E27")
        }
        if (currentConfig == null || currentConfig!!.textColor != -2) {
            setTextColor(R.id.alc_wdt_day_text, titleColor)
        }
        // 农历
        setTextColor(R.id.alc_wdt_lunar_text, titleColor)
        // 节气
        setTextColor(R.id.alc_wdt_fes_text, titleColor)
        // 宜
        setTextColor(R.id.alc_wdt_yi_content_text, titleColor)
        // 忌
        setTextColor(R.id.alc_wdt_ji_content_text, titleColor)
        // 吉神
        setTextColor(R.id.alc_normal_huangli_jishen_xi_tv, titleColor)
        setTextColor(R.id.alc_normal_huangli_jishen_cai_tv, titleColor)
        setTextColor(R.id.alc_normal_huangli_jishen_gui_tv, titleColor)
        setTextColor(R.id.alc_normal_huangli_jishen_sheng_tv, titleColor)
    }

    fun setTitleColor() {
        var color = Color.WHITE
        // A -2 title text color keeps white; otherwise titleTextColor is used, and white is also
        // the fallback with no config.
        if (currentConfig == null || currentConfig!!.titleTextColor != -2) {
            color = if (currentConfig != null) currentConfig!!.titleTextColor else Color.WHITE
        }
        // 日期
        setTextColor(R.id.alc_wdt_date_text, color)
        // 星期
        setTextColor(R.id.alc_wdt_week_text, color)
    }

    /**
     * Prepends an empty entry as swatch position 0 for the default choice. The list is therefore
     * never empty, so the row and its label are always shown.
     */
    private fun setBgColorAdapter(colors: MutableList<String>) {
        colors.add(0, "")
        viewBinding.rvBgColor.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        viewBinding.rvBgColor.setAdapter(bgColorAdapter)
        // currentType is set to 1 only on the two background adapters, which are also the only
        // ones given the leading empty entry.
        bgColorAdapter.currentType = 1
        // Defaults to -2 when there is no config, so the default swatch starts out selected.
        var currentColor: Int = -2
        if (currentConfig != null) {
            currentColor = currentConfig!!.bgColor
        }
        bgColorAdapter.currentColor = currentColor
        bgColorAdapter.setData(colors)

        viewBinding.tvBgColor.setVisibility(if (colors.isEmpty()) View.GONE else View.VISIBLE)
        viewBinding.rvBgColor.setVisibility(if (colors.isEmpty()) View.GONE else View.VISIBLE)
    }

    /**
     * Text color rows get no leading empty entry, and an empty color list hides the row and its
     * label.
     */
    private fun setTextColorAdapter(colors: MutableList<String>) {
        viewBinding.rvTextColor.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        viewBinding.rvTextColor.setAdapter(colorAdapter)
        // White is only the fallback; with a config present, its stored textColor, including -2,
        // becomes the selection.
        var currentColor = Color.WHITE
        if (currentConfig != null) {
            currentColor = currentConfig!!.textColor
        }
        colorAdapter.currentColor = currentColor
        colorAdapter.setData(colors)

        viewBinding.tvTextColor.setVisibility(if (colors.isEmpty()) View.GONE else View.VISIBLE)
        viewBinding.rvTextColor.setVisibility(if (colors.isEmpty()) View.GONE else View.VISIBLE)
    }

    private fun setTitleBgColorAdapter(colors: MutableList<String>) {
        // Same layout as the body background row: a leading empty entry, currentType 1, and -2 as
        // the fallback selection.
        colors.add(0, "")
        viewBinding.rvTitleBgColor.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        viewBinding.rvTitleBgColor.setAdapter(titleBgColorAdapter)
        titleBgColorAdapter.currentType = 1
        var currentColor: Int = -2
        if (currentConfig != null) {
            currentColor = currentConfig!!.titleColor
        }
        titleBgColorAdapter.currentColor = currentColor
        titleBgColorAdapter.setData(colors)

        viewBinding.tvTitleBgColor.setVisibility(if (colors.isEmpty()) View.GONE else View.VISIBLE)
        viewBinding.rvTitleBgColor.setVisibility(if (colors.isEmpty()) View.GONE else View.VISIBLE)
    }

    private fun setTitleTextColorAdapter(colors: MutableList<String>) {
        viewBinding.rvTitleTextColor.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        viewBinding.rvTitleTextColor.setAdapter(titleTextColorAdapter)
        // The fallback is white, but it is replaced by the stored titleTextColor, which may be -2,
        // whenever a config exists.
        var currentColor = Color.WHITE
        if (currentConfig != null) {
            currentColor = currentConfig!!.titleTextColor
        }
        titleTextColorAdapter.currentColor = currentColor
        titleTextColorAdapter.setData(colors)
        viewBinding.tvTitleTextColor.setVisibility(if (colors.isEmpty()) View.GONE else View.VISIBLE)
        viewBinding.rvTitleTextColor.setVisibility(if (colors.isEmpty()) View.GONE else View.VISIBLE)
    }

    /**
     * Updates the edited widget, or a new WidgetBean, in the database. An appWidgetId of -1 leaves
     * the bean's id unchanged.
     */
    override fun saveWidget(appWidgetId: Int) {
        var widget: WidgetBean? = currentWidget
        if (widget == null) widget = WidgetBean()
        if (appWidgetId != -1) widget.id = appWidgetId
        widget.size = 5
        // Snapshots the rendered preview as the icon bytes, so it reflects the colors and alpha at
        // save time.
        widget.icon = WidgetUtil.getViewBitmapByte(viewBinding.rlPreview.root)
        widget.name = currentWidgetName
        widget.type = currentType
        widget.config = JsonUtils.toJson(currentConfig)
        // insertOrUpdate returns the database id. The two pref calls then link it with
        // currentWidgetId in both directions.
        currentId = WidgetDbUtil.getInstance(this).insertOrUpdate(widget)
        WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
        WidgetPrefs.addInstallWidget(currentId, currentWidgetId)
        // 发送事件通知
        EventBus.getDefault().post(WidgetSaveEvent(widget.size))
        // The Handler is bound to the calling thread's looper; after 1500 ms it refreshes the 4x3
        // widget with appWidgetId, which may be -1.
        Handler().postDelayed({
            // 刷新4*3桌面插件
            ModuleProviders.getInstance().widgetProvider
                .updateLunar4x3Widget(this, appWidgetId, -1)
        }, 1500)
    }

    /**
     * Left empty; the views are reached through viewBinding in the other methods.
     */
    override fun initBinding(binding: AlcActivityLunar4x3Binding) {

    }
}
