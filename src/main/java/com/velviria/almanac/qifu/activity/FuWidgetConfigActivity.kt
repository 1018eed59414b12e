/*
 * Configures a widget that previews one LingFu with a background colour, a light-effect overlay
 * and a star overlay, then saves the result as a WidgetBean. initViews reads the intent's default
 * image, builds currentConfig from the existing widget or from fresh defaults, and wires the
 * buttons. onResume reloads the deduplicated list from DalroZaUtils.getAllPayedDalroza into
 * mFuList and shows the saved entry or the first one. Each LingFu shown asks the view model for
 * the widget detail, whose rule_config signs each trigger one config load, and the widgetConfig
 * observer routes those configs to the colour, star and light lists. Every selection writes into
 * the shared currentConfig, which saveWidget serialises to JSON together with a snapshot of the
 * preview.
 */
package com.velviria.almanac.qifu.activity

import app.analytics2.EventTracker
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import colorconvert.ColorConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.adapter.WidgetStyleAdapter
import com.velviria.almanac.base.bean.FuWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetConfig
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.dialog.ColorPickerDialog
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.util.InputMethodUtil
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.AlcActivityFuConfigBinding
import com.velviria.almanac.qifu.dialog.DalroZaPickerDialog
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.RoundCornerBitmap
import app.widget.db.WidgetDbUtil
import de.greenrobot.event.EventBus
import app.helper.WidgetPrefs
import image.loader.load
import image.loader.loadUrl
import java.lang.reflect.Type
import kotlin.math.ceil
import oms.mmc.fu.FyDalroZaActivity
import oms.mmc.fu.FuResourceIds
import oms.mmc.fu.module.bean.LingFu
import mmc.fortunetelling.pray.elraro.util.DateUtil
import oms.mmc.app.utils.DalroZaLauncher
import oms.mmc.app.utils.DalroZaUtils
import app.provider.ModuleProviders
import java.util.Calendar

class FuWidgetConfigActivity : BaseWidgetConfigActivity<AlcActivityFuConfigBinding>() {
    /**
     * Both style adapters are created lazily with a callback that runs the matching select method,
     * so a tap and a restored selection go through the same path.
     */
    private val lightAdapter: WidgetStyleAdapter by lazy { WidgetStyleAdapter { selectLight(it) } }
    private val starAdapter: WidgetStyleAdapter by lazy { WidgetStyleAdapter { selectStar(it) } }
    /**
     * One 5 dp decoration instance is shared by both horizontal lists.
     */
    private val itemDecoration = LinearDecoration().setSizeDp(5F)
    /**
     * Working copy of the widget settings: every selection handler writes into it and saveWidget
     * serialises it. A lightId or starId of -1 means no effect is chosen.
     */
    private var currentConfig: FuWidgetConfig? = null
    /**
     * Set only by setFuView: the LingFu shown in the preview, or null while the empty state is
     * shown.
     */
    private var currentDalroZa: LingFu? = null
    /**
     * Tapping a preset colour stores it in currentConfig, redraws the preview background and logs
     * an event whose suffix is the 1-based position, so position 2 gives "_背景颜色_3". The first
     * lambda opens the custom picker.
     */
    private val bgColorAdapter = WidgetColorAdapter(true, { showColorPicker() }) { data, position ->
        currentConfig?.bgColor = data
        viewBinding.ivBg.setImageBitmap(bgBitmap.getBimap(data, ScreenUtils2.dp2px(22F)))
        if (from == 1) {
            uploadEvent(
                "V219_widgetDetails_edit", currentType + "_背景颜色_" + (position + 1)
            )
        } else {
            uploadEvent(
                "V219_widgetDetails_desktop_edit",
                currentType + "_背景颜色_" + (position + 1)
            )
        }
    }
    /**
     * Keeps, in their original order, only rule contents that are non-blank and pass
     * ColorConverter.isValidHex. A null rule list yields an empty list.
     */
    private fun getColors(config: List<WidgetRule>?): MutableList<String> {
        val list = ArrayList<String>()
        config?.forEach {
            val colorStr = it.content
            if (!colorStr.isNullOrBlank()) {
                if (ColorConverter.isValidHex(colorStr)) {
                    list.add(colorStr)
                }
            }
        }
        return list
    }

