/*
 * Lets the user configure a 4x2 home-screen widget that shows a lot poem, with a live preview,
 * content-type and style rows, text and background colour rows, and a save button. onCreate asks
 * the view model for the widget detail, loads one config per sign in its rule_config list, and
 * routes each config by its sign to the method that builds that option row and selects its current
 * value. Every selection writes into the shared currentConfig and redraws the preview directly.
 * saveWidget stores currentConfig as JSON, with a snapshot of the preview as the icon, in the
 * widget database.
 */
package com.velviria.almanac.feature.garratix.ui

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.bean.GarraTixWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetConfig
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.dialog.ColorPickerDialog
import com.velviria.almanac.base.util.InputMethodUtil
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.AlcActivityGarraTixBinding
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.RoundCornerBitmap
import app.helper.WidgetPrefs
import app.garratix.GarraTixManager
import app.provider.ModuleProviders
import app.widget.db.WidgetDbUtil
import image.loader.load
import de.greenrobot.event.EventBus
import colorconvert.ColorConverter
import oms.mmc.util.LogUtil
import java.lang.reflect.Type
import java.util.Locale

class GarraTixConfigActivity : BaseWidgetConfigActivity<AlcActivityGarraTixBinding>() {
	/**
	 * Shared editable state: seeded by initConfig from the stored widget or defaults, changed by
	 * every selector and colour callback, and serialised by saveWidget; the option builders read
	 * it, so it must be set before they run.
	 */
	internal var currentConfig: GarraTixWidgetConfig? = null
	private val viewModel: BaseWidgetViewModel by viewModels()
	/**
	 * Rounded canvas of 329 by 155 dp, converted to pixels; getBimap paints it in a given colour
	 * to form the preview background.
	 */
	internal var bgBitmap = RoundCornerBitmap(ScreenUtils2.dp2px(329f), ScreenUtils2.dp2px(155f))
	/**
	 * Background used whenever the config carries no background colour.
	 */
	private var defaultBg = Color.parseColor("#37270D")
	/**
	 * Rules with sign lqpf, rebuilt by setWidgetStyle; selectStyle receives an index into this
	 * list.
	 */
	private val styleList = ArrayList<WidgetRule>()
	private var isInit = true
	/**
	 * Rules with sign qwnr, in the same order as the TextViews in llContent because every such
	 * rule adds exactly one view, so an index here also addresses a child view.
	 */
	private var contentTypeList: MutableList<WidgetRule> = mutableListOf()

