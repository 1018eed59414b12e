/*
 * Drives the configuration screen for a zodiac-animal home-screen widget, where the user picks an
 * animal, a text colour, a background colour and a name before saving. initViews wires the title
 * bar, buttons and name field, then calls initConfig, which loads the stored config or a default
 * one, starts the widget worker and registers every LiveData observer. Choosing an animal flows
 * through mainViewModel.currentShengXiao to loadData and then to viewModel.quatatorInfo, which
 * setView renders. The widget detail's rule_config names which colour rule sets to fetch, and
 * their results build the two colour lists. All edits mutate the shared currentConfig, which
 * saveWidget serializes into the database row.
 */
package com.velviria.almanac.shengxiao.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.helper.WidgetPrefs
import app.provider.ModuleProviders
import app.widget.db.WidgetDbUtil
import app.ui.stars.ProgressRingDrawer
import app.ui.stars.StarRatingDrawer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.ShengXiaoWidgetConfig
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.dialog.ColorPickerDialog
import com.velviria.almanac.base.util.InputMethodUtil
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityWidgetBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoConfigVm
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.work.ShengXiaoWidgetWorker
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import de.greenrobot.event.EventBus
import colorconvert.ColorConverter
import java.util.ArrayList
import java.util.Calendar

/**
 * 生肖桌面组件配置页面
 */