    /**
     * Turns the value from getInvalidDayFromToday into a label, choosing the case by its floor. A
     * floor above 30 or below 0 gives "", a floor of 0 formats tip2 with ceil(value*24), and a
     * floor from 1 to 30 formats tip1 with Math.rint(value). For example, 0.4 floors to 0 and
     * gives ceil(9.6)=10, 5.6 floors to 5 and gives 6, and -0.2 floors to -1 and gives "".
     */
    private fun getLeftTime(fu: LingFu): String {
        val leftDay = LingFu.getInvalidDayFromToday(fu)

        val leftDay2 = Math.floor(leftDay.toDouble()).toInt()
        return if (leftDay2 > 30 || leftDay2 < 0) {
            ""
        } else if (leftDay2 == 0) {
            String.format(
                getString(R.string.fy_my_dalroza_guoqi_tip2),
                ceil(leftDay * 24).toInt()
            )
        } else {
            String.format(
                getString(R.string.fy_my_dalroza_guoqi_tip1),
                Math.rint(leftDay.toDouble()).toInt()
            )
        }
    }

    /**
     * Draws the preview background at 155 by 210 dp from a colour and a 22 dp value. Every colour
     * change redraws it through getBimap.
     */
    private var bgBitmap = RoundCornerBitmap(
        ScreenUtils2.dp2px(155F),
        ScreenUtils2.dp2px(210F)
    )

    /**
     * Background used when no saved config supplies a colour.
     */
    private var defaultBg: Int = Color.parseColor("#37270D")
    private val viewModel: BaseWidgetViewModel by viewModels()
    private var defaultImg: String? = ""

    /**
     * Reuses the existing widget's dalroZaConfig when there is one. Otherwise it starts a fresh
     * config with both effect ids at -1 and the default background, and only in that case shows
     * the intent's default image, so defaultImg must already be read.
     */
    private fun initConfig() {
        currentConfig = currentWidget?.dalroZaConfig
        if (currentConfig == null) {
            currentConfig = FuWidgetConfig()
            currentConfig?.lightId = -1
            currentConfig?.starId = -1
            currentConfig?.bgColor = defaultBg
            if (!defaultImg.isNullOrBlank()) {
                viewBinding.ivDefault.loadUrl(defaultImg)
                viewBinding.ivDefault.visibility = View.VISIBLE
            }
        }

        // Asks the qifu provider to refresh the widget for the current id pair before the preview
        // background is drawn.
        ModuleProviders.getInstance().qifuProvider.updateFuWidget(this, currentId, currentWidgetId)

        //刷新背景
        viewBinding.ivBg.setImageBitmap(
            bgBitmap.getBimap(
                currentConfig?.bgColor ?: defaultBg,
                ScreenUtils2.dp2px(22F)
            )
        )
    }

    /**
     * Runs on every onResume, so the list is rebuilt after returning from the LingFu screens
     * launched here. The saved entry must match on both fuId and type. With no match or no saved
     * config the first entry is shown, and an empty list shows the empty state.
     */
    private fun loadMyDalroZa(currentFu: FuWidgetConfig?) {
        val data = DalroZaUtils.getAllPayedDalroza(this)
        var fullList = removeSimple(data)
        mFuList.clear()
        mFuList.addAll(fullList)

        if (mFuList.isNotEmpty()) {
            // This local variable shadows the field of the same name; the field itself is set
            // inside setFuView.
            var currentDalroZa: LingFu? = null
            if (currentFu != null) {
                for (item in mFuList) {
                    if (item.fuId == currentFu.id && item.type == currentFu.type) {
                        currentDalroZa = item
                        break
                    }
                }
            }

            setFuView(currentDalroZa ?: mFuList[0])
        } else {
            setFuView(null)
        }
    }

    /**
     * Opens the detail screen for the given LingFu. With a null argument, the three id extras are
     * null.
     */
    private fun onFuItemClick(it: LingFu?) {
        val intent = Intent(this, FyDalroZaActivity::class.java)
        intent.putExtra("ext_data", it?.type)
        intent.putExtra("ext_data_1", it?.id)
        intent.putExtra("isComeFromMyDalroZa", true)
        intent.putExtra("myDalroZaActionCmd", -2)
        intent.putExtra("myDalroZaId", it?.fuId)
        startActivity(intent)
    }

