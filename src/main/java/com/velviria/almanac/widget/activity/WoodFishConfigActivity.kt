/*
 * Configures a wooden fish widget that counts taps: the user picks a style, text and background
 * colors, a sound, a tip text and a name, sees them on a live preview, and saves the result.
 * onCreate asks the view model for the widget detail, whose rule_config lists section signs. Each
 * sign is loaded as a WidgetConfig and routed by sign to the style, background color, text color
 * or sound setup. Every choice is written into the shared currentConfig, which initConfig fills
 * from the stored widget or a default, and which saveWidget serializes to the database. Sounds are
 * downloaded one at a time through a chain between downloadFile and addSoundView.
 */
package com.velviria.almanac.widget.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.adapter.WidgetStyleAdapter
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetConfig
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.bean.WidgetStyle
import com.velviria.almanac.base.bean.WoodenFishConfig
import com.velviria.almanac.base.dialog.ColorPickerDialog
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.util.InputMethodUtil
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.modelnterface.module.http.BaseHttpCallback
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.RoundCornerBitmap
import com.velviria.almanac.widget.databinding.AlcActivityWoodFishBinding
import com.velviria.almanac.widget.databinding.WidgetStyleWoodfishBinding
import com.velviria.base.http.HttpRequest
import app.provider.ModuleProviders
import app.sound.SoundManager
import app.sound.SoundPlayer
import app.net.VolleyHttpService
import app.analytics2.EventTracker
import app.helper.WidgetPrefs
import app.http.ErrorInfo
import app.widget.db.WidgetDbUtil
import de.greenrobot.event.EventBus
import colorconvert.ColorConverter
import image.loader.load
import image.loader.loadUrl
import oms.mmc.util.LogUtil
import java.io.File