class ShengXiaoConfigActivity :
    BaseWidgetConfigActivity<ShengxiaoActivityWidgetBinding>() {

    /**
     * Owns the animal list, the picker dialog and the currentShengXiao LiveData whose observer in
     * initConfig applies every animal change.
     */
    private val mainViewModel: ShengXiaoMainVm by viewModels()
    /**
     * Loads the widget detail, the colour rule sets, the fortune data and the loading state that
     * this screen observes.
     */
    private val viewModel: ShengXiaoConfigVm by viewModels()
    /**
     * Picks the drawable named "shengxiao_icon_<index>" and is sent to the picker and to
     * loadShengXiaoData. The currentShengXiao observer keeps it equal to
     * currentConfig.animalIndex.
     */
    private var currentAnimalIndex = 0
    /**
     * Working copy that the colour lists, the colour dialog and the animal observer write through
     * "?.". It is null until initConfig runs, and saveWidget serializes whatever it holds at that
     * moment.
     */
    private var currentConfig: ShengXiaoWidgetConfig? = null

    /**
     * Used when no stored config exists. reset writes these values into the new config, and
     * initConfig falls back to them for null colour fields.
     */
    private var defaultTextColor = Color.parseColor("#ffffff")
    private var defaultBgColor = Color.parseColor("#F0BE2D")

    override fun getWidgetComponent(): ComponentName {
        return ComponentName(
            this,
            ModuleProviders.getInstance().widgetProvider.getWidgetComponent4x2()
        )
    }

    override fun initViews() {
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_sheng_xiao))
        viewBinding.titleBar.setLeftIconClick {
            finish()
        }
        viewBinding.titleBar.setRightIconClick {
            uploadEvent("V570_widgetDetails_rightBtn")
            ModuleProviders.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
        }
        // `from` equal to 1 selects the button label here and the event names used throughout
        // this screen.
        if (from == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V570_widgetDetails_show", currentType)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V570_widgetDetails_desktop_show", currentType)
        }
        // Runs before the name is set, so the observers are registered before any user action. The
        // name falls back to the widget's title string when there is no stored widget.
        initConfig()
        currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_sheng_xiao)
        viewBinding.tvName.setText(currentWidgetName)
        viewBinding.tvName.clearFocus()

        // 生肖切换
        viewBinding.tvSwitch.setOnClickListener {
            if (from == 1) {
                uploadEvent("V570_widgetDetails_save", currentType)
            } else {
                uploadEvent("V570_widgetDetails_desktop_save", currentType)
            }
            viewBinding.tvName.clearFocus()

            // The callback only posts the chosen PickerItem to currentShengXiao. The observer
            // registered in initConfig then updates the icon, the label, currentConfig and the
            // data.
            mainViewModel.showShengXiaoPickerDialog(
                this,
                supportFragmentManager,
                currentAnimalIndex
            ) {
                mainViewModel.currentShengXiao.value = it as PickerItem
            }
        }

        // 保存
        viewBinding.btnSave.setOnClickListener {
            if (from == 1) {
                uploadEvent("V570_widgetDetails_save", currentType)
            } else {
                uploadEvent("V570_widgetDetails_desktop_save", currentType)
            }
            viewBinding.tvName.clearFocus()
            // The trimmed name is captured here because saveWidget reads currentWidgetName. The
            // screen closes only when saveToMyWidget returns true.
            currentWidgetName = viewBinding.tvName.text.toString().trim()
            if (saveToMyWidget(this)) {
                finish()
            }
        }
        // On the Done action the keyboard is closed and the untrimmed text is stored. Returning
        // false leaves the event unconsumed, so the default editor handling still runs.
        viewBinding.tvName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodUtil.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                currentWidgetName = viewBinding.tvName.text.toString()
            }
            false
        }
    }

    override fun initBinding(binding: ShengxiaoActivityWidgetBinding) {
    }

    /**
     * 初始化配置
     */
    private fun initConfig() {
        // A missing stored config is replaced by reset with a default one, so after this block
        // currentConfig is non-null.
        currentConfig = currentWidget?.shengXiaoWidgetConfig
        if (currentConfig == null) {
            reset()
        }
        viewBinding.tvTips.setTextColor(currentConfig?.textColor ?: defaultTextColor)
        viewBinding.ivBg.setColorFilter(currentConfig?.bgColor ?: defaultBgColor)
        currentAnimalIndex = currentConfig?.animalIndex ?: 0

        // The worker receives both the database id and the widget id of the instance being edited.
        ShengXiaoWidgetWorker.start(this, currentId, currentWidgetId)
        viewModel.loadWidgetDetail(currentType)
        mainViewModel.getShengXiaoList(this, currentAnimalIndex)

        // Each posted animal updates the index, currentConfig, the icon and the label, then
        // reloads data. For index 3 the drawable looked up is "shengxiao_icon_3". The label drops
        // the first character of the item name, so a two-character name shows only its last
        // character.
        mainViewModel.currentShengXiao.observe(this) {
            if (from == 1) {
                uploadEvent(
                    "V570_widgetDetails_edit",
                    "${currentType}_切換生肖_${it.index}"
                )
            } else {
                uploadEvent(
                    "V570_widgetDetails_desktop_edit",
                    "${currentType}_切換生肖_${it.index}"
                )
            }
            currentAnimalIndex = it.index
            currentConfig?.animalIndex = currentAnimalIndex
            val id = ResourceUtils.getDrawableId(
                this@ShengXiaoConfigActivity,
                "shengxiao_icon_$currentAnimalIndex"
            )
            viewBinding.ivAnimal.setImageResource(id)
            viewBinding.tvAnimal.text = "生肖：${it.name?.substring(1)}"
            // Re-queries the fortune data for the new animal. The result arrives through
            // quatatorInfo and is rendered by setView.
            loadData()
        }

        // A null result still calls setView, which blanks the text fields and draws a zero ring
        // and empty stars.
        viewModel.quatatorInfo.observe(this) {
            setView(it?.info)
        }

        // 监听颜色配置
        viewModel.widgetConfig.observe(this) {
            // Rule sets signed "wzys" fill the text colour list and those signed "bjys" fill the
            // background list. Any other sign is ignored here.
            if (it.sign == "wzys") {
                setTextColorAdapter(getColors(it.rules))
            } else if (it.sign == "bjys") {
                setBgColorAdapter(getColors(it.rules))
            }
        }
        // 监听其他配置项
        viewModel.widgetDetail.observe(this) {
            // rule_config is a JSON array of rule signs parsed with Gson. Each sign except "sxxz"
            // triggers loadWidgetConfig, whose result arrives in the widgetConfig observer above.
            // A null rule_config loads no colour sets.
            val config = it?.rule_config?.let {
                Gson().fromJson<ArrayList<String>>(
                    it,
                    object :
                        TypeToken<ArrayList<String>>() {}.rawType
                )
            }
            config?.forEach {
                // 跳过 sxxz 规则，其余规则加载对应配置
                if (it != "sxxz") {
                    viewModel.loadWidgetConfig(it)
                }
            }
        }
        // The loading dialog shows only while the state is LOADING and is dismissed for any other
        // state.
        viewModel.pullState.observe(this) {
            if (it.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }

    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Uses the current device date: AlmanacDataProvider converts it into the lunar year, which
        // is sent together with the selected animal index.
        val c = Calendar.getInstance()
        val almanacData = AlmanacDataProvider.getFullData(this, c)
        viewModel.loadShengXiaoData(currentAnimalIndex, almanacData.lunarYear)
    }

    /**
     * 重置配置
     * 默认生肖索引为 0
     */
    private fun reset() {
        // Builds the fallback config with animal 0 and the default colours, and applies the
        // colours to the preview immediately.
        currentConfig = ShengXiaoWidgetConfig().apply {
            animalIndex = 0
            this.bgColor = defaultBgColor
            this.textColor = defaultTextColor
        }
        viewBinding.tvTips.setTextColor(defaultTextColor)
        viewBinding.ivBg.setColorFilter(defaultBgColor)
        mainViewModel.getShengXiaoList(this, 0)
    }

    /**
     * 设置背景色Adapter
     */
    private fun setBgColorAdapter(colorList: List<String>?) {
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL,
            false
        )
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        // The swatch marked as current comes from the config and falls back to white only when
        // currentConfig is null.
        bgColorAdapter.currentColor = currentConfig?.bgColor ?: Color.WHITE
        bgColorAdapter.setData(colorList?.toMutableList())
        // With a null or empty list both the label and the row are hidden, so a rule set whose
        // entries all fail getColors hides its section.
        viewBinding.tvBgColor.visibility =
            if (colorList.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvBgColor.visibility =
            if (colorList.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 设置字体颜色Adapter
     */
    private fun setTextColorAdapter(colorList: List<String>?) {
        viewBinding.rvTextColor.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL,
            false
        )
        viewBinding.rvTextColor.adapter = textColorAdapter
        // Same layout and visibility rules as the background list, but highlighting the config's
        // text colour.
        textColorAdapter.currentColor = currentConfig?.textColor ?: Color.WHITE
        textColorAdapter.setData(colorList?.toMutableList())
        viewBinding.tvTextColor.visibility =
            if (colorList.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTextColor.visibility =
            if (colorList.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Keeps only rules whose content is non-blank and accepted by ColorConverter.isValidHex. A
     * null rule list gives an empty list, which hides the row.
     */
    private fun getColors(config: List<WidgetRule>?): List<String> {
        return config?.filter {
            !it.content.isNullOrBlank() && ColorConverter.isValidHex(it.content!!)
        }?.map { it.content!! } ?: listOf()
    }

    /**
     * Every field tolerates null data: texts become empty (the tag becomes null), and the ring and
     * stars draw zero.
     */
    private fun setView(data: ShengXiaoQuataTor.Info?) {
        viewBinding.tvTips.text = data?.tag
        viewBinding.tvProgress.text = data?.generalScore?.toString() ?: ""
        viewBinding.tvCaiShen.text = data?.caiShenPosition ?: ""
        viewBinding.tvLuckyAnimal.text = data?.guiRenShenXiao ?: ""
        viewBinding.tvLuckyColor.text = data?.luckyColor ?: ""
        viewBinding.tvLuckyNum.text = data?.luckyNum ?: ""
        viewBinding.tvLuckyFlower.text = data?.taoHuaPosition ?: ""

        // Draws a 50dp square ring whose progress is the general score, or 0 when there is none,
        // and shows its bitmap.
        ProgressRingDrawer(ScreenUtils2.dp2px(50f), ScreenUtils2.dp2px(50f)).run {
            progress = data?.generalScore ?: 0
            viewBinding.progressBar.setImageBitmap(mBitmap)
        }

        StarRatingDrawer(
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_health_s),
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_health)
        ).run {
            // The mark is half the star count: 4 stars give 2.0 and 5 give 2.5. The same halving
            // is applied to the work, love and money ratings below.
            mark = 0.5f * (data?.healthStar?.toFloat() ?: 0f)
            viewBinding.starHealth.setImageBitmap(mBitmap)
        }
        StarRatingDrawer(
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_work_s),
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_work)
        ).run {
            mark = 0.5f * (data?.careerStar?.toFloat() ?: 0f)
            viewBinding.starWork.setImageBitmap(mBitmap)
        }
        StarRatingDrawer(
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_love_s),
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_love)
        ).run {
            mark = 0.5f * (data?.emotionStar?.toFloat() ?: 0f)
            viewBinding.starLove.setImageBitmap(mBitmap)
        }
        StarRatingDrawer(
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_money_s),
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_money)
        ).run {
            mark = 0.5f * (data?.wealthStar?.toFloat() ?: 0f)
            viewBinding.starMoney.setImageBitmap(mBitmap)
        }
    }

    /**
     * 背景颜色Adapter
     */
    private val bgColorAdapter: WidgetColorAdapter =
        WidgetColorAdapter(
            false,
            colorPicker = {
                showColorPicker(1)
            },
            itemClick = { color, index ->
                currentConfig?.bgColor = color
                viewBinding.ivBg.setColorFilter(color)
                if (from == 1) {
                    // The swatch index is 0-based and logged plus one, so the first swatch is
                    // logged as "_背景颜色_1". Colours from the custom picker are logged with "_00"
                    // instead.
                    uploadEvent(
                        "V570_widgetDetails_edit",
                        "${currentType}_背景颜色_${index + 1}"
                    )
                } else {
                    uploadEvent(
                        "V570_widgetDetails_desktop_edit",
                        "${currentType}_背景颜色_${index + 1}"
                    )
                }
            })

    /**
     * 文字颜色Adapter
     */
    private val textColorAdapter: WidgetColorAdapter =
        WidgetColorAdapter(
            false,
            colorPicker = {
                showColorPicker(0)
            },
            itemClick = { color, index ->
                currentConfig?.textColor = color
                viewBinding.tvTips.setTextColor(color)
                if (from == 1) {
                    // Same as the background list: item index 0 is logged as "_文字颜色_1", and the
                    // colour is written to currentConfig and the tips text.
                    uploadEvent(
                        "V570_widgetDetails_edit",
                        "${currentType}_文字颜色_${index + 1}"
                    )
                } else {
                    uploadEvent(
                        "V570_widgetDetails_desktop_edit",
                        "${currentType}_文字颜色_${index + 1}"
                    )
                }

            })

    /**
     * @param type 0:文字颜色 1:背景颜色
     */
    private fun showColorPicker(type: Int) {
        // The dialog opens on the colour the matching adapter currently marks. Type 0 means text
        // and any other value means background.
        val dialog = ColorPickerDialog.newInstance(
            if (type == 0) textColorAdapter.currentColor else bgColorAdapter.currentColor
        )
        dialog.colorPickListener = object : ColorPickerDialog.OnColorPickListener {
            override fun onColorPicked(color: Int, alpha: Int) {
                // Besides currentConfig and the preview, the adapter's currentColor is updated so
                // the list and a reopened dialog start from the picked colour.
                if (type == 0) {
                    currentConfig?.textColor = color
                    viewBinding.tvTips.setTextColor(color)
                    textColorAdapter.currentColor = color
                    if (from == 1) {
                        uploadEvent(
                            "V570_widgetDetails_edit",
                            "${currentType}_文字颜色_00"
                        )
                    } else {
                        uploadEvent(
                            "V570_widgetDetails_desktop_edit",
                            "${currentType}_文字颜色_00"
                        )
                    }
                } else {
                    currentConfig?.bgColor = color
                    viewBinding.ivBg.setColorFilter(color)
                    bgColorAdapter.currentColor = color
                    if (from == 1) {
                        uploadEvent(
                            "V570_widgetDetails_edit",
                            "${currentType}_背景颜色_00"
                        )
                    } else {
                        uploadEvent(
                            "V570_widgetDetails_desktop_edit",
                            "${currentType}_背景颜色_00"
                        )
                    }
                }
            }
        }
        // showNow commits the dialog transaction synchronously instead of scheduling it.
        dialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * Reuses the stored bean when editing. An id of -1 keeps the bean's own id, and size is fixed
     * at 2.
     */
    override fun saveWidget(id: Int) {
        val widgetBean = currentWidget ?: WidgetBean()
        if (id != -1) widgetBean.id = id
        widgetBean.size = 2
        // The preview container is rendered to bytes and stored as the widget's icon, so it must
        // show the final colours and animal when saving.
        widgetBean.icon = WidgetUtil.getViewBitmapByte(viewBinding.clContainer)
        widgetBean.name = currentWidgetName
        widgetBean.type = currentType
        widgetBean.config = JsonUtils.toJson(currentConfig)
        // insertOrUpdate returns the row id. The preferences link that id to the home-screen
        // widget id in both directions.
        currentId = WidgetDbUtil.getInstance(this).insertOrUpdate(widgetBean)
        WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
        WidgetPrefs.addInstallWidget(currentId, currentWidgetId)
        EventBus.getDefault().post(WidgetSaveEvent(widgetBean.size))
        // The widget view is refreshed 1500 ms after saving, using the id argument as passed to
        // this method.
        Handler().postDelayed({
            ModuleProviders.getInstance().shengxiaoProvider.updateWidgetView(this, id, -1)
        }, 1500)
    }

}