    /**
     * Drops later entries whose fuId was already seen, keeping the first occurrence and the
     * original order. An empty list returns an empty list.
     */
    private fun removeSimple(list: List<LingFu>) : List<LingFu> {
        val newList = ArrayList<LingFu>()
        val set = HashSet<String>()
        for(it in list) {
            if(!set.contains(it.fuId)) {
                set.add(it.fuId)
                newList.add(it)
            }
        }
        return newList
    }

    /**
     * A rule with is_vip == 1 is refused for non-VIP users: the VIP intro opens and the previous
     * selection stays. Otherwise the adapter, currentConfig and the ring overlay are updated
     * together, and a null rule sets the id to -1.
     */
    private fun selectLight(rule: WidgetRule?) {
        if (rule != null && rule.is_vip == 1 && !PayManager.isVip()) {
            ModuleProviders.getInstance().featureProvider.openVipIntroUI(this)
            return
        }

        lightAdapter.currentSelect = rule?.id ?: -1
        val config = lightAdapter.getItemConfig(rule?.id)
        currentConfig?.lightImage = config?.url
        currentConfig?.lightId = rule?.id ?: -1
        viewBinding.ivRing.load(config?.url)
        // The ring is shown only when the chosen config has a non-blank URL. The rotation runs
        // only while the ring is visible, so a hidden ring keeps no animation.
        viewBinding.ivRing.visibility =
            if (config?.url.isNullOrBlank()) View.GONE else View.VISIBLE
        if (viewBinding.ivRing.visibility == View.VISIBLE) {
            val ani = AnimationUtils.loadAnimation(this, R.anim.alc_rotate_anim)
            viewBinding.ivRing.startAnimation(ani)
        } else {
            viewBinding.ivRing.clearAnimation()
        }


        if (from == 1) {
            uploadEvent(
                "V219_widgetDetails_edit", currentType + "_光圈动效_" + rule?.id
            )
        } else {
            uploadEvent(
                "V219_widgetDetails_desktop_edit",
                currentType + "_光圈动效_" + rule?.id
            )
        }
    }

    /**
     * Mirrors selectLight for the star overlay, with the same VIP gate and the same -1 for a null
     * rule, but plays the alpha animation instead of the rotation.
     */
    private fun selectStar(rule: WidgetRule?) {
        if (rule != null && rule.is_vip == 1 && !PayManager.isVip()) {
            ModuleProviders.getInstance().featureProvider.openVipIntroUI(this)
            return
        }

        starAdapter.currentSelect = rule?.id ?: -1
        val config = starAdapter.getItemConfig(rule?.id)
        currentConfig?.starImage = config?.url
        currentConfig?.starId = rule?.id ?: -1

        viewBinding.ivStar.load(config?.url)
        viewBinding.ivStar.visibility = if (config?.url.isNullOrBlank()) View.GONE else View.VISIBLE
        if (viewBinding.ivStar.visibility == View.VISIBLE) {
            val ani = AnimationUtils.loadAnimation(this, R.anim.alc_up_alpha_anim)
            viewBinding.ivStar.startAnimation(ani)
        } else {
            viewBinding.ivStar.clearAnimation()
        }

        if (from == 1) {
            uploadEvent(
                "V219_widgetDetails_edit", currentType + "_粒子动效_" + rule?.id
            )
        } else {
            uploadEvent(
                "V219_widgetDetails_desktop_edit",
                currentType + "_粒子动效_" + rule?.id
            )
        }
    }

