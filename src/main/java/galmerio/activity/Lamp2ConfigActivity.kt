/*
 * Lets the user set up a lamp home-screen widget and shows a live preview of it. Each time the
 * screen resumes it fetches the user's lamp list and picks the saved lamp, or the first one. It
 * then fetches that lamp's detail and shows it. Showing a lamp asks the view model for the widget
 * detail, whose rule_config names config types; each loaded config is routed by its sign into
 * background colours, light-ring styles or particle styles. Every choice is written into
 * currentConfig, which saveWidget stores as JSON together with a snapshot of the preview.
 */
package galmerio.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvavan.pay.http.GsonCallback
import com.lzy.okgo.callback.StringCallback
import colorconvert.ColorConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.adapter.WidgetStyleAdapter
import com.velviria.almanac.base.bean.LampWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetConfig
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.dialog.ColorPickerDialog
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.util.InputMethodUtil
import com.velviria.almanac.expansion.showToast
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.AlcActivityLampConfigBinding
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.RoundCornerBitmap
import app.widget.db.WidgetDbUtil
import de.greenrobot.event.EventBus
import image.loader.load
import image.loader.loadUrl
import login.config.LoginManager
import galmerio.GalmeRioManager
import galmerio.dialog.LampPickerDialog
import galmerio.model.LampDetailBean
import galmerio.model.LampDetailData
import galmerio.model.MyLampModel
import galmerio.util.LampApi
import oms.mmc.util.AlbumUtils
import org.json.JSONObject
import app.helper.WidgetPrefs
import app.provider.ModuleProviders
import net.elrarix.HttpResult

class Lamp2ConfigActivity : BaseWidgetConfigActivity<AlcActivityLampConfigBinding>() {

    /**
     * Source of the widgetDetail and widgetConfig LiveData that onCreate observes;
     * loadWidgetDetail and loadWidgetConfig fill them.
     */
    private val viewModel by viewModels<BaseWidgetViewModel>()

    /**
     * The user's lamps, in reversed server order; null until the first list response arrives. Save
     * is refused while this is null or empty.
     */
    private var mLampModels: ArrayList<MyLampModel>? = null
    /**
     * The config being edited. Every selector writes into it, and saveWidget serialises exactly
     * this object.
     */
    private var currentConfig: LampWidgetConfig? = null
    /**
     * Set only when a detail request returns at least one item, so after a failed or empty
     * response it still holds the previously shown lamp.
     */
    private var currentLamp: LampDetailData? = null

    /**
     * URL taken from the "Data" intent extra; initConfig shows it only when the widget has no
     * saved lamp config.
     */
    private var defaultImg: String? = ""
    private var defaultBg = Color.parseColor("#37270D")
    /**
     * Built inside rlPreview.post once the preview has a size, so it is null before that; calls
     * made through ?. before then change nothing.
     */
    private var bgBitmap: RoundCornerBitmap? = null

    /**
     * Both lazy style adapters send taps into the same selectLight/selectStar path that automatic
     * selection uses, so VIP checks and events apply either way.
     */
    private val lightAdapter by lazy { WidgetStyleAdapter { selectLight(it) } }
    private val starAdapter by lazy { WidgetStyleAdapter { selectStar(it) } }
    /**
     * Gives 5dp spacing; initViews removes it before adding it again so that a repeated setup does
     * not stack the spacing.
     */
    private var itemDecoration = LinearDecoration().setSizeDp(5f)

