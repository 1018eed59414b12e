/*
 * Shows a bottom sheet of switch items in a two-column grid. Each toggle writes its value to
 * MmkvStore under the item's cacheKey, then posts a RefreshWNLSettingEvent carrying the same key
 * and value. The items come from setDataList, and the confirm button closes the sheet.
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
import com.velviria.almanac.base.bean.event.RefreshWNLSettingEvent
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.databinding.SettingDialogBottomCardBinding
import com.velviria.almanac.utils.MmkvStore
import de.greenrobot.event.EventBus
import oms.mmc.fast.multitype.RAdapter

class SettingBottomCardDialog : BaseBindingDialog<SettingDialogBottomCardBinding>() {
    private var currentSelect: Int = 0

    /**
     * The adapter is built when the dialog object is constructed, so setDataList works before the
     * view exists. initViews attaches it to the list later.
     */
    private val adapter = RAdapter().apply {
        register(SwitchItemBinder.SwitchItemData::class.java,
            SwitchItemBinder {
                // The value is stored before the event is posted, so the store already holds the
                // new value when the event goes out.
                MmkvStore.saveData(it.cacheKey, it.isSwitch)
                EventBus.getDefault().post(RefreshWNLSettingEvent(it.cacheKey, it.isSwitch))
            }
        )
    }

    /**
     * The window spans the full width, wraps its content height and sits at the bottom. The
     * attributes are assigned back to the window so the changes take effect, and a tap outside
     * cancels the dialog.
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

    companion object {
        fun newInstance(): SettingBottomCardDialog {
            return SettingBottomCardDialog()
        }
    }

    fun setDataList(list: List<SwitchItemBinder.SwitchItemData>?) {
        // A null list leaves the current items unchanged.
        list ?: return
        adapter.swapData(list)
    }

    override fun initViews(binding: SettingDialogBottomCardBinding) {
        //获取数据
        arguments?.let {
            currentSelect = it.getInt("INDEX", 0)
        }

        binding.rvList.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        binding.rvList.adapter = adapter

        binding.btnConfirm.setMultipleClick {
            dismissAllowingStateLoss()
        }
    }
}