    /**
     * Puts a blank entry at position 0 ahead of the parsed colours, which shifts each parsed
     * colour one position higher, and changes the caller's list in place. White is highlighted
     * when currentConfig is null.
     */
    private fun setBgColorAdapter(list: MutableList<String>) {
        list.add(0, "")
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, LinearLayout.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1

        bgColorAdapter.currentColor = currentConfig?.bgColor ?: Color.WHITE
        bgColorAdapter.setData(list)
        viewBinding.tvBgColor.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvBgColor.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Switches the preview between the empty state and a LingFu, and also closes the loading
     * dialog opened in initViews. For a LingFu it copies fuId and type into currentConfig, so a
     * save stores the item being shown.
     */
    private fun setFuView(fu: LingFu?) {
        currentDalroZa = fu
        dismissLoadingDialog()
        if (fu == null) {
            viewBinding.clLampEmpty.visibility = View.VISIBLE
            viewBinding.clLamp.visibility = View.GONE
            viewBinding.ivFuWen.visibility = View.GONE
            viewBinding.ivDefault.visibility = View.VISIBLE
        } else {
            viewBinding.ivDefault.visibility = View.GONE
            currentConfig?.id = fu.fuId
            currentConfig?.type = fu.type

            viewBinding.tvInvalidate.visibility = if(LingFu.isExpired(fu)) View.VISIBLE else View.GONE;
            viewBinding.tvLeftTime.text = getLeftTime(fu)

            val bitmap = DalroZaUtils.getDalroZaBitmap(this, fu)
            viewBinding.ivFu.setImageBitmap(bitmap)
            viewBinding.ivIcon.setImageBitmap(bitmap)
            viewBinding.ivIcon.setBackgroundColor(ResourceUtils.getColor(R.color.widget_fu_bg_color))
            viewBinding.ivFu.setBackgroundColor(ResourceUtils.getColor(R.color.widget_fu_bg_color))
            viewBinding.ivFuWen.visibility = View.VISIBLE
            viewBinding.tvLampName.text = "「${fu.fuName}」"
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = fu.firstBuyTime
            viewBinding.tvTime.text = "恭请于：" + DateUtil.getFormatString(
                "yyyy年MM月dd日",
                calendar.time
            )
            // FU_GONGXIAO is indexed by type minus one and the string array by id. Type must
            // therefore be at least 1, and both indices must fall within their arrays, or this
            // line throws.
            val desc = resources.getStringArray(FuResourceIds.FU_GONGXIAO[fu.type - 1])
            val desStr = desc[fu.id]
            viewBinding.tvLampDesc.text = desStr.toString()
            viewBinding.clLampEmpty.visibility = View.GONE
            viewBinding.clLamp.visibility = View.VISIBLE

            // If all three flags are set, the label is widget_fu_jiachi2. If isQingfu and
            // isKaiguang are set without isJiachi, it is widget_fu_jiachi. Any other mix gives
            // widget_fu_kaiguang.
            viewBinding.btnAddOil.text =
                if (fu.isQingfu && fu.isKaiguang && fu.isJiachi) ResourceUtils.getString(R.string.widget_fu_jiachi2)
                else if (fu.isQingfu && fu.isKaiguang && !fu.isJiachi) ResourceUtils.getString(R.string.widget_fu_jiachi)
                else ResourceUtils.getString(R.string.widget_fu_kaiguang)

            val ani = AnimationUtils.loadAnimation(this, R.anim.widget_alpha_anim)
            viewBinding.ivFuWen.startAnimation(ani)

            viewBinding.btnAddOil.setOnClickListener {
                onFuItemClick(fu)
            }
            // Every LingFu shown reloads the widget detail. Through the observers in onCreate,
            // that reloads the colour and effect lists and reselects their entries.
            viewModel.loadWidgetDetail(currentType)
        }
    }

    private fun setLightView(config: WidgetConfig) {
        // Rules are filtered again by rule_sign, so only "gqdx" entries reach the light adapter.
        val list = ArrayList<WidgetRule>()
        config.rules?.forEach {
            if (it.rule_sign == "gqdx") {
                list.add(it)
            }
        }
        lightAdapter.resetNotify(list)
        viewBinding.tvLight.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvLightEffects.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

        // Selection order: first the saved lightId (-1 means none saved), then the entry whose
        // adapter config is marked default, then the first rule.
        if (list.isNotEmpty()) {
            var newId = currentConfig?.lightId ?: -1
            if (newId == -1) for (item in list) {
                val itemCfg = lightAdapter.getItemConfig(item.id)
                if (itemCfg?.isDefault == true) {
                    newId = item.id
                    break
                }
            }
            if (newId == -1) {
                newId = if (currentConfig != null && currentConfig?.lightId != -1) {
                    currentConfig?.lightId!!
                } else {
                    list[0].id
                }
            }
            // The chosen id goes through selectLight, so the VIP gate also applies to a restored
            // selection.
            val selected = lightAdapter.getItemById(newId)
            selectLight(selected)
        }
    }

    private fun setStarView(config: WidgetConfig) {
        val list = ArrayList<WidgetRule>()
        config.rules?.forEach {
            if (it.rule_sign == "lzdx") {
                list.add(it)
            }
        }
        starAdapter.resetNotify(list)
        viewBinding.tvStar.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvStars.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

        // Same order as the light effects: the saved starId, then adapter default, then the first
        // rule.
        if (list.isNotEmpty()) {
            var newId = currentConfig?.starId ?: -1
            if (newId == -1) for (item in list) {
                val itemCfg = starAdapter.getItemConfig(item.id)
                if (itemCfg?.isDefault == true) {
                    newId = item.id
                    break
                }
            }
            if (newId == -1) {
                newId = if (currentConfig != null && currentConfig?.starId != -1) {
                    currentConfig?.starId!!
                } else {
                    list[0].id
                }
            }
            // As with the light list, the restored selection goes through selectStar and its VIP
            // gate.
            val selected = starAdapter.getItemById(newId)
            selectStar(selected)
        }
    }

    /**
     * Opens a picker seeded with the adapter's current colour. A picked colour updates
     * currentConfig, the preview and the adapter, and is logged with the fixed suffix "_00" rather
     * than a position.
     */
    private fun showColorPicker() {
        val pickerDialog = ColorPickerDialog.newInstance(bgColorAdapter.currentColor)
        pickerDialog.colorPickListener = (object : ColorPickerDialog.OnColorPickListener {
            override fun onColorPicked(pickerColor: Int, alpha: Int) {
                currentConfig?.bgColor = pickerColor
                viewBinding.ivBg.setImageBitmap(bgBitmap.getBimap(pickerColor, ScreenUtils2.dp2px(22F)))
                bgColorAdapter.currentColor = pickerColor
                if (from == 1) {
                    uploadEvent("V219_widgetDetails_edit", currentType + "_背景颜色_00")
                } else {
                    uploadEvent("V219_widgetDetails_desktop_edit", currentType + "_背景颜色_00")
                }
            }
        })
        pickerDialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * Deduplicated LingFu list, rebuilt on each onResume. It feeds the switch dialog and must be
     * non-empty before a save.
     */
    private val mFuList = ArrayList<LingFu>()

    override fun getWidgetComponent(): ComponentName {
        return ComponentName(
            this,
            ModuleProviders.getInstance().widgetProvider.getWidgetComponent2x3()
        )
    }

    override fun initBinding(binding: AlcActivityFuConfigBinding) {}

    /**
     * The loading dialog shown first is closed by setFuView, which runs from onResume. A from
     * value of 1 selects one set of save label and event names; any other value selects the
     * desktop set.
     */
    override fun initViews() {
        showLoadingDialog()
        defaultImg = intent.getStringExtra("Data")
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_ling_fu))
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.titleBar.setRightIconClick {
            ModuleProviders.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
        }

        initConfig()
        if (from == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            EventTracker.onEvent(
                this@FuWidgetConfigActivity,
                "V219_widgetDetails_show", currentType
            )
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            EventTracker.onEvent(
                this@FuWidgetConfigActivity,
                "V219_widgetDetails_desktop_show", currentType
            )
        }

        // Falls back to the LingFu title string when the widget has no name.
        currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_ling_fu)
        viewBinding.tvName.setText(currentWidgetName)
        viewBinding.tvName.clearFocus()


