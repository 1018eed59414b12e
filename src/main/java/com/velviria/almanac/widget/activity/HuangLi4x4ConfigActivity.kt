/*
 * Configuration screen for a 4x4 almanac widget. It fills a live preview with today's data from
 * AlmanacDataProvider and lets the user change the title text colour, title background, body text
 * colour, bottom background and alpha, then saves the result. onCreate asks the view model for the
 * widget detail, whose rule_config lists rule ids; each id is loaded as a config whose sign
 * decides which colour row or the alpha slider is shown. Every control writes into the shared
 * currentConfig, which saveWidget serialises to JSON. The rounded background bitmaps are created
 * only after the preview is laid out, so colour picks made before that do not redraw the
 * backgrounds.
 */
package com.velviria.almanac.widget.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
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
import com.velviria.almanac.widget.databinding.AlcActivityHuangli4x4Binding
import app.analytics2.EventTracker
import colorconvert.ColorConverter
import app.widget.db.WidgetDbUtil
import de.greenrobot.event.EventBus
import app.helper.LanguageHelper
import app.helper.WidgetPrefs
import app.provider.ModuleProviders
import java.lang.reflect.Type
import java.util.Calendar

class HuangLi4x4ConfigActivity : BaseWidgetConfigActivity<AlcActivityHuangli4x4Binding>() {

    /**
     * Supplies three LiveData streams observed in onCreate: the widget detail, one config per rule
     * id, and the loading state.
     */
    private val viewModel by viewModels<BaseWidgetViewModel>()

    /**
     * Both are created inside the post block of initConfig from the measured sizes of llBottom and
     * llTitle, and stay null until that block runs; every redraw reaches them through ?. calls.
     */
    private var bgBitmap: RoundCornerBitmap? = null
    private var titleBitmap: RoundCornerBitmap? = null

    /**
     * Looked up with findViewById in initViews, not through the binding. They must be assigned
     * before initConfig runs, because initConfig reads them, including a !! on llBottom.
     */
    private var ivBottomBg: ImageView? = null
    private var llBottom: LinearLayout? = null


    /**
     * Left empty; all setup happens in initViews, which the base class is expected to call.
     */
    override fun initBinding(binding: AlcActivityHuangli4x4Binding) {

    }

