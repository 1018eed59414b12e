/*
 * Configures a 2x2 lingfu desktop widget. It loads the user's paid LingFu items, removes duplicate
 * fuIds, previews one of them, and lets the user pick a background colour, a light-ring effect and
 * a star effect from server rules. Choosing a fu in setFuView calls viewModel.loadWidgetDetail.
 * The widgetDetail observer then requests one WidgetConfig per sign, and the widgetConfig observer
 * sends each result to the colour, star or light setup. Every selection writes into the shared
 * currentConfig. saveWidget serialises currentConfig to JSON together with a snapshot of the
 * preview, stores it in the widget database, and refreshes the widget 1500 ms later.
 */
package com.velviria.almanac.qifu.activity

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics2.EventTracker
import app.helper.WidgetPrefs
import app.provider.ModuleProviders
import app.widget.db.WidgetDbUtil
import de.greenrobot.event.EventBus

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.adapter.WidgetStyleAdapter
import com.velviria.almanac.base.bean.FuWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetConfig
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.bean.WidgetStyle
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

import image.loader.load
import image.loader.loadUrl

import colorconvert.ColorConverter

import mmc.fortunetelling.pray.elraro.util.DateUtil
import oms.mmc.app.utils.DalroZaLauncher
import oms.mmc.app.utils.DalroZaUtils
import oms.mmc.fu.FuResourceIds
import oms.mmc.fu.FyDalroZaActivity
import oms.mmc.fu.module.bean.LingFu

import java.util.Calendar

import kotlin.math.ceil
import kotlin.math.floor
import java.lang.Math.rint

class FuWidget2ConfigActivity : BaseWidgetConfigActivity<AlcActivityFuConfigBinding>() {


    companion object {
        /**
         * Converts a dp count to pixels through ScreenUtils2.dp2px. For example, 155.size is 155
         * dp in pixels and 22.size is the corner radius used for the preview background.
         */
        private val Int.size: Int
            get() = ScreenUtils2.dp2px(this.toFloat())

    }

    /**
     * The widget component this screen configures, taken from the widget provider's 2x2 entry.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ModuleProviders.getInstance().widgetProvider.getWidgetComponent2x2())
    }

    private val viewModel by viewModels<BaseWidgetViewModel>()
    /**
     * Builds the rounded preview background at 155 by 210 dp. getBimap is called again with the
     * new colour and a 22 dp radius every time the background colour changes.
     */
    private val bgBitmap = RoundCornerBitmap(155.size, 210.size)
    /**
     * The configuration being edited. initConfig sets it, each selection changes it, and
     * saveWidget serialises it. A lightId or starId of -1 means no choice was saved, so the setup
     * methods pick a default.
     */
    private var currentConfig: FuWidgetConfig? = null
    /**
     * Background colour for a brand-new config, also used whenever currentConfig has no bgColor.
     */
    private var defaultBg = Color.parseColor("#37270D")
    /**
     * Image URL from the "Data" intent extra. It is shown in ivDefault only when no saved config
     * exists and the URL is not blank.
     */
    private var defaultImg: String? = ""//默认图片
    /**
     * Light-ring styles. A tap goes through selectLight, which may open the VIP intro instead of
     * changing the selection.
     */
    private val lightAdapter: WidgetStyleAdapter by lazy {
        WidgetStyleAdapter(null) {
            selectLight(it)
        }
    }
    /**
     * The fu shown in the preview, set only by setFuView. It is null when the user has no paid fu.
     */
    private var currentDalroZa: LingFu? = null
    private val starAdapter: WidgetStyleAdapter by lazy {
        WidgetStyleAdapter(null) {
            selectStar(it)
        }
    }
    /**
     * One 5 dp spacing decoration shared by both horizontal lists. initViews removes it before
     * adding it, so running setup again does not double the spacing.
     */
    private var itemDecoration = LinearDecoration().setSizeDp(5f)
    /**
     * Keeps, in their original order, only rule contents that are non-blank and pass
     * ColorConverter.isValidHex. A null rule list gives an empty result.
     */
    private fun getColors(config: List<WidgetRule>?): MutableList<String> {
        val colorList = arrayListOf<String>()
        config?.let { list ->
            for (item in list) {
                if (!item.content.isNullOrBlank() && ColorConverter.isValidHex(item.content!!)) {
                    colorList.add(item.content!!)
                }
            }
        }
        return colorList
    }