        // Removing before adding keeps a single decoration on each list if initViews runs again.
        viewBinding.rvStars.removeItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.removeItemDecoration(itemDecoration)

        viewBinding.rvStars.layoutManager = LinearLayoutManager(this, LinearLayout.HORIZONTAL, false)
        viewBinding.rvStars.addItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.layoutManager =
            LinearLayoutManager(this, LinearLayout.HORIZONTAL, false)
        viewBinding.rvLightEffects.addItemDecoration(itemDecoration)


        viewBinding.rvLightEffects.adapter = lightAdapter
        viewBinding.rvStars.adapter = starAdapter

        viewBinding.rvLightEffects.adapter = lightAdapter
        viewBinding.rvStars.adapter = starAdapter

        viewBinding.btnDianDeng.setOnClickListener {
            viewBinding.tvName.clearFocus()
            // Opens the LingFu choice screen; a newly added item appears when onResume reloads the
            // list.
            DalroZaLauncher.launchDalroZaChoice(this, 5)
        }

        viewBinding.btnSwitch.setOnClickListener {
            viewBinding.tvName.clearFocus()

            val fuId = currentConfig?.id
            // The dialog receives the current id, type and list. Its result bundle carries the
            // chosen LingFu under "Data", and a null result makes setFuView show the empty state.
            DalroZaPickerDialog.newInstance(fuId, currentConfig?.type, mFuList)
                .showNow(this,
                supportFragmentManager, FuWidgetConfigActivity::class.java.name
            ) { requestKey, bundle ->
                val item = bundle.getSerializable("Data") as LingFu?
                setFuView(item)
                if (from == 1) {
                    uploadEvent(
                        "V219_widgetDetails_edit", currentType + "_灵符选择_" + item?.fuId
                    )
                } else {
                    uploadEvent(
                        "V219_widgetDetails_desktop_edit",
                        currentType + "_灵符选择_" + item?.fuId
                    )
                }
            }
        }

