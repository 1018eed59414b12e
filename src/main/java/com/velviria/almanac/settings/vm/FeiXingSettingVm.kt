/*
 * Backs the feixing settings screen with a choice between two display modes and a set of section
 * switches. The chosen mode is persisted in MmkvStore under "FEIXING_MODE" and mirrored in
 * pickerModeData. updateSwitch loads that value and publishes both lists, so it should run before
 * isFeiXingModePicker is asked about any row. Until it runs, pickerModeData is null and no row
 * reports as picked. onFeiXingModePicker persists a new choice, broadcasts it and updates the
 * in-memory copy.
 */
package com.velviria.almanac.settings.vm

import androidx.lifecycle.MutableLiveData
import app.provider.ModuleProviders
import app.settings.SwitchItemBinder.SwitchItemData
import com.velviria.almanac.base.bean.setting.FeiXingMode
import com.velviria.almanac.base.bean.setting.FeiXingModeData
import com.velviria.almanac.base.bean.setting.getFeiXingMode
import com.velviria.almanac.base.broadcast.BroadcastManager
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.showToast
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.settings.R
import com.velviria.almanac.utils.MmkvStore

class FeiXingSettingVm : LoadingViewModel() {

//---------------------------------- variable

    private var pickerModeData: FeiXingMode? = null

//---------------------------------- variable 结束


//---------------------------------- LiveData

    val modeListData = MutableLiveData<List<FeiXingModeData>?>()
    /**
     * Set only when a setting provider is available; otherwise it keeps its previous value.
     */
    val feixingSettingListData = MutableLiveData<List<SwitchItemData>?>()

//---------------------------------- LiveData 结束


//----------------------------------Function

    fun isFeiXingModePicker(data: FeiXingModeData): Boolean {
        // A row counts as picked when its mode equals the in-memory choice, which is null before
        // updateSwitch or a pick.
        return pickerModeData == data.mode
    }

    fun onFeiXingModePicker(data: FeiXingModeData) {
        // Stores the mode's cacheValue under the same key that updateSwitch reads back, then
        // broadcasts the mode. The in-memory copy is updated after both steps, and a toast
        // confirms the change.
        MmkvStore.saveData("FEIXING_MODE", data.mode.cacheValue)
        BroadcastManager.sendFeiXingModePickerBroadcast(data.mode)
        pickerModeData = data.mode
        showToast(R.string.setting_mode_change_success)
    }

    fun updateSwitch() {
        val cacheMode = getFeiXingMode(MmkvStore.getStringData("FEIXING_MODE"))
        // A stored VIP-only mode falls back to TraditionalMode for non-VIP users. The fallback is
        // not written back, so the stored mode returns once the user is VIP.
        pickerModeData = if (cacheMode.isVip && !PayManager.isVip()) FeiXingMode.TraditionalMode else cacheMode

        mutableListOf<FeiXingModeData>().apply {
            add(FeiXingModeData(FeiXingMode.TraditionalMode, R.drawable.setting_feixing_mode_traditiona, -1))
            add(FeiXingModeData(FeiXingMode.IndependentMode, R.drawable.setting_feixing_mode_jiugong, -1))
        }.let { modeListData.value = it }

        mutableListOf<SwitchItemData>().apply {
            // Rows are added only inside this block, so with no provider the list stays empty and
            // is never published.
            ModuleProviders.getInstance()?.getSettingProvider()?.let { settingProvider ->

                add(SwitchItemData(title = "三元九運", isIcon = true, KEY = "SETTING_FEI_XING_SAN_YUAN",
                                   default = settingProvider.isFeiXingSanYuanEnable))

                add(SwitchItemData(title = "年紫白表", isIcon = true, KEY = "SETTING_FEI_XING_YEAR",
                                   default = settingProvider.isFeiXingYearEnable))

                add(SwitchItemData(title = "月紫白表", isIcon = true, KEY = "SETTING_FEI_XING_MONTH",
                                   default = settingProvider.isFeiXingMonthEnable))

                add(SwitchItemData(title = "日紫白表", isIcon = true, KEY = "SETTING_FEI_XING_DAY",
                                   default = settingProvider.isFeiXingDayEnable))

                add(SwitchItemData(title = "時紫白表", isIcon = true, KEY = "SETTING_FEI_XING_HOUR",
                                   default = settingProvider.isFeiXingHourEnable))

                add(SwitchItemData(title = "佈局解析", isIcon = true, KEY = "SETTING_FEI_XING_LAYOUT",
                                   default = settingProvider.isFeiXingLayoutEnable))

                // The last three rows use isIcon = false, while the six rows above use true.
                add(SwitchItemData(title = "關於九九宮", isIcon = false, KEY = "SETTING_FEI_XING_JIU_GONG",
                                   default = settingProvider.isFeiXingJiuGongEnable))

                add(SwitchItemData(title = "關於飛星", isIcon = false, KEY = "SETTING_FEI_XING_ABOUT",
                                   default = settingProvider.isFeiXingAboutEnable))

                add(SwitchItemData(title = "九星歌訣", isIcon = false, KEY = "SETTING_FEI_XING_SONG",
                                   default = settingProvider.isFeiXingSongEnable))

                // this@apply is the list being built; it is assigned only after all nine rows have
                // been added.
                feixingSettingListData.value = this@apply
            }
        }
    }

//----------------------------------Function 结束


}
