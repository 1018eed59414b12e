/*
 * Lets the user set up a 4x2 desktop widget that shows a BaZi fortune summary for one user
 * archive. initViews wires the title bar, the name field and the save button, then initConfig
 * loads the stored archive or an example one into RecordManager.currentArchives. Each archive
 * delivered there is shown on screen and passed to BaziWidgetViewModel, whose baziData result
 * fills the score and lucky-item views. On save, the base class calls saveWidget. saveWidget
 * writes the archive as JSON together with a snapshot bitmap of the preview container, records the
 * widget mapping and schedules a widget redraw.
 */
package com.velviria.almanac.fate.activity

import android.content.ComponentName
import android.os.Handler
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.listToString
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.base.util.InputMethodUtil
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.toCalendar
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.BaziActivityWidgetBinding
import com.velviria.almanac.fate.viewModel.BaziWidgetViewModel
import com.velviria.almanac.fate.work.BaZiWidgetWorker
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.JsonUtils
import app.provider.ModuleProviders
import app.helper.WidgetPrefs
import org.greenrobot.eventbus.EventBus
import app.widget.db.WidgetDbUtil
import java.util.Calendar

/**
 * 八字桌面组件配置页面
 *
 */
class BaZiWidgetConfigActivity : BaseWidgetConfigActivity<BaziActivityWidgetBinding>() {
    /**
     * Fetches the fortune data for the selected archive; its results arrive through baziData,
     * which initConfig observes.
     */
    private val widgetViewModel by viewModels<BaziWidgetViewModel>()

    override fun getWidgetComponent(): ComponentName {
        // The component class comes from the shared widget provider, so this page always
        // configures its 4x2 widget.
        return ComponentName(this, ModuleProviders.getInstance().widgetProvider.getWidgetComponent4x2())
    }

    override fun initBinding(binding: BaziActivityWidgetBinding) {}