class WoodFishConfigActivity :
    BaseWidgetConfigActivity<AlcActivityWoodFishBinding>() {

    /**
     * Taps on the preview icon since the last style selection. It is shown in tvCount, and
     * selectStyle resets it to 0.
     */
    private var count = 0
    /**
     * Holds every current choice. The selectors, the color callbacks and the save button change
     * it, and saveWidget stores it as the widget's config. It is null until initConfig runs, and
     * every write uses ?., so a write before then does nothing.
     */
    var currentConfig: WoodenFishConfig? = null
    /**
     * Position in soundList of the next sound for the download chain to handle. It reaches
     * soundList.size when the chain is done.
     */
    private var soundIndex = 0
    private val viewModel: BaseWidgetViewModel by viewModels()
    /**
     * Draws the rounded 155 dp preview background. Every background change goes through getBimap
     * with a 22 dp value.
     */
    var bgBitmap: RoundCornerBitmap =
        RoundCornerBitmap(ScreenUtils2.dp2px(155f), ScreenUtils2.dp2px(155f))
    /**
     * Background used for the preview when the config holds no bgColor.
     */
    private var defaultBg = "#FFF1E2".toColorInt()
    private var itemDecoration: LinearDecoration = LinearDecoration().setSizeDp(5f)
    /**
     * Style rules in the order their views were added to llStyle, so entry i matches llStyle child
     * i and the index passed to selectStyle.
     */
    private var styleList: ArrayList<WidgetRule> = ArrayList()
    /**
     * Rules signed "ys". setWoodFishSound fills this list, and the download chain walks it by
     * soundIndex.
     */
    private var soundList: MutableList<WidgetRule> = ArrayList()
    /**
     * Built lazily. Tapping an item calls selectSound, which may refuse a VIP item.
     */
    private val soundAdapter: WidgetStyleAdapter by lazy {
        WidgetStyleAdapter("gj_dzmy") {
            selectSound(it)
        }
    }

    /**
     * Finishes one step of the download chain. It records the local file for the rule's id, so the
     * icon tap can find it through SoundManager.getSound, shows the item, and starts the next
     * step.
     */
    private fun addSoundView(
        file: File,
        item: WidgetRule
    ) {
        SoundManager.saveSound(item.id, file.absolutePath)
        soundAdapter.addNotify(item)
        // The sound title and list stay hidden until the first sound is added.
        viewBinding.tvSound.isVisible = soundAdapter.itemCount != 0
        viewBinding.rvSound.isVisible = soundAdapter.itemCount != 0
        soundIndex++
        downloadFile()
    }

    /**
     * Downloads or reuses each sound file in soundList order, driven by soundIndex. The call made
     * after the last rule selects the saved sound.
     */
    private fun downloadFile() {
        if (soundIndex >= soundList.size) {
            // Once every rule is handled, the rule whose id matches the saved sound is selected.
            // With no match, i stays 0 and the first rule is chosen. Example: saved sound 7 and
            // rule ids [3, 7] give i = 1.
            var i = 0
            soundList.forEachIndexed { index, widgetRule ->
                currentConfig?.let {
                    if (widgetRule.id == it.sound) {
                        i = index
                    }
                }
            }
            selectSound(soundList[i])
            return
        }
        // Each file is handled in turn. addSoundView advances soundIndex and calls back here, so
        // sounds are added in list order. The next download starts only after the previous one has
        // been added or has failed.
        val rule = soundList[soundIndex]
        val style = JsonUtils.fromJson(rule.content, WidgetStyle::class.java)
        // Rules whose content does not parse as a WidgetStyle are skipped and never reach the
        // adapter.
        if (style == null) {
            soundIndex++
            downloadFile()
            return
        }
        style?.let {
            val file = SoundManager.generateFile(this, rule.id)
            // A file already on disk for this id is reused without a download.
            if (file.exists()) {
                addSoundView(file, rule)
                return
            }
            val builder = HttpRequest.Builder(it.url)
            VolleyHttpService.getInstance(this).download(builder.build(), file.absoluteFile, object : BaseHttpCallback(this) {
                override fun onSuccess(result: String?) {
                    addSoundView(file, rule)
                }

                // A sound that fails to download is left out, and the chain goes on with the next.
                override fun onError(error: ErrorInfo?) {
                    super.onError(error)
                    soundIndex++
                    downloadFile()
                }
            })
        }
    }

    /**
     * Keeps only rule contents that are non-blank and pass ColorConverter.isValidHex, in rule
     * order. A null list gives an empty result.
     */
    private fun getColors(config: List<WidgetRule>?): MutableList<String> {
        val list: MutableList<String> = ArrayList()
        config?.forEach {
            if (!it.content.isNullOrBlank() && ColorConverter.isValidHex(it.content!!))
                list.add(it.content!!)
        }
        return list
    }

    /**
     * Shape of a style rule's JSON content. icon is shown on the preview and stored in the config,
     * img is the thumbnail in the style row, and the two color strings go through
     * Color.parseColor.
     */
    data class WoodFishStyle(val icon: String?,
                             val img: String?,
                             val bgColor: String?,
                             val textColor: String?)

    /**
     * Fills currentConfig from the widget being edited, or builds a default one, then shows the
     * name, tips and background on the preview.
     */
    private fun initConfig() {
        currentConfig = currentWidget?.woodFishConfig
        if (currentConfig == null) {
            val style = try {
                // The default style is the number formed by the last two characters of
                // currentType. Example: a type ending in "03" gives 3. Non-digits or a null type
                // give 0, and so does a type shorter than two characters, whose substring throws.
                currentType?.let { it.substring(it.length - 2).toIntOrNull() } ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            // A new config takes the derived style and the default tips text from resources.
            currentConfig = WoodenFishConfig(style, "", getString(R.string.alc_wdt_wood_fish_tips))
        }
        currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_wood_fish)
        viewBinding.tvName.text = currentWidgetName
        viewBinding.tvName.clearFocus()
        viewBinding.etTips.clearFocus()
        viewBinding.tvTips.text = currentConfig?.tips
        viewBinding.etTips.setText(currentConfig?.tips)
        viewBinding.ivBg.setImageBitmap(
            bgBitmap.getBimap(
                currentConfig?.bgColor ?: defaultBg,
                ScreenUtils2.dp2px(22f)
            )
        )
    }

    /**
     * True until the first selectStyle call completes. That first call keeps colors already in the
     * config instead of taking the style's own.
     */
    private var isInit = true

    /**
     * Makes a sound current and logs the choice. If the sound is VIP-only and the user is not VIP,
     * the VIP intro opens and nothing changes.
     */
    private fun selectSound(item: WidgetRule) {
        if (item.is_vip == 1 && !PayManager.isVip()) {
            ModuleProviders.getInstance().featureProvider.openVipIntroUI(this)
            return
        }
        // currentSelect drives the adapter's highlight. The config's sound id is what the icon tap
        // and saveWidget use.
        soundAdapter.currentSelect = item.id
        viewBinding.etTips.clearFocus()
        viewBinding.tvName.clearFocus()
        currentConfig?.sound = item.id
        // from == 1 picks the edit event name, and any other value picks the desktop edit name.
        // The same split recurs for every event below.
        if (from == 1) {
            uploadEvent("V219_widgetDetails_edit", currentType + "_" + "音色" + "_" + item.id)
        } else {
            uploadEvent("V219_widgetDetails_desktop_edit", currentType + "_" + "音色" + "_" + item.id)
        }
    }

    /**
     * Applies the style at position index in styleList to the preview and to currentConfig, then
     * logs the choice.
     */
    private fun selectStyle(
        index: Int,
        rule: WidgetRule?
    ) {
        try {
            // A VIP style without VIP opens the intro and falls back to style 0, the first entry
            // of styleList.
            if (rule?.is_vip == 1 && !PayManager.isVip()) {
                ModuleProviders.getInstance().featureProvider.openVipIntroUI(this)
                selectStyle(0, styleList[0])
                return
            }
            // A null parse fails the cast below. The catch logs the exception and leaves the
            // preview unchanged, and the event after the try is still sent.
            val style = JsonUtils.fromJson(rule?.content, WoodFishStyle::class.java)
            style as WoodFishStyle
            // Only child index is marked selected, which relies on llStyle children matching
            // styleList positions.
            for (i in 0 until viewBinding.llStyle.childCount) {
                viewBinding.llStyle.getChildAt(i).isSelected = i == index
            }
            viewBinding.etTips.clearFocus()
            viewBinding.tvName.clearFocus()
            viewBinding.ivIcon.load(style.icon)

            // On the first call, a saved bgColor is kept, or defaultBg is used when it is null,
            // unless it equals -2. On later calls, or when it is -2, the style's bgColor replaces
            // it. Example: a saved color stays on first load, and picking another style later
            // overwrites it.
            if (isInit && (currentConfig == null || currentConfig?.bgColor != -2)) {
                viewBinding.ivBg.setImageBitmap(
                    bgBitmap.getBimap(
                        currentConfig?.bgColor ?: defaultBg,
                        ScreenUtils2.dp2px(22f)
                    )
                )
            } else {
                currentConfig?.bgColor = Color.parseColor(style.bgColor)
                viewBinding.ivBg.setImageBitmap(
                    bgBitmap.getBimap(
                        Color.parseColor(style.bgColor),
                        ScreenUtils2.dp2px(22f)
                    )
                )
            }
            // The same rule applies to the text color, for both tips and count. With a null
            // textColor on the first call, the style's color is shown but not stored.
            if (isInit && (currentConfig == null || currentConfig?.textColor != -2)) {
                viewBinding.tvTips.setTextColor(currentConfig?.textColor ?: Color.parseColor(style.textColor))
                viewBinding.tvCount.setTextColor(currentConfig?.textColor ?: Color.parseColor(style.textColor))
            } else {
                currentConfig?.textColor = Color.parseColor(style.textColor)
                viewBinding.tvTips.setTextColor(Color.parseColor(style.textColor))
                viewBinding.tvCount.setTextColor(Color.parseColor(style.textColor))
            }
            currentConfig?.style = index
            currentConfig?.icon = style.icon
            // Both color rows are resynced to the values now in the config, so their highlight
            // follows the style.
            colorAdapter.currentColor = currentConfig?.textColor ?: -2
            bgColorAdapter.currentColor = currentConfig?.bgColor ?: -2

            // Each style selection restarts the tap counter.
            count = 0
            isInit = false
        } catch (e: Exception) {
            LogUtil.e("", e.message, e)
        }
        if (from == 1) {
            uploadEvent("V219_widgetDetails_edit", currentType + "_" + "样式" + "_" + styleList[index].id)
        } else {
            uploadEvent("V219_widgetDetails_desktop_edit", currentType + "_" + "样式" + "_" + styleList[index].id)
        }
    }

    /**
     * Binds the background color row. The list gains an extra entry at position 0 ahead of the hex
     * colors, and the highlight starts at the config's bgColor or -2.
     */
    private fun setBgColorAdapter(list: MutableList<String>) {
        list.add(0, "")
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        bgColorAdapter.currentColor = currentConfig?.bgColor ?: -2
        bgColorAdapter.setData(list)
        viewBinding.tvBgColor.isGone = list.isEmpty()
        viewBinding.rvBgColor.isGone = list.isEmpty()
    }

    /**
     * Binds the text color row. With no saved text color the highlight starts at -1, not at -2 as
     * for the background.
     */
    private fun setTextColorAdapter(list: MutableList<String>) {
        viewBinding.rvTextColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvTextColor.adapter = colorAdapter
        colorAdapter.currentColor = currentConfig?.textColor ?: -1
        colorAdapter.setData(list)
        viewBinding.tvTextColor.isGone = list.isEmpty()
        viewBinding.rvTextColor.isGone = list.isEmpty()
    }

    /**
     * Collects rules signed "ys" and starts the download chain from the first. With none, no chain
     * runs and no sound is selected.
     */
    private fun setWoodFishSound(config: WidgetConfig) {
        soundList.clear()
        config.rules?.forEach { rule ->
            if (rule.rule_sign == "ys") {
                soundList.add(rule)
            }
        }
        if (soundList.isNotEmpty()) {
            soundIndex = 0
            downloadFile()
        }
    }

    /**
     * Rebuilds the style row from rules signed "mypf". Rules whose content does not parse get no
     * view and no index, so each captured index matches its child position. Example: rules A,
     * unparsable B and C give A index 0 and C index 1.
     */
    private fun setWoodFishStyle(config: WidgetConfig) {
        styleList.clear()
        viewBinding.llStyle.removeAllViews()
        config.rules?.forEach { rule ->
            if (rule.rule_sign == "mypf") {
                val style = JsonUtils.fromJson(rule.content, WoodFishStyle::class.java)
                if (style != null) {
                    val index = styleList.size
                    styleList.add(rule)
                    val binding = WidgetStyleWoodfishBinding.inflate(layoutInflater)
                    binding.ivIcon.loadUrl(style.img)
                    // Each thumbnail is 62 dp square, with a 12 dp gap on its right.
                    val params = FrameLayout.LayoutParams(ScreenUtils2.dp2px(62f), ScreenUtils2.dp2px(62f))
                    params.rightMargin = ScreenUtils2.dp2px(12f)
                    binding.rlContainer.setOnClickListener {
                        selectStyle(index, rule)
                    }
                    binding.tvVip.isVisible = rule.is_vip == 1
                    viewBinding.llStyle.addView(binding.root, params)
                }
            }
        }
        // Re-applies the saved style if it is still in the list. An out-of-range index leaves
        // nothing selected.
        val style = currentConfig?.style ?: 0
        if (style < styleList.size) {
            selectStyle(style, styleList[style])
        }
        viewBinding.llStyleTitle.isVisible = styleList.isNotEmpty()
        viewBinding.llStyle.isVisible = styleList.isNotEmpty()
        // Reset returns to the first style and, when sounds exist, to the first sound.
        viewBinding.ivReset.setMultipleClick {
            selectStyle(0, styleList[0])
            if (soundList.isNotEmpty()) {
                selectSound(soundList[0])
            }
        }
    }

    /**
     * Type 0 edits the text color and any other value edits the background. The dialog starts at
     * that adapter's current color and reports back through ColorPickedListener.
     */
    private fun showColorPicker(type: Int) {
        val dialog = ColorPickerDialog.newInstance((if (type == 0) colorAdapter else bgColorAdapter).currentColor)
        dialog.colorPickListener = ColorPickedListener(type, this)
        dialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * The component comes from the widget provider's 2x2 entry.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ModuleProviders.getInstance().widgetProvider.getWidgetComponent2x2())
    }

    /**
     * Text color row. The first callback opens the custom picker. The second applies a chosen
     * color to tips and count and logs its position plus 1, so position 0 is sent as 1.
     */
    private val colorAdapter: WidgetColorAdapter = WidgetColorAdapter(false, {
        showColorPicker(0)
    }, { color, i ->
        currentConfig?.textColor = color
        viewBinding.tvTips.setTextColor(color)
        viewBinding.tvCount.setTextColor(color)
        if (from == 1) {
            uploadEvent("V219_widgetDetails_edit", currentType + "_" + "文字颜色" + "_" + (i + 1))
        } else {
            uploadEvent("V219_widgetDetails_desktop_edit", currentType + "_" + "文字颜色" + "_" + (i + 1))
        }
    })

    /**
     * Background color row. A chosen color redraws the preview background, and its position is
     * logged plus 2, so position 0 is sent as 2.
     */
    val bgColorAdapter: WidgetColorAdapter = WidgetColorAdapter(true, {
        showColorPicker(1)
    }, { color, i ->
        currentConfig?.bgColor = color
        viewBinding.ivBg.setImageBitmap(
            bgBitmap.getBimap(
                color,
                ScreenUtils2.dp2px(22f)
            )
        )
        if (from == 1) {
            uploadEvent("V219_widgetDetails_edit", currentType + "_" + "背景颜色" + "_" + (i + 2))
        } else {
            uploadEvent("V219_widgetDetails_desktop_edit", currentType + "_" + "背景颜色" + "_" + (i + 2))
        }
    })

    override fun initBinding(binding: AlcActivityWoodFishBinding) {

    }

    /**
     * Wires the title bar, preview, tip editor, sound row, save button and name editor. initConfig
     * runs first, so the preview shows the stored or default config.
     */
    override fun initViews() {
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_wood_fish))
        viewBinding.titleBar.setLeftIconClick {
            finish()
        }
        viewBinding.titleBar.setRightIconClick {
            EventTracker.onEvent(this, "V219_widgetDetails_rightBtn")
            ModuleProviders.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
        }

        initConfig()

        val animation = AnimationUtils.loadAnimation(this, R.anim.alc_wood_fish_tips)
        val scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.alc_wood_fish_scale_anim)

        if (from == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V219_widgetDetails_show", currentType)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V219_widgetDetails_desktop_show", currentType)
        }
        // Each tap bumps the counter, copies the trimmed tip text onto the preview and plays both
        // animations. It then plays the selected sound if a file path was stored for that id;
        // otherwise nothing plays.
        viewBinding.ivIcon.setOnClickListener {
            count++
            viewBinding.tvCount.text = "${count}次"
            viewBinding.tvTips.text = viewBinding.etTips.text.trim().toString()
            viewBinding.ivIcon.startAnimation(scaleAnimation)
            viewBinding.tvTips.startAnimation(animation)
            val sound = SoundManager.getSound(currentConfig?.sound ?: -1)
            if (sound.isNullOrBlank())
                return@setOnClickListener
            SoundPlayer.getInstance().start(sound)
        }
        // Mirrors the untrimmed tip text onto the preview while typing. The tap handler and the
        // save button trim it.
        viewBinding.etTips.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewBinding.tvTips.text = s?.toString()
            }
        })

        // Removing the decoration first keeps it from stacking if initViews runs again.
        viewBinding.rvSound.removeItemDecoration(itemDecoration)
        viewBinding.rvSound.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvSound.addItemDecoration(itemDecoration)
        viewBinding.rvSound.adapter = soundAdapter

        // Stores the trimmed tips and name into the config before saveToMyWidget. The screen
        // closes only when that returns true.
        viewBinding.btnSave.setOnClickListener {
            if (from == 1) {
                uploadEvent("V219_widgetDetails_save", currentType)
            } else {
                uploadEvent("V219_widgetDetails_desktop_save", currentType)
            }
            val tips = viewBinding.etTips.text?.trim().toString()
            currentConfig?.tips = tips
            viewBinding.tvName.clearFocus()
            currentWidgetName = viewBinding.tvName.text?.trim().toString()
            if (saveToMyWidget(this)) {
                finish()
            }
        }

        // On Done, the keyboard closes and the name is stored untrimmed. Returning false lets the
        // default editor handling go on.
        viewBinding.tvName.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodUtil.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                currentWidgetName = viewBinding.tvName.text.toString()
            }
            return@setOnEditorActionListener false
        }

    }

    /**
     * Loads the widget detail, then one WidgetConfig for each sign it lists. Each config touches
     * only its own section of the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadWidgetDetail(currentType)
        viewModel.widgetDetail.observe(this) { data ->
            val list: java.util.ArrayList<String>? = if (data == null || data.rule_config == null) {
                null
            } else {
                // rule_config is a JSON array of sign strings.
                val listType = StringListTypeToken().type
                Gson().fromJson(data.rule_config, listType)
            }
            list?.forEach {
                viewModel.loadWidgetConfig(it)
            }
            // With no signs nothing else is loaded, so the loading dialog is closed here.
            if (list == null || list.isEmpty()) {
                dismissLoadingDialog()
            }
        }
        viewModel.widgetConfig.observe(this) { data ->
            when (data.sign) {
                "mypf" -> {
                    setWoodFishStyle(data)
                }
                "bjys" -> {
                    setBgColorAdapter(getColors(data.rules))
                }
                "wzys" -> {
                    setTextColorAdapter(getColors(data.rules))
                }
                "ys" -> {
                    setWoodFishSound(data)
                }
            }
        }
        // The loading dialog follows the view model's pull state: shown while LOADING, hidden for
        // any other state.
        viewModel.pullState.observe(this) {
            if (it.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Gives Gson the generic ArrayList<String> type, which a plain class literal would lose to
     * erasure.
     */
    private class StringListTypeToken : TypeToken<java.util.ArrayList<String>>()

    /**
     * Stores the current preview and config as a widget row, links it to the widget id, and
     * broadcasts the save. An id of -1 keeps the bean's existing id.
     */
    override fun saveWidget(id: Int) {
        val widgetBean = currentWidget ?: WidgetBean()
        if (id != -1) {
            widgetBean.id = id
        }
        widgetBean.size = 1
        /**
         * The saved icon is the preview layout drawn to bitmap bytes.
         */
        widgetBean.icon = WidgetUtil.getViewBitmapByte(viewBinding.rlPreview)
        widgetBean.name = currentWidgetName
        widgetBean.type = currentType
        widgetBean.config = JsonUtils.toJson(currentConfig)
        /**
         * The insert's returned id must be stored before the prefs calls, which read it through
         * currentId.
         */
        currentId = WidgetDbUtil.getInstance(this).insertOrUpdate(widgetBean)
        WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
        WidgetPrefs.addInstallWidget(currentId, currentWidgetId)
        EventBus.getDefault().post(WidgetSaveEvent(widgetBean.size))
        /**
         * The widget refresh is posted 1500 ms later on this thread's looper and uses the id
         * argument, not currentId.
         */
        Handler().postDelayed({
            ModuleProviders.getInstance().widgetProvider.updateWoodFishView(this, id, -1)
        }, 1500)
    }

    /**
     * Receives picker results: type 0 updates the text color and any other value the background.
     * Besides what the row callbacks do, it sets the adapter's currentColor so the row highlight
     * follows, and it logs the item as "00".
     */
    private class ColorPickedListener(private val type: Int, private val activity: WoodFishConfigActivity) :
        ColorPickerDialog.OnColorPickListener {
        override fun onColorPicked(color: Int, alpha: Int) {
            if (type == 0) {
                activity.currentConfig?.textColor = color
                activity.viewBinding.tvTips.setTextColor(color)
                activity.viewBinding.tvCount.setTextColor(color)
                activity.colorAdapter.currentColor = color
                if (activity.from == 1) {
                    activity.uploadEvent("V219_widgetDetails_edit", activity.currentType + "_" + "文字颜色" + "_" + "00")
                } else {
                    activity.uploadEvent("V219_widgetDetails_desktop_edit", activity.currentType + "_" + "文字颜色" + "_" + "00")
                }
            } else {
                activity.currentConfig?.bgColor = color
                activity.viewBinding.ivBg.setImageBitmap(
                    activity.bgBitmap.getBimap(
                        color,
                        ScreenUtils2.dp2px(22f)
                    )
                )
                activity.bgColorAdapter.currentColor = color
                if (activity.from == 1) {
                    activity.uploadEvent("V219_widgetDetails_edit", activity.currentType + "_" + "背景颜色" + "_" + "00")
                } else {
                    activity.uploadEvent("V219_widgetDetails_desktop_edit", activity.currentType + "_" + "背景颜色" + "_" + "00")
                }
            }
        }
    }

}