        // Saving needs at least one LingFu. The name is read from the text field at save time, so
        // edits not confirmed with Done are still kept. The screen closes only when saveToMyWidget
        // returns true.
        viewBinding.btnSave.setOnClickListener {
            if (mFuList.isNotEmpty()) {
                if (from == 1) {
                    uploadEvent("V219_widgetDetails_save", currentType)
                } else {
                    uploadEvent("V219_widgetDetails_desktop_save", currentType)
                }
                currentWidgetName = viewBinding.tvName.text.toString()
                if (saveToMyWidget(this)) {
                    finish()
                }
            } else {
                ToastUtils.showToast(this, "请选择靈符")
            }
        }

        // Returning false leaves the action unconsumed, so default handling still runs after the
        // keyboard closes.
        viewBinding.tvName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodUtil.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                currentWidgetName = viewBinding.tvName.text.toString()
            }
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        //按规则标识加载各项配置
        viewModel.widgetDetail.observe(this) {
            // rule_config is a JSON array of config signs. Each sign except "mdxz" triggers its
            // own loadWidgetConfig, and each result arrives through the widgetConfig observer
            // below.
            val cfg = it?.rule_config
            if (cfg != null) {
                val list: ArrayList<String>? =
                    Gson().fromJson(cfg, object : TypeToken<ArrayList<String>>() {}.rawType as Type)
                list?.forEach { sign ->
                    if (sign != "mdxz") {
                        viewModel.loadWidgetConfig(sign)
                    }
                }
            }
        }

        //根据配置标识分别刷新背景色、粒子和光圈
        viewModel.widgetConfig.observe(this) {
            // Any sign other than the three listed is ignored.
            when (it.sign) {
                "bjys" -> {
                    val colors = getColors(it.rules)
                    setBgColorAdapter(colors)
                }

                "lzdx" -> {
                    setStarView(it)
                }

                "gqdx" -> {
                    setLightView(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes the current config so the LingFu already shown is kept after returning from
        // another screen.
        loadMyDalroZa(currentConfig)
    }

    /**
     * Reuses the existing bean so an edit updates its record; an id of -1 leaves the bean's id
     * unchanged. The size is fixed at 3.
     */
    override fun saveWidget(id: Int) {
        val widgetBean = currentWidget ?: WidgetBean()
        if (id != -1) {
            widgetBean.id = id
        }

        widgetBean.size = 3
        // The icon is a bitmap snapshot of the preview layout as it is currently drawn.
        widgetBean.icon = WidgetUtil.getViewBitmapByte(viewBinding.rlPreview)
        widgetBean.name = currentWidgetName
        widgetBean.type = currentType
        widgetBean.config = JsonUtils.toJson(currentConfig)

        // insertOrUpdate returns the stored record id, which is kept in currentId and mapped to
        // the widget id in prefs before the save event is posted with the size.
        currentId = WidgetDbUtil.getInstance(this).insertOrUpdate(widgetBean)
        WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
        WidgetPrefs.addInstallWidget(currentId, currentWidgetId)
        EventBus.getDefault().post(WidgetSaveEvent(widgetBean.size))

        // The widget refresh runs 1500 ms later on this thread's looper, using the id argument and
        // -1 as the widget id.
        val handler = Handler()
        handler.postDelayed({
            ModuleProviders.getInstance().qifuProvider.updateFuWidget(this, id, -1)
        }, 1500)
    }
}