    override fun initViews() {
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_bazi))
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.titleBar.setRightIconClick {
            ModuleProviders.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
        }
        initConfig()
        // from == 1 selects the in-app wording and analytics event names; any other value uses the
        // desktop variants.
        if (from == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V570_widgetDetails_show", currentType)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V570_widgetDetails_desktop_show", currentType)
        }
        // An existing widget keeps its stored name, and a new one starts with the default BaZi
        // title.
        currentWidgetName = currentWidget?.name ?: getString(R.string.alc_wdt_bazi)
        viewBinding.tvName.setText(currentWidgetName)
        viewBinding.tvName.clearFocus()
        viewBinding.btnArchives.setMultipleClick {
            viewBinding.tvName.clearFocus()
            val fateProvider = ModuleProviders.getInstance().featureProvider
            fateProvider?.openArchivesMain(this)
        }
        viewBinding.btnSave.setOnClickListener {
            if (from == 1) {
                uploadEvent("V570_widgetDetails_save", currentType)
            } else {
                uploadEvent("V570_widgetDetails_desktop_save", currentType)
            }
            viewBinding.tvName.clearFocus()
            // The typed name is trimmed here, so the saved name never has surrounding spaces even
            // though the Done action stores it untrimmed.
            currentWidgetName = viewBinding.tvName.text.toString().trim()
            // The page closes only when the base class reports a successful save.
            if (saveToMyWidget(this)) {
                finish()
            }
        }
        viewBinding.tvName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodUtil.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                currentWidgetName = viewBinding.tvName.text.toString()
            }
            // Returning false leaves the editor action unconsumed, so the default handling for
            // Done still runs.
            false
        }
    }


    private fun initConfig() {
        currentConfig = currentWidget?.baZiConfig
        // A widget without a stored BaZi config is previewed with RecordManager's example archive.
        if (currentConfig == null) {
            currentConfig = RecordManager.getExample()
        } else {
            // Only an existing configured widget starts its background worker, keyed by the
            // database id and the app widget id.
            BaZiWidgetWorker.start(this, currentId, currentWidgetId)
        }
        // The value is set before observing so that the observer, once active, is delivered this
        // config first and renders it.
        RecordManager.currentArchives.value = currentConfig
        // The observer runs for the initial archive and again for every later value, and each run
        // re-renders and refetches.
        RecordManager.currentArchives.observe(this) {
            if (from == 1) {
                uploadEvent(
                    "V570_widgetDetails_save",
                    currentType + "_" + "用户档案" + "_" + it.id
                )
            } else {
                uploadEvent(
                    "V570_widgetDetails_desktop_save",
                    currentType + "_" + "用户档案" + "_" + it.id
                )
            }
            this.currentConfig = it
            viewBinding.tvUserName.text = it.name
            val sex = if (it.isMale) R.drawable.alc_icon_male else R.drawable.alc_icon_female
            val avatar =
                if (it.isMale) R.mipmap.base_avatar_man else R.mipmap.base_avatar_woman
            viewBinding.ivAvatar.setImageResource(
                avatar
            )
            viewBinding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, sex, 0)
            // Falls back to the current time when the birthday is missing or unparsable
            viewBinding.tvBirthday.text =
                (it.birthday?.toCalendar("yyyyMMddHHmmss") ?: Calendar.getInstance())
                    ?.time?.format("yyyy年MM月dd日HH时").toString()
            // Fetching for every delivered archive keeps the score panel matched to the archive
            // being shown.
            widgetViewModel.getBaZiQuataTorData(it)
        }
        widgetViewModel.baziData.observe(this) {
            // Score entries are read by position: 0 total, 1 emotion, 2 business, 3 wealth, each
            // giving a score and a description list.
            viewBinding.tvTotal.listToString(it?.today?.scores?.get(0)?.desc)
            viewBinding.tvTotalScore.text = it?.today?.scores?.get(0)?.score.toString()
            viewBinding.tvEmotionScore.text = it?.today?.scores?.get(1)?.score.toString()
            viewBinding.tvEmotion.listToString(it?.today?.scores?.get(1)?.desc)
            viewBinding.tvBusinessScore.text = it?.today?.scores?.get(2)?.score.toString()
            viewBinding.tvBusiness.listToString(it?.today?.scores?.get(2)?.desc)
            viewBinding.tvWightScore.text = it?.today?.scores?.get(3)?.score.toString()
            viewBinding.tvWight.listToString(it?.today?.scores?.get(3)?.desc)

            // The lucky-item views are filled only when there are at least five tips; with four or
            // fewer they keep their earlier text.
            if (it?.today?.tips.isNullOrEmpty() || it?.today?.tips?.size ?: 0 <= 4) return@observe
            viewBinding.tvLuckyAnimal.text = it?.today?.tips?.get(0)?.value
            viewBinding.tvLuckyColor.text = it?.today?.tips?.get(1)?.value
            viewBinding.tvLuckyNum.text = it?.today?.tips?.get(2)?.value
            viewBinding.tvLuckyFlower.text = it?.today?.tips?.get(3)?.value
            viewBinding.tvFood.text = it?.today?.tips?.get(4)?.value
        }
    }

    /**
     * Holds the archive that saveWidget serialises, replaced each time currentArchives emits.
     */
    private var currentConfig: RecordModel? = null

    override fun saveWidget(id: Int) {
        val widgetBean = currentWidget ?: WidgetBean()
        // An id of -1 leaves the bean's existing id untouched, so a new bean keeps its default id
        // for the database to assign.
        if (id != -1) {
            widgetBean.id = id
        }
        widgetBean.size = 2
        // The preview container is captured as the widget's thumbnail, so it reflects whatever
        // archive and scores are shown now.
        widgetBean.icon = WidgetUtil.getViewBitmapByte(viewBinding.clContainer)
        widgetBean.name = currentWidgetName
        widgetBean.type = currentType
        widgetBean.config = JsonUtils.toJson(currentConfig)
        // The row id returned by insertOrUpdate replaces currentId, and the two prefs calls then
        // link it to the app widget id.
        currentId = WidgetDbUtil.getInstance(this).insertOrUpdate(widgetBean)
        WidgetPrefs.saveWidgetDbId(currentWidgetId, currentId)
        WidgetPrefs.addInstallWidget(currentId, currentWidgetId)
        EventBus.getDefault().post(WidgetSaveEvent(widgetBean.size))
        // The redraw runs 1.5 seconds later and is given the id argument, not the newly assigned
        // currentId.
        Handler().postDelayed({
            ModuleProviders.getInstance().fateProvide.updateWidgetView(this, id, -1)
        }, 1500)
    }

}