    /**
     * First callback opens the custom colour picker. Second gets a preset colour and its adapter
     * position, and that position also counts the empty leading entry that setBgColorAdapter
     * inserts. The event label is position + 1, so position 2 is logged as "_背景颜色_3".
     */
    private val bgColorAdapter =
        WidgetColorAdapter(true,
            { showColorPicker() },
            { color: Int, position: Int ->
                currentConfig?.bgColor = color
                // The 22dp corner radius is the same at every call that redraws the background.
                viewBinding.ivBg.setImageBitmap(bgBitmap?.getBimap(color, ScreenUtils2.dp2px(22f)))
                // from == 1 chooses the "widgetDetails" event names, and any other value chooses
                // the "widgetDetails_desktop" names; every event upload in this class splits this
                // way.
                if (from == 1) {
                    uploadEvent("V219_widgetDetails_edit", "${currentType}_背景颜色_${position + 1}")
                } else {
                    uploadEvent("V219_widgetDetails_desktop_edit", "${currentType}_背景颜色_${position + 1}")
                }
            })

    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ModuleProviders.getInstance().widgetProvider.getWidgetComponent2x2())
    }

    override fun initBinding(binding: AlcActivityLampConfigBinding) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // rule_config is parsed as a JSON array of type strings. A null string gives a null list,
        // which the let skips. Each type except "mdxz" triggers a config load, and the result
        // arrives in the widgetConfig observer below.
        viewModel.widgetDetail.observe(this) { widgetItemBean ->
            val list =
                Gson().fromJson<ArrayList<String>>(
                    widgetItemBean?.rule_config,
                    object : TypeToken<ArrayList<String>>() {}.rawType
                )
            list?.let {
                it.forEach { type ->
                    if (type != "mdxz") {
                        viewModel.loadWidgetConfig(type)
                    }
                }
            }
        }

        // Configs with any sign other than the three handled here are ignored.
        viewModel.widgetConfig.observe(this) { configBean ->
            when (configBean.sign) {
                "bjys" -> setBgColorAdapter(getColors(configBean.rules))
                "gqdx" -> setLightView(configBean)
                "lzdx" -> setStarView(configBean)
            }
            // setLightView and setStarView can make the ring and star visible again, so an expired
            // lamp has them hidden once more after each config arrives.
            val lamp = currentLamp
            if (lamp != null && isLampInvalidate(lamp)) {
                viewBinding.ivRing.visibility = View.GONE
                viewBinding.ivStar.visibility = View.GONE
            }
        }
    }

    override fun initViews() {
        // The loading dialog stays up until setLampView runs, a blank lamp id is seen, or the list
        // request fails.
        showLoadingDialog()
        defaultImg = intent.getStringExtra("Data")

        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_lamp))
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.titleBar.setRightIconClick {
            ModuleProviders.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
        }
        // The preview is a fixed 155dp square, and bgBitmap later takes its size from this layout.
        val layoutParams = viewBinding.rlPreview.layoutParams
        layoutParams.width = ScreenUtils2.dp2px(155f)
        layoutParams.height = ScreenUtils2.dp2px(155f)
        viewBinding.rlPreview.layoutParams = layoutParams
        // Must run after defaultImg is read, because initConfig decides whether to show that
        // image.
        initConfig()
        if (from == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V219_widgetDetails_show", currentType)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V219_widgetDetails_desktop_show", currentType)
        }
        // Falls back to the lamp title string when the edited widget is missing or has no name.
        currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_lamp)
        viewBinding.tvName.setText(currentWidgetName)
        viewBinding.tvName.clearFocus()

        viewBinding.rvStars.removeItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.removeItemDecoration(itemDecoration)
        viewBinding.rvStars.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvStars.addItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvLightEffects.addItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.adapter = lightAdapter
        viewBinding.rvStars.adapter = starAdapter

        viewBinding.btnDianDeng.setOnClickListener {
            GalmeRioManager.getInstance().goToGalmeRio(this, "")
        }
        viewBinding.btnSwitchLamp.setOnClickListener {
            viewBinding.tvName.clearFocus()
            // The dialog receives the current ids so it can mark the selected lamp. If it returns
            // no model, the lamp id is null and getLampDetailData only closes the loading dialog.
            LampPickerDialog.newInstance(currentConfig?.lampId, currentConfig?.listId, mLampModels)
                .showNow(this, supportFragmentManager, Lamp2ConfigActivity::class.java.name) { _, bundle ->
                    val lampModel = bundle.getSerializable("Data") as MyLampModel?
                    getLampDetailData(lampModel?.lamp_id, lampModel?.list_id)
                    if (from == 1) {
                        uploadEvent("V219_widgetDetails_edit", "${currentType}_明灯选择_${lampModel?.list_id}")
                    } else {
                        uploadEvent("V219_widgetDetails_desktop_edit", "${currentType}_明灯选择_${lampModel?.list_id}")
                    }
                }
        }
        viewBinding.btnAddOil.setOnClickListener {
            viewBinding.tvName.clearFocus()
            // On return, onResume reloads the lamp list, so any changes made on the detail screen
            // show up in the preview.
            SuperLampDetailActivity.startActivity(this, currentConfig?.lampId, currentConfig?.listId)
        }
        // The name is trimmed here, and the screen closes only when saveToMyWidget reports
        // success.
        viewBinding.btnSave.setOnClickListener {
            if (mLampModels.isNullOrEmpty()) {
                showToast("请选择明灯")
            } else {
                if (from == 1) {
                    uploadEvent("V219_widgetDetails_save", currentType)
                } else {
                    uploadEvent("V219_widgetDetails_desktop_save", currentType)
                }
                currentWidgetName = viewBinding.tvName.text.toString().trim()
                if (saveToMyWidget(this)) {
                    finish()
                }
            }
        }

        // Returning false lets the default IME handling continue after the keyboard is closed.
        viewBinding.tvName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodUtil.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                currentWidgetName = viewBinding.tvName.text.toString()
            }
            false
        }
    }

    private fun initConfig() {
        // A saved lampConfig is edited in place; only a widget without one gets a fresh config.
        currentConfig = currentWidget?.lampConfig
        if (currentConfig == null) {
            // A light or star id of -1 means nothing is chosen, which makes setLightView and
            // setStarView fall back to default or first rules.
            currentConfig = LampWidgetConfig().also { it.lightId = -1 }
            currentConfig?.apply {
                starId = -1
                bgColor = defaultBg
            }
            if (!defaultImg.isNullOrBlank()) {
                viewBinding.ivDefault.loadUrl(defaultImg)
                viewBinding.ivDefault.visibility = View.VISIBLE
            }
        }
        ModuleProviders.getInstance().qifuProvider.updateLampWidget2(this, currentId, currentWidgetId)
        // Posting waits until layout has run, so the width and height passed to RoundCornerBitmap
        // are the real preview size.
        viewBinding.rlPreview.post {
            bgBitmap = RoundCornerBitmap(viewBinding.rlPreview.width, viewBinding.rlPreview.height)
            viewBinding.ivBg.setImageBitmap(
                bgBitmap?.getBimap(
                    currentConfig?.bgColor ?: defaultBg, ScreenUtils2.dp2px(22f)
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume and passes currentConfig, so the lamp chosen so far stays
        // selected when it is still in the list.
        loadMyLamp(currentConfig)
    }

    /**
     * Keeps the order of the rules and drops any rule whose content is blank or fails
     * ColorConverter.isValidHex. A null rule list gives an empty list.
     */
    private fun getColors(config: List<WidgetRule>?): MutableList<String> {
        val colors = ArrayList<String>()
        config?.forEach {
            if (it.content.isNullOrBlank()) return@forEach
            if (ColorConverter.isValidHex(it.content!!)) {
                colors.add(it.content!!)
            }
        }
        return colors
    }

    /**
     * Reads the "data" field of the response body as a MyLampModel array and reverses it. It then
     * looks for the lamp whose lamp_id and list_id both equal the saved ones, and uses the first
     * lamp when none matches.
     */
    private fun loadMyLamp(lamp: LampWidgetConfig?) {
        LampApi.requestMyLampList(LoginManager.getMsgHandler().userId, object : StringCallback() {
            override fun onSuccess(result: HttpResult<String>?) {
                // Drops the response if the activity is already finishing, so no views are touched
                // on a dead screen.
                if (AlbumUtils.isFinishing(this@Lamp2ConfigActivity)) return
                try {
                    val data = JSONObject(result?.body()).getString("data")
                    val list: ArrayList<MyLampModel>? =
                        Gson().fromJson(data, object : TypeToken<ArrayList<MyLampModel>>() {}.type)
                    mLampModels?.clear()
                    list?.reverse()
                    mLampModels = list
                    if (mLampModels.isNullOrEmpty()) {
                        // An empty list shows the empty-lamp state, which also closes the loading
                        // dialog.
                        setLampView(null)
                    } else {
                        val currLamp = mLampModels?.find {
                            it.lamp_id == lamp?.lampId && it.list_id == lamp?.listId
                        } ?: mLampModels?.get(0)
                        getLampDetailData(currLamp?.lamp_id, currLamp?.list_id)
                    }
                } catch (e: Exception) {
                    "Exception ${e.message}"
                    // A body that fails to parse only closes the loading dialog; the views keep
                    // whatever they showed before.
                    dismissLoadingDialog()
                }
            }

            override fun onError(result: HttpResult<String>?) {
                super.onError(result)
                // Shows the generic error hint, and the lamp views keep their previous state.
                ToastUtils.makeText(this@Lamp2ConfigActivity, getString(R.string.error_view_hint))
                dismissLoadingDialog()
            }
        })
    }

    /**
     * A blank lamp id ends loading at once. Otherwise the ids are written into currentConfig
     * before the request, so a save keeps the new lamp even if its detail fails to load.
     */
    private fun getLampDetailData(lampId: String?, listId: String?) {
        if (lampId.isNullOrBlank()) {
            dismissLoadingDialog()
        } else {
            currentConfig?.apply {
                this.lampId = lampId
                this.listId = listId
            }
            LampApi.requestLampDetail(lampId, listId, object : GsonCallback<LampDetailBean>() {
                override fun onSuccess(result: HttpResult<LampDetailBean>?) {
                    val data = result?.body()?.data
                    // Only the first detail item is used, and an empty or failed result shows the
                    // empty state.
                    if (data != null && data.isNotEmpty()) {
                        currentLamp = data[0]
                        setLampView(currentLamp)
                    } else {
                        setLampView(null)
                    }
                }

                override fun onError(result: HttpResult<LampDetailBean>?) {
                    super.onError(result)
                    setLampView(null)
                }
            })
        }
    }

    /**
     * end_time holds seconds, is scaled to ms, and the remaining ms are divided down to whole days
     * with truncation. For example, 3.5 days left gives 3, and a missing end_time gives 0 - now,
     * which is clamped to 0. The spans index from 0 to length, so the formatted string needs at
     * least three characters.
     */
    private fun getLeftTime(lamp: LampDetailData): SpannableString {
        val leftTime =
            ((lamp.wish?.end_time?.toLongOrNull() ?: 0) * 1000 - System.currentTimeMillis()) / 1000 / 60 / 60 / 24
        val timeString = ((if (leftTime < 0) 0L else leftTime)).let {
            getString(R.string.qfmd_my_lamp_item_tip2, it)
        }
        val status1Color = resources.getColor(R.color.my_lamp_item_status1)
        val parseColor = Color.parseColor("#965C0F")
        // 前两个字符和最后一个字符用同一颜色，中间部分用状态色
        return SpannableString(timeString).apply {
            setSpan(ForegroundColorSpan(parseColor), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(
                ForegroundColorSpan(status1Color),
                2,
                timeString.length - 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(parseColor),
                timeString.length - 1,
                timeString.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }

    /**
     * A lamp counts as expired once its end time in seconds is at or before now; a missing or
     * non-numeric end_time counts as expired.
     */
    private fun isLampInvalidate(detail: LampDetailData?): Boolean {
        val endTime = detail?.wish?.end_time?.toLongOrNull() ?: 0
        val time = endTime * 1000 - System.currentTimeMillis()
        return time <= 0
    }

    /**
     * Always closes the loading dialog first. Null shows the empty state with the default image.
     * An expired lamp gets grey drawables, a hidden ring and star, and the expiry label.
     */
    private fun setLampView(lamp: LampDetailData?) {
        dismissLoadingDialog()
        if (lamp == null) {
            viewBinding.clLampEmpty.visibility = View.VISIBLE
            viewBinding.clLamp.visibility = View.GONE
            viewBinding.ivDefault.visibility = View.VISIBLE
        } else {
            viewBinding.ivDefault.visibility = View.GONE
            viewBinding.clLampEmpty.visibility = View.GONE
            viewBinding.clLamp.visibility = View.VISIBLE
            if (isLampInvalidate(lamp)) {
                viewBinding.ivIcon.setImageResource(R.drawable.qifu_lamp_hui_default)
                viewBinding.ivLamp.setImageResource(R.drawable.qifu_lamp_hui_default)
                viewBinding.ivRing.visibility = View.GONE
                viewBinding.ivStar.visibility = View.GONE
                viewBinding.tvInvalidate.visibility = View.VISIBLE
            } else {
                viewBinding.tvInvalidate.visibility = View.GONE
                viewBinding.ivIcon.load(lamp.image)
                viewBinding.ivLamp.load(lamp.image)
            }
            viewBinding.tvLeftTime.text = getLeftTime(lamp)
            viewBinding.tvLampName.text = "「${lamp.name}」"
            viewBinding.tvLampUser.text = "${getString(R.string.md_yuanzhu)}${lamp.wish?.wish_bless}"
            viewBinding.tvLampDesc.text = "保佑方向：${lamp.target}"
            // Style sections are requested only once a lamp is shown, and again each time one is,
            // which runs the config dispatch in onCreate again.
            viewModel.loadWidgetDetail(currentType)
        }
    }

    private fun showColorPicker() {
        // Opens with the adapter's current colour. The picked colour is stored in both the config
        // and the adapter, so the next opening starts from it; the alpha argument is not used.
        ColorPickerDialog.newInstance(bgColorAdapter.currentColor).apply {
            colorPickListener = (object : ColorPickerDialog.OnColorPickListener {
                override fun onColorPicked(color: Int, alpha: Int) {
                    currentConfig?.bgColor = color
                    this@Lamp2ConfigActivity.viewBinding.ivBg.setImageBitmap(bgBitmap?.getBimap(color, ScreenUtils2.dp2px(22f)))
                    bgColorAdapter.currentColor = color
                    if (from == 1) {
                        // Custom colours are logged with the fixed suffix "00" instead of a swatch
                        // number.
                        uploadEvent("V219_widgetDetails_edit", "${currentType}_背景颜色_00")
                    } else {
                        uploadEvent("V219_widgetDetails_desktop_edit", "${currentType}_背景颜色_00")
                    }
                }
            })
        }.showNow(supportFragmentManager, "colorPicker")
    }

    private fun setBgColorAdapter(list: MutableList<String>) {
        // The empty string at index 0 is the leading slot in front of the preset colours.
        list.add(0, "")
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        // Without a config the adapter marks white as current, even though the preview draws
        // defaultBg.
        bgColorAdapter.currentColor = currentConfig?.bgColor ?: Color.WHITE
        bgColorAdapter.setData(list)

        viewBinding.tvBgColor.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvBgColor.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setLightView(config: WidgetConfig) {
        val lightList = ArrayList<WidgetRule>()
        config.rules?.forEach {
            if (it.rule_sign == "gqdx") {
                lightList.add(it)
            }
        }
        // The adapter is reset before the selection logic, so getItemConfig and getItemById look
        // up the new rules.
        lightAdapter.resetNotify(lightList)
        viewBinding.tvLight.visibility = if (lightList.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvLightEffects.visibility = if (lightList.isEmpty()) View.GONE else View.VISIBLE
        // Choice order: the saved lightId, then the first rule the adapter marks as default, then
        // the first rule. If the chosen id is not in the adapter, getItemById may give null, and
        // selectLight then stores -1.
        if (lightList.isNotEmpty()) {
            var currentId = currentConfig?.lightId ?: -1
            if (currentId == -1) for (rule in lightList) {
                // The default flag comes from the adapter's item config for the rule, not from the
                // rule itself.
                val itemConfig = lightAdapter.getItemConfig(rule.id)
                if (itemConfig != null && itemConfig.isDefault) {
                    currentId = rule.id
                    break
                }
            }
            if (currentId == -1) {
                currentId = if (currentConfig != null && currentConfig!!.lightId != -1) {
                    currentConfig!!.lightId
                } else {
                    lightList[0].id
                }
            }
            selectLight(lightAdapter.getItemById(currentId))
        }
    }

    /**
     * Mirrors setLightView for rules signed "lzdx" and the saved starId, using the same choice
     * order: saved id, then the adapter's default, then the first rule.
     */
    private fun setStarView(config: WidgetConfig) {
        val starList = ArrayList<WidgetRule>()
        config.rules?.forEach {
            if (it.rule_sign == "lzdx") {
                starList.add(it)
            }
        }
        starAdapter.resetNotify(starList)
        viewBinding.tvStar.visibility = if (starList.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvStars.visibility = if (starList.isEmpty()) View.GONE else View.VISIBLE
        if (starList.isNotEmpty()) {
            var currentId = currentConfig?.starId ?: -1
            if (currentId == -1) for (rule in starList) {
                val itemConfig = starAdapter.getItemConfig(rule.id)
                if (itemConfig != null && itemConfig.isDefault) {
                    currentId = rule.id
                    break
                }
            }
            if (currentId == -1) {
                currentId = if (currentConfig != null && currentConfig!!.starId != -1) {
                    currentConfig!!.starId
                } else {
                    starList[0].id
                }
            }
            selectStar(starAdapter.getItemById(currentId))
        }
    }

    /**
     * Reuses the edited widget or creates a new one, and an id of -1 keeps the existing id. size 1
     * marks this widget size. The icon is a byte snapshot of the current preview, so it shows the
     * chosen background, ring and star.
     */
    override fun saveWidget(id: Int) {
        val widget = currentWidget ?: WidgetBean()
        if (id != -1) {
            widget.id = id
        }
        widget.size = 1
        widget.icon = WidgetUtil.getViewBitmapByte(viewBinding.rlPreview)
        widget.name = currentWidgetName
        widget.type = currentType
        widget.config = JsonUtils.toJson(currentConfig)
        // The returned database id becomes currentId and is linked to the home-screen widget id in
        // WidgetPrefs. Other screens learn of the save through the EventBus event, which carries
        // the size.
        currentId = WidgetDbUtil.getInstance(this).insertOrUpdate(widget)
        WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
        WidgetPrefs.addInstallWidget(currentId, currentWidgetId)
        EventBus.getDefault().post(WidgetSaveEvent(widget.size))

        // Refreshes the lamp widget 1500 ms later, on the looper of the thread that calls
        // saveWidget.
        Handler().postDelayed({
            ModuleProviders.getInstance().qifuProvider.updateLampWidget2(this, id, -1)
        }, 1500)
    }

    /**
     * A VIP-only rule for a user who is not VIP opens the VIP intro and leaves the selection and
     * config untouched. A null rule stores -1 and a null image, which hides the ring and stops its
     * animation.
     */
    private fun selectLight(light: WidgetRule?) {
        if (light?.is_vip == 1 && !PayManager.isVip()) {
            ModuleProviders.getInstance().featureProvider.openVipIntroUI(this)
        } else {
            lightAdapter.currentSelect = light?.id ?: -1
            val itemConfig = lightAdapter.getItemConfig(light?.id)
            currentConfig?.lightImage = itemConfig?.url
            currentConfig?.lightId = light?.id ?: -1
            viewBinding.ivRing.load(itemConfig?.url)
            // The ring is shown only when the chosen rule's config has a non-blank image URL, and
            // only a visible ring gets the rotate animation.
            viewBinding.ivRing.visibility = if (itemConfig?.url.isNullOrBlank()) View.GONE else View.VISIBLE
            if (viewBinding.ivRing.visibility == View.VISIBLE) {
                val loadAnimation =
                    AnimationUtils.loadAnimation(this@Lamp2ConfigActivity, R.anim.alc_rotate_anim)
                viewBinding.ivRing.startAnimation(loadAnimation)
            } else {
                viewBinding.ivRing.clearAnimation()
            }
            if (from == 1) {
                uploadEvent("V219_widgetDetails_edit", "${currentType}_光圈动效_${light?.id}")
            } else {
                uploadEvent("V219_widgetDetails_desktop_edit", "${currentType}_光圈动效_${light?.id}")
            }
        }
    }

    /**
     * Follows the same VIP gate and -1 fallback as selectLight. ivStar and ivStar1 are shown or
     * hidden together, and only ivStar gets the rising fade animation.
     */
    private fun selectStar(star: WidgetRule?) {
        if (star?.is_vip == 1 && !PayManager.isVip()) {
            ModuleProviders.getInstance().featureProvider.openVipIntroUI(this)
        } else {
            starAdapter.currentSelect = star?.id ?: -1
            val itemConfig = starAdapter.getItemConfig(star?.id)
            currentConfig?.starImage = itemConfig?.url
            currentConfig?.starId = star?.id ?: -1
            viewBinding.ivStar.load(itemConfig?.url)
            viewBinding.ivStar.visibility = if (itemConfig?.url.isNullOrBlank()) View.GONE else View.VISIBLE
            viewBinding.ivStar1.visibility = if (itemConfig?.url.isNullOrBlank()) View.GONE else View.VISIBLE
            if (viewBinding.ivStar.visibility == View.VISIBLE) {
                val loadAnimation =
                    AnimationUtils.loadAnimation(this@Lamp2ConfigActivity, R.anim.alc_up_alpha_anim)
                viewBinding.ivStar.startAnimation(loadAnimation)
            } else {
                viewBinding.ivStar.clearAnimation()
            }
            if (from == 1) {
                uploadEvent("V219_widgetDetails_edit", "${currentType}_粒子动效_${star?.id}")
            } else {
                uploadEvent("V219_widgetDetails_desktop_edit", "${currentType}_粒子动效_${star?.id}")
            }
        }
    }
}
