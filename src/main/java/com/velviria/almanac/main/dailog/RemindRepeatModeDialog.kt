/*
 * Lets the user pick how the reminder category given by the integer `TYPE` argument repeats: mode
 * 0 hides the weekday row, and any other mode shows it. Tapping a mode saves it to
 * `NotificationHelper` at once and reports it to the listener. Weekday choices, in contrast, live
 * only in each child view's selected state until dismissal, when `saveWeek` writes their indices.
 * `initViews` reads `currentType` from the arguments first, because the stored mode, the weekday
 * list and both saves are all keyed by it.
 */
package com.velviria.almanac.main.dailog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.MainDialogRepeatModeBinding
import com.velviria.almanac.util.NotificationHelper
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2

class RemindRepeatModeDialog : BaseBindingDialog<MainDialogRepeatModeBinding>() {

    companion object {

        /**
         * The type goes into the fragment arguments so it survives the fragment being recreated.
         * `initViews` reads it back with a default of 0.
         */
        fun newInstance(type: Int): RemindRepeatModeDialog {
            val args = Bundle()
            args.putInt("TYPE", type)
            val dialog = RemindRepeatModeDialog()
            dialog.arguments = args
            return dialog
        }
    }

    private var currentType = 0
    var onModeSelectListener: RemindRepeatModeListener? = null

    /**
     * Builds one 30 dp square toggle per entry of `alc_week_short`. Each child's position equals
     * its array index, which is the number stored in the notify list. A view starts selected when
     * the stored list for `currentType` contains its index, and a null list leaves every view
     * unselected.
     */
    private fun initWeek() {
        val weekList = NotificationHelper.getWeekNotifyList(currentType)
        var index = 0
        ResourceUtils.getStringArray(R.array.alc_week_short).forEach {
            val lp = LinearLayout.LayoutParams(dp2pxExt(30f), dp2pxExt(30f))
            // Only index 6 drops the right margin, so the row is spaced as seven entries with no
            // gap after the last.
            lp.rightMargin =
                if (index == 6) 0
                else dp2pxExt(10f)
            val textView = TextView(context)
            textView.text = it
            textView.gravity = Gravity.CENTER
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            textView.setTextColor(Color.WHITE)
            textView.setBackgroundResource(R.drawable.main_selector_week)
            textView.isSelected = weekList?.contains(index) == true
            textView.setMultipleClick {
                // 必须选中一天
                val selectList = ArrayList<Int>()
                // This inner `index` shadows the outer counter and walks every child to count the
                // current selection.
                for (index in 0 until (viewBinding?.llWeek?.childCount ?: 0)) {
                    val child = viewBinding?.llWeek?.getChildAt(index)
                    if (child?.isSelected == true) {
                        selectList.add(index)
                    }
                }
                // Blocks deselecting the only selected day. For example, with only index 2
                // selected, tapping it shows a toast and leaves it selected, while tapping
                // unselected index 3 selects it.
                if (selectList.size <= 1 && textView.isSelected) {
                    ToastUtils.showToast("至少选择一天")
                    return@setMultipleClick
                }
                textView.isSelected = !textView.isSelected
            }
            // Adding in array order keeps child position equal to `index`, which `saveWeek`
            // depends on.
            viewBinding?.llWeek?.addView(textView, lp)
            index++
        }
    }

    private fun saveWeek() {
        val selectList = ArrayList<Int>()
        // Collects the positions of selected children. If the binding is null, the child count is
        // taken as 0 and an empty list is stored.
        for (index in 0 until (viewBinding?.llWeek?.childCount ?: 0)) {
            val child = viewBinding?.llWeek?.getChildAt(index)
            if (child?.isSelected == true) {
                selectList.add(index)
            }
        }
        NotificationHelper.setWeekNotifyList(currentType, selectList)
    }

    /**
     * Only mode 0 counts as "every". Any other value selects the custom option and shows the tips
     * and weekday row.
     */
    private fun switchSelect(mode: Int) {
        if (mode == 0) {
            viewBinding?.ivEvery?.isSelected = true
            viewBinding?.ivCustom?.isSelected = false
            viewBinding?.tvTips?.visibility = View.GONE
            viewBinding?.llWeek?.visibility = View.GONE
        } else {
            viewBinding?.ivEvery?.isSelected = false
            viewBinding?.ivCustom?.isSelected = true
            viewBinding?.tvTips?.visibility = View.VISIBLE
            viewBinding?.llWeek?.visibility = View.VISIBLE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        if (lp != null) {
            // The dialog is 90% of the window width, for example 972 px for a 1080 px window.
            lp.width = (ScreenUtils2.getWindowWidth() * 0.9f).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            dialog.window!!.attributes = lp
        }
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Saving before `super.onDismiss` means the weekday state is read while the binding is
        // still reachable. It runs on every dismissal, including the close icon.
        saveWeek()
        super.onDismiss(dialog)
    }


    override fun initViews(binding: MainDialogRepeatModeBinding) {
        currentType = arguments?.getInt("TYPE", 0) ?: 0
        switchSelect(NotificationHelper.getRemindRepeatMode(currentType))

        binding.ivClose.setMultipleClick {
            dismiss()
        }
        binding.llEvery.setMultipleClick {
            switchSelect(0)
            // The view is switched first and the mode persisted next, so the listener is told only
            // after the stored value changed.
            NotificationHelper.setRemindRepeatMode(currentType, 0)
            onModeSelectListener?.onSelect(0)
        }
        binding.llCustom.setMultipleClick {
            switchSelect(1)
            NotificationHelper.setRemindRepeatMode(currentType, 1)
            onModeSelectListener?.onSelect(1)
        }
        initWeek()
    }

    interface RemindRepeatModeListener {
        fun onSelect(mode: Int)
    }
}