	private fun initConfig() {
		currentConfig = currentWidget?.garraTixConfig
		// With no stored config, defaults use content type hdxlq and defaultBg as the background
		// colour.
		if (currentConfig == null) {
			currentConfig = GarraTixWidgetConfig(
				0,
				"",
				"hdxlq",
				defaultBg,
				Color.parseColor("#FFD493")
			)
		}
		// Falls back to the string resource when there is no widget or it has no name.
		currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_ling_qian)
		viewBinding.tvName.setText(currentWidgetName)
		// Fills the preview text at once from the stored content type, before any rule config has
		// arrived.
		initData(currentConfig?.contentType)
	}


	/**
	 * Adds one padded 18sp option for a content rule; its click selects by the rule's content
	 * value, not by its index.
	 */
	private fun addContentTypeView(name: String, content: String?) {
		val textView = TextView(this)
		val p = ScreenUtils2.dp2px(10f)
		textView.setPadding(p, p, p, p)
		textView.text = name
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
		textView.setTextColor(ResourceUtils.getColor(R.color.alc_base_black))
		textView.setBackgroundResource(R.drawable.alc_wdt_radio_style)
		val params = FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
		params.rightMargin = ScreenUtils2.dp2px(12f)
		textView.setOnClickListener { v: View? ->
			selectContentType(
				content
			)
		}
		viewBinding.llContent.addView(textView, params)
		// Right after addView the child count is at least 1, so both the label and the row become
		// visible here.
		viewBinding.tvContent.visibility = if (viewBinding.llContent.childCount > 0) View.VISIBLE else View.GONE
		viewBinding.llContent.visibility = if (viewBinding.llContent.childCount == 0) View.GONE else View.VISIBLE
	}

	/**
	 * Keeps only non-blank contents that ColorConverter accepts as hex, in rule order; e.g.
	 * contents "#FFFFFF", " " and null give just "#FFFFFF", and a null list gives an empty list.
	 */
	private fun getColors(config: List<WidgetRule>?): MutableList<String> {
		val colors: MutableList<String> = ArrayList()
		config?.forEach {
			it.content?.let { content ->
				if (content.isNotBlank()) {
					if (ColorConverter.isValidHex(content)) {
						colors.add(content)
					}
				}
			}
		}
		return colors
	}

	private fun initData(type: String?) {
		// A loading failure is only printed; the getters below still run with whatever data is
		// available.
		try {
			GarraTixManager.loadQianData(this, type)
		} catch (e: Exception) {
			e.printStackTrace()
		}
		val locale = this.applicationContext.resources.configuration.locale
		val language = locale.language // 语言，比如 "zh" 表示中文
		val country = locale.country   // 国家码，比如 "CN" 表示中国，"TW" 表示台湾
		// 0 for simplified Chinese (zh-CN), 1 for everything else
		val scriptType = if ("zh" == language && "cn" == country.lowercase(Locale.getDefault()))
			0
		else
			1

		val content: Array<String>?
		val tag: String?
		val title: String?
		if ("hdxlq" == type) {
			content = GarraTixManager.getHdxGarraTixPoemContent(applicationContext, scriptType)
			tag = GarraTixManager.getHdxGarraTixTitle(applicationContext, 0, scriptType)
			title = GarraTixManager.getHdxGarraTixTitle(applicationContext, 2, scriptType)
		} else {
			content = GarraTixManager.getMzGarraTixPoemContent(applicationContext, scriptType)
			tag = GarraTixManager.getMzGarraTixTitle(applicationContext, 0, scriptType)
			title = GarraTixManager.getMzGarraTixTitle(applicationContext, 2, scriptType)
		}
		// Each line is set only if the array is long enough, so a two-element array sets tvQian0
		// and tvQian1 and leaves tvQian2 and tvQian3 showing their earlier text.
		if (content != null && content.size >= 4) {
			viewBinding.tvQian3.text = content[3]
		}
		if (content != null && content.size >= 3) {
			viewBinding.tvQian2.text = content[2]
		}
		if (content != null && content.size >= 2) {
			viewBinding.tvQian1.text = content[1]
		}
		if (content != null && content.isNotEmpty()) {
			viewBinding.tvQian0.text = content[0]
		}
		// Splits on the full-width comma: "A，B" puts A in tvPoe1 and B in tvPoe2, parts after a
		// second comma are dropped, and with no comma tvPoe2 keeps its earlier text.
		if (title != null && title.contains("，")) {
			val titles = title.split("，")
			viewBinding.tvPoe1.text = titles[0]
			viewBinding.tvPoe2.text = titles[1]
		} else {
			viewBinding.tvPoe1.text = title
		}
		viewBinding.tvQianIndex.text = tag
	}


	private fun selectContentType(content: String?) {
		viewBinding.tvName.clearFocus()
		var position = 0

		// Keeps the last matching index; with no match the position stays 0, so the first option
		// is highlighted while the config still stores the given content.
		contentTypeList.forEachIndexed { index, it ->
			if (it.content == content) position = index
		}

		for (i in 0 until viewBinding.llContent.childCount) {
			viewBinding.llContent.getChildAt(i).isSelected = i == position
		}
		currentConfig?.contentType = content
		// from == 1 picks the event name used from the widget details screen; all other values use
		// the desktop event name.
		if (from == 1) {
			uploadEvent("V570_widgetDetails_edit", currentType + "_签文内容_" + position)
		} else {
			uploadEvent("V570_widgetDetails_desktop_edit", currentType + "_签文内容_" + position)
		}
		// Refreshes the preview text for the newly chosen content type.
		initData(content)
	}


	/**
	 * Highlights the chosen style, loads its icon, redraws the background in the current colour
	 * and reapplies the text colour; the style id and icon are written to the config only after
	 * all of that succeeds, and any exception is logged.
	 */
	private fun selectStyle(position: Int, rule: WidgetRule) {
		try {
			viewBinding.tvName.clearFocus()
			for (i in 0 until viewBinding.llStyle.childCount) {
				viewBinding.llStyle.getChildAt(i).isSelected = i == position
			}
			val icon = rule.content
			viewBinding.ivIcon.load(icon)
			viewBinding.ivBg.setImageBitmap(
				bgBitmap.getBimap(
					currentConfig?.bgColor ?: defaultBg,
					88
				)
			)
			val textColor = currentConfig!!.textColor
			viewBinding.tvQian0.setTextColor(textColor)
			viewBinding.tvQian1.setTextColor(textColor)
			viewBinding.tvQian2.setTextColor(textColor)
			viewBinding.tvQian3.setTextColor(textColor)
			viewBinding.tvPoe1.setTextColor(textColor)
			viewBinding.tvPoe2.setTextColor(textColor)
			viewBinding.divider1.setBackgroundColor(textColor)
			viewBinding.divider2.setBackgroundColor(textColor)
			viewBinding.tvQianIndex.setTextColor(textColor)

			currentConfig?.style = rule.id
			currentConfig?.icon = icon
			isInit = false
			if (from == 1) {
				uploadEvent("V570_widgetDetails_edit", currentType + "_样式_" + rule.id)
			} else {
				uploadEvent("V570_widgetDetails_desktop_edit", currentType + "_样式_" + rule.id)
			}
		} catch (e: Exception) {
			LogUtil.e("GarraTixConfigActivity", e)
		}
	}

	private fun setBgColorAdapter(data: MutableList<String>) {
		// The empty entry placed at index 0 means the list is never empty here, so the background
		// row is always shown and reported positions count that entry.
		data.add(0, "")
		viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
		viewBinding.rvBgColor.adapter = bgColorAdapter
		bgColorAdapter.currentType = 1
		// Preselects the stored background colour, or white when there is no config.
		bgColorAdapter.currentColor = currentConfig?.bgColor ?: Color.WHITE
		bgColorAdapter.setData(data)
		viewBinding.tvBgColor.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
		viewBinding.rvBgColor.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
	}


	/**
	 * Rebuilds the content options from the qwnr rules; only mzlq and hdxlq get a label, and any
	 * other content gets an empty one.
	 */
	private fun setContentType(config: WidgetConfig) {
		contentTypeList.clear()
		viewBinding.llContent.removeAllViews()
		config.rules?.forEach {
			if (it.rule_sign == "qwnr") {
				contentTypeList.add(it)
				var name = ""
				if (it.content == "mzlq") {
					name = ResourceUtils.getString(R.string.garratix_widget_mz)
				} else if (it.content == "hdxlq") {
					name = ResourceUtils.getString(R.string.garratix_widget_hdx)
				}
				addContentTypeView(name, it.content)
			}
		}
		// Selecting the stored type (hdxlq by default) also refreshes the preview text and sends
		// an edit event.
		val content = currentConfig?.contentType ?: "hdxlq"
		selectContentType(content)
	}


	/**
	 * Unlike the background row, no extra entry is added, so an empty colour list hides this row.
	 */
	private fun setTextColorAdapter(data: MutableList<String>) {
		viewBinding.rvTextColor.layoutManager =
			LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
		viewBinding.rvTextColor.adapter = textColorAdapter
		textColorAdapter.currentColor = currentConfig?.textColor ?: Color.WHITE
		textColorAdapter.setData(data)
		viewBinding.tvTextColor.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
		viewBinding.rvTextColor.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
	}

	private fun setWidgetStyle(config: WidgetConfig) {
		viewBinding.llStyle.removeAllViews()
		styleList.clear()
		// Only rules with sign lqpf become styles; a rule with null content stays in styleList but
		// gets no view.
		config.rules?.forEach {
			if (it.rule_sign == "lqpf") {
				styleList.add(it)
			}
		}
		styleList.forEachIndexed { index, rule ->
			rule.content?.let {
				val iv = ImageView(this)
				iv.load(it)
				val p = ScreenUtils2.dp2px(6f)
				iv.setPadding(p, p, p, p)
				iv.setBackgroundResource(R.drawable.alc_wdt_style_select)
				val params = FrameLayout.LayoutParams(
					ScreenUtils2.dp2px(62f),
					ScreenUtils2.dp2px(62f)
				)
				params.rightMargin = ScreenUtils2.dp2px(12f)
				iv.setOnClickListener { v: View? ->
					selectStyle(
						index, rule
					)
				}
				viewBinding.llStyle.addView(iv, params)
			}
		}
		if (styleList.isNotEmpty()) {
			// Selects the saved style id; e.g. a saved id that is absent gives -1, which falls
			// back to 0.
			var position = styleList.indexOfFirst { it.id == currentConfig?.style }
			// Fall back to the first style when the saved one is not in the list
			if(position<0 ){
				position=0
			}
			selectStyle(position, styleList[position])
		}
		viewBinding.tvStyle.visibility = if (styleList.isEmpty()) View.GONE else View.VISIBLE
		viewBinding.llStyle.visibility = if (styleList.isEmpty()) View.GONE else View.VISIBLE
	}

	/**
	 * Points the base class at the provider's 4x2 widget receiver.
	 */
	override fun getWidgetComponent(): ComponentName {
		return ComponentName(this, ModuleProviders.getInstance().widgetProvider.getWidgetComponent4x2())
	}

	/**
	 * Opens the custom colour dialog, with type 0 for text and any other value for background,
	 * starting from that adapter's current colour.
	 */
	private fun showColorPicker(type: Int) {
		val colorPickerDialog = ColorPickerDialog.newInstance(
			if (type == 0) textColorAdapter.currentColor
			else bgColorAdapter.currentColor
		)
		colorPickerDialog.colorPickListener = object : ColorPickerDialog.OnColorPickListener {
			override fun onColorPicked(pickedColor: Int, alpha: Int) {
				if (type == 0) {
					currentConfig?.textColor = pickedColor
					viewBinding.tvQian0.setTextColor(pickedColor)
					viewBinding.tvQian1.setTextColor(pickedColor)
					viewBinding.tvQian2.setTextColor(pickedColor)
					viewBinding.tvQian3.setTextColor(pickedColor)
					viewBinding.tvPoe1.setTextColor(pickedColor)
					viewBinding.tvPoe2.setTextColor(pickedColor)
					viewBinding.divider1.setBackgroundColor(pickedColor)
					viewBinding.divider2.setBackgroundColor(pickedColor)
					viewBinding.tvQianIndex.setTextColor(pickedColor)

					// Storing the picked colour in the adapter makes the next dialog open on it;
					// custom picks are reported with the suffix 00.
					textColorAdapter.currentColor = pickedColor
					if (from == 1) {
						uploadEvent("V570_widgetDetails_edit", currentType + "_文字颜色_" + "00")
					} else {
						uploadEvent(
							"V570_widgetDetails_desktop_edit",
							currentType + "_文字颜色_" + "00"
						)
					}
				} else {
					currentConfig?.bgColor = pickedColor
					viewBinding.ivBg.setImageBitmap(bgBitmap.getBimap(pickedColor, 88))
					bgColorAdapter.currentColor = pickedColor
					if (from == 1) {
						uploadEvent("V570_widgetDetails_edit", currentType + "_背景颜色_" + "00")
					} else {
						uploadEvent(
							"V570_widgetDetails_desktop_edit",
							currentType + "_背景颜色_" + "00"
						)
					}
				}
			}
		}
		// showNow adds the dialog synchronously under the tag colorPicker.
		colorPickerDialog.showNow(supportFragmentManager, "colorPicker")
	}

	/**
	 * The first lambda opens the custom picker; the second applies a preset colour to the config
	 * and to every preview text and divider, reporting position + 1.
	 */
	private val textColorAdapter =
		WidgetColorAdapter(false, { showColorPicker(0) }) { it: Int, position: Int ->
			currentConfig?.textColor = it
			viewBinding.tvQian0.setTextColor(it)
			viewBinding.tvQian1.setTextColor(it)
			viewBinding.tvQian2.setTextColor(it)
			viewBinding.tvQian3.setTextColor(it)
			viewBinding.tvPoe1.setTextColor(it)
			viewBinding.tvPoe2.setTextColor(it)
			viewBinding.divider1.setBackgroundColor(it)
			viewBinding.divider2.setBackgroundColor(it)
			viewBinding.tvQianIndex.setTextColor(it)
			if (from == 1) {
				uploadEvent("V570_widgetDetails_edit", currentType + "_文字颜色_" + (position + 1))
			} else {
				uploadEvent(
					"V570_widgetDetails_desktop_edit",
					currentType + "_文字颜色_" + (position + 1)
				)
			}
		}
	/**
	 * Background presets redraw the preview background and report the adapter position as given,
	 * which counts the leading empty entry.
	 */
	private val bgColorAdapter =
		WidgetColorAdapter(true, { showColorPicker(1) }) { it: Int, position: Int ->
			currentConfig?.bgColor = it
			viewBinding.ivBg.setImageBitmap(bgBitmap.getBimap(it, 88))
			if (from == 1) {
				uploadEvent("V570_widgetDetails_edit", currentType + "_背景颜色_" + position)
			} else {
				uploadEvent("V570_widgetDetails_desktop_edit", currentType + "_背景颜色_" + position)
			}
		}

	override fun initBinding(binding: AlcActivityGarraTixBinding) {
	}

	override fun initViews() {
		viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_ling_qian))
		viewBinding.titleBar.setLeftIconClick { finish() }
		viewBinding.titleBar.setRightIconClick {
			ModuleProviders.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
		}
		initConfig()
		if (from == 1) {
			viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
			uploadEvent("V570_widgetDetails_show", currentType)
		} else {
			viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
			uploadEvent("V570_widgetDetails_desktop_show", currentType)
		}
		viewBinding.tvPoe1.alpha = 0.7f
		viewBinding.tvPoe2.alpha = 0.7f
		// Trims the name before saving and closes the screen only when saveToMyWidget reports
		// success.
		viewBinding.btnSave.setOnClickListener {
			if (from == 1) {
				uploadEvent("V570_widgetDetails_save", currentType)
			} else {
				uploadEvent("V570_widgetDetails_desktop_save", currentType)
			}
			viewBinding.tvName.clearFocus()
			currentWidgetName = viewBinding.tvName.text.toString().trim()
			if (saveToMyWidget(this)) finish()
		}
		// On the IME done action the keyboard closes and the untrimmed name is stored; returning
		// false lets default handling continue.
		viewBinding.tvName.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				InputMethodUtil.closeKeybord(this, viewBinding.tvName)
				viewBinding.tvName.clearFocus()
				currentWidgetName = viewBinding.tvName.text.toString()
			}
			false
		}
		// Draws the initial background from the config, falling back to defaultBg.
		viewBinding.ivBg.setImageBitmap(bgBitmap.getBimap(currentConfig?.bgColor ?: defaultBg,88))
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel.loadWidgetDetail(currentType)
		viewModel.widgetDetail.observe(this) {
			// rule_config is a JSON list of config signs, and each sign is loaded separately; a
			// null detail or rule_config loads nothing.
			val rules: List<String>? = it?.rule_config?.run { Gson().fromJson(this, object : TypeToken<ArrayList<String>>(){}.rawType as Type) }
			rules?.forEach {
				viewModel.loadWidgetConfig(it)
			}
		}
		viewModel.widgetConfig.observe(this) {
			// Each config is routed by its sign; configs with any other sign are ignored.
			when (it.sign) {
				"bjys" -> setBgColorAdapter(getColors(it.rules))
				"lqpf" -> setWidgetStyle(it)
				"qwnr" -> setContentType(it)
				"wzys" -> setTextColorAdapter(getColors(it.rules))
			}
		}
	}

	override fun saveWidget(widgetDbId: Int) {
		// Updates the edited widget when there is one, otherwise creates a new bean; -1 means the
		// existing id is kept.
		val widget = currentWidget ?: WidgetBean()
		if (widgetDbId != -1) widget.id = widgetDbId
		widget.size = 2
		// The preview view is captured as bitmap bytes, so it must already show the final choices.
		widget.icon = WidgetUtil.getViewBitmapByte(viewBinding.rlPreview)
		widget.name = currentWidgetName
		widget.type = currentType
		widget.config = JsonUtils.toJson(currentConfig)
		// insertOrUpdate returns the database id, which is then linked both ways with the system
		// widget id in WidgetPrefs.
		currentId = WidgetDbUtil.getInstance(this).insertOrUpdate(widget)
		WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
		WidgetPrefs.addInstallWidget(currentId, currentWidgetId)
		EventBus.getDefault().post(WidgetSaveEvent(widget.size))
		// The widget view refresh runs after a 1500 ms delay on a new Handler, passing widgetDbId
		// and -1.
		Handler().postDelayed({
			ModuleProviders.getInstance().featureProvider.updateWidgetView(
				this,
				widgetDbId,
				-1
			)
		}, 1500L)
	}
}
