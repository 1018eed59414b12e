/*
 * Lets the user set up a 4x2 desktop widget that shows daily fortune scores for a chosen archive
 * record, and then save it. initViews sets the title bar, button labels and listeners, then calls
 * initConfig. initConfig seeds RecordManager.currentArchives with the widget's saved config or the
 * example record. Observing that LiveData refreshes the user header and asks widgetViewModel for
 * scores, and the score observer fills numbered label and progress views. The save button stores
 * the edited name and defers to saveToMyWidget. saveWidget then writes the widget row to the
 * database, records the id mappings in WidgetPrefs, posts a WidgetSaveEvent and schedules a
 * delayed refresh of the widget view.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.content.ComponentName
import android.os.Handler
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.viewModels

import com.talvavan.pay.model.RecordModel
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanWidgetViewModel
import com.talvavan.elrevan.lib.system.work.ElreVanWidgetWorker
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.base.util.InputMethodUtil
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.res.ResourceUtils

import java.util.Calendar

import app.provider.ModuleProviders
import app.helper.WidgetPrefs
import app.widget.db.WidgetDbUtil
import de.greenrobot.event.EventBus

import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ActivityElrevanWidgetBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean

class ElreVanWidgetConfigActivity : BaseWidgetConfigActivity<ActivityElrevanWidgetBinding>() {
    /**
     * Record the widget shows. It is replaced on every currentArchives emission and serialized to
     * JSON as the widget config in saveWidget.
     */
    private var currentConfig: RecordModel? = null
    private val widgetViewModel: ElreVanWidgetViewModel by viewModels()
    /**
     * Targets the 4x2 widget class that ModuleProviders supplies, so this screen always configures
     * that size.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(
            this,
            ModuleProviders.getInstance().widgetProvider.getWidgetComponent4x2()
        )
    }

    override fun initBinding(binding: ActivityElrevanWidgetBinding) {
    }

    override fun initViews() {
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_elrevan))
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.titleBar.setRightIconClick {
            val widgetProvider = ModuleProviders.getInstance().widgetProvider
            widgetProvider.showOperationDialog(supportFragmentManager)
        }
        initConfig()
        // A from value of 1 picks the first save label and event names; any other value takes the
        // desktop variants.
        if (from == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V570_widgetDetails_show", currentType)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V570_widgetDetails_desktop_show", currentType)
        }
        // Falls back to the default title when there is no existing widget or its name is null.
        currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_elrevan)
        viewBinding.tvName.setText(currentWidgetName)
        viewBinding.tvName.clearFocus()
        ViewClickUtils.setMultipleClick(viewBinding.btnArchives) {
            viewBinding.tvName.clearFocus()
            ModuleProviders.getInstance().featureProvider?.openArchivesMain(this)
        }
        // The name is trimmed before saving, and the screen closes only when saveToMyWidget
        // returns true.
        viewBinding.btnSave.setOnClickListener {
            if (from == 1) {
                uploadEvent("V570_widgetDetails_save", currentType)
            } else {
                uploadEvent("V570_widgetDetails_desktop_save", currentType)
            }
            viewBinding.tvName.clearFocus()
            currentWidgetName = viewBinding.tvName.text.toString().trim()
            if (saveToMyWidget(this)) {
                finish()
            }
        }
        // Returning false lets the default editor-action handling run after this one.
        viewBinding.tvName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodUtil.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                currentWidgetName = viewBinding.tvName.text.toString()
            }
            false
        }
    }

    /**
     * An id of -1 keeps whatever id the bean already has. size is fixed at 2. The icon is a bitmap
     * of the current preview container, so it shows the scores on screen at save time.
     * insertOrUpdate returns the database id, which is stored in currentId and then linked to
     * currentWidgetId in WidgetPrefs.
     */
    override fun saveWidget(id: Int) {
        val currentWidget = currentWidget ?: WidgetBean()
        if (id != -1) {
            currentWidget.id = id
        }
        currentWidget.size = 2
        currentWidget.icon = WidgetUtil.getViewBitmapByte(viewBinding.clContainer)
        currentWidget.name = currentWidgetName
        currentWidget.type = currentType
        currentWidget.config = JsonUtils.toJson(currentConfig)
        currentId = WidgetDbUtil.getInstance(this).insertOrUpdate(currentWidget)
        WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
        WidgetPrefs.addInstallWidget(currentId, currentWidgetId)

        // Other components learn of the save through EventBus, which receives the widget size of
        // 2.
        EventBus.getDefault().post(WidgetSaveEvent(currentWidget.size))
        // The view refresh runs 1500 ms later and gets the id argument as received, so it is -1
        // when no id was passed in.
        Handler().postDelayed(
            {
                ModuleProviders.getInstance().elreVanProvider
                    .updateWidgetView(this, id, -1)
            }, 1500
        );
    }



    private fun initConfig() {
        // With no saved elreVanConfig, the example record is shown. A widget that already has a
        // config also starts its worker.
        currentConfig = if (currentWidget?.elreVanConfig == null) {
            RecordManager.getExample()
        } else {
            ElreVanWidgetWorker.start(this,currentId,currentWidgetId)
            currentWidget?.elreVanConfig;
        }
        // Setting the value before observing means the observer registered next gets this record
        // as soon as the activity is active, so the initial record is drawn the same way as later
        // picks from the archives screen.
        RecordManager.currentArchives.value=currentConfig
        RecordManager.currentArchives.observe(this) {
            if(from==1){
                uploadEvent("V570_widgetDetails_save", "${currentType}_用户档案_${it.id}")
            }else{
                uploadEvent("V570_widgetDetails_desktop_save", "${currentType}_用户档案_${it.id}")

            }
            currentConfig = it
            viewBinding.tvUserName.text = it.name
            val genderIcon = if (it.isMale) {
                R.drawable.alc_icon_male
            } else {
                R.drawable.alc_icon_female
            }
            val avator = if (it.isMale) {
                R.mipmap.base_avatar_man
            } else {
                R.mipmap.base_avatar_woman
            }
            viewBinding.ivAvatar.setImageResource(avator)

            viewBinding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                genderIcon,
                0
            )
            // The birthday is parsed as yyyyMMddHHmmss; without one, the current time is formatted
            // instead.
            val toCalendar =
                it.birthday?.let { birthday ->
                    DateFormatUtils.toCalendar(
                        birthday,
                        "yyyyMMddHHmmss"
                    )
                } ?: Calendar.getInstance()
            val birthdayInfo = DateFormatUtils.format(toCalendar.time, "yyyy年MM月dd日HH时")
            viewBinding.tvBirthday.text = birthdayInfo.toString()
            // The scores for this record arrive later through quatatorData, not as a return value.
            widgetViewModel.getElreVanQuataTorData(this, it)
        }

        // Null data is ignored. Entry i fills the views whose ids are named tv_label_i,
        // tv_progress_i, tv_ji_i and pb_index_i. The layout must define all four for every
        // returned index; otherwise the dereferences throw.
        widgetViewModel.quatatorData.observe(this) {
            it?.let {
                it.seft_info?.forEachIndexed { index, seft_info ->
                    val tvLabel =
                        findViewById<TextView>(getIdentifier("tv_label_", index))
                    tvLabel.text = seft_info.titleText
                    val progressText =
                        findViewById<TextView>(getIdentifier("tv_progress_", index))
                    progressText.text = "${seft_info.luckyValue}%"
                    val tvJi = findViewById<TextView>(getIdentifier("tv_ji_", index))
                    val progressProgress =
                        findViewById<ProgressBar>(getIdentifier("pb_index_", index))
                    updateView(tvJi!!, progressProgress!!, seft_info.luckyValue)
                }

            }
        }

    }

    /**
     * Looks up an id resource by name in this package, e.g. ("pb_index_", 2) resolves pb_index_2.
     */
    private fun getIdentifier(preffix: String, index: Int): Int {
        return ResourceUtils.getIdentifier(preffix + index, "id", packageName)
    }

    /**
     * Picks the label text, its background and the bar drawable from the score band, then sets the
     * bar progress to the raw score.
     */
    private fun updateView(yijiText: TextView?, bar: ProgressBar, score: Int) {
        when (score) {
            in 80..100 -> {
                yijiText?.setText(R.string.elrevan_plug_day_xingxiang_4)
                // Bands go from high to low. A score of 80..100 uses xingxiang_4 with
                // elrevan_progress_0. Anything outside 20..100, including negatives, falls to
                // xingxiang_0 with elrevan_progress_4. For example, 65 gives xingxiang_3 with
                // elrevan_progress_1.
                yijiText?.setBackgroundResource(R.drawable.elrevan_plug_day_xingxiang_4)
                bar.progressDrawable = ResourceUtils.getDrawable(R.drawable.elrevan_progress_0)
            }
            in 60..79 -> {
                yijiText?.setText(R.string.elrevan_plug_day_xingxiang_3)
                yijiText?.setBackgroundResource(R.drawable.elrevan_plug_day_xingxiang_3)
                bar.progressDrawable = ResourceUtils.getDrawable(R.drawable.elrevan_progress_1)
            }
            in 40..59 -> {
                yijiText?.setText(R.string.elrevan_plug_day_xingxiang_2)
                yijiText?.setBackgroundResource(R.drawable.elrevan_plug_day_xingxiang_2)
                bar.progressDrawable = ResourceUtils.getDrawable(R.drawable.elrevan_progress_2)
            }
            in 20..39 -> {
                yijiText?.setText(R.string.elrevan_plug_day_xingxiang_1)
                yijiText?.setBackgroundResource(R.drawable.elrevan_plug_day_xingxiang_1)
                bar.progressDrawable = ResourceUtils.getDrawable(R.drawable.elrevan_progress_3)
            }
            else -> {
                yijiText?.setText(R.string.elrevan_plug_day_xingxiang_0)
                yijiText?.setBackgroundResource(R.drawable.elrevan_plug_day_xingxiang_0)
                bar.progressDrawable = ResourceUtils.getDrawable(R.drawable.elrevan_progress_4)
            }
        }
        // Set after the drawable swap, so the new drawable shows the value.
        bar.progress = (score)
    }
}
