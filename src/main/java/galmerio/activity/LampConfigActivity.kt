/*
 * Configures a lamp home-screen widget: it loads the user's lamp list, shows one lamp's details in
 * a preview, and lets the user pick a background color, a ring effect and a particle effect from
 * rules the server provides. Control runs from onResume to loadMyLamp, then getLampDetailData,
 * then setLampView, which asks the view model for widget detail. The widgetDetail observer then
 * requests each listed config, and the widgetConfig observer fills the three pickers. Every picker
 * writes into the shared currentConfig, which saveWidget turns into JSON, stores in the database
 * and pushes to the widget after a delay.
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
import androidx.recyclerview.widget.RecyclerView
import app.helper.WidgetPrefs
import com.talvavan.pay.http.GsonCallback
import com.lzy.okgo.callback.StringCallback
import app.provider.ModuleProviders
import app.widget.db.WidgetDbUtil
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
import com.velviria.almanac.base.bean.WidgetStyle
import com.velviria.almanac.base.dialog.ColorPickerDialog
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.base.util.InputMethodUtil
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.AlcActivityLampConfigBinding
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.RoundCornerBitmap
import de.greenrobot.event.EventBus
import image.loader.load
import image.loader.loadUrl
import colorconvert.ColorConverter
import login.config.LoginManager
import galmerio.GalmeRioManager
import galmerio.dialog.LampPickerDialog
import galmerio.model.LampDetailBean
import galmerio.model.LampDetailData
import galmerio.model.MyLampModel
import galmerio.util.LampApi
import net.elrarix.HttpResult
import oms.mmc.util.AlbumUtils
import org.json.JSONObject
import java.lang.reflect.Type

class LampConfigActivity : BaseWidgetConfigActivity<AlcActivityLampConfigBinding>() {
    /**
     * Comes from the intent extra "Data" and is shown in ivDefault only when the widget has no
     * saved lamp config.
     */
    private var defaultImg: String? = ""
    /**
     * Replaced on each successful list load. The save button refuses to save while it is null or
     * empty, and the lamp picker dialog receives it.
     */
    private var mLampModels: java.util.ArrayList<MyLampModel>? = null

    /**
     * Set only when a detail request returns a non-empty list; the widgetConfig observer reads it
     * to keep effects hidden for an expired lamp.
     */
    private var currentLamp: LampDetailData? = null
    private val viewModel: BaseWidgetViewModel by viewModels()
    /**
     * Used when there is no saved config, or when the config has no bgColor.
     */
    private var defaultBg = Color.parseColor("#37270D")
    /**
     * Taps and programmatic selection in setLightView both go through selectLight, so the VIP
     * check applies to each.
     */
    private val lightAdapter by lazy {
        WidgetStyleAdapter {
            selectLight(it)
        }
    }
    private val starAdapter by lazy {
        WidgetStyleAdapter {
            selectStar(it)
        }
    }
    /**
     * Shared by both effect lists; initViews removes it before adding it so spacing is not applied
     * twice.
     */
    private var itemDecoration: LinearDecoration = LinearDecoration().setSizeDp(5f)
    /**
     * The first lambda opens the custom color picker, and the second receives a preset color with
     * its 0-based position. The event label reports position + 1, so the item at index 2 is logged
     * as 3.
     */
    private val bgColorAdapter = WidgetColorAdapter(true,
        { showColorPicker() }) { color, position ->
        currentConfig?.bgColor = color
        viewBinding.ivBg.setImageBitmap(bgBitmap?.getBimap(color, ScreenUtils2.dp2px(22f)))
        if (from == 1) {
            uploadEvent("V219_widgetDetails_edit", "${currentType}_背景颜色_${position + 1}")
        } else {
            uploadEvent("V219_widgetDetails_desktop_edit", "${currentType}_背景颜色_${position + 1}")
        }
    }
    /**
     * Built only after rlPreview has been laid out, in initConfig; until then the ?. calls skip
     * redrawing the background.
     */
    private var bgBitmap: RoundCornerBitmap? = null
    /**
     * Taken from the saved widget or created fresh. It is mutated by every selection and
     * serialized in saveWidget.
     */
    private var currentConfig: LampWidgetConfig? = null
    /**
     * Points the configuration at the provider's 2x3 widget component.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(
            this,
            ModuleProviders.getInstance().widgetProvider.getWidgetComponent2x3()
        )
    }

    override fun initViews() {
        // Dismissed in setLampView, on a blank lamp id in getLampDetailData, or on the error and
        // exception paths of loadMyLamp.
        showLoadingDialog()
        defaultImg = getIntent().getStringExtra("Data")
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_lamp))
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.titleBar.setRightIconClick {
            ModuleProviders.getInstance().widgetProvider.showOperationDialog(
                supportFragmentManager
            )
        }
        // Must run before onResume, because loadMyLamp reads currentConfig to choose which lamp to
        // preselect.
        initConfig()

        // When from is 1 the editing event names and the first save label are used; any other
        // value uses the desktop variants.
        if (from == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V219_widgetDetails_show", currentType)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V219_widgetDetails_desktop_show", currentType)
        }

        // Falls back to the lamp title string when the widget is new or has no name.
        currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_lamp)
        viewBinding.tvName.setText(currentWidgetName)
        viewBinding.tvName.clearFocus()

        viewBinding.rvStars.removeItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.removeItemDecoration(itemDecoration)
        viewBinding.rvStars.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvStars.addItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvLightEffects.addItemDecoration(itemDecoration)

        viewBinding.rvLightEffects.adapter = lightAdapter
        viewBinding.rvStars.adapter = starAdapter

        viewBinding.rvLightEffects.adapter = lightAdapter
        viewBinding.rvStars.adapter = starAdapter

        viewBinding.btnDianDeng.setOnClickListener {
            GalmeRioManager.getInstance().goToGalmeRio(this, "")
        }
        viewBinding.btnSwitchLamp.setOnClickListener {
            viewBinding.tvName.clearFocus()
            // The dialog gets the current lamp ids to mark the selection, plus the loaded list.
            // Its result bundle carries the chosen MyLampModel under "Data", and getLampDetailData
            // writes that lamp's ids into currentConfig.
            LampPickerDialog.newInstance(
                currentConfig?.lampId,
                currentConfig?.listId, mLampModels
            ).showNow(this, supportFragmentManager, LampConfigActivity::class.java.getName()) { _, result ->
                val myLamp = result.getSerializable("Data") as MyLampModel?
                getLampDetailData(myLamp?.lamp_id, myLamp?.list_id)

                if (from == 1) {
                    uploadEvent(
                        "V219_widgetDetails_edit",
                        "${currentType}_明灯选择_${myLamp?.list_id}"
                    )
                } else {
                    uploadEvent(
                        "V219_widgetDetails_desktop_edit",
                        "${currentType}_明灯选择_${myLamp?.list_id}"
                    )
                }
            }
        }
        viewBinding.btnAddOil.setOnClickListener {
            viewBinding.tvName.clearFocus()
            // Opens the details of the configured lamp; on return, onResume reloads the list.
            SuperLampDetailActivity.startActivity(
                this,
                currentConfig?.lampId,
                currentConfig?.listId
            )
        }
        viewBinding.btnSave.setOnClickListener {
            // Saving needs a loaded, non-empty lamp list; otherwise only a toast is shown.
            if (mLampModels.isNullOrEmpty()) {
                ToastUtils.showToast(this, "请选择明灯")
            } else {
                if (from == 1) {
                    uploadEvent("V219_widgetDetails_save", currentType)
                } else {
                    uploadEvent("V219_widgetDetails_desktop_save", currentType)
                }
                // The name is trimmed here on save, while the Done action below stores it
                // untrimmed.
                currentWidgetName = viewBinding.tvName.text.toString().trim()
                // The activity closes only when the base-class save reports success.
                if (saveToMyWidget(this)) {
                    finish()
                }
            }
        }

        viewBinding.tvName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodUtil.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                currentWidgetName = viewBinding.tvName.text.toString()
            }
            // Returning false lets the default editor action handling still run.
            return@setOnEditorActionListener false
        }
    }

    private fun initConfig() {
        // A null config means a new widget, so defaults are built below.
        currentConfig = currentWidget?.lampConfig
        if (currentConfig == null) {
            currentConfig = LampWidgetConfig()
            // -1 marks no selection, which makes setLightView and setStarView fall back to a
            // default rule.
            currentConfig?.lightId = -1
            currentConfig?.starId = -1
            currentConfig?.bgColor = defaultBg

            if (!defaultImg.isNullOrBlank()) {
                viewBinding.ivDefault.loadUrl(defaultImg)
                viewBinding.ivDefault.visibility = View.VISIBLE
            }
        }

        // Refreshes the lamp widget with the current database id and widget id as soon as the
        // screen opens.
        ModuleProviders.getInstance().qifuProvider.updateLampWidget(
            this,
            this.currentId, this.currentWidgetId
        )

        // Deferred with post so the preview has its real width and height before the rounded
        // bitmap is sized. The corner radius is 22dp.
        viewBinding.rlPreview.post {
            bgBitmap = RoundCornerBitmap(viewBinding.rlPreview.width, viewBinding.rlPreview.height)
            viewBinding.ivBg.setImageBitmap(
                bgBitmap?.getBimap(
                    currentConfig?.bgColor ?: defaultBg, ScreenUtils2.dp2px(22f)
                )
            )
        }
    }

    /**
     * A blank lampId only ends loading and leaves the views unchanged. Otherwise the ids are
     * stored in currentConfig before the request, so a later save keeps the chosen lamp even if
     * the request fails.
     */
    private fun getLampDetailData(lampId: String?, listId: String?) {
        if (lampId.isNullOrBlank()) {
            dismissLoadingDialog()
            return
        }
        currentConfig?.lampId = lampId
        currentConfig?.listId = listId
        LampApi.requestLampDetail(lampId, listId, object : GsonCallback<LampDetailBean?>() {
            override fun onError(response: HttpResult<LampDetailBean?>?) {
                super.onError(response)
                setLampView(null)
            }

            override fun onSuccess(response: HttpResult<LampDetailBean?>?) {
                // Only the first element of the returned detail list is displayed.
                val lampDetail = response?.body()?.data
                if (!lampDetail.isNullOrEmpty()) {
                    currentLamp = lampDetail[0]
                    setLampView(currentLamp)
                } else {
                    setLampView(null)
                }
            }
        })
    }

    /**
     * A null lamp shows the empty state and the default image. Only the non-null path calls
     * loadWidgetDetail, so the effect pickers are filled only while a lamp is shown.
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
            // An expired lamp gets the grey drawable and its effects are hidden. Later selections
            // can show them again, which is why the widgetConfig observer hides them a second
            // time.
            if (isLampInvalidate(lamp)) {
                viewBinding.ivIcon.setImageResource(R.drawable.qifu_lamp_hui_default)
                viewBinding.ivLamp.setImageResource(R.drawable.qifu_lamp_hui_default)
                viewBinding.ivRing.visibility = View.GONE
                viewBinding.ivStar.visibility = View.GONE
                viewBinding.ivStar1.visibility = View.GONE
                viewBinding.tvInvalidate.visibility = View.VISIBLE
            } else {
                viewBinding.tvInvalidate.visibility = View.GONE
                viewBinding.ivIcon.load(lamp.image)
                viewBinding.ivLamp.load(lamp.image)
            }
            viewBinding.tvLeftTime.text = getLeftTime(lamp)
            viewBinding.tvLampName.text = "「" + lamp.name + "」"
            viewBinding.tvLampUser.text = getString(R.string.md_yuanzhu) + lamp.wish?.wish_bless
            viewBinding.tvLampDesc.text = "保佑方向：${lamp.target}"
            viewModel.loadWidgetDetail(currentType)
        }
    }

    /**
     * end_time is in seconds and the difference is in milliseconds, so integer division gives
     * whole days, truncated. For example, 90,000,000 ms left gives 1 day. The first two characters
     * and the last character get the darker color, and the middle gets color1. The indices assume
     * the formatted text is at least three characters long.
     */
    private fun getLeftTime(data: LampDetailData): SpannableString {
        // A missing or non-numeric end_time counts as 0, which gives a negative value and is
        // clamped to 0 days.
        val totalSec = (data.wish?.end_time?.toLongOrNull() ?: 0) * 1000 - System.currentTimeMillis()
        var schedule = totalSec / 1000 / 60 / 60 / 24
        if (schedule < 0) schedule = 0
        val des = getString(R.string.qfmd_my_lamp_item_tip2, schedule)
        val color1 = resources.getColor(R.color.my_lamp_item_status1)
        val color2 = Color.parseColor("#965C0F")
        val ss = SpannableString(des)
        ss.setSpan(ForegroundColorSpan(color2), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        ss.setSpan(ForegroundColorSpan(color1), 2, des.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        ss.setSpan(
            ForegroundColorSpan(color2),
            des.length - 1,
            des.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return ss
    }

    private fun loadMyLamp(widgetConfig: LampWidgetConfig?) {
        // The list request is made for the logged-in user's id.
        LampApi.requestMyLampList(LoginManager.getMsgHandler().userId, object : StringCallback() {
            override fun onError(response: HttpResult<String?>?) {
                super.onError(response)
                com.velviria.almanac.expansion.ToastUtils.makeText(this@LampConfigActivity, getString(R.string.error_view_hint))
                dismissLoadingDialog()
            }

            override fun onSuccess(response: HttpResult<String?>?) {
                // Results that arrive while the activity is finishing are dropped.
                if (AlbumUtils.isFinishing(this@LampConfigActivity)) {
                    return
                }
                try {
                    // The body's "data" field holds a JSON array, which Gson parses into
                    // MyLampModel objects.
                    val jsonObject = JSONObject(response?.body())
                    val dataString = jsonObject.getString("data")
                    val data = Gson().fromJson<java.util.ArrayList<MyLampModel>?>(
                        dataString,
                        object : TypeToken<java.util.ArrayList<MyLampModel>>() {}.getType()
                    )
                    mLampModels?.clear()
                    // The server order is reversed, so the fallback below picks the lamp that came
                    // last from the server.
                    data?.reverse()
                    mLampModels = data

                    // A lamp matches the saved config only when both lamp_id and list_id are
                    // equal; otherwise index 0 is used.
                    if (mLampModels != null && mLampModels!!.isNotEmpty()) {
                        // Prefer the lamp stored in the widget config, otherwise the first one
                        val lamp: MyLampModel? =
                            mLampModels!!.firstOrNull { it.lamp_id == widgetConfig?.lampId && it.list_id == widgetConfig?.listId }
                                ?: mLampModels!![0]
                        getLampDetailData(lamp?.lamp_id, lamp?.list_id)
                    } else {
                        setLampView(null)
                    }
                } catch (e: java.lang.Exception) {
                    dismissLoadingDialog()
                }
            }
        })
    }

    // end_time is in seconds
    private fun isLampInvalidate(lampDetailData: LampDetailData?): Boolean {
        // The result is true when end_time is missing or unparseable, because 0 minus the current
        // time is at or below 0.
        val totalSec =
            (lampDetailData?.wish?.end_time?.toLongOrNull()?.times(1000) ?: 0) - System.currentTimeMillis()
        return totalSec <= 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // rule_config is a JSON array of config signs. A config is requested for each sign except
        // "mdxz", and each answer arrives through the widgetConfig observer.
        viewModel.widgetDetail.observe(this) { bean ->
            val configGson = bean?.rule_config
            val configs: java.util.ArrayList<String>? = if (configGson != null) {
                val type: Type = object : TypeToken<java.util.ArrayList<String?>?>() {}.rawType
                Gson().fromJson(configGson, type)
            } else {
                null
            }

            configs?.forEach { config ->
                if (config != "mdxz") {
                    viewModel.loadWidgetConfig(config)
                }
            }
        }
        viewModel.widgetConfig.observe(this) {
            // Each sign fills one picker, and signs not listed here are ignored.
            when (it.sign) {
                "bjys" -> {
                    setBgColorAdapter(getColors(it.rules))
                }
                "gqdx" -> setLightView(it)
                "lzdx" -> setStarView(it)
            }
            // Runs after each picker update, because selectLight and selectStar may have made the
            // effect views visible again for an expired lamp.
            if (currentLamp != null && isLampInvalidate(currentLamp)) {
                viewBinding.ivRing.visibility = View.GONE
                viewBinding.ivStar.visibility = View.GONE
                viewBinding.ivStar1.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The lamp list is reloaded on every resume, preferring the lamp currently in the config.
        loadMyLamp(currentConfig)
    }

    /**
     * Keeps, in order, only rule contents that are non-blank valid hex colors.
     */
    private fun getColors(config: List<WidgetRule>?): MutableList<String> {
        val list = mutableListOf<String>()
        config?.forEach {
            if (!it.content.isNullOrBlank() && ColorConverter.isValidHex(it.content!!)) {
                list.add(it.content!!)
            }
        }
        return list
    }

    private fun setBgColorAdapter(list: MutableList<String>) {
        // An empty entry goes first, so the preset colors start at position 1.
        list.add(0, "")
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        // Falls back to white for highlighting when there is no config.
        bgColorAdapter.currentColor = currentConfig?.bgColor ?: Color.WHITE
        bgColorAdapter.setData(list)
        viewBinding.tvBgColor.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvBgColor.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setLightView(config: WidgetConfig) {
        // Keeps only rules whose rule_sign is "gqdx".
        val caoList = mutableListOf<WidgetRule>()
        config.rules?.forEach { rule ->
            if (rule.rule_sign == "gqdx") {
                caoList.add(rule)
            }
        }

        lightAdapter.resetNotify(caoList)
        viewBinding.tvLight.visibility = if (caoList.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvLightEffects.visibility = if (caoList.isEmpty()) View.GONE else View.VISIBLE
        if (caoList.isNotEmpty()) {
            // The selection is chosen in this order: the saved lightId, then the adapter's default
            // item, then the first rule. A value of -1 means none has been found yet.
            var positionId = currentConfig?.lightId ?: -1
            // The adapter defaults are searched only when no light id was saved.
            if (positionId == -1) for (rule in caoList) {
                val item = lightAdapter.getItemConfig(rule.id)
                if (item?.isDefault == true) {
                    positionId = rule.id
                    break
                }
            }
            if (positionId == -1 && currentConfig != null && currentConfig?.lightId != -1) {
                positionId = currentConfig!!.lightId
            }
            if (positionId == -1) {
                positionId = caoList[0].id
            }
            // With lightId -1 and rules with ids 5 and 7, where 7 is the default, 7 is selected;
            // with no default, 5 is chosen. If getItemById finds nothing, selectLight gets null,
            // which sets the id to -1 and hides the ring.
            selectLight(lightAdapter.getItemById(positionId))
        }
    }

    private fun setStarView(config: WidgetConfig) {
        val mdxzList = mutableListOf<WidgetRule>()
        config.rules?.forEach { rule ->
            if (rule.rule_sign == "lzdx") {
                mdxzList.add(rule)
            }
        }

        starAdapter.resetNotify(mdxzList)
        viewBinding.tvStar.visibility = if (mdxzList.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvStars.visibility = if (mdxzList.isEmpty()) View.GONE else View.VISIBLE
        if (mdxzList.isNotEmpty()) {
            // Same order as for lights: the saved starId, then the adapter's default item, then
            // the first rule.
            var positionId = currentConfig?.starId ?: -1
            if (positionId == -1) for (rule in mdxzList) {
                val item = starAdapter.getItemConfig(rule.id)
                if (item?.isDefault == true) {
                    positionId = rule.id
                    break
                }
            }
            if (positionId == -1 && currentConfig != null && currentConfig?.starId != -1) {
                positionId = currentConfig!!.starId
            }
            if (positionId == -1) {
                positionId = mdxzList[0].id
            }
            // Same fallback as for lights; a null item clears starId to -1 and hides both star
            // views.
            selectStar(starAdapter.getItemById(positionId))
        }
    }

    /**
     * A VIP rule picked by a non-VIP user opens the VIP intro and leaves the selection and config
     * unchanged. Otherwise the adapter, the config's id and image, and the ring view are updated
     * together.
     */
    private fun selectLight(item: WidgetRule?) {
        if (item?.is_vip == 1 && !PayManager.isVip()) {
            ModuleProviders.getInstance().featureProvider.openVipIntroUI(this)
        } else {
            lightAdapter.currentSelect = item?.id ?: -1
            val itemConfig: WidgetStyle? = lightAdapter.getItemConfig(item?.id)
            currentConfig?.lightImage = itemConfig?.url
            currentConfig?.lightId = item?.id ?: -1
            viewBinding.ivRing.load(itemConfig?.url)
            // A blank url hides the ring and stops its rotation; any other url shows it and
            // restarts the rotation.
            viewBinding.ivRing.visibility = if (itemConfig?.url.isNullOrBlank()) View.GONE else View.VISIBLE
            if (viewBinding.ivRing.visibility == View.VISIBLE) {
                val rotateAnim = AnimationUtils.loadAnimation(this, R.anim.alc_rotate_anim)
                viewBinding.ivRing.startAnimation(rotateAnim)
            } else {
                viewBinding.ivRing.clearAnimation()
            }
            if (from == 1) {
                uploadEvent("V219_widgetDetails_edit", "${currentType}_光圈动效_${item?.id}")
            } else {
                uploadEvent("V219_widgetDetails_desktop_edit", "${currentType}_光圈动效_${item?.id}")
            }
        }
    }

    /**
     * Mirrors selectLight for particles. ivStar1 follows ivStar's visibility, but only ivStar is
     * animated.
     */
    private fun selectStar(item: WidgetRule?) {
        if (item?.is_vip == 1 && !PayManager.isVip()) {
            ModuleProviders.getInstance().featureProvider.openVipIntroUI(this)
        } else {
            starAdapter.currentSelect = item?.id ?: -1
            val itemConfig: WidgetStyle? = starAdapter.getItemConfig(item?.id)
            currentConfig?.starImage = itemConfig?.url
            currentConfig?.starId = item?.id ?: -1
            viewBinding.ivStar.load(itemConfig?.url)
            viewBinding.ivStar.visibility = if (itemConfig?.url.isNullOrBlank()) View.GONE else View.VISIBLE
            viewBinding.ivStar1.visibility = if (itemConfig?.url.isNullOrBlank()) View.GONE else View.VISIBLE
            if (viewBinding.ivStar.visibility == View.VISIBLE) {
                val rotateAnim = AnimationUtils.loadAnimation(this, R.anim.alc_up_alpha_anim)
                viewBinding.ivStar.startAnimation(rotateAnim)
            } else {
                viewBinding.ivStar.clearAnimation()
                viewBinding.ivStar1.clearAnimation()
            }
            if (from == 1) {
                uploadEvent("V219_widgetDetails_edit", "${currentType}_粒子动效_${item?.id}")
            } else {
                uploadEvent("V219_widgetDetails_desktop_edit", "${currentType}_粒子动效_${item?.id}")
            }
        }
    }

    private fun showColorPicker() {
        // The picker opens on the adapter's current color, which is either the saved one or the
        // last one picked.
        val colorPickDialog = ColorPickerDialog.newInstance(bgColorAdapter.currentColor)
        colorPickDialog.colorPickListener = (object : ColorPickerDialog.OnColorPickListener {
            override fun onColorPicked(newMainColor: Int, alpha: Int) {
                // The custom color is stored in the config and becomes the adapter's current
                // color, so reopening the picker starts from it.
                currentConfig?.bgColor = newMainColor
                viewBinding.ivBg.setImageBitmap(bgBitmap?.getBimap(newMainColor, ScreenUtils2.dp2px(22f)))
                bgColorAdapter.currentColor = newMainColor
                if (from == 1) {
                    uploadEvent("V219_widgetDetails_edit", "${currentType}_背景颜色_00")
                } else {
                    uploadEvent("V219_widgetDetails_desktop_edit", "${currentType}_背景颜色_00")
                }
            }
        })
        colorPickDialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * A widgetId of -1 keeps the widget's existing id. The icon is a byte snapshot of the preview
     * as it looks now, and the config is stored as JSON.
     */
    override fun saveWidget(widgetId: Int) {
        val widget = this.currentWidget ?: WidgetBean()
        if (widgetId != -1) {
            widget.id = widgetId
        }
        widget.size = 3
        widget.icon = (
            WidgetUtil.getViewBitmapByte(
                viewBinding.rlPreview
            )
        )
        widget.name = currentWidgetName
        widget.type = currentType
        widget.config = JsonUtils.toJson(currentConfig)
        // The id returned by the database becomes currentId, which the preferences then map to the
        // host widget id.
        currentId = WidgetDbUtil.getInstance(this).insertOrUpdate(widget)
        WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
        WidgetPrefs.addInstallWidget(currentId, currentWidgetId)
        EventBus.getDefault().post(WidgetSaveEvent(widget.size))

        // After 1.5 s the lamp widget is refreshed with the passed widgetId and -1.
        Handler().postDelayed({
            ModuleProviders.getInstance().qifuProvider.updateLampWidget(
                this@LampConfigActivity,
                widgetId, -1
            )
        }, 1500L)
    }

    override fun initBinding(binding: AlcActivityLampConfigBinding) {
    }
}