    override fun initBinding(binding: AlcActivityFuConfigBinding) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // rule_config is read as a JSON array of sign strings. Each sign except "mdxz" triggers
        // loadWidgetConfig, and its result arrives in the widgetConfig observer below. A null
        // detail or a null rule_config loads nothing.
        viewModel.widgetDetail.observe(this) {
            it?.let {
                val listString: ArrayList<String>? = it.rule_config?.let { str ->
                    Gson().fromJson<ArrayList<String>>(
                        str,
                        object : TypeToken<ArrayList<String>>() {}.rawType
                    )
                }
                listString?.forEach {
                    if (it != "mdxz") {
                        viewModel.loadWidgetConfig(it)
                    }
                }
            }
        }
        // Routes each loaded config by its sign: "bjys" fills the colour list, "lzdx" the star
        // effects and "gqdx" the light effects. Any other sign is ignored.
        viewModel.widgetConfig.observe(this) {
            when (it.sign) {
                "bjys" -> setBgColorAdapter(getColors(it.rules))
                "lzdx" -> setStarView(it)
                "gqdx" -> setLightView(it)
            }
        }
    }

    /**
     * Keeps only rules whose rule_sign is "gqdx" and refreshes the light adapter. The title and
     * the list are hidden when no rule remains, and otherwise a default is selected.
     */
    private fun setLightView(config: WidgetConfig) {
        val list = arrayListOf<WidgetRule>()
        config.rules?.let { rules ->
            for (it in rules) {
                if (it.rule_sign == "gqdx") {
                    list.add(it)
                }
            }
        }
        lightAdapter.resetNotify(list)
        viewBinding.tvLight.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvLightEffects.visibility =
            if (list.isNotEmpty()) View.VISIBLE else View.GONE
        // The default pick goes in this order: the saved lightId, then the first rule whose style
        // is flagged isDefault, then the first rule.
        if (list.isNotEmpty()) {
            var defaultId: Int = currentConfig?.lightId ?: -1
            // This walk runs only when no saved id exists. It takes the first rule whose
            // WidgetStyle, looked up in the adapter, is flagged isDefault.
            if (defaultId == -1) for (it in list) {
                if (lightAdapter.getItemConfig(it.id)?.isDefault == true) {
                    defaultId = it.id
                    break
                }
            }
            // Example: with a saved lightId of -1 and no style flagged as default, list[0].id is
            // chosen.
            if (defaultId == -1) {
                defaultId = if (currentConfig != null && currentConfig?.lightId != -1) {
                    currentConfig!!.lightId
                } else {
                    list[0].id
                }
            }
            // The default is applied through selectLight, so it also logs an edit event. If the
            // chosen rule is VIP-only and the user is not VIP, it opens the VIP intro instead.
            selectLight(lightAdapter.getItemById(defaultId))
        }
    }

    /**
     * Mirrors setLightView for rules signed "lzdx", using starAdapter and currentConfig.starId.
     */
    private fun setStarView(config: WidgetConfig) {
        val list = arrayListOf<WidgetRule>()
        config.rules?.let { rules ->
            for (it in rules) {
                if (it.rule_sign == "lzdx") {
                    list.add(it)
                }
            }
        }
        starAdapter.resetNotify(list)
        viewBinding.tvStar.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvStars.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        // Same priority as the light effect: the saved starId, then the isDefault style, then the
        // first rule.
        if (list.isNotEmpty()) {
            var defaultId: Int = currentConfig?.starId ?: -1
            if (defaultId == -1) for (it in list) {
                if (starAdapter.getItemConfig(it.id)?.isDefault == true) {
                    defaultId = it.id
                    break
                }
            }
            if (defaultId == -1) {
                defaultId = if (currentConfig != null && currentConfig?.starId != -1) {
                    currentConfig!!.starId
                } else {
                    list[0].id
                }
            }
            // As with the light effect, selectStar logs the choice and may open the VIP intro
            // instead.
            selectStar(starAdapter.getItemById(defaultId))
        }
    }

    /**
     * Reloads the paid fu list on every resume. A fu obtained in the screen started from
     * btnDianDeng therefore shows up on return, and the shown fu is matched again against
     * currentConfig.
     */
    override fun onResume() {
        super.onResume()
        loadMyDalroZa(currentConfig)
    }

    /**
     * The loading dialog opened here is closed by setFuView once the fu list has been resolved.
     */
    override fun initViews() {
        showLoadingDialog()
        // Must run before initConfig, which reads defaultImg when it creates a new config.
        defaultImg = intent.getStringExtra("Data")
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_ling_fu))
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.titleBar.setRightIconClick {
            ModuleProviders.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
        }

        // The preview container is a 155 dp square, while the background bitmap is 155 by 210 dp.
        val params = viewBinding.rlPreview.layoutParams
        params.width = 155.size
        params.height = 155.size
        viewBinding.rlPreview.layoutParams = params
        initConfig()
        // from == 1 selects the save-button text and the event names without "_desktop". All event
        // logging in this class follows the same split.
        if (from == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            EventTracker.onEvent(this, "V219_widgetDetails_show", currentType)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            EventTracker.onEvent(this, "V219_widgetDetails_desktop_show", currentType)
        }
        // Without an existing widget, the name falls back to the lingfu string resource.
        currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_ling_fu)
        viewBinding.tvName.setText(currentWidgetName)
        viewBinding.tvName.clearFocus()
        viewBinding.rvStars.removeItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.removeItemDecoration(itemDecoration)

        viewBinding.rvStars.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvStars.addItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvLightEffects.addItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.adapter = lightAdapter
        viewBinding.rvStars.adapter = starAdapter


        viewBinding.btnDianDeng.setOnClickListener {
            viewBinding.tvName.clearFocus()
            // Opens the fu choice screen with argument 5. The list is rebuilt in onResume when the
            // user returns.
            DalroZaLauncher.launchDalroZaChoice(this, 5)
        }
        viewBinding.btnSwitch.setOnClickListener {
            viewBinding.tvName.clearFocus()
            // The picker gets the current fu id, its type and the deduplicated list. The LingFu
            // returned under "Data" is previewed through setFuView, which also copies its id and
            // type into currentConfig.
            val selectPosition = currentConfig?.id
            val dialog = DalroZaPickerDialog.newInstance(
                selectPosition, currentConfig?.type,
                mFuList
            )
            dialog.showNow(this, supportFragmentManager, FuWidget2ConfigActivity::class.java.name) { _, data ->
                val dalroza = data.getSerializable("Data") as LingFu?
                setFuView(dalroza)
                if (from == 1) {
                    uploadEvent(
                        "V219_widgetDetails_edit",
                        currentType + "_" + "灵符选择" + "_" + dalroza?.fuId
                    )
                } else {
                    uploadEvent(
                        "V219_widgetDetails_desktop_edit",
                        currentType + "_" + "灵符选择" + "_" + dalroza?.fuId
                    )
                }
            }
        }
        viewBinding.btnSave.setOnClickListener {
            // Saving needs at least one paid fu; otherwise only a toast is shown. The name is read
            // from the text field at this point because edits not confirmed with Done never reach
            // currentWidgetName.
            if (mFuList.isNotEmpty()) {
                if (from == 1) {
                    uploadEvent("V219_widgetDetails_save", currentType)
                } else {
                    uploadEvent("V219_widgetDetails_desktop_save", currentType)
                }
                currentWidgetName = viewBinding?.tvName?.text.toString()
                // finish only happens when saveToMyWidget reports success, so the screen stays
                // open if saving fails.
                if (saveToMyWidget(this)) {
                    finish()
                }
            } else {
                ToastUtils.showToast(this, "请选择靈符")
            }
        }
        // On the IME Done action, hides the keyboard and commits the typed name. Returning false
        // lets the default editor handling continue.
        viewBinding.tvName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodUtil.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                currentWidgetName = viewBinding?.tvName?.text.toString()
            }
            false
        }

    }

    /**
     * Reuses the existing widget's dalroZaConfig when there is one. Otherwise it creates a config
     * with -1 light and star ids, so defaults get picked, and the default background. It then asks
     * the qifu provider to update the widget for currentId and currentWidgetId, and paints the
     * preview background.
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
        ModuleProviders.getInstance().qifuProvider.updateFuWidget2(this, currentId, currentWidgetId)
        viewBinding.ivBg.setImageBitmap(
            bgBitmap.getBimap(
                currentConfig?.bgColor ?: defaultBg,
                22.size
            )
        )

    }

    private var mFuList = ArrayList<LingFu>()
    /**
     * Rebuilds mFuList from all paid fu after deduplication. It shows the entry matching
     * currentFu, otherwise the first entry, otherwise the empty state.
     */
    private fun loadMyDalroZa(currentFu: FuWidgetConfig?) {
        val list = DalroZaUtils.getAllPayedDalroza(this)
        val removeSimpleList = removeSimple(list)
        mFuList.clear()
        mFuList.addAll(removeSimpleList)
        var fuBean: LingFu? = null
        if (mFuList.isNotEmpty()) {
            for (fu in mFuList) {
                // A match needs both fuId and type to agree. Example: a saved id "A" with type 2
                // does not match fuId "A" with type 3, so mFuList[0] is shown instead.
                if (fu.fuId == currentFu?.id && currentFu != null && fu.type == currentFu.type) {
                    fuBean = fu
                    break
                }
            }
            setFuView(fuBean ?: mFuList[0])
        } else {
            //暂无选中状态
            setFuView(null)
        }
    }

    /**
     * Opens FyDalroZaActivity for the given fu, passing its type, id and fuId, the
     * isComeFromMyDalroZa flag and action command -2.
     */
    private fun onFuItemClick(dalroZa: LingFu?) {
        val intent = Intent(this, FyDalroZaActivity::class.java)
        intent.putExtra("ext_data", dalroZa?.type)
        intent.putExtra("ext_data_1", dalroZa?.id)
        intent.putExtra("isComeFromMyDalroZa", true)
        intent.putExtra("myDalroZaActionCmd", -2)
        intent.putExtra("myDalroZaId", dalroZa?.fuId)
        startActivity(intent)
    }

    /**
     * 按 fuId 去重，保留每个 fuId 第一次出现的灵符。
     */
    private fun removeSimple(list: List<LingFu?>): List<LingFu> {
        val result: MutableList<LingFu> = ArrayList()
        val tempSet: MutableSet<String> = HashSet()
        // Example: fuIds [x, y, x] give two items, the first x and then y.
        for (item in list) {
            if (!tempSet.contains(item!!.fuId)) {
                tempSet.add(item!!.fuId)
                result.add(item!!)
            }
        }
        return result
    }

    /**
     * A VIP-only rule without VIP opens the VIP intro and leaves the selection and config
     * unchanged. Otherwise the rule id (or -1 for null) and its style URL go into currentConfig,
     * and the ring is shown only if the URL is not blank.
     */
    private fun selectLight(item: WidgetRule?) {
        if (item?.is_vip == 1 && !PayManager.isVip()) {
            ModuleProviders.getInstance().featureProvider.openVipIntroUI(this)
            return
        } else {
            lightAdapter.currentSelect = item?.id ?: -1
            val config: WidgetStyle? = lightAdapter.getItemConfig(item?.id)
            currentConfig?.lightImage = config?.url
            currentConfig?.lightId = item?.id ?: -1
            viewBinding.ivRing.load(config?.url)
            viewBinding.ivRing.visibility =
                if (config?.url.isNullOrBlank()) View.GONE else View.VISIBLE
            // Ties the animation to visibility, so a hidden ring has its rotation cleared instead
            // of left running.
            if (viewBinding.ivRing.visibility == View.VISIBLE) {
                val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.alc_rotate_anim)
                viewBinding.ivRing.startAnimation(anim) // 开始动画
            } else {
                viewBinding.ivRing.clearAnimation()
            }
            if (from == 1) {

                uploadEvent(
                    "V219_widgetDetails_edit",
                    currentType + "_" + "光圈动效" + "_" + item?.id
                )
            } else {
                uploadEvent(
                    "V219_widgetDetails_desktop_edit",
                    currentType + "_" + "光圈动效" + "_" + item?.id
                )
            }
        }
    }

    /**
     * Same flow as selectLight, for the star effect with the upward alpha animation. The id and
     * URL are stored in starId and starImage.
     */
    private fun selectStar(item: WidgetRule?) {
        if (item?.is_vip == 1 && !PayManager.isVip()) {
            ModuleProviders.getInstance().featureProvider.openVipIntroUI(this)
            return
        } else {
            starAdapter.currentSelect = item?.id ?: -1
            val config = starAdapter.getItemConfig(item?.id)
            currentConfig?.starImage = config?.url
            currentConfig?.starId = item?.id ?: -1
            viewBinding.ivStar.load(config?.url)
            viewBinding.ivStar.visibility =
                if (config?.url.isNullOrBlank()) View.GONE else View.VISIBLE
            if (viewBinding.ivStar.visibility == View.VISIBLE) {
                val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.alc_up_alpha_anim)
                viewBinding.ivStar.startAnimation(anim) // 开始动画
            } else {
                viewBinding.ivStar.clearAnimation()
            }
            if (from == 1) {
                uploadEvent(
                    "V219_widgetDetails_edit",
                    this.currentType + "_" + "粒子动效" + "_" + item?.id
                )
            } else {
                uploadEvent(
                    "V219_widgetDetails_desktop_edit",
                    this.currentType + "_" + "粒子动效" + "_" + item?.id
                )
            }

        }
    }

    /**
     * Inserts an empty entry at index 0 ahead of the hex colours. The list therefore has at least
     * one item after this insert, so both colour views are set visible. The adapter's current
     * colour is the saved bgColor, or -1 when there is none.
     */
    private fun setBgColorAdapter(colors: MutableList<String>) {
        colors.add(0, "")
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL, false
        )
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        bgColorAdapter.currentColor = currentConfig?.bgColor ?: -1
        bgColorAdapter.setData(colors)
        viewBinding.tvBgColor.visibility = if (colors.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvBgColor.visibility = if (colors.isNotEmpty()) View.VISIBLE else View.GONE

    }

    /**
     * The first callback opens the custom colour picker. The second receives a colour and its
     * position, applies the colour to the config and preview, and logs pos + 1. For example,
     * position 2 is logged with suffix "_3".
     */
    private val bgColorAdapter: WidgetColorAdapter = WidgetColorAdapter(true, {

        showColorPicker()
    }, { color, pos ->
        currentConfig?.bgColor = color
        viewBinding?.ivBg?.setImageBitmap(
            bgBitmap.getBimap(
                color,
                22.size
            )
        )
        if (from == 1) {
            uploadEvent("V219_widgetDetails_edit", currentType + "_" + "背景颜色" + "_" + (pos + 1))
        } else {
            uploadEvent(
                "V219_widgetDetails_desktop_edit",
                currentType + "_" + "背景颜色" + "_" + (pos + 1)
            )
        }

    })


    /**
     * Updates the preview for the chosen fu and closes the loading dialog in both branches. With a
     * non-null fu it copies fuId and type into currentConfig and ends by calling loadWidgetDetail.
     * That call starts the rule chain observed in onCreate, so style lists load only after a fu is
     * resolved, and they load again on each call.
     */
    private fun setFuView(fu: LingFu?) {
        currentDalroZa = fu

        dismissLoadingDialog()
        if (fu == null) {
            viewBinding.clLampEmpty.visibility = View.VISIBLE
            viewBinding.clLamp.visibility = View.GONE
            viewBinding.ivFuWen.visibility = View.GONE
            // With no fu, the empty layout and the default image replace the fu card.
            viewBinding.ivDefault.visibility = View.VISIBLE
        } else {

            viewBinding.ivDefault.visibility = View.GONE
            currentConfig?.id = fu.fuId
            currentConfig?.type = fu.type
            LingFu.getInvalidDayFromToday(fu)
            viewBinding.tvInvalidate.visibility =
                if (LingFu.isExpired(fu)) View.VISIBLE else View.GONE
            viewBinding.tvLeftTime.text = getLeftTime(fu)

            val fuBitmap = DalroZaUtils.getDalroZaBitmap(this, fu)
            viewBinding.ivFu.setImageBitmap(fuBitmap)
            viewBinding.ivIcon.setImageBitmap(fuBitmap)
            viewBinding.ivIcon.setBackgroundColor(ResourceUtils.getColor(R.color.widget_fu_bg_color))
            viewBinding.ivFu.setBackgroundColor(ResourceUtils.getColor(R.color.widget_fu_bg_color))
            viewBinding.ivFuWen.visibility = View.VISIBLE
            viewBinding.ivFuWen.setImageResource(R.drawable.widget_dalroza_bg_jiachi2)
            viewBinding.tvLampName.text = "「${fu.fuName}」"
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = fu.firstBuyTime
            viewBinding.tvTime.text =
                "恭请于：" + DateUtil.getFormatString("yyyy年MM月dd日", calendar.time)
            // The description array is chosen by fu.type - 1 and indexed by fu.id. This requires
            // type to be at least 1 and id to fall within that string array.
            viewBinding.tvLampDesc.text =
                resources.getStringArray(FuResourceIds.FU_GONGXIAO[fu.type - 1])[fu.id]
            viewBinding.clLampEmpty.visibility = View.GONE
            viewBinding.clLamp.visibility = View.VISIBLE
            // The button label depends on three flags: all of isQingfu, isKaiguang and isJiachi
            // set; qingfu and kaiguang without jiachi; or anything else.
            if (fu.isQingfu && fu.isKaiguang && fu.isJiachi) {
                viewBinding.btnAddOil.text = ResourceUtils.getString(R.string.widget_fu_jiachi2)
            } else if (fu.isQingfu && fu.isKaiguang && !fu.isJiachi) {
                viewBinding.btnAddOil.text = ResourceUtils.getString(R.string.widget_fu_jiachi)
            } else {
                viewBinding.btnAddOil.text = ResourceUtils.getString(R.string.widget_fu_kaiguang)
            }
            val anim: Animation = AnimationUtils.loadAnimation(this, R.anim.widget_alpha_anim)
            viewBinding.ivFuWen.startAnimation(anim) // 开始透明度变化动画
            viewBinding.btnAddOil.setOnClickListener { onFuItemClick(fu) }
            viewModel.loadWidgetDetail(currentType)
        }

    }

    private fun showColorPicker() {
        // The dialog opens on the adapter's current colour. The picked colour, with alpha unused,
        // updates the config, the preview and the adapter, and is logged with suffix "_00".
        val colorPickerDialog = ColorPickerDialog.newInstance(bgColorAdapter.currentColor)

        colorPickerDialog.colorPickListener = (object : ColorPickerDialog.OnColorPickListener {
            override fun onColorPicked(color: Int, alpha: Int) {
                currentConfig?.bgColor = color
                viewBinding?.ivBg?.setImageBitmap(
                    bgBitmap.getBimap(
                        color,
                        22.size
                    )
                )
                bgColorAdapter.currentColor = color
                if (from == 1) {
                    uploadEvent("V219_widgetDetails_edit", currentType + "_" + "背景颜色" + "_00")
                } else {
                    uploadEvent(
                        "V219_widgetDetails_desktop_edit",
                        currentType + "_" + "背景颜色" + "_00"
                    )
                }
            }
        })
        colorPickerDialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * Reuses the current widget bean or creates a new one. An id of -1 keeps the bean's existing
     * id. The icon is a bitmap snapshot of rlPreview, and the config is the JSON of currentConfig.
     */
    override fun saveWidget(id: Int) {
        val bean = currentWidget ?: WidgetBean()
        if (id != -1) {
            bean.id = id
        }
        bean.size = 1
        bean?.icon = WidgetUtil.getViewBitmapByte(viewBinding.rlPreview)
        bean?.name = currentWidgetName
        bean?.type = this.currentType
        bean?.config = JsonUtils.toJson(currentConfig)
        // insertOrUpdate returns the stored row id. It becomes currentId and is linked to
        // currentWidgetId in WidgetPrefs before WidgetSaveEvent is posted.
        currentId = WidgetDbUtil.getInstance(this).insertOrUpdate(bean)
        WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
        WidgetPrefs.addInstallWidget(currentId, currentWidgetId)
        EventBus.getDefault().post(WidgetSaveEvent(bean.size))
        // 刷新小部件
        Handler().postDelayed({

            // After a 1500 ms delay, refreshes the widget through the qifu provider using the id
            // parameter and a widget id of -1.
            ModuleProviders.getInstance().qifuProvider.updateFuWidget2(this, id, -1)
        }, 1500)
    }

    /**
     * Builds the remaining-time text from the fractional days left. A floored value above 30 or
     * below 0 gives an empty string, 0 gives hours rounded up, and anything else gives days
     * rounded to the nearest integer. Examples: 0.3 days gives ceil(7.2) = 8 hours, 2.6 days gives
     * 3 days, and 31.5 days gives "".
     */
    private fun getLeftTime(item: LingFu): String {
        val leftDay = LingFu.getInvalidDayFromToday(item)
        var timeString = ""
        val roundDay = floor(leftDay.toDouble()).toInt()
        if (roundDay > 30 || roundDay < 0) {
            timeString = ""
        } else if (roundDay == 0) {
            val hour: Float = ceil(leftDay * 24).toFloat()

            timeString = String.format(getString(R.string.fy_my_dalroza_guoqi_tip2), hour.toInt())
        } else {
            // rint rounds halves to the even neighbour, so 2.5 days shows as 2 and 3.5 days as 4.
            val day: Int = rint(leftDay.toDouble()).toInt()
            timeString = String.format(getString(R.string.fy_my_dalroza_guoqi_tip1), day)
        }
        return timeString
    }
}