    /**
     * Builds the preview from the widget being edited, or from a fresh config when there is none.
     * It then draws the texts and colours, sizes the background bitmaps after layout, and wires
     * the alpha slider.
     */
    private fun initConfig() {
        currentConfig = currentWidget?.calendarConfig
        if (currentConfig == null) {
            // After this fallback currentConfig is non-null for the rest of the method, which is
            // what the later !! reads rely on.
            currentConfig = CalendarConfig(100)
        }
        currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_huangli_4x4)
        viewBinding.tvName.text = currentWidgetName
        viewBinding.tvName.clearFocus()
        val calendar = Calendar.getInstance()
        val fullData = AlmanacDataProvider.getFullData(this, calendar)
        // The month length picks the middle character: a 30-day month gives the first choice, and
        // a 29-day month gives the second.
        val daySize = LunarConverter.getLunarMonthDays(fullData.lunarYear, fullData.lunarMonth)
        viewBinding.rlPreview.alcWidgetCalendarLunar.text =
            getString(
                R.string.alc_widget_weth_lunar,
                Lunar.getLunarMonthString(fullData.lunarMonth),
                if (daySize > 29) "大" else "小",
                fullData.lunarDayStr
            )
        // Alpha is kept as a 0–100 percentage and scaled to the 0–1 range View expects; for
        // example, 60 becomes 0.6.
        viewBinding.rlPreview.ivTopBg
            .setAlpha((currentConfig?.alpha ?: 100) / 100f)
        ivBottomBg?.setAlpha((currentConfig?.alpha ?: 100) / 100f)
        setHuangLiData()
        setTitleColor()
        setContentColor()
        // Posting defers this until the preview has been measured. Before that, llTitle and
        // llBottom would report zero width and height, so the bitmaps could not be sized.
        viewBinding.rlPreview.root.post {
            titleBitmap = RoundCornerBitmap(
                viewBinding.rlPreview.llTitle.width,
                viewBinding.rlPreview.llTitle.height
            )
            // A stored title colour of -2 marks the default entry. In that case no bitmap is set,
            // and ivTopBg keeps whatever its layout gives it.
            if (currentConfig == null || currentConfig!!.titleColor != -2) {
                val titleColor = titleBitmap?.getTopRoundBitmap(
                    currentConfig!!.titleColor, ScreenUtils2.dp2px(22.0f)
                )
                if (titleColor != null) {
                    viewBinding.rlPreview.ivTopBg.setImageBitmap(titleColor)
                }
            }
            // The bottom bitmap is sized from llBottom, so that view must exist in the layout or
            // the !! throws.
            bgBitmap = RoundCornerBitmap(llBottom!!.width, llBottom!!.height)
            if (currentConfig == null || currentConfig!!.bgColor != -2) {
                val bgColor = bgBitmap?.getBottomRoundBitmap(
                    currentConfig!!.bgColor, ScreenUtils2.dp2px(22.0f)
                )
                if (bgColor != null) {
                    ivBottomBg?.setImageBitmap(bgColor)
                }
            }
        }
        // The slider's max is already 100 (set in initViews), so the stored percentage maps
        // one-to-one onto the progress value.
        viewBinding.sbAlpha.progress = if (currentConfig != null) currentConfig!!.alpha else 100
        viewBinding.tvAlphaValue.text = "${currentConfig?.alpha ?: 100}%"
        // Each slider move updates both preview images and currentConfig at once. Nothing is
        // persisted until the save button runs.
        viewBinding.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                viewBinding.rlPreview.ivTopBg.setAlpha(progress / 100f)
                ivBottomBg?.setAlpha(progress / 100f)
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
     * The first lambda opens the picker as type 0. The second stores the tapped colour, where 0
     * means the default entry and is saved as -2, then recolours the title texts. The event label
     * numbers the entry as position + 1, so position 0 is reported as _1.
     */
    internal val titleTextColorAdapter =
        WidgetColorAdapter(true, {
            showColorPicker(0)
        }, { color: Int, position: Int ->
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
     * Fills the title-text colour row. With no config the highlighted colour falls back to white,
     * and an empty colour list hides both the label and the row.
     */
    private fun setTitleTextColorAdapter(colors: MutableList<String>) {
        viewBinding.rvTitleTextColor.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTitleTextColor.adapter = titleTextColorAdapter
        titleTextColorAdapter.currentColor = currentConfig?.titleTextColor ?: Color.WHITE
        titleTextColorAdapter.setData(colors)
        viewBinding.tvTitleTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTitleTextColor.visibility =
            if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * When the default entry is chosen, -2 is stored, but the preview is still drawn with a fixed
     * colour so the top band never disappears. The event label uses position + 2; for example,
     * position 0 is reported as _2.
     */
    internal val titleBgColorAdapter =
        WidgetColorAdapter(true, {
            showColorPicker(1)
        }, { color: Int, position: Int ->
            var bgColor = color
            if (bgColor == 0) {
                currentConfig?.titleColor = -2
                // Default entry previews with the built-in title colour
                bgColor = Color.parseColor("#B0230F")
            } else {
                currentConfig?.titleColor = bgColor
            }
            val titleColor = titleBitmap?.getTopRoundBitmap(bgColor, ScreenUtils2.dp2px(22.0f))
            if (titleColor != null) {
                viewBinding.rlPreview.ivTopBg.setImageBitmap(titleColor)
            }
            if (from == 1) {
                uploadEvent("V207_widgetDetails_edit", "${currentType}_标题背景颜色_${position + 2}")
            } else {
                uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_标题背景颜色_${position + 2}")
            }
        })

    /**
     * Inserts a blank default entry at index 0 of the caller's list. Because of this the list is
     * never empty afterwards, and the title background row is always shown.
     */
    private fun setTitleBgColorAdapter(colors: MutableList<String>) {
        colors.add(0, "")
        viewBinding.rvTitleBgColor.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTitleBgColor.adapter = titleBgColorAdapter
        titleBgColorAdapter.currentType = 1
        titleBgColorAdapter.currentColor = currentConfig?.titleColor ?: -2
        titleBgColorAdapter.setData(colors)
        viewBinding.tvTitleBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTitleBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Reads today's almanac data and writes each piece into a preview view by id through
     * setTextViewText. Many fields arrive as '#'-joined strings, which are split or stripped here
     * before display.
     */
    private fun setHuangLiData() {
        val calendar = Calendar.getInstance()
        val fullData = AlmanacDataProvider.getFullData(this, calendar)
        val daySize = LunarConverter.getLunarMonthDays(fullData.lunarYear, fullData.lunarMonth)
        val optStringWithSpace =
            AlmanacStringUtils.optStringWithSpace(fullData.cyclicalDayStr)
        setTextViewText(
            R.id.tv_lunar_year, getString(
                R.string.alc_yueli_gz,
                fullData.cyclicalYearStr,
                fullData.cyclicalMonthStr,
                optStringWithSpace
            )
        )

        setTextViewText(
            R.id.alc_widget_calendar_lunar, getString(
                R.string.alc_widget_weth_lunar,
                Lunar.getLunarMonthString(fullData.lunarMonth),
                if (daySize > 29) "大" else "小",
                fullData.lunarDayStr
            )
        )
        setTextViewText(R.id.tv_huangdao_label, fullData.huangdaoStr)
        setTextViewText(R.id.tv_huangdao, fullData.xingshenStr)
        setTextViewText(R.id.alc_normal_huangli_jishen_xi_tv, fullData.xishenfwStr)
        setTextViewText(R.id.alc_normal_huangli_jishen_cai_tv, fullData.caishenfwStr)
        setTextViewText(R.id.alc_normal_huangli_jishen_gui_tv, fullData.guishenfwStr)
        setTextViewText(
            R.id.alc_normal_huangli_jishen_sheng_tv, fullData.shengmenfwStr
        )
        setTextViewText(
            R.id.alc_normal_huangli_zhengchong_view,
            fullData.animalzcStr
        )
        // Outside English, the '#'-joined entries are split and passed to getYiji, which keeps at
        // most two lines.
        var yi = fullData.yidata.toString()
        // In English, the '#' separators become spaces and getYiji is not used.
        yi = if (LanguageHelper.EN == LanguageHelper.LANGUAGECODE) {
            yi.replace("#", " ")
        } else {
            yi.let { getYiji(it.split("#").toTypedArray()) }
        }
        setTextViewText(R.id.tv_yi, yi)

        //忌
        var jiStr = fullData.jidata.toString()
        jiStr = if (LanguageHelper.EN == LanguageHelper.LANGUAGECODE) {
            jiStr.replace("#", " ")
        } else {
            jiStr.let { getYiji(it.split("#").toTypedArray()) }
        }
        setTextViewText(R.id.tv_ji, jiStr)

        //干支信息
        val languageType = LanguageHelper.getResConfigCode(this)
        val tianGanWuXingStr = fullData.tianGanWuXingStr.toString()
        val diZhiWuXingStr = fullData.diZhiWuXingStr.toString()
        var tianGanWuxing = ""
        var diZhiWuxing = ""
        tianGanWuxing = if (3 != languageType) {
            tianGanWuXingStr.toString()[1].toString()
        } else {
            tianGanWuXingStr.substring(tianGanWuXingStr.indexOf(" "))
        }
        diZhiWuxing = if (3 != languageType) {
            diZhiWuXingStr.toString()[1].toString()
        } else {
            diZhiWuXingStr.substring(diZhiWuXingStr.indexOf(" "))
        }
        val cyclicalDayStr = fullData.cyclicalDayStr
        // The day string is split at its first '#'. The part before it plus the tian gan suffix
        // becomes one label, and the part after it plus the di zhi suffix becomes the other; for
        // example, "A#B" with suffixes x and y gives "Ax" and "By".
        val tiangan = cyclicalDayStr.substring(0, cyclicalDayStr.indexOf("#")) + tianGanWuxing
        val dizhi =
            cyclicalDayStr.substring(cyclicalDayStr.indexOf("#") + 1, cyclicalDayStr.length) + diZhiWuxing
        // Keeps only the text before the first '#', then drops its first two characters; for
        // example, "abcd#ef" becomes "abcd" and then "cd". A string shorter than two characters is
        // left as is.
        var nayinStr = fullData.nayinwuxingStr
        if (nayinStr.contains("#")) {
            nayinStr = nayinStr.substring(0, nayinStr.indexOf("#"))
        }
        if (nayinStr.length >= 2) {
            nayinStr = nayinStr.substring(2)
        }
        setTextViewText(R.id.tv_tiangan, tiangan)
        setTextViewText(R.id.tv_dizhi, dizhi)
        // The leading full-width space is part of the displayed text.
        setTextViewText(R.id.tv_nayin, "　$nayinStr")

        // luckyzodiac holds three indexes into the animals array. The first name goes on its own
        // line, and the other two share the second line, separated by two spaces.
        val animals = resources.getStringArray(R.array.oms_mmc_animals)
        val rawValues = fullData.luckyzodiac
        setTextViewText(
            R.id.tv_lucky_shengxiao, animals[rawValues[0]] + "\n" +
                    animals[rawValues[1]] + "  " + animals[rawValues[2]]
        )

        // With '#' removed, character 0 of the year, month and day strings forms the top row and
        // character 1 forms the bottom row, each followed by the hour value; for example, "A#B"
        // becomes "AB", which yields "A" and "B".
        val ygz = fullData.cyclicalYearStr.replace("#", "").substring(0, 1)
        val mgz =
            fullData.cyclicalMonthStr.replace("#", "").substring(0, 1)
        val dgz = cyclicalDayStr.replace("#", "").substring(0, 1)
        val hgz = fullData.shichenGan
        val sizhuGanStr = "$ygz $mgz $dgz $hgz"
        val ydz =
            fullData.cyclicalYearStr.replace("#", "").substring(1, 2)
        val mdz =
            fullData.cyclicalMonthStr.replace("#", "").substring(1, 2)
        val ddz = cyclicalDayStr.replace("#", "").substring(1, 2)
        val hdz = fullData.shichenZhi
        val sizhuZhiStr = "$ydz $mdz $ddz $hdz"
        setTextViewText(R.id.tv_sizhu, sizhuGanStr + "\n" + sizhuZhiStr)
        setTextViewText(R.id.tv_pengzu, fullData.pzGanLabel + "\n" + fullData.pzZhiLabel)
        // Outside English, the text is split into everything except its last two characters and
        // those last two, placed on two lines; a 6-character value gives 4 + 2. Any exception
        // inside the try leaves the view unchanged.
        val taishen = AlmanacStringUtils.optContentStr(this, fullData.taishen)
        if (LanguageHelper.EN != LanguageHelper.LANGUAGECODE) {
            try {
                val taishenStrs = arrayOfNulls<String>(2)
                taishenStrs[0] = taishen!!.substring(0, taishen.length - 2)
                taishenStrs[1] = taishen.substring(taishen.length - 2)
                setTextViewText(R.id.tv_taishen, taishenStrs[0] + "\n" + taishenStrs[1])
            } catch (e: Exception) {
            }
        } else {
            setTextViewText(R.id.tv_taishen, taishen!!)
        }
        val wuhouStrings = ResourceUtils.getStringArray(R.array.alc_data_wuhou)
        // fullData.wuhou is used directly as an index into the resource array.
        val wuhou = wuhouStrings[fullData.wuhou]
        setTextViewText(R.id.tv_wuhou, wuhou!!)
        // Entries are split on '#' and grouped four per list, but the output simply puts each
        // element after a single space. For example, "a#b#c#d#e" becomes " a b c d e", and
        // substring(1) drops the leading space. A null value leaves the text empty, so
        // substring(1) throws, the catch swallows it, and the view keeps its previous text.
        try {
            val jishenStr = fullData.jishen

            var lines: MutableList<MutableList<String>> = mutableListOf()

            jishenStr?.split(Regex("#"))?.mapIndexed { index, element ->
                if (index % 4 == 0) {
                    lines.add(mutableListOf<String>())
                }
                lines.last().add(element)
            }

            var jishenContent = ""
            for (line in lines) {
                for (word in line) {
                    jishenContent += " $word"
                }
            }
            setTextViewText(R.id.tv_lucky_jixing, jishenContent.substring(1))

        } catch (e: Exception) {
        }
        // luHu indexes the di zhi array, and the chosen name is formatted into the resource
        // string.
        val ruluStrings = ResourceUtils.getStringArray(R.array.oms_mmc_di_zhi)
        val rulu = ResourceUtils.getString(
            R.string.alc_card_feixing_hulu,
            ruluStrings[fullData.luHu]
        )
        setTextViewText(R.id.tv_rilu, rulu!!)
        setTextViewText(R.id.tv_shier_shen, "${fullData.jianChuStr}日")
    }

    /**
     * Lays out entries over at most two lines. Entries of up to two characters are packed three
     * per line, each followed by a space; a longer entry takes a line of its own, and once the
     * lines are used up the rest are dropped. For example, a,b,c,d,e,f,g gives "a b c \nd e f "
     * with g dropped, and abc,d,e gives "abc\nd e ".
     */
    private fun getYiji(yijis: Array<String>): String {
        val yijixing = StringBuilder()
        var hang = 0
        var lieyiji = 0
        var lie = 1
        var is2zi = 0
        for (i in (yijis.indices)) {
            if (yijis[i].length <= 2) { //二个字及二字以内
                // When the previous entry was a long one, a short entry starts the next line.
                if (is2zi != 0) {
                    hang++
                }
                if (lieyiji < 3 && hang <= 2) {
                    yijixing.append(yijis[i]).append(" ")
                    // Only the first short entry of the whole list counts its line here; later
                    // lines are counted where the newline is appended.
                    if (lieyiji == 0 && is2zi == 0) {
                        hang++
                    }
                } else if (lieyiji >= 3 && hang + 1 <= 2) {
                    yijixing.append("\n").append(yijis[i]).append(" ")
                    lieyiji = 0
                    hang++
                }
                lieyiji++
                lie = 0
                is2zi = 0
            } else if (yijis[i].length > 2) { //超过2个字
                hang += 1
                if (hang > 2) {
                    break
                } else if (hang != 1 && lie == 0) {
                    yijixing.append("\n")
                }
                yijixing.append(yijis[i])
                // A newline follows a long entry only while a second line is still free and more
                // entries exist.
                if (hang + 1 <= 2 && hang + 1 < yijis.size) {
                    yijixing.append("\n")
                }
                lie = 1
                lieyiji = 0
                is2zi = 1
            }
        }
        return yijixing.toString()
    }

    /**
     * A missing config or a value of -2 falls back to a fixed dark colour; otherwise the stored
     * colour is applied to every body text view in the preview.
     */
    private fun setContentColor() {
        val color = if (currentConfig == null || currentConfig!!.textColor == -2)
            Color.parseColor("#1B1E27")
        else currentConfig!!.textColor
        setTextColor(R.id.tv_huangdao, color)
        setTextColor(R.id.alc_normal_huangli_jishen_cai_tv, color)
        setTextColor(R.id.alc_normal_huangli_jishen_xi_tv, color)
        setTextColor(R.id.alc_normal_huangli_jishen_gui_tv, color)
        setTextColor(R.id.alc_normal_huangli_jishen_sheng_tv, color)
        setTextColor(R.id.alc_normal_huangli_zhengchong_view, color)
        setTextColor(R.id.tv_yi, color)
        setTextColor(R.id.tv_ji, color)
        setTextColor(R.id.tv_pengzu, color)
        setTextColor(R.id.tv_tiangan, color)
        setTextColor(R.id.tv_dizhi, color)
        setTextColor(R.id.tv_nayin, color)
        setTextColor(R.id.tv_lucky_shengxiao, color)
        setTextColor(R.id.tv_taishen, color)
        setTextColor(R.id.tv_sizhu, color)
        setTextColor(R.id.tv_wuhou, color)
        setTextColor(R.id.tv_lucky_jixing, color)
        setTextColor(R.id.tv_rilu, color)
        setTextColor(R.id.tv_shier_shen, color)
    }

    /**
     * Handles the body text colour. The picker opens as type 2, a tapped 0 is stored as -2, and
     * the label uses position + 1.
     */
    private val colorAdapter = WidgetColorAdapter(true, {
        showColorPicker(2)
    }, { color: Int, position: Int ->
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
     * Unlike the two background rows, no default entry is inserted here, so an empty list hides
     * this row.
     */
    private fun setTextColorAdapter(colors: MutableList<String>) {
        viewBinding.rvTextColor.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTextColor.adapter = colorAdapter
        colorAdapter.currentColor = currentConfig?.textColor ?: Color.WHITE
        colorAdapter.setData(colors)
        viewBinding.tvTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }


    /**
     * A tapped 0 is stored as -2, but the preview is drawn with -1, which is the ARGB value of
     * opaque white. The label uses position + 2, matching the blank entry inserted at index 0.
     */
    private val bgColorAdapter = WidgetColorAdapter(true, {
        showColorPicker(3)
    }, { color: Int, position: Int ->
        var bgColor = color
        if (bgColor == 0) {
            currentConfig?.bgColor = -2
            bgColor = -1
        } else {
            currentConfig?.bgColor = bgColor
        }
        val bottomColor = bgBitmap?.getBottomRoundBitmap(bgColor, ScreenUtils2.dp2px(22.0f))
        if (bottomColor != null) {
            ivBottomBg?.setImageBitmap(bottomColor)
        }
        if (from == 1) {
            uploadEvent("V207_widgetDetails_edit", "${currentType}_背景颜色_${position + 2}")
        } else {
            uploadEvent("V207_widgetDetails_desktop_edit", "${currentType}_背景颜色_${position + 2}")

        }
    })

    /**
     * Inserts a blank default entry at index 0 of the caller's list, so the bottom background row
     * is always shown.
     */
    private fun setBgColorAdapter(colors: MutableList<String>) {
        colors.add(0, "")
        viewBinding.rvBgColor.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        bgColorAdapter.currentColor = currentConfig?.bgColor ?: -2
        bgColorAdapter.setData(colors)
        viewBinding.tvBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * A missing config or a value of -2 gives white; the colour is applied to the four title-area
     * texts.
     */
    private fun setTitleColor() {
        val color =
            if (currentConfig == null || currentConfig!!.titleTextColor == -2) Color.WHITE else currentConfig!!.titleTextColor
        setTextColor(R.id.tv_lunar_year, color)
        setTextColor(R.id.alc_widget_calendar_lunar, color)
        setTextColor(R.id.tv_huangli_jiexi, color)
        setTextColor(R.id.tv_huangli_zeji, color)
    }

    /**
     * The order matters: the two views are looked up and the slider max is set before initConfig
     * reads them.
     */
    override fun initViews() {
        ivBottomBg = findViewById(R.id.ivBottomBg)
        llBottom = findViewById(R.id.llBottom)
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_huangli_4x4))
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.titleBar.setRightIconClick {
            EventTracker.onEvent(this, "V207_widgetDetails_rightBtn")
            ModuleProviders.getInstance().getWidgetProvider()
                .showOperationDialog(supportFragmentManager)
        }
        viewBinding.sbAlpha.max = 100
        initConfig()

        // from == 1 selects the alternate button text and the event-name prefix; in every other
        // case the desktop variants are used.
        if (from == 1){
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V207_widgetDetails_show", currentType)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V207_widgetDetails_desktop_show", currentType)
        }

        // The name is trimmed here before saving. The screen closes only if saveToMyWidget reports
        // success.
        viewBinding.btnSave.setOnClickListener {
            if (from == 1) {
                uploadEvent("V207_widgetDetails_save", currentType)
            } else {
                uploadEvent("V207_widgetDetails_desktop_save", currentType)
            }
            viewBinding.tvName.clearFocus()
            currentWidgetName = viewBinding.tvName.text.toString().trim()
            if (saveToMyWidget(this)) finish()
        }
        // Returning false lets the default IME handling continue after the keyboard is closed. The
        // name is not trimmed at this point, only on save.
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
     * Shared mutable state written by initConfig, the adapters, the slider and ColorPickListener,
     * and read by saveWidget.
     */
    internal var currentConfig: CalendarConfig? = null
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ModuleProviders.getInstance().widgetProvider.getWidgetComponent4x4())
    }

    /**
     * Reuses the widget being edited or creates a new one; an id of -1 keeps the existing id. The
     * preview is captured as the icon and the config stored as JSON, and the database id returned
     * by insertOrUpdate is linked to the widget id in prefs. Listeners are then notified with size
     * 4.
     */
    override fun saveWidget(id: Int) {
        var widget = currentWidget
        if (widget == null) widget = WidgetBean()
        if (id != -1) {
            widget.id = id
        }
        widget.size = 4
        widget.icon = WidgetUtil.getViewBitmapByte(viewBinding.rlPreview.root)
        widget.name = currentWidgetName
        widget.type = currentType
        widget.config = JsonUtils.toJson(currentConfig)
        currentId = WidgetDbUtil.getInstance(this)
            .insertOrUpdate(widget)
        WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
        WidgetPrefs.addInstallWidget(currentId, currentWidgetId)
        EventBus.getDefault().post(WidgetSaveEvent(widget.size))

        // A no-argument Handler binds to the current thread's Looper. The widget refresh therefore
        // runs on that thread 1500 ms later, using the id passed in rather than currentId.
        Handler().postDelayed({
            ModuleProviders.getInstance()
                    .widgetProvider.updateHuangLi4x4Widget(
                            this, id, -1
                    )
        }, 1500)
    }

    /**
     * Only its rawType, ArrayList, is handed to Gson, so element types follow the JSON itself;
     * string entries stay strings.
     */
    class StringListTypeToken : TypeToken<ArrayList<String>>()

    /**
     * The sequence is: load the detail, then request one config per rule id, and for each config
     * show the matching control; loading state drives the progress dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadWidgetDetail(currentType)

        viewModel.widgetDetail.observe(this) {
            var ruleIds: ArrayList<String>? = null
            if (it?.rule_config != null) {
                val gson = Gson()
                ruleIds = gson.fromJson<Any>(it?.rule_config,
                    StringListTypeToken().rawType as Type) as ArrayList<String>?
            }
            ruleIds?.forEach {
                viewModel.loadWidgetConfig(it)
            }

            // No config requests were started, so nothing else would close the loading dialog.
            if (ruleIds == null || ruleIds.isEmpty()) {
                dismissLoadingDialog()
            }
        }

        /**
         * Each sign reveals one control, and unknown signs are ignored. The alpha controls appear
         * only when their sign arrives.
         */
        viewModel.widgetConfig.observe(this) {
            when (it.sign) {
                "tmd" -> {
                    viewBinding.tvAlpha.visibility = View.VISIBLE
                    viewBinding.sbAlpha.visibility = View.VISIBLE
                }
                "btbjys" -> {
                    val colors = getColors(it.rules)
                    setTitleBgColorAdapter(colors)
                }
                "bjys" -> {
                    setBgColorAdapter(getColors(it.rules))
                }
                "btys" -> {
                    val colors = getColors(it.rules)
                    setTitleTextColorAdapter(colors)
                }
                "wzys" -> {
                    val colors = getColors(it.rules)
                    setTextColorAdapter(colors)
                }
            }
        }

        viewModel.pullState.observe(this) {
            when (it.loadingState) {
                LoadingState.LOADING -> {
                    showLoadingDialog()
                }
                else -> {
                    dismissLoadingDialog()
                }
            }
        }
    }

    /**
     * Keeps the non-blank rule contents that pass ColorConverter.isValidHex, in their original
     * order. An empty result hides the text colour rows.
     */
    private fun getColors(rules: List<WidgetRule>?): MutableList<String> {
        val ruleColors = mutableListOf<String>()
        rules?.forEach {
            if (!it.content.isNullOrBlank()) {
                if (ColorConverter.isValidHex(it.content!!)) ruleColors.add(it.content!!)
            }
        }
        return ruleColors
    }


    /**
     * Types 0–2 map to the title text, title background and body text adapters; any other value
     * falls through to the bottom background. The adapter's current colour seeds the picker.
     */
    private fun showColorPicker(type: Int) {
        val currentColor: Int = when (type) {
            0 -> titleTextColorAdapter.currentColor
            1 -> titleBgColorAdapter.currentColor
            2 -> colorAdapter.currentColor
            else -> bgColorAdapter.currentColor
        }
        val dialog = ColorPickerDialog.newInstance(currentColor)
        dialog.colorPickListener = ColorPickListener(type, this)
        dialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * Applies a picked colour to the row matching type. The colour is stored as is, never as -2,
     * and each adapter's currentColor is updated so the next picker opens on it. Every event label
     * ends in _00.
     */
    class ColorPickListener(private val type: Int, private val activity: HuangLi4x4ConfigActivity) :
        ColorPickerDialog.OnColorPickListener {

        override fun onColorPicked(color: Int, alpha: Int) {
            when (type) {
                0 -> {
                    activity.currentConfig?.titleTextColor = color
                    activity.titleTextColorAdapter.currentColor = color
                    activity.setTitleColor()
                    if (activity.from == 1) {
                        activity.uploadEvent("V207_widgetDetails_edit", "${activity.currentType}_标题文字颜色_00")
                    }else {
                        activity.uploadEvent("V207_widgetDetails_desktop_edit", "${activity.currentType}_标题文字颜色_00")

                    }
                }
                // Only the two background types redraw a bitmap; they do nothing while the bitmaps
                // are still null before layout.
                1 -> {
                    activity.currentConfig?.titleColor = color
                    val titleColor = activity.titleBitmap?.getTopRoundBitmap(
                        color, ScreenUtils2.dp2px(22.0f)
                    )
                    if (titleColor != null) {
                        activity.viewBinding.rlPreview.ivTopBg.setImageBitmap(titleColor)
                    }
                    activity.titleBgColorAdapter.currentColor = color
                    if (activity.from == 1) {
                        activity.uploadEvent("V207_widgetDetails_edit", "${activity.currentType}_标题背景颜色_00")
                    }else {
                        activity.uploadEvent("V207_widgetDetails_desktop_edit", "${activity.currentType}_标题背景颜色_00")

                    }
                }
                // Body text colour: stores the colour and recolours every body view through
                // setContentColor.
                2 -> {
                    activity.currentConfig?.textColor = color
                    activity.colorAdapter.currentColor = color
                    activity.setContentColor()
                    if (activity.from == 1) {
                        activity.uploadEvent("V207_widgetDetails_edit", "${activity.currentType}_文字颜色_00")
                    }else {
                        activity.uploadEvent("V207_widgetDetails_desktop_edit", "${activity.currentType}_文字颜色_00")

                    }
                }
                else -> {
                    activity.currentConfig?.bgColor = color
                    val bgColor = activity.bgBitmap?.getBottomRoundBitmap(
                        color, ScreenUtils2.dp2px(22.0f)
                    )
                    if (bgColor != null) {
                        activity.ivBottomBg?.setImageBitmap(bgColor)
                    }
                    activity.bgColorAdapter.currentColor = color
                    if (activity.from == 1) {
                        activity.uploadEvent("V207_widgetDetails_edit", "${activity.currentType}_背景颜色_00")
                    }else {
                        activity.uploadEvent("V207_widgetDetails_desktop_edit", "${activity.currentType}_背景颜色_00")

                    }
                }
            }
        }
    }
}
