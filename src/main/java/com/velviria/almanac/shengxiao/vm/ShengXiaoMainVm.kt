/*
 * Backs the zodiac main screen. getShengXiaoList builds the picker items from a string array,
 * publishes them, and sets the current selection in LiveData. isUnlockYear gates years against the
 * device's current calendar year. The dialog methods forward to the shengxiao provider from
 * ModuleProviders, or to SelteTorManager for the VIP dialog. If that provider is null, the safe
 * call skips opening the picker and no callback ever runs.
 */
package com.velviria.almanac.shengxiao.vm

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import app.provider.ModuleProviders
import com.velviria.almanac.base.algorithmic.AlmanacAlgorithmHelper
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.mvvm.BaseViewModel
import com.velviria.almanac.shengxiao.R
import almanac.shengxiao.ShengXiaoDate
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.MmkvStore

import java.util.Calendar

import oms.mmc.seltetor.manager.SelteTorManager

class ShengXiaoMainVm : BaseViewModel() {
    var quatatorYears = arrayOf(2025, 2026, 2027)

    val currentShengXiao = MutableLiveData<PickerItem>()
    val shengxiaoList = MutableLiveData<List<PickerItem>>()

    var shengXiaoDate = MutableLiveData<ShengXiaoDate>()

    var currentSelectMonth = MutableLiveData<ShengXiaoDate>()
    var currentSelectYear = MutableLiveData<ShengXiaoDate>()

    /**
     * An animalIndex of -1 means restore the last choice stored under "key_last_shengxiao",
     * falling back to 0 when nothing was stored.
     */
    fun getShengXiaoList(context: Context, animalIndex: Int = -1) {
        val animals = ToastUtils.getStringArray(R.array.shengxiao_animals)
        val algorithmHelper = AlmanacAlgorithmHelper(context)
        val list: MutableList<PickerItem> = java.util.ArrayList()
        for (i in animals.indices) {
            val animal = animals[i]
            // Each label joins zhi(i) with the animal string, and the icon is looked up by name
            // from the same index, so index 3 maps to drawable "shengxiao_icon_3".
            val name = algorithmHelper.zhi(i)
            list.add(
                PickerItem(
                    ResourceUtils.getDrawableId(context, "shengxiao_icon_$i"),
                    name + animal,
                    i
                )
            )
        }
        shengxiaoList.value = list
        val index = if (animalIndex == -1) (MmkvStore.getIntData(
            "key_last_shengxiao",
            0
        )) else animalIndex
        // The index, whether passed in or stored, must lie within the animals array, otherwise
        // list.get throws.
        currentShengXiao.value = list.get(index)
    }


    val tabs = listOf(
        ShengXiaoTabVm.ShengXiaoTab(0, R.string.shengxiao_tab_today),
        ShengXiaoTabVm.ShengXiaoTab(1, R.string.shengxiao_tab_tomorrow),
        ShengXiaoTabVm.ShengXiaoTab(2, R.string.shengxiao_tab_week),
        ShengXiaoTabVm.ShengXiaoTab(3, R.string.shengxiao_tab_month),
        ShengXiaoTabVm.ShengXiaoTab(4, R.string.shengxiao_tab_year)
    )

    fun isUnlockYear(year: Int): Boolean {
        return try {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            // This is the same as year <= currentYear, so in 2025, 2025 and earlier are unlocked
            // and 2026 is not.
            if (year < currentYear + 1) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }


    fun showShengXiaoPickerDialog(
        lifecycleOwner: LifecycleOwner,
        fmManager: FragmentManager,
        selectIndex: Int = 0
    ) {
        // The result is cast to PickerItem, so a callback value of any other type throws
        // ClassCastException.
        ModuleProviders.getInstance().getShengxiaoProvider()?.openPickShengXiaoDialog(lifecycleOwner,fmManager, selectIndex, {
            currentShengXiao.value = it as PickerItem
        },null)
    }

    fun showShengXiaoPickerDialog(
        lifecycleOwner: LifecycleOwner,
        fmManager: FragmentManager,
        selectIndex: Int = 0,
        function: ((Any) -> Unit)?
    ) {
        // Unlike the overload above, this one leaves currentShengXiao untouched and hands the
        // result only to the caller's function, which may be null.
        ModuleProviders.getInstance().getShengxiaoProvider()?.openPickShengXiaoDialog(lifecycleOwner,fmManager, selectIndex, function,null)
    }


    fun showVipDialog(activity: FragmentActivity, type: Int) {
        // A type of 1 selects the "shengxiao_lucky_year" config, and any other value falls back to
        // "shengxiao_lucky_month".
        SelteTorManager.showDialog(activity, if(type == 1) getDefaultDialogConfig(activity, "shengxiao_lucky_year")
        else  getDefaultDialogConfig(activity, "shengxiao_lucky_month"))
    }


    fun showXingZuoPickerDialog(
        lifecycleOwner: LifecycleOwner,
        fmManager: FragmentManager,
        selectIndex: Int = 0,
        function: ((Any) -> Unit)?
    ) {
        ModuleProviders.getInstance().getShengxiaoProvider()?.openPickXingZuoDialog(lifecycleOwner,fmManager, selectIndex, function,null)
    }

    fun showXueXingPickerDialog(
        lifecycleOwner: LifecycleOwner,
        fmManager: FragmentManager,
        selectIndex: Int = 0,
        function: ((Any) -> Unit)?
    ) {
        ModuleProviders.getInstance().getShengxiaoProvider()?.openPickXueXingDialog(lifecycleOwner,fmManager, selectIndex, function,null)
    }

}
