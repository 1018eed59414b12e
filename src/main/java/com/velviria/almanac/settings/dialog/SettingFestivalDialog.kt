/*
 * Shows festival switches in the same bottom-sheet layout. Each toggle is routed by its cacheKey
 * to one AlmanacPreferences setter, sends the festival settings broadcast, and posts a refresh
 * event chosen by currentType. The type comes from the "TYPE" argument set in newInstance and is
 * read in initViews.
 */
package com.velviria.almanac.settings.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.SwitchItemBinder
import com.velviria.almanac.base.bean.event.RefreshAlmanacEvent
import com.velviria.almanac.base.bean.event.RefreshWNLEvent
import com.velviria.almanac.base.broadcast.BroadcastManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.databinding.SettingDialogBottomCardBinding
import com.velviria.almanac.util.res.AlmanacPreferences
import de.greenrobot.event.EventBus
import oms.mmc.fast.multitype.RAdapter

class SettingFestivalDialog : BaseBindingDialog<SettingDialogBottomCardBinding>() {
    private var currentSelect: Int = 0

    /**
     * The adapter is built lazily on first access. Its callback reads context and currentType when
     * a toggle happens, not when the adapter is created.
     */
    private val adapter by lazy {
        RAdapter().apply {
            register(SwitchItemBinder.SwitchItemData::class.java,
                SwitchItemBinder {
                    // There are ten keys, five with the wnl_ prefix and five with the huangli_
                    // prefix, covering international, Buddhist, Taoist, native and traditional
                    // festivals. A key with no branch here stores nothing but still sends the
                    // broadcast and the event.
                    when (it.cacheKey) {
                        "wnl_setting_internation" -> AlmanacPreferences.setWNLJrInternational(context, it.isSwitch)
                        "huangli_setting_fo" -> AlmanacPreferences.setJrFojiao(context, it.isSwitch)
                        "huangli_setting_dao" -> AlmanacPreferences.setJrDaoJiao(context, it.isSwitch)
                        "wnl_setting_fo" -> AlmanacPreferences.setWNLJrFojiao(context, it.isSwitch)
                        "huangli_setting_native" -> AlmanacPreferences.setJrNative(context, it.isSwitch)
                        "wnl_setting_native" -> AlmanacPreferences.setWNLJrNative(context, it.isSwitch)
                        "huangli_setting_traditional" -> AlmanacPreferences.setJrTraditional(context, it.isSwitch)
                        "huangli_setting_internation" -> AlmanacPreferences.setJrInternational(context, it.isSwitch)
                        "wnl_setting_dao" -> AlmanacPreferences.setWNLJrDaoJiao(context, it.isSwitch)
                        "wnl_setting_traditional" -> AlmanacPreferences.setWNLJrTraditional(context, it.isSwitch)
                    }
                    //通知更新
                    BroadcastManager.sendActionBroadcast("com.velviria.almanac.action.CalendarSetting.Festival")
                    // Type 1 refreshes the almanac through EventBus. Every other type refreshes
                    // the calendar through EventBus.
                    if (currentType == 1) {
                        EventBus.getDefault().post(RefreshAlmanacEvent())
                    } else {
                        EventBus.getDefault().post(RefreshWNLEvent())
                    }
                }
            )
        }
    }

    /**
     * The default of 0 takes the calendar refresh path.
     */
    private var currentType = 0

    companion object {
        /**
         * Calling newInstance() with no argument stores type 0. Calling newInstance(1) makes every
         * toggle post RefreshAlmanacEvent instead.
         */
        fun newInstance(type: Int = 0): SettingFestivalDialog {
            val fragment = SettingFestivalDialog()
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Full width, height wrapped to content, anchored at the bottom; a tap outside cancels.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    fun setDataList(list: List<SwitchItemBinder.SwitchItemData>?) {
        list ?: return
        adapter.swapData(list)
    }

    override fun initViews(binding: SettingDialogBottomCardBinding) {
        //获取数据
        arguments?.let {
            currentSelect = it.getInt("INDEX", 0)
            // The type is set before the list gets its adapter below, so no toggle can run with a
            // stale type.
            currentType = it.getInt("TYPE", 0)
        }

        // Two columns, vertical scrolling.
        binding.rvList.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        binding.rvList.adapter = adapter

        binding.btnConfirm.setMultipleClick {
            dismissAllowingStateLoss()
        }
    }
}
